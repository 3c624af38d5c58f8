/*
 * Lists the four chat states the help screen can show, which the presenter picks from request
 * progress and result.
 */
package com.lordalin.de.fonic.ui.help;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChatViewState {
    Unavailable,Available,Loading,Error;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
