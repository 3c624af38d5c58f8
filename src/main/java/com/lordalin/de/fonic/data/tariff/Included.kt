/*
 * Allowance amount and unit; Gson fills amount from JSON key value.
 */
package com.lordalin.de.fonic.data.tariff

import com.google.gson.annotations.SerializedName

data class Included(
    @SerializedName("value")
    val amount: Double?,
    val unit: String?
)
