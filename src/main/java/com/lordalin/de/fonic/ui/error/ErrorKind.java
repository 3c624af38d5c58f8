/*
 * Enumerates the error categories that error models and error views branch on.
 */
package com.lordalin.de.fonic.ui.error;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ErrorKind {
    NETWORK,
    HTTP,
    UNEXPECTED,
    MAINTENANCE,
    MIGRATION;

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Built once from values(), so getEntries returns the constants in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
