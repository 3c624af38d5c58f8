/*
 * Retrofit endpoint that fetches feature flags from a full URL given per call, sending channel
 * "app" unless overridden.
 */
package com.lordalin.de.fonic.data.featureflag

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface FeatureFlagApi {

    @GET("")
    suspend fun getFeatureFlags(@Url featureFlagsUrl: String,
        @Query("channel") channel: String = "app"
    ): FeatureFlagResponse
}
