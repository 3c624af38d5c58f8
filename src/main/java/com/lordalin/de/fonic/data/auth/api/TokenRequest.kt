package com.lordalin.de.fonic.data.auth.api

/**
 * Login body. The username is the msisdn as entered in the login form.
 */
data class TokenRequest(
    val username: String,
    val password: String
)
