/*
 * Builds the home-screen data by combining the backend home-info response with the spin-wheel game
 * status and the local feature flags into a HomeViewData, and reuses the last result for five
 * minutes. getHomeInfo either returns the in-memory copy or fetches again. A fetch records the
 * active tariff id, caches the combined value and saves its response as JSON in shared
 * preferences. An account-change subscription clears the in-memory copy, so the next call always
 * fetches.
 */
package com.lordalin.de.fonic.data.homeinfo.domain

import com.google.gson.Gson
import com.lordalin.de.fonic.data.auth.domain.AuthUseCase
import com.lordalin.de.fonic.data.featureflag.FeatureFlagUseCase
import com.lordalin.de.fonic.data.preferences.SharedPreferencesHelper
import com.lordalin.de.fonic.data.spinwheel.SpinWheelUseCase
import com.lordalin.de.fonic.data.tracking.ActiveTariffTrackingUseCase
import com.lordalin.de.fonic.data.user.BackendRepository
import com.lordalin.de.fonic.ui.home.HomeViewData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import org.joda.time.Instant
import org.joda.time.Seconds
import timber.log.Timber

class HomeInfoUseCase(private val backendRepository: BackendRepository,
                      authUseCase: AuthUseCase,
                      private val sharedPreferencesHelper: SharedPreferencesHelper,
                      private val activeTariffTrackingUseCase: ActiveTariffTrackingUseCase,
                      private val spinWheelUseCase: SpinWheelUseCase,
                      private val featureFlagUseCase: FeatureFlagUseCase) {

    private var cachedHomeViewData: HomeViewData? = null
    /**
     * Epoch milliseconds of the last successful fetch; shouldUpdateByTime measures the cache age
     * from it.
     */
    private var timeStampHomeInfoResponse: Long = 0
    private var gson: Gson = Gson()

    // Drops the cached home data whenever the logged-in account changes
    private val accountChangedDisposable =
        authUseCase.accountChangedNotifier.subscribe({ setCachedHomeViewData(null) }, { e -> Timber.e(e) })

    /**
     * Passing null drops only the in-memory value; the timestamp and the JSON already saved in
     * preferences stay as they are.
     */
    private fun setCachedHomeViewData(homeViewData: HomeViewData?) {
        this.cachedHomeViewData = homeViewData
        if (homeViewData != null) {
            timeStampHomeInfoResponse = DateTime().millis
            sharedPreferencesHelper.setCachedHomeInfoResponse(
                gson.toJson(homeViewData.let { it.homeInfoResponse })
            )
        }
    }

    /**
     * For example, data cached at 10:00:00 and read at 10:04:59 is 299 seconds old and is reused,
     * while at 10:05:00 it is 300 seconds old and is fetched again.
     */
    private fun shouldUpdateByTime(): Boolean {
        var shouldUpdate = false
        val valueTime = DateTime(timeStampHomeInfoResponse)
        val now = DateTime()
        if (Seconds.secondsBetween(Instant(valueTime), Instant(now)).seconds >= 300) {
            shouldUpdate = true
        }
        return shouldUpdate
    }

    fun getHomeInfo(forceUpdate: Boolean = false): Single<HomeViewData> {
        val cachedHomeInfo = cachedHomeViewData
        // The timestamp starts at 0 and is set when data is cached, so the age check reads as
        // stale until the first successful load.
        return if (forceUpdate || cachedHomeInfo == null || shouldUpdateByTime()) {
            // zipWith waits for both sources, and firstOrError takes only the first game status.
            // An error from either source fails the Single before anything is cached.
            backendRepository.getHomeInfo()
                .zipWith(spinWheelUseCase.gameStatus.firstOrError()) { response, gameStatus ->
                    activeTariffTrackingUseCase.setActiveTariffId(response.activeTariffId)
                    HomeViewData(
                        response,
                        gameStatus,
                        featureFlagUseCase.getLocalFeatureFlags()
                    ).also { setCachedHomeViewData(it) }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        } else {
            // This path has no scheduler switch, so it emits at once on the thread that
            // subscribes.
            Single.just(cachedHomeInfo)
        }
    }
}
