/*
 * Holds the customer's email address, which may be null.
 */
package com.lordalin.de.fonic.data.customerdata

data class PersonalData(
    val email: String?
)
