package com.lordalin.de.fonic.data.auth

import com.lordalin.de.fonic.data.auth.domain.AuthResponse

/**
 * Reported to Sentry when a login or session refresh ends without success; errorType is null when
 * the failure was an exception rather than an AuthResponse.
 */
class AuthErrorException(
    val errorType: AuthResponse?,
    cause: Throwable? = null
) : Exception("Auth error: $errorType", cause)
