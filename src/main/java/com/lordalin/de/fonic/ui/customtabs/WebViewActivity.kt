/*
 * Minimal in-app browser screen that loads the URL handed in as intent data and offers an up arrow
 * to close.
 */
package com.lordalin.de.fonic.ui.customtabs

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lordalin.de.fonic.databinding.ActivityWebViewBinding

/**
 * Shows the page of the intent's data in a web view below the app's toolbar.
 */
class WebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.webviewToolbar.defaultToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // An intent without data leaves the web view empty.
        intent.dataString?.let { binding.webviewFallback.loadUrl(it) }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up just ends this activity, which returns to whatever started it.
        finish()
        return true
    }
}
