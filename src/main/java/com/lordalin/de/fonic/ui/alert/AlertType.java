/*
 * Three alert tones, with an entries list built once from values() when the class loads.
 */
package com.lordalin.de.fonic.ui.alert;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AlertType {
    POSITIVE,
    NEUTRAL,
    NEGATIVE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
