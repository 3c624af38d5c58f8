package com.lordalin.de.fonic.data.auth.api

/**
 * Short-lived token that is appended to web portal links opened in a custom tab.
 */
data class WebAccessToken(
    val webAccessToken: String
)
