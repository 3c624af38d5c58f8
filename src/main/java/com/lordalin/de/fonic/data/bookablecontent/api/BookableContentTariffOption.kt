/*
 * Extends the bookable tariff with an end date and with pending and active flags. It adds a
 * no-argument constructor that fills in empty values. tags is not passed on, so it takes the
 * parent's empty default.
 */
package com.lordalin.de.fonic.data.bookablecontent.api

import com.lordalin.de.fonic.DateFormatter
import com.lordalin.de.fonic.data.tariff.TariffPrice

import org.joda.time.DateTime

open class BookableContentTariffOption(
    id: String,
    title: String,
    isRecommended: Boolean,
    cycleEndDate: String?,
    cycleDescription: String?,
    var endDate: String?,
    billingPeriod: String?,
    price: TariffPrice?,
    features: ArrayList<String>
): BookableContentTariff(
    id, title, isRecommended, cycleEndDate, cycleDescription, billingPeriod, price, features
) {

    /**
     * Every derived getter returns false or null on an instance built this way.
     */
    constructor(): this(
        id = "",
        title = "",
        isRecommended = false,
        cycleEndDate = null,
        cycleDescription = null,
        endDate = null,
        billingPeriod = null,
        price = null,
        features = arrayListOf()
    )

    /**
     * Set after construction; both start false and are not constructor parameters.
     */
    var isPending = false
    open var isActive = false

    /**
     * Unlike the cycle date, endDate is shown without shifting. Malformed text makes
     * DateTime.parse throw.
     */
    fun getFormattedEndDate(): String? =
        if (endDate.isNullOrEmpty()) null
        else DateFormatter.formatDate(DateTime.parse(endDate))

    /**
     * Prints formatted dates rather than raw strings, so a malformed date makes this throw. tags
     * is left out.
     */
    override fun toString(): String {
        return "BookableContentTariff(" +
                "id='$id', " +
                "title='$title', " +
                "isRecommended=$isRecommended, " +
                "endDate=${getFormattedEndDate()}, " +
                "cycleEndDate=${getFormattedCycleEndDate()}, " +
                "cycleDescription=$cycleDescription, " +
                "billingPeriod=$billingPeriod, " +
                "price=$price, " +
                "features=$features, " +
                "isPending=$isPending, " +
                "isActive=$isActive" +
                ")"
    }
}
