/*
 * Runs the startup screen under a splash that is held on screen, and hands the startup decisions
 * to a StartupPresenter injected through Koin. Each onResume records the time, reads the deep
 * link, widget flag and shortcut path from the launching intent, and starts the presenter's
 * initStartup. The presenter answers through the StartupView methods, which open the home, login,
 * migration or sunset screen or run the biometric prompt. The presenter is bound in onCreate
 * before onResume starts the flow, and it is unbound in onDestroy.
 */
package com.lordalin.de.fonic.ui.startup

import android.content.Intent
import android.os.Bundle
import android.os.CancellationSignal
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.lordalin.de.fonic.R
import com.lordalin.de.fonic.data.sunset.SunsetModel
import com.lordalin.de.fonic.databinding.ActivityStartupBinding
import com.lordalin.de.fonic.getDeepLink
import com.lordalin.de.fonic.ui.auth
import com.lordalin.de.fonic.ui.base.BaseActivity
import com.lordalin.de.fonic.ui.error.ErrorKind
import com.lordalin.de.fonic.ui.login.LoginActivity
import com.lordalin.de.fonic.ui.main.MainActivity
import com.lordalin.de.fonic.ui.sunset.SunsetActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 *  This screen is shown for a short time on app start up
 *
 *  On this screen the login process is started
 *
 *  Depending on the login result:
 *  - Login succeeds --> open home
 *  - Login fails --> open login screen
 *  - API is not reachable --> open home, no screen with error is displayed
 *  - There happened an unknown error at login --> open login screen to retry
 */
class StartupActivity : BaseActivity(), StartupView {

    companion object {
        const val EXTRA_OPENED_FROM_WIDGET = "extra_opened_from_widget"
        const val EXTRA_OPENED_FROM_SHORTCUT = "extra_opened_from_shortcut"
    }

    private val startupPresenter by inject<StartupPresenter>()

    private lateinit var binding: ActivityStartupBinding

    // deep link to be opened
    private var deepLink: String? = null

    private var shortcutPath: String? = null

    private var fingerPrintCancellationSignal: CancellationSignal? = null

    private var createdAt: Long = 0L

    /**
     * @see [BaseActivity.onCreate]
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The condition always returns true, so this activity never lets the splash go itself; it
        // stays until another screen is started or the activity finishes.
        installSplashScreen().setKeepOnScreenCondition { true }
        super.onCreate(savedInstanceState)
        binding = ActivityStartupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Bound here, before onResume, because the presenter's lateinit view reference must be set
        // before initStartup runs.
        startupPresenter.bindView(this)
    }

    /**
     * @see [BaseActivity.onDestroy]
     */
    override fun onDestroy() {
        startupPresenter.unbindView()
        super.onDestroy()
    }

    /**
     * @see [BaseActivity.onResume]
     */
    override fun onResume() {
        super.onResume()

        // track startup time, used to compute the delay before opening the next screen
        createdAt = System.currentTimeMillis()

        // Only a VIEW intent that carries data counts as a deep link; nothing here resets the
        // stored link on later resumes.
        if (intent?.action == Intent.ACTION_VIEW && intent?.data != null) {
            startupPresenter.setWeakPasswordDialogShown()
            deepLink = intent?.getDeepLink()
        }

        // Missing extras give null, which the presenter treats like false; removing the extra
        // keeps a later resume from logging the widget open again.
        startupPresenter.onViewActive(intent?.extras?.getBoolean(EXTRA_OPENED_FROM_WIDGET, false))
        intent?.removeExtra(EXTRA_OPENED_FROM_WIDGET)

        // This gives an empty string when there are extras without this key, and null when there
        // are no extras at all.
        shortcutPath = intent?.extras?.getString(EXTRA_OPENED_FROM_SHORTCUT, "")
        intent?.removeExtra(EXTRA_OPENED_FROM_SHORTCUT)

        // initStartup suspends, so it runs in a coroutine tied to this activity's lifecycle, and
        // it is started again on every resume.
        lifecycleScope.launch {
            startupPresenter.initStartup()
        }
    }

    /**
     * @see [StartupView.openHomeView]
     */
    override fun openHomeView() {
        // The delay argument is the time since onResume, e.g. 300 if login finished 300 ms after
        // resume.
        openActivityWithDelay(
            System.currentTimeMillis() - createdAt,
            MainActivity.newInstance(),
            getShortcutOrDeepLinkBundle(shortcutPath, deepLink)
        )
    }

    /**
     * @see [StartupView.openLoginView]
     */
    override fun openLoginView(offerBiometricLogin: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("BUNDLE_OFFER_BIOMETRIC_LOGIN", offerBiometricLogin)
        // Uses zero delay and passes no shortcut or deep link.
        openActivityWithDelay(0L, LoginActivity.newInstance(), bundle)
    }

    /**
     * @see [StartupView.openLoginView]
     */
    override fun openLoginView(errorMessage: String?) {
        val delta = System.currentTimeMillis() - createdAt
        // Falls back to an empty bundle so an error message can still be attached; a null or empty
        // message adds nothing.
        val extras = getShortcutOrDeepLinkBundle(shortcutPath, deepLink) ?: Bundle()
        if (!errorMessage.isNullOrEmpty()) {
            extras.putString("ERROR_MESSAGE", errorMessage)
        }
        openActivityWithDelay(
            delta,
            LoginActivity.newInstance(),
            extras
        )
    }

    override fun openMigrationView() {
        // Opens home with both the shortcut and deep-link slots set to "migration" in place of the
        // values from the intent.
        openActivityWithDelay(
            System.currentTimeMillis() - createdAt,
            MainActivity.newInstance(),
            getShortcutOrDeepLinkBundle("migration", "migration")
        )
    }

    override fun openSunsetView(sunsetModel: SunsetModel) {
        // Starts at once without the delay logic, and finishes so that back navigation does not
        // return here.
        val intent = Intent(this, SunsetActivity::class.java)
        intent.putExtra("SunsetActivityModel", sunsetModel)
        startActivity(intent)
        finish()
    }

    override fun askForFingerprint() {
        // Created once and reused, so resetFingerprint can cancel the prompt that is running.
        if (fingerPrintCancellationSignal == null) {
            fingerPrintCancellationSignal = CancellationSignal()
        }
        auth({ startupPresenter.fingerprintSuccess() }, { code: Int, errorText: String ->
            startupPresenter.fingerPrintFailure(code, errorText)
        }, fingerPrintCancellationSignal!!)
    }

    override fun displayFingerprintErrorAndOpenLogin() {
        // Goes through openLoginView(String), so the biometric error travels with any shortcut or
        // deep link.
        openLoginView(getString(R.string.auth_error_biometrics))
    }

    override fun resetFingerprint() {
        fingerPrintCancellationSignal?.cancel()
        finish()
    }

    /**
     * @see [StartupView.showErrorView]
     */
    override fun showErrorView(errorKind: ErrorKind) {
    }
}
