/*
 * Gson-mapped usage counter holding a type label, units left and total, and a list of pack
 * counters read from the JSON key "counters"; hasAdditionalPacks reports whether a data-volume
 * counter holds more than one pack.
 */
package com.lordalin.de.fonic.data.homeinfo.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Counter {

    private final String type;
    private final Units unitsLeft;
    private final Units unitsTotal;
    @SerializedName("counters")
    private final List<PackCounter> packs;

    public Counter(String type, Units unitsLeft, Units unitsTotal, List<PackCounter> packs) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(unitsLeft, "unitsLeft");
        Intrinsics.checkNotNullParameter(unitsTotal, "unitsTotal");
        Intrinsics.checkNotNullParameter(packs, "packs");

        this.type = type;
        this.unitsLeft = unitsLeft;
        this.unitsTotal = unitsTotal;
        this.packs = packs;
    }

    public final List<PackCounter> getPacks() {
        return packs;
    }

    public final String getType() {
        return type;
    }

    public final Units getUnitsLeft() {
        return unitsLeft;
    }

    public final Units getUnitsTotal() {
        return unitsTotal;
    }

    /**
     * The type match is case-sensitive; with type "data_volume" and two packs it returns true,
     * while one pack or any other type gives false.
     */
    public final boolean hasAdditionalPacks() {
        return Intrinsics.areEqual(type, "data_volume") && packs.size() > 1;
    }
}
