/*
 * Wraps the auth, home-info, subscription, top-up and campaign API clients behind one class that
 * builds each request URL through hostHelper. Every method except loginUser reads the current
 * token from authTokenHolder with !!, so a token must be stored before those calls, or a
 * NullPointerException is thrown before any request is built. Most read calls that return
 * Observable are handed to one shared SingularObservableCache under a fixed string key from the
 * companion object. Completable calls go straight to the underlying API client.
 */
package com.lordalin.de.fonic.data.user

import io.reactivex.Completable
import io.reactivex.Observable

import com.lordalin.de.fonic.data.auth.api.AuthApi
import com.lordalin.de.fonic.data.auth.api.AuthTokenHolder
import com.lordalin.de.fonic.data.auth.api.TokenRequest
import com.lordalin.de.fonic.data.auth.api.TokenResponse
import com.lordalin.de.fonic.data.campaign.api.Campaign
import com.lordalin.de.fonic.data.campaign.api.CampaignApi
import com.lordalin.de.fonic.data.helper.HostHelper
import com.lordalin.de.fonic.data.helper.rxjava.SingularObservableCache
import com.lordalin.de.fonic.data.homeinfo.api.HomeInfoApi
import com.lordalin.de.fonic.data.homeinfo.api.HomeInfoResponse
import com.lordalin.de.fonic.data.subscription.data.EmailAddressRequest
import com.lordalin.de.fonic.data.subscription.data.SubscriptionApi
import com.lordalin.de.fonic.data.subscription.data.sepa.SepaMandatePreviewResponse
import com.lordalin.de.fonic.data.subscription.data.sepa.SepaMandateRequest
import com.lordalin.de.fonic.data.subscription.data.sepa.SepaMandateResponse
import com.lordalin.de.fonic.data.topup.api.AutoTopup
import com.lordalin.de.fonic.data.topup.api.TopupApi
import com.lordalin.de.fonic.data.topup.api.TopupDirectDebitRequest
import com.lordalin.de.fonic.data.topup.api.TopupPreconditions
import com.lordalin.de.fonic.data.topup.api.TopupVoucherRequest

