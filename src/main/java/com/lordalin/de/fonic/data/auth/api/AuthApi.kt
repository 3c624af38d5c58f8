/*
 * Retrofit declarations of the auth calls; @Url makes each call use the given absolute URL instead
 * of a base URL.
 */
package com.lordalin.de.fonic.data.auth.api

import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Every call takes the full URL from HostHelper.
 */
interface AuthApi {

    /**
     * Login and refresh both answer with a TokenResponse whose fields may be missing.
     */
    @POST
    fun getAuthResponse(@Url url: String, @Body tokenRequest: TokenRequest): Observable<TokenResponse>

    @POST
    fun refreshToken(@Url url: String, @Body refreshTokenRequest: RefreshTokenRequest): Observable<TokenResponse>

    /**
     * The token is passed explicitly, so a login other than the active one can be logged out.
     */
    @POST
    fun logout(@Url url: String, @Header(AuthorizationInterceptor.AUTH_HEADER) accessToken: String): Completable

    @GET
    fun getWebAccessToken(@Url url: String): Observable<WebAccessToken>
}
