package com.lordalin.de.fonic.ui.help;

import Z2.a_2;
import Z2.b_2;

/**
 * Chat section states; Loading is shown only by a non-silent availability load, Error by any
 * failed one.
 */
public enum ChatViewState {
    Unavailable,Available,Loading,Error;

    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
