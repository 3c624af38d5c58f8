/*
 * Opens a URI in WebViewActivity by putting it into the intent data, which that activity loads.
 */
package com.lordalin.de.fonic.ui.customtabs

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Shows a page inside the app, in [WebViewActivity], instead of a browser.
 */
class WebViewFallback {

    fun openUri(activity: Activity, uri: Uri) {
        activity.startActivity(Intent(activity, WebViewActivity::class.java).setData(uri))
    }
}
