/*
 * Small string checks. isEmailValid trims first, so an address with surrounding spaces still
 * passes, and null fails both checks.
 */
package com.torvanor.iagent.util;

import android.util.Patterns;

public final class Util {

    private Util() {
    }

    /**
     * False for null and for text that is only white space.
     */
    public static boolean isValidString(String s) {
        return s != null && !s.trim().isEmpty();
    }

    public static boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }
}
