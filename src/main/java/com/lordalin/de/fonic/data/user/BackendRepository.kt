/*
 * Rx gateway to the backend endpoints. Each method builds its URL from HostHelper, calls one
 * Retrofit API and returns the stream without schedulers, which leaves threading to the use cases.
 * Reads go through the shared singularObservableCache under a fixed key, or under a key plus id
 * for per-tariff data. Writes and the auth calls bypass the cache, so each subscription makes its
 * own request. Single results are taken from the API's Observable with singleOrError. The refresh
 * call reads the refresh token from AuthTokenHolder at the moment the method runs.
 */
package com.lordalin.de.fonic.data.user

import com.lordalin.de.fonic.data.auth.api.AuthApi
import com.lordalin.de.fonic.data.auth.api.AuthTokenHolder
import com.lordalin.de.fonic.data.auth.api.RefreshTokenRequest
import com.lordalin.de.fonic.data.auth.api.TokenRequest
import com.lordalin.de.fonic.data.auth.api.TokenResponse
import com.lordalin.de.fonic.data.auth.api.WebAccessToken
import com.lordalin.de.fonic.data.bookablecontent.api.BookableContentApi
import com.lordalin.de.fonic.data.bookablecontent.api.BookableContentResponse
import com.lordalin.de.fonic.data.helper.HostHelper
import com.lordalin.de.fonic.data.helper.rxjava.SingularObservableCache
import com.lordalin.de.fonic.data.homeinfo.api.HomeInfoApi
import com.lordalin.de.fonic.data.homeinfo.api.HomeInfoResponse
import com.lordalin.de.fonic.data.subscription.data.EmailAddressRequest
import com.lordalin.de.fonic.data.subscription.data.SubscriptionApi
import com.lordalin.de.fonic.data.subscription.data.sepa.SepaMandatePreviewResponse
import com.lordalin.de.fonic.data.subscription.data.sepa.SepaMandateRequest
import com.lordalin.de.fonic.data.tariffdetails.api.DisableTariffOptionResponse
import com.lordalin.de.fonic.data.tariffdetails.api.EnableTariffOptionRequest
import com.lordalin.de.fonic.data.tariffdetails.api.SwitchTariffRequest
import com.lordalin.de.fonic.data.tariffdetails.api.Tariff
import com.lordalin.de.fonic.data.tariffdetails.api.TariffDetailsApi
import com.lordalin.de.fonic.data.tariffdetails.api.TariffSwitchPreConditions
import com.lordalin.de.fonic.data.tariffdetails.api.TariffSwitchResponse
import com.lordalin.de.fonic.data.topup.api.AutoTopup
import com.lordalin.de.fonic.data.topup.api.TopupApi
import com.lordalin.de.fonic.data.topup.api.TopupDirectDebitRequest
import com.lordalin.de.fonic.data.topup.api.TopupPreconditions
import com.lordalin.de.fonic.data.topup.api.TopupVoucherRequest
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Wraps the auth, home-info, subscription, top-up, bookable-content and tariff endpoints (the
 * former UserApi and TariffApi). URLs come from HostHelper; the access token is added by
 * AuthorizationInterceptor, so no call here builds a token into its URL. Read calls go through
 * one SingularObservableCache, which starts the request at once and shares it between callers
 * asking with the same key while it runs.
 */
