package com.lordalin.de.fonic.data.auth.api

/**
 * Body of the refresh call: the stored refresh token of the user whose session is renewed.
 */
data class RefreshTokenRequest(
    val refreshToken: String
)
