/*
 * Wraps an act call's HTTP status code and raw body; any status of 400 or above counts as an
 * error.
 */
package com.lordalin.de.fonic.data.attractify.api

import com.google.gson.Gson

data class ActResponse(
        val statusCode: Int,
        val body: String?
) {
    fun hasError(): Boolean = statusCode >= 400

    fun isSuccessful(): Boolean = !hasError()

    /**
     * Gson gives null for a null body, and the safe call then turns that into a null message.
     */
    fun getUserErrorMessage(): String? = Gson().fromJson(body, ActErrorResponse::class.java)?.userMessage
}
