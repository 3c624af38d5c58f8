package com.lordalin.de.fonic.data.auth.api

/**
 * Answer of the login and refresh calls. Gson fills missing fields with null, so every field is
 * nullable; a refresh answer may leave out the refresh token and the weak-password flag.
 */
data class TokenResponse(
    val accessToken: String?,
    val refreshToken: String?,
    val hasWeakPassword: Boolean?
)
