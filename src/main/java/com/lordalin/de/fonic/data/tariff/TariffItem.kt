/*
 * Holds one tariff offer as immutable data and derives answers from it. The kind checks pair the
 * "smart" tag with the network technology, and the price check looks only at whether the value is
 * positive. Top-level helpers format a data allowance as text and number plain feature strings by
 * their position.
 */
package com.lordalin.de.fonic.data.tariff

import java.text.DecimalFormat
import java.text.NumberFormat

data class TariffItem(val advertisingTitle: String,
                      val id: String,
                      val price: TariffPrice,
                      val rankedFeatures: List<RankedFeature>?,
                      val features: List<String>?,
                      val title: String,
                      val type: String?,
                      val tags: List<String>?,
                      val isRecommended: Boolean,
                      val data: Data?,
                      val networkTechnology: NetworkTechnology?,
                      val legal: Legal?) {
    fun getFootnoteId() = legal?.footnoteId

    fun isSmartTariff(): Boolean {
        // Null tags give false, because a null contains result is not equal to true; the match is
        // exact and case-sensitive.
        return tags?.contains("smart") == true
    }

    private fun is5gReadyTariff(): Boolean {
        return networkTechnology == NetworkTechnology.FiveGReady
    }

    private fun is5gTariff(): Boolean {
        return networkTechnology == NetworkTechnology.FiveG
    }

    private fun is4gTariff(): Boolean {
        return networkTechnology == NetworkTechnology.FourG
    }

    fun isSmartAnd5gReadyTariff(): Boolean {
        return isSmartTariff() && is5gReadyTariff()
    }

    fun isSmartAnd5gTariff(): Boolean {
        return isSmartTariff() && is5gTariff()
    }

    fun isSmartAnd4gTariff(): Boolean {
        return isSmartTariff() && is4gTariff()
    }

    fun hasPriceValue(): Boolean {
        return price.value > 0f
    }
}

fun Data.getFormatted(): String {
    if (included.amount != null && included.unit != null) {
        // Shows at most one fraction digit, so 10.0 prints as 10 and 2.5 as 2.5; the separators
        // follow the default locale.
        val formatter: NumberFormat = DecimalFormat("0.#")
        return String.format(
            "%s %s",
            formatter.format(included.amount),
            included.unit
        )
    }
    // If either amount or unit is missing, the result is an empty string rather than a partial
    // text.
    return ""
}

fun List<String>?.toRankedFeatures(): List<RankedFeature> {
    if (this == null) {
        return emptyList()
    }
    val rankedFeatures = ArrayList<RankedFeature>()
    var index = 0
    for (element in this) {
        // The index is the zero-based list position, so ["a","b"] pairs "a" with 0 and "b" with 1.
        rankedFeatures.add(RankedFeature(element, index))
        index++
    }
    return rankedFeatures
}
