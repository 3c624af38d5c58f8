/*
 * Pairs a denial Status with an optional message that Preconditions checks for alerts.
 */
package com.lordalin.de.fonic.data.tariffdetails.api

data class BookingDeniedReason(val status: Status, val appMessage: String?)
