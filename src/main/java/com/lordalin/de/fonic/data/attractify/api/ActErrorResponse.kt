/*
 * Error payload parsed from a failed act call's response body.
 */
package com.lordalin.de.fonic.data.attractify.api

data class ActErrorResponse(
        val errorCode: String?,
        val message: String?,
        val userMessage: String?
)
