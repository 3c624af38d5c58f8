package com.lordalin.de.fonic.ui.alert;

import Z2.a_2;
import Z2.b_2;

/**
 * Alert categories; getEntries exposes the constants built once from values().
 */
public enum AlertType {
    POSITIVE,
    NEUTRAL,
    NEGATIVE;

    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
