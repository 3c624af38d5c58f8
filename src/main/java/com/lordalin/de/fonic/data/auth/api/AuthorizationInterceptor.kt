/*
 * The holder is read on every request, so a token that AuthUseCase writes takes effect from the
 * next request on, without rebuilding the client.
 */
package com.lordalin.de.fonic.data.auth.api

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the access token of the active session to every request. A request that already carries
 * the header (the widget and the logout of another login set it themselves) keeps its own value,
 * and nothing is added while no token is held, e.g. before the first login.
 */
class AuthorizationInterceptor(private val authTokenHolder: AuthTokenHolder) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val accessToken = authTokenHolder.accessToken
        // An empty token is treated like a missing one.
        if (accessToken.isNullOrEmpty() || request.header(AUTH_HEADER) != null) {
            return chain.proceed(request)
        }
        // Only reached when the header is absent, so the value set here overwrites nothing.
        return chain.proceed(request.newBuilder().header(AUTH_HEADER, accessToken).build())
    }

    companion object {
        /**
         * Carries the raw access token, without a scheme prefix.
         */
        const val AUTH_HEADER = "x-auth"
    }
}
