package com.lordalin.de.fonic.data.auth.api

/**
 * Tokens of the active session, held in memory as a single. AuthorizationInterceptor reads the
 * access token for every request; AuthUseCase writes all four fields when the user logs in,
 * switches or the session is refreshed.
 */
class AuthTokenHolder(
    var accessToken: String?,
    var refreshToken: String?,
    var hasWeakPassword: Boolean?,
    var msisdn: String?
)
