/*
 * Fetches feature flags on the IO dispatcher and reads the endpoint URL from HostHelper on every
 * call. It does not catch errors, so API failures reach the caller.
 */
package com.lordalin.de.fonic.data.featureflag

import com.lordalin.de.fonic.data.helper.HostHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeatureFlagRepository(private val featureFlagApi: FeatureFlagApi) {

    suspend fun getFeatureFlags(): FeatureFlagResponse {
        return withContext(Dispatchers.IO) {
            featureFlagApi.getFeatureFlags(HostHelper.getFeatureFlagsUrl())
        }
    }
}
