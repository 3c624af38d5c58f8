/*
 * Connects OkHttp's 401 handling to AuthUseCase. authenticate filters out the auth calls and
 * repeated requests, then asks renewAccessToken for a token, handing over the token the failed
 * request carried.
 */
package com.lordalin.de.fonic.data.auth

import com.lordalin.de.fonic.data.auth.api.AuthorizationInterceptor
import com.lordalin.de.fonic.data.auth.domain.AuthUseCase
import com.lordalin.de.fonic.data.helper.HostHelper
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Called by OkHttp for 401 answers: renews the session with the stored refresh token and repeats
 * the request once with the new access token. Returning null hands the 401 to the caller. The use
 * case is looked up on first use, because it depends on the client that holds this
 * authenticator.
 */
class RefreshAuthenticator : Authenticator, KoinComponent {

    private val authUseCase: AuthUseCase by inject()

    override fun authenticate(route: Route?, response: Response): Request? {
        val request = response.request()
        val url = request.url().toString()
        // A refused login, refresh or logout is final (a logout may carry another login's token),
        // and a repeated request that failed again is not repeated a second time.
        if (url == HostHelper.getLoginUrl() || url == HostHelper.getRefreshTokenUrl() ||
            url == HostHelper.getLogoutUrl() || response.priorResponse() != null
        ) {
            return null
        }
        // Passing the failed token lets AuthUseCase see whether another request already renewed
        // the session. A request sent without the header passes null and gets any held token.
        val accessToken = authUseCase.renewAccessToken(request.header(AuthorizationInterceptor.AUTH_HEADER))
            ?: return null
        // header replaces the old value, so the repeated request carries exactly one token.
        return request.newBuilder()
            .header(AuthorizationInterceptor.AUTH_HEADER, accessToken)
            .build()
    }
}
