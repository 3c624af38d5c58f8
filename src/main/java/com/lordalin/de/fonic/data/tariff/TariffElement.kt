/*
 * One tariff entry: its pack (from JSON key pack) plus optional dates and interaction flag.
 */
package com.lordalin.de.fonic.data.tariff

import com.google.gson.annotations.SerializedName

data class TariffElement(

    val endDate: String?,
    val cycleEndDate: String?,
    @SerializedName("pack")
    val tariff: TariffItem,
    val renewalDate: String?,
    val activationDate: String?,
    val hasInteraction: Boolean?
) {

    /**
     * Prefers cycleEndDate, then endDate, else an empty string, so never null.
     */
    fun getEndDateSafely(): String = cycleEndDate ?: endDate ?: ""

}
