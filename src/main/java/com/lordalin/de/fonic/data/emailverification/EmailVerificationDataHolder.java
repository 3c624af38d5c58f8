/*
 * Keeps one process-wide flag that tells whether the email verification dialog was shown. The
 * Companion getter and setter both read and write the same static field, which starts false and is
 * stored nowhere else, so it resets whenever the process restarts.
 */
package com.lordalin.de.fonic.data.emailverification;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmailVerificationDataHolder {

    public static final Companion Companion = new Companion(null);
    public static boolean verificationDialogWasShown;

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final boolean getVerificationDialogWasShown() {
            return EmailVerificationDataHolder.verificationDialogWasShown;
        }

        public final void setVerificationDialogWasShown(boolean z) {
            EmailVerificationDataHolder.verificationDialogWasShown = z;
        }
    }
}
