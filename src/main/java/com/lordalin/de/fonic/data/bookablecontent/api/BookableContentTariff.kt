/*
 * Holds one bookable tariff's fields and derives display values from them: whether a positive
 * price exists, a formatted cycle end date, whether billing is daily and whether the tariff is
 * tagged "smart". The class is open, so subclasses can add their own state.
 */
package com.lordalin.de.fonic.data.bookablecontent.api

import com.lordalin.de.fonic.DateFormatter
import com.lordalin.de.fonic.data.tariff.TariffPrice

import org.joda.time.DateTime

open class BookableContentTariff(
    var id: String,
    var title: String,
    var isRecommended: Boolean,
    private val cycleEndDate: String?,
    val cycleDescription: String?,
    val billingPeriod: String?,
    var price: TariffPrice?,
    var features: ArrayList<String>,
    var tags: ArrayList<String>? = arrayListOf()
) {
    /**
     * False when price or its value is null, or when the value is zero or negative.
     */
    fun hasPriceValue(): Boolean {
        return price?.value?.let { it > 0 } ?: false
    }

    private fun getSafeBillingPeriod(): String {
        if (billingPeriod != null) {
            return billingPeriod
        }
        return ""
    }

    /**
     * The stored end is shown one day earlier. Malformed text makes DateTime.parse throw.
     */
    fun getFormattedCycleEndDate(): String? =
        if (cycleEndDate.isNullOrEmpty()) null
        else DateFormatter.formatDate(DateTime.parse(cycleEndDate).minusDays(1))

    /**
     * True only for the exact, case-sensitive "daily"; null or empty gives false.
     */
    fun isBillingPeriodDaily(): Boolean {
        return if (billingPeriod.isNullOrEmpty()) {
            false
        } else {
            return getSafeBillingPeriod() == "daily"
        }
    }

    /**
     * Null tags count as not smart.
     */
    fun isSmartTariff(): Boolean = tags?.contains("smart") ?: false

    /**
     * tags is left out of the text.
     */
    override fun toString(): String {
        return "BookableContentTariff(" +
                "id='$id', " +
                "title='$title', " +
                "isRecommended=$isRecommended, " +
                "cycleEndDate=$cycleEndDate, " +
                "cycleDescription=$cycleDescription, " +
                "billingPeriod=$billingPeriod, " +
                "price=$price, " +
                "features=$features" +
                ")"
    }
}
