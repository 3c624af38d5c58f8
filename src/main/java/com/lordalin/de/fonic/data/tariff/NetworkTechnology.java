/*
 * Network technology values that Gson reads from the JSON strings in each annotation, with
 * getEntries returning one list built once for the whole enum.
 */
package com.lordalin.de.fonic.data.tariff;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

public enum NetworkTechnology {
    @SerializedName("4g")
    FourG,
    @SerializedName("5g")
    FiveG,
    @SerializedName("5g_ready")
    FiveGReady;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
