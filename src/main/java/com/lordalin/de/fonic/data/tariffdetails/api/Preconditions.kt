/*
 * Turns booking precondition flags into yes or no answers on whether booking is blocked and by
 * what kind of problem.
 */
package com.lordalin.de.fonic.data.tariffdetails.api

data class Preconditions(val bookingDate: String?, val cycleDescription: String?, val isBookable: Boolean, val isEmailAddressRequired: Boolean, val isSepaMandateRequired: Boolean, val bookingDeniedReason: BookingDeniedReason?){

    fun hasErrors(): Boolean {
        if (isEmailAddressRequired) {
            return true
        }
        if (isSepaMandateRequired) {
            return true
        }
        if (hasErrorsWhichRequireAlert()) {
            return true
        }
        // Reached only when no requirement or alert applies, so a denial reason with an empty
        // message falls through to this flag.
        return !isBookable
    }


    fun hasErrorsWhichRequireAlert(): Boolean {
        return bookingDeniedReason != null && bookingDeniedReason.appMessage != null && bookingDeniedReason.appMessage.isNotEmpty()
    }

    /**
     * Covers the two required-data flags and ignores bookability and any denial message.
     */
    fun hasErrorsWhichRequireFurtherAction(): Boolean {
        return isEmailAddressRequired || isSepaMandateRequired
    }
}
