package com.lordalin.de.fonic.ui.error;

import Z2.a_2;
import Z2.b_2;

/**
 * Error category used to pick the message shown to the user.
 */
public enum ErrorKind {
    NETWORK,
    HTTP,
    UNEXPECTED,
    MAINTENANCE,
    MIGRATION;

    public static a_2 getEntries() {
        return entries;
    }

    private static final a_2 entries = b_2.a(values());
}
