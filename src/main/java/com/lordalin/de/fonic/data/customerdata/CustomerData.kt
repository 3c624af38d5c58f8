/*
 * Wraps the customer's personal data as a single response object.
 */
package com.lordalin.de.fonic.data.customerdata

data class CustomerData(
    val personalData: PersonalData
)
