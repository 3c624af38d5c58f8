/*
 * Immutable amount pair: a raw integer value and its preformatted text; the text is checked
 * non-null at construction, while the integer has no range check.
 */
package com.lordalin.de.fonic.data.homeinfo.api;

import kotlin.jvm.internal.Intrinsics;

public final class Units {

    private final int value;
    private final String humanReadable;

    public Units(int value, String humanReadable) {
        Intrinsics.checkNotNullParameter(humanReadable, "humanReadable");
        this.value = value;
        this.humanReadable = humanReadable;
    }

    public final String getHumanReadable() {
        return this.humanReadable;
    }

    public final int getValue() {
        return this.value;
    }
}