class BackendRepository(
    private val authApi: AuthApi,
    private val homeInfoApi: HomeInfoApi,
    private val subscriptionApi: SubscriptionApi,
    private val topupApi: TopupApi,
    private val bookableContentApi: BookableContentApi,
    private val tariffDetailsApi: TariffDetailsApi,
    private val authTokenHolder: AuthTokenHolder
) {

    /**
     * All read methods share this cache, and it lasts as long as this repository instance.
     */
    private val singularObservableCache = SingularObservableCache()

    /**
     * The one call made without a session. It is not cached, so a second attempt with another
     * password never gets the answer of a first one still running.
     */
    fun loginUser(username: String, password: String): Single<TokenResponse> =
        authApi.getAuthResponse(HostHelper.getLoginUrl(), TokenRequest(username, password)).singleOrError()

    /**
     * Renews the session with the refresh token held for the active user.
     */
    fun refreshToken(): Single<TokenResponse> =
        authApi.refreshToken(HostHelper.getRefreshTokenUrl(), RefreshTokenRequest(authTokenHolder.refreshToken.orEmpty()))
            .singleOrError()

    /**
     * The access token is passed to the API explicitly instead of being read from AuthTokenHolder,
     * so the caller chooses which session ends. The API Completable is returned as is.
     */
    fun logout(accessToken: String): Completable =
        authApi.logout(HostHelper.getLogoutUrl(), accessToken)

    /**
     * singleOrError turns the API Observable into a Single. An empty answer fails with
     * NoSuchElementException, and a second item fails with IllegalArgumentException. This call is
     * not cached, so every subscription asks again.
     */
    fun getWebAccessToken(): Single<WebAccessToken> =
        authApi.getWebAccessToken(HostHelper.getWebAccessTokenUrl()).singleOrError()

    /**
     * The home path is relative, so it is prefixed with the new base here.
     */
    fun getHomeInfo(): Single<HomeInfoResponse> =
        singularObservableCache.get(
            USER_HOMEINFO,
            homeInfoApi.getUserHomeInfo(HostHelper.getBaseUrlNew() + HostHelper.getHomeInfoUrl())
        ).singleOrError()

    /**
     * Shared while a request runs under USER_SEPAMANDATE_PREVIEW, and, like the home read, its
     * path is appended to the new base URL. It stays an Observable, so callers must handle
     * completion without an item themselves.
     */
    fun getSepaMandatePreview(): Observable<SepaMandatePreviewResponse> =
        singularObservableCache.get(
            USER_SEPAMANDATE_PREVIEW,
            subscriptionApi.getSepaMandatePreview(HostHelper.getBaseUrlNew() + HostHelper.getSepaMandatePreviewApi())
        )

    /**
     * This is a write and so is not cached: each subscription sends the account and bank id again.
     * It uses the new base URL, like the preview read.
     */
    fun setBankData(accountId: String, bankId: String): Completable =
        subscriptionApi.setBankData(
            HostHelper.getBaseUrlNew() + HostHelper.getBankDataApi(),
            SepaMandateRequest(accountId, bankId)
        )

    /**
     * The e-mail URL already holds the full base, so it is used as is.
     */
    fun updateEmailAddress(email: String): Completable =
        subscriptionApi.updateEmailAddress(HostHelper.getEmailAddressApi(), EmailAddressRequest(email))

    /**
     * Unlike the home and SEPA reads, the preconditions URL is used exactly as HostHelper returns
     * it, with no base prefix.
     */
    fun getTopupDirectDebitPreconditions(): Observable<TopupPreconditions> =
        singularObservableCache.get(
            TOPUP_DIRECT_DEBIT_PC,
            topupApi.getTopupPreconditions(HostHelper.getTopupPreconditionsUrl())
        )

    /**
     * No format check happens here; the voucher code is sent in the body exactly as given.
     */
    fun topupVoucher(voucher: String): Completable =
        topupApi.topupVoucher(HostHelper.getTopupVoucherUrl(), TopupVoucherRequest(voucher))

    /**
     * The amount goes into the body as given, with no range check at this level.
     */
    fun topupDirectDebit(amount: Int): Completable =
        topupApi.topupDirectDebit(HostHelper.getTopupDirectDebitUrl(), TopupDirectDebitRequest(amount))

    /**
     * Setting up and cancelling share one URL; which request each of them sends is decided by
     * TopupApi.
     */
    fun setupAutoTopup(request: AutoTopup): Completable =
        topupApi.setupAutoTopup(HostHelper.getTopupAutoUrl(), request)

    fun cancelAutoTopup(): Completable =
        topupApi.cancelAutoTopup(HostHelper.getTopupAutoUrl())

    /**
     * Comfort top-up likewise uses one URL for both setup and cancel, and neither call passes a
     * body here.
     */
    fun setupComfortTopup(): Completable =
        topupApi.setupComfortTopup(HostHelper.getTopupComfortUrl())

    fun cancelComfortTopup(): Completable =
        topupApi.cancelComfortTopup(HostHelper.getTopupComfortUrl())

    /**
     * The bookable content path is relative, like the home path.
     */
    fun getBookableContent(): Observable<BookableContentResponse> =
        singularObservableCache.get(
            TARIFF_BOOKABLETARIFFS,
            bookableContentApi.getBookableContent(HostHelper.getBaseUrlNew() + HostHelper.getBookableContentApi())
        )

    /**
     * Keys of the per-tariff reads hold the id, so requests for two tariffs are never shared.
     */
    fun getTariffDetails(id: String): Observable<Tariff> =
        singularObservableCache.get(
            TARIFF_TARIFFDETAILS + id,
            tariffDetailsApi.getTariffDetails(HostHelper.getTariffDetailsUrl(id))
        )

    /**
     * The key is the prefix plus the option id. A second request for the same option while one
     * runs shares it, while another option gets its own request.
     */
    fun getTariffOptionDetails(id: String): Observable<Tariff> =
        singularObservableCache.get(
            TARIFF_TARIFF_OPTION_DETAILS + id,
            tariffDetailsApi.getTariffOptionDetails(HostHelper.getTariffOptionDetailsUrl(id))
        )

    /**
     * Tariff and option switch preconditions both call getTariffSwitchPreconditions on the API,
     * but with different URLs and key prefixes, so their answers never share a cache slot.
     */
    fun getTariffSwitchPreconditions(id: String): Observable<TariffSwitchPreConditions> =
        singularObservableCache.get(
            TARIFF_SWITCHPRECONDITIONS + id,
            tariffDetailsApi.getTariffSwitchPreconditions(HostHelper.getTariffSwitchPreconditionsUrl(id))
        )

    fun getTariffOptionSwitchPreconditions(tariffId: String): Observable<TariffSwitchPreConditions> =
        singularObservableCache.get(
            TARIFF_TARIFF_OPTION_SWITCHPRECONDITIONS + tariffId,
            tariffDetailsApi.getTariffSwitchPreconditions(HostHelper.getTariffOptionSwitchPreconditionsUrl(tariffId))
        )

    /**
     * offerId goes into the URL as offer_id (left out when empty); the document id travels in the
     * request body.
     */
    fun switchTariff(
        tariffId: String,
        offerId: String?,
        switchTariffRequest: SwitchTariffRequest
    ): Observable<TariffSwitchResponse> =
        tariffDetailsApi.switchTariff(HostHelper.getTariffSwitchUrl(tariffId, offerId), switchTariffRequest)

    /**
     * Not cached, so each subscription enables the option again. HostHelper builds the URL from
     * the option id and the possibly null offerId, and the body is a request built with its
     * default values.
     */
    fun enableTariffOption(tariffOptionId: String, offerId: String?): Completable =
        tariffDetailsApi.enableTariffOption(
            HostHelper.getTariffOptionSwitchUrl(tariffOptionId, offerId),
            EnableTariffOptionRequest()
        )

    /**
     * Although it changes state, the disable call goes through the cache keyed by option id, so a
     * second subscription while one runs joins it rather than sending another request. The URL is
     * the enable URL built with a null offer id.
     */
    fun disableTariffOption(tariffOptionId: String): Observable<DisableTariffOptionResponse> =
        singularObservableCache.get(
            TARIFF_TARIFF_OPTION_DISABLE + tariffOptionId,
            tariffDetailsApi.disableTariffOption(HostHelper.getTariffOptionSwitchUrl(tariffOptionId, null))
        )

    /**
     * Wrapped in Response, so a 451 (no document needed) arrives as a value.
     */
    fun getDocumentId(tariffId: String): Observable<Response<ResponseBody>> =
        tariffDetailsApi.getTariffDocument(HostHelper.getTariffDocumentIdUrl(tariffId))

    /**
     * Each key belongs to exactly one method; reusing a key across two methods would make them
     * share one cache slot.
     */
    companion object {
        // Fixed keys serve reads without an id. The per-tariff prefixes below are followed
        // directly by the id, with no separator.
        private const val USER_HOMEINFO = "USER_HOMEINFO"
        private const val USER_SEPAMANDATE_PREVIEW = "USER_SEPAMANDATE_PREVIEW"
        private const val TOPUP_DIRECT_DEBIT_PC = "TOPUP_DIRECT_DEBIT_PC"
        private const val TARIFF_BOOKABLETARIFFS = "TARIFF_BOOKABLETARIFFS"
        private const val TARIFF_TARIFFDETAILS = "TARIFF_TARIFFDETAILS"
        // The value differs from the constant's name; keys compare by value, so only the
        // uniqueness of the strings matters.
        private const val TARIFF_SWITCHPRECONDITIONS = "TARIFF_TARIFF_SWITCHPRECONDITIONS"
        private const val TARIFF_TARIFF_OPTION_DETAILS = "TARIFF_TARIFF_OPTION_DETAILS"
        private const val TARIFF_TARIFF_OPTION_SWITCHPRECONDITIONS = "TARIFF_TARIFF_OPTION_SWITCHPRECONDITIONS"
        private const val TARIFF_TARIFF_OPTION_DISABLE = "TARIFF_TARIFF_OPTION_DISABLE"
    }
}
