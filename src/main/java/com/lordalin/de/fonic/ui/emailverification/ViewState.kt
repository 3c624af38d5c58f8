/*
 * Immutable screen state for email verification; the email defaults to empty and the resent flag
 * defaults to false.
 */
package com.lordalin.de.fonic.ui.emailverification

data class ViewState(
    val currentMsisdn: String,
    val email: String = "",
    val isVerificationEmailSentAgain: Boolean = false
)
