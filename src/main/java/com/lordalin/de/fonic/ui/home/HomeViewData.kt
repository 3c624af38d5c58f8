/*
 * Carries the home-info response, optional spin-wheel status and feature flags; the presenter
 * copies it to replace featureFlags.
 */
package com.lordalin.de.fonic.ui.home

import com.lordalin.de.fonic.data.featureflag.FeatureFlagResponse
import com.lordalin.de.fonic.data.homeinfo.api.HomeInfoResponse
import com.lordalin.de.fonic.data.spinwheel.GameStatusResponse

data class HomeViewData(
    val homeInfoResponse: HomeInfoResponse,
    val spinWheelGameStatusResponse: GameStatusResponse?,
    val featureFlags: FeatureFlagResponse?
)
