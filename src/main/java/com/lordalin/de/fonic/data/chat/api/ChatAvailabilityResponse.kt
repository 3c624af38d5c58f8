/*
 * Response model with one flag telling whether the chat is available.
 */
package com.lordalin.de.fonic.data.chat.api

data class ChatAvailabilityResponse(
    val available: Boolean
)