class UserApi(
    private val authApi: AuthApi,
    private val homeInfoApi: HomeInfoApi,
    private val subscriptionApi: SubscriptionApi,
    private val topupApi: TopupApi,
    private val campaignApi: CampaignApi,
    private val authTokenHolder: AuthTokenHolder,
    private val hostHelper: HostHelper
) {

    /**
     * One cache per UserApi instance, shared by every keyed method below, so two UserApi objects
     * never share entries.
     */
    private val singularObservableCache = SingularObservableCache()

    /**
     * The login URL needs no token, so this is the only method usable before authTokenHolder holds
     * one. Kotlin evaluates the authApi call before get runs, so a new Observable is built on
     * every call whatever the cache then returns.
     */
    fun loginUser(username: String, password: String): Observable<TokenResponse> =
        singularObservableCache.get(USER_LOGIN, authApi.getAuthResponse(hostHelper.getLoginUrl(), TokenRequest(username, password)))

    /**
     * The token is appended to the home-info URL by addTokenToUrl, the same pattern the
     * subscription calls use.
     */
    fun getHomeInfo(): Observable<HomeInfoResponse> =
        singularObservableCache.get(USER_HOMEINFO, homeInfoApi.getUserHomeInfo
        (hostHelper.addTokenToUrl(hostHelper.getHomeInfoUrl(), authTokenHolder.getToken()!!)))

    fun getSepaMandatePreview(): Observable<SepaMandatePreviewResponse> =
        singularObservableCache.get(
            USER_SEPAMANDATE_PREVIEW,
            subscriptionApi.getSepaMandatePreview(
                hostHelper.addTokenToUrl(hostHelper.getSepaMandatePreviewApi(), authTokenHolder.getToken()!!)
            )
        )

    /**
     * Unlike the subscription calls, the top-up URL builders take the token as a parameter instead
     * of going through addTokenToUrl.
     */
    fun getTopupDirectDebitPreconditions(): Observable<TopupPreconditions> =
        singularObservableCache.get(
            TOPUP_DIRECT_DEBIT_PC,
            topupApi.getTopupPreconditions(hostHelper.getTopupPreconditionsUrl(authTokenHolder.getToken()!!))
        )

    /**
     * This call is not routed through singularObservableCache, unlike the other read calls that
     * return `Observable`.
     */
    fun getUserCampaignOffers(): Observable<List<Campaign>> =
        campaignApi.getUserCampaignOffers(hostHelper.getUserCampaignUrl(authTokenHolder.getToken()!!))

    /**
     * Write calls that return Completable skip the cache, so each call hands back a new request
     * from the underlying API.
     */
    fun updateEmailAddress(email: String): Completable =
        subscriptionApi.updateEmailAddress(
            hostHelper.addTokenToUrl(hostHelper.getEmailAddressApi(), authTokenHolder.getToken()!!),
            EmailAddressRequest(email)
        )

    /**
     * Sends the given SepaMandateResponse back as the request body, so a mandate from
     * getSepaMandate can be passed straight in.
     */
    fun setBankdata(sepaMandate: SepaMandateResponse): Completable =
        subscriptionApi.setBankData(
            hostHelper.addTokenToUrl(hostHelper.getBankDataApi(), authTokenHolder.getToken()!!),
            sepaMandate
        )

    /**
     * accountId and bankId only go into the request body; the cache key stays the fixed
     * USER_SEPAMANDATE for any pair of values.
     */
    fun getSepaMandate(accountId: String, bankId: String): Observable<SepaMandateResponse> =
        singularObservableCache.get(
            USER_SEPAMANDATE,
            subscriptionApi.getSepaMandate(
                hostHelper.addTokenToUrl(hostHelper.getSepaMandateApi(), authTokenHolder.getToken()!!),
                SepaMandateRequest(accountId, bankId)
            )
        )

    fun topupVoucher(voucher: String): Completable =
        topupApi.topupVoucher(hostHelper.getTopupVoucherUrl(authTokenHolder.getToken()!!), TopupVoucherRequest(voucher))

    /**
     * The amount is passed through as is, with no range check at this level.
     */
    fun topupDirectDebit(amount: Int): Completable =
        topupApi.topupDirectDebit(hostHelper.getTopupDirectDebitUrl(authTokenHolder.getToken()!!), TopupDirectDebitRequest(amount))

    /**
     * Setup and cancel use the same auto top-up URL, so the topupApi method alone selects the
     * operation.
     */
    fun setupAutoTopup(request: AutoTopup): Completable =
        topupApi.setupAutoTopup(hostHelper.getTopupAutoUrl(authTokenHolder.getToken()!!), request)

    fun cancelAutoTopup(): Completable =
        topupApi.cancelAutoTopup(hostHelper.getTopupAutoUrl(authTokenHolder.getToken()!!))

    /**
     * As with auto top-up, setup and cancel share getTopupComfortUrl and differ only in the
     * topupApi method.
     */
    fun setupComfortTopup(): Completable =
        topupApi.setupComfortTopup(hostHelper.getTopupComfortUrl(authTokenHolder.getToken()!!))

    fun cancelComfortTopup(): Completable =
        topupApi.cancelComfortTopup(hostHelper.getTopupComfortUrl(authTokenHolder.getToken()!!))

    /**
     * Cache keys, one distinct string per cached read method. Reusing a key for a second method
     * would make those calls share a cache slot.
     */
    companion object {
        private const val USER_LOGIN = "USER_LOGIN"
        private const val USER_HOMEINFO = "USER_HOMEINFO"
        private const val USER_SEPAMANDATE_PREVIEW = "USER_SEPAMANDATE_PREVIEW"
        private const val USER_SEPAMANDATE = "USER_SEPAMANDATE"
        private const val TOPUP_DIRECT_DEBIT_PC = "TOPUP_DIRECT_DEBIT_PC"
    }
}
