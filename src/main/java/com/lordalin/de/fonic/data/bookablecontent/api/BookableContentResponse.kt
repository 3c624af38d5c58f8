/*
 * Maps the bookable-content payload: active and pending tariffs and options, offered tariffs and
 * options, and recommended offers read from the JSON key recommendedTariffOptions.
 */
package com.lordalin.de.fonic.data.bookablecontent.api

import com.google.gson.annotations.SerializedName
import com.lordalin.de.fonic.data.tariff.TariffElement
import com.lordalin.de.fonic.data.tariff.TariffItem

data class BookableContentResponse(
    var activeTariff: TariffElement?,
    var pendingTariff: TariffElement?,
    val activeTariffOptions: List<TariffElement>?,
    val pendingTariffOptions: List<TariffElement>?,
    val tariffs: List<TariffItem>?,
    val tariffOptions: List<TariffItem>?,
    @SerializedName("recommendedTariffOptions")
    val tariffOptionOffers: List<TariffItem>?
) {
    fun has5GTariffs(): Boolean {
        // A null tariff list means no 5G tariffs, and an empty list also gives false through any.
        tariffs ?: return false
        return tariffs.any { it.isSmartAnd5gTariff() }
    }
}
