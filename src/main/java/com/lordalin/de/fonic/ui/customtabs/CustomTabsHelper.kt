/*
 * Helpers for opening links in a custom tab. One builds the tab intent with the app's toolbar
 * color and a light or dark scheme; the other asks the custom tabs library which installed browser
 * can host the tab.
 */
package com.lordalin.de.fonic.ui.customtabs

import android.content.Context
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.lordalin.de.fonic.R

/**
 * Builds the custom tab in which links are opened, and finds a browser that can show one.
 */
object CustomTabsHelper {

    fun buildDefaultCustomTabIntent(context: Context, isLoggedIn: Boolean, darkMode: Boolean): CustomTabsIntent {
        // Set as the default parameters, so the primary color applies in both the light and the
        // dark scheme.
        val colors = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary))
            .build()
        return CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(colors)
            .setColorScheme(if (darkMode) CustomTabsIntent.COLOR_SCHEME_DARK else CustomTabsIntent.COLOR_SCHEME_LIGHT)
            // links opened while logged in may carry the web access token, so they are not offered for sharing
            .setShareState(if (isLoggedIn) CustomTabsIntent.SHARE_STATE_OFF else CustomTabsIntent.SHARE_STATE_DEFAULT)
            .setShowTitle(true)
            .build()
    }

    /**
     * The package of the default browser if it supports custom tabs, else of another one that
     * does, or null when there is none.
     */
    fun getPackageNameToUse(context: Context): String? = CustomTabsClient.getPackageName(context, null)
}
