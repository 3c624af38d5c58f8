/*
 * Gson model of the flag payload, mapping the "roaming-promo" key to roamingPromo.
 */
package com.lordalin.de.fonic.data.featureflag

import com.google.gson.annotations.SerializedName

data class FeatureFlagResponse(
    @SerializedName("roaming-promo")
    val roamingPromo: Boolean
)
