/*
 * Fronts the tariff and bookable-content endpoints. Each request URL is built through HostHelper,
 * and the current auth token is added where needed. Read calls and option disabling go through one
 * SingularObservableCache, keyed by a fixed string per request kind. Switching a tariff and
 * enabling an option call the API directly. Every token-based call needs a token to be present,
 * because a missing one throws at the !! before any request is made.
 */
package com.lordalin.de.fonic.data.tariff

import com.lordalin.de.fonic.data.auth.api.AuthTokenHolder
import com.lordalin.de.fonic.data.bookablecontent.api.BookableContentApi
import com.lordalin.de.fonic.data.bookablecontent.api.BookableContentResponse
import com.lordalin.de.fonic.data.helper.HostHelper
import com.lordalin.de.fonic.data.helper.rxjava.SingularObservableCache
import com.lordalin.de.fonic.data.tariffdetails.api.DisableTariffOptionRequest
import com.lordalin.de.fonic.data.tariffdetails.api.SwitchTariffRequest
import com.lordalin.de.fonic.data.tariffdetails.api.Tariff
import com.lordalin.de.fonic.data.tariffdetails.api.TariffDetailsApi
import com.lordalin.de.fonic.data.tariffdetails.api.TariffSwitchPreConditions
import com.lordalin.de.fonic.data.tariffdetails.api.TariffSwitchResponse
import io.reactivex.Completable
import io.reactivex.Observable

class TariffApi(
    private val bookableContentApi: BookableContentApi,
    private val tariffDetailsApi: TariffDetailsApi,
    private val authTokenHolder: AuthTokenHolder,
    private val hostHelper: HostHelper
) {

    /**
     * Shared by all cached calls of this instance; a new TariffApi starts with an empty cache.
     */
    private val singularObservableCache = SingularObservableCache()

    /**
     * The URL and the request observable are built on every call, before the cache is consulted,
     * since they are arguments to get.
     */
    fun getBookableContent(): Observable<BookableContentResponse> {
        return singularObservableCache.get(TARIFF_BOOKABLETARIFFS, bookableContentApi.getBookableContent(
            hostHelper.addTokenToUrl(
                hostHelper.getBookableContentApi(),
                authTokenHolder.getToken()!!
            )
        ))
    }

    /**
     * The cache key is the same for every id; only the URL varies with it.
     */
    fun getTariffDetails(id: String): Observable<Tariff> {
        return singularObservableCache
            .get(TARIFF_TARIFFDETAILS, tariffDetailsApi.getTariffDetails(hostHelper.getTariffDetailsUrl(id)))
    }

    fun getTariffOptionDetails(id: String): Observable<Tariff> {
        return singularObservableCache
            .get(TARIFF_TARIFF_OPTION_DETAILS, tariffDetailsApi.getTariffOptionDetails(hostHelper.getTariffOptionDetailsUrl(id)))
    }

    fun getTariffSwitchPreconditions(id: String): Observable<TariffSwitchPreConditions> {
        return singularObservableCache
            .get(TARIFF_SWITCHPRECONDITIONS, tariffDetailsApi.getTariffSwitchPreconditions(
                hostHelper.getTariffSwitchPreconditionsUrl(id, authTokenHolder.getToken()!!)))
    }

    /**
     * Uses the same API method as getTariffSwitchPreconditions with a different URL, under its own
     * cache key.
     */
    fun getTariffOptionSwitchPreconditions(tariffId: String): Observable<TariffSwitchPreConditions> {
        return singularObservableCache
            .get(TARIFF_TARIFF_OPTION_SWITCHPRECONDITIONS, tariffDetailsApi.getTariffSwitchPreconditions(
                hostHelper.getTariffOptionSwitchPreconditionsUrl(tariffId, authTokenHolder.getToken()!!)))
    }

    fun switchTariff(
        tariffId: String,
        optionId: String?,
        switchTariffRequest: SwitchTariffRequest
    ): Observable<TariffSwitchResponse> {
        // Bypasses the cache and returns the API observable as is.
        return tariffDetailsApi
            .switchTariff(hostHelper.getTariffSwitchUrl(tariffId, optionId, authTokenHolder.getToken()!!), switchTariffRequest)
    }

    fun enableTariffOption(
            tariffOptionId: String,
            optionId: String?
    ): Completable {
        // Returns a Completable straight from the API and is not cached.
        return tariffDetailsApi
                .enableTariffOption(hostHelper.getTariffOptionSwitchUrl(tariffOptionId, optionId, authTokenHolder.getToken()!!))
    }

    fun disableTariffOption(tariffOptionId: String): Observable<DisableTariffOptionRequest> {
        // Passes an empty optionId to the same URL builder that enableTariffOption uses.
        return singularObservableCache
                .get(TARIFF_TARIFF_OPTION_DISABLE, tariffDetailsApi.disableTariffOption(
                        hostHelper.getTariffOptionSwitchUrl(tariffOptionId, "", authTokenHolder.getToken()!!)))
    }

    companion object {

        /**
         * Keys for the shared cache. Every value is distinct, so each request kind gets its own
         * entry.
         */
        private const val TARIFF_BOOKABLETARIFFS = "TARIFF_BOOKABLETARIFFS"
        private const val TARIFF_TARIFFDETAILS = "TARIFF_TARIFFDETAILS"
        private const val TARIFF_SWITCHPRECONDITIONS = "TARIFF_TARIFF_SWITCHPRECONDITIONS"
        private const val TARIFF_TARIFF_OPTION_DETAILS = "TARIFF_TARIFF_OPTION_DETAILS"
        private const val TARIFF_TARIFF_OPTION_SWITCHPRECONDITIONS = "TARIFF_TARIFF_OPTION_SWITCHPRECONDITIONS"
        private const val TARIFF_TARIFF_OPTION_DISABLE = "TARIFF_TARIFF_OPTION_DISABLE"
    }
}
