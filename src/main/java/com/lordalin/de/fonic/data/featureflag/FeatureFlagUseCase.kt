/*
 * Loads remote feature flags into the shared FeatureFlagCache and combines the roaming-promo flag
 * with a stored user choice to hide it. An empty cache counts as false, so
 * getShouldShowRoamingPromoState returns false until getFeatureFlags has succeeded. Fetch failures
 * are only logged, and the previous cache stays as it was.
 */
package com.lordalin.de.fonic.data.featureflag

import com.lordalin.de.fonic.data.preferences.SharedPreferencesHelper
import timber.log.Timber

class FeatureFlagUseCase(
    private val featureFlagRepository: FeatureFlagRepository,
    private val sharedPreferencesHelper: SharedPreferencesHelper
) {

    private val shouldHideRoamingPromoState
        get() = sharedPreferencesHelper.getBooleanPreference(
            "KEY_ROAMING_SHOULD_HIDE"
        )

    private fun processRoamingPromoState(roamingPromo: Boolean) {
        // A stored hide is cleared once the server turns the promo off, so the promo shows again
        // if the server later enables it.
        if (shouldHideRoamingPromoState && !roamingPromo) {
            setShouldHideRoamingPromoState(false)
        }
    }

    suspend fun getFeatureFlags() {
        try {
            val featureFlags = featureFlagRepository.getFeatureFlags()
            FeatureFlagCache.featureFlagCache = featureFlags
            processRoamingPromoState(featureFlags.roamingPromo)
        } catch (e: Throwable) {
            Timber.e(e)
        }

    }

    fun getLocalFeatureFlags(): FeatureFlagResponse? {
        return FeatureFlagCache.featureFlagCache
    }

    fun getShouldShowRoamingPromoState(): Boolean {
        val showRoamingPromo = FeatureFlagCache.featureFlagCache?.roamingPromo ?: false
        val shouldHideRoamingState = shouldHideRoamingPromoState

        return showRoamingPromo && !shouldHideRoamingState
    }

    fun setShouldHideRoamingPromoState(shouldHide: Boolean) {
        sharedPreferencesHelper.storeBooleanPreference(
            "KEY_ROAMING_SHOULD_HIDE",
            shouldHide
        )
    }
}
