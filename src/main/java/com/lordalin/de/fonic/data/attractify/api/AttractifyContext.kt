/*
 * Client context sent with actions requests; create fixes the platform, version string and app
 * version, leaving only the view to the caller.
 */
package com.lordalin.de.fonic.data.attractify.api

data class AttractifyContext(
        val platform: String,
        val version: String,
        val view: String,
        val appVersion: Int
) {
    companion object {
        const val APP_VERSION = 1

        fun create(view: String): AttractifyContext =
                AttractifyContext("android", "3.5.4", view, APP_VERSION)
    }
}
