/*
 * Fetches home info through WidgetRepository, stores a successful body as JSON through
 * SharedPreferencesHelper and passes its active tariff id to the tracking use case. When loading
 * fails it can fall back to that stored JSON. Every failure (a non-success status, a null body or
 * a thrown exception) is logged and becomes a HomeInfoLoadException unless a cached copy may be
 * returned.
 */
package com.lordalin.de.fonic.data.widget

import com.google.gson.Gson
import com.lordalin.de.fonic.data.homeinfo.api.HomeInfoResponse
import com.lordalin.de.fonic.data.preferences.SharedPreferencesHelper
import com.lordalin.de.fonic.data.tracking.ActiveTariffTrackingUseCase
import timber.log.Timber

class WidgetUseCase(
    private val widgetRepository: WidgetRepository,
    private val sharedPreferencesHelper: SharedPreferencesHelper,
    private val activeTariffTrackingUseCase: ActiveTariffTrackingUseCase
) {

    private var gson: Gson = Gson()

    inner class HomeInfoLoadException(exception: Exception? = null) : Exception(exception)

    /**
     * With throwIfCachedDataExists true the cache is never read, so any failure throws; with
     * false, a stored non-empty JSON string is parsed and returned instead.
     */
    suspend fun getHomeInfoWidget(token: String, throwIfCachedDataExists: Boolean): HomeInfoResponse  {
        try {
            val homeInfoResponseR = widgetRepository.getHomeInfoWidget(token)

            if (homeInfoResponseR.isSuccessful()) {
                val homeInfoResponse = homeInfoResponseR.body() ?: throw HomeInfoLoadException()

                val data = gson.toJson(homeInfoResponse)
                // Each success overwrites the stored copy, so a later fallback returns the most
                // recent successful response.
                sharedPreferencesHelper.setCachedHomeInfoResponse(data)

                activeTariffTrackingUseCase.setActiveTariffId(homeInfoResponse.activeTariffId)

                return homeInfoResponse
            } else {
                // This is thrown inside the try, so it is caught below and goes through the same
                // logging and cache fallback as network errors.
                throw HomeInfoLoadException()
            }

        } catch (exception: Exception) {
            Timber.e(exception, "Widget Loading Error")

            if (throwIfCachedDataExists) {
                throw HomeInfoLoadException(exception)
            } else {
                val data = sharedPreferencesHelper.getCachedHomeInfoResponse()

                if (data.isNullOrEmpty()) {
                    throw HomeInfoLoadException(exception)
                } else {
                    return Gson().fromJson(data, HomeInfoResponse::class.java)
                }
            }
        }
    }
}
