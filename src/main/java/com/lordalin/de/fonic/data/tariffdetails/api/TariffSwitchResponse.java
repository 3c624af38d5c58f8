/*
 * Switch result holding the booking date read from the JSON field named date.
 */
package com.lordalin.de.fonic.data.tariffdetails.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

public final class TariffSwitchResponse {

    @SerializedName("date")
    private final String bookingDate;

    public TariffSwitchResponse(final String bookingDate) {
        Intrinsics.checkNotNullParameter(bookingDate, "bookingDate");
        this.bookingDate = bookingDate;
    }

    /**
     * An empty string gives null instead of a parse error. Any other value is parsed by Joda as
     * ISO-8601, and a malformed date throws IllegalArgumentException.
     */
    public final DateTime getFormattedBookingDate() {
        return this.bookingDate.length() == 0 ? null : DateTime.parse(this.bookingDate);
    }

    public final String getBookingDate() {
        return this.bookingDate;
    }
}
