/*
 * Carries one flag telling whether chat is currently active.
 */
package com.lordalin.de.fonic.data.chat.api

data class ChatActiveResponse(
    val active: Boolean
)
