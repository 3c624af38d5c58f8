package com.lordalin.de.fonic.data.topup.api

/**
 * Bank account behind the SEPA mandate, as part of the top-up preconditions.
 */
data class BankData(
    val accountId: String?,
    val bankName: String?,
    val isComfortPaymentEnabled: Boolean
)
