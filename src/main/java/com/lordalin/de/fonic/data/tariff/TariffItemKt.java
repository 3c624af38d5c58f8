package com.lordalin.de.fonic.data.tariff;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public final class TariffItemKt {

    /**
     * Returns an empty string when amount or unit is null. The "0.#" pattern keeps at most one
     * decimal, so 5.0 prints "5" and 2.5 prints "2.5". The decimal separator follows the default
     * locale.
     */
    public static final String getFormatted(Data data) {
        Intrinsics.checkNotNullParameter(data, "<this>");
        if (data.getIncluded().getAmount() != null && data.getIncluded().getUnit() != null) {
            NumberFormat formatter = new DecimalFormat("0.#");
            return String.format(
                    "%s %s",
                    formatter.format(data.getIncluded().getAmount().doubleValue()),
                    data.getIncluded().getUnit()
            );
        }
        return "";
    }

    /**
     * A null list gives an empty list. Each rank equals the position, starting at 0, and
     * duplicates keep separate ranks.
     */
    public static final List<RankedFeature> toRankedFeatures(List<String> list) {
        if (list == null) {
            return CollectionsKt.emptyList();
        }
        List<RankedFeature> rankedFeatures = new ArrayList<>();
        int index = 0;
        for (String element : list) {
            rankedFeatures.add(new RankedFeature(element, index));
            index++;
        }
        return rankedFeatures;
    }
}
