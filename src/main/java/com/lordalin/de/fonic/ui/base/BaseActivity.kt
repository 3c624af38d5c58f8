package com.lordalin.de.fonic.ui.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.lordalin.de.fonic.R
import com.lordalin.de.fonic.data.auth.api.AuthTokenHolder
import com.lordalin.de.fonic.data.helper.HostHelper
import com.lordalin.de.fonic.data.preferences.SharedPreferencesHelper
import com.lordalin.de.fonic.data.user.UserSessionManager
import com.lordalin.de.fonic.ui.ThemeExtensions
import com.lordalin.de.fonic.ui.customtabs.CustomTabsHelper.buildDefaultCustomTabIntent
import com.lordalin.de.fonic.ui.customtabs.CustomTabsHelper.getPackageNameToUse
import com.lordalin.de.fonic.ui.customtabs.WebViewFallback
import com.lordalin.de.fonic.ui.helper.DialogHelper.Companion.openNoBrowserFoundDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Used to consolidating common logic across different activities.
 */
@Suppress("NullableBooleanElvis")
abstract class BaseActivity : AppCompatActivity() {
    /**
     * Used to track the disposable used for delaying the opening of an activity.
     */
    private var timerSubscription: Disposable? = null

    /** Gets the centrally managed state of the auth tokens. */
    protected val authTokenHolder: AuthTokenHolder by inject()

    /** Gets the manager for the user session. */
    protected val userSessionManager: UserSessionManager by inject()

    /** Access these preferences using the provider methods. */
    protected val sharedPreferencesHelper: SharedPreferencesHelper by inject()

    /**
     * Apply the selected theme from the
     * [SharedPreferencesHelper.getSelectedTheme] to current activity.
     */
    private fun applyNightMode() {
        val selectedTheme = sharedPreferencesHelper.getSelectedTheme()
        AppCompatDelegate.setDefaultNightMode(ThemeExtensions.INSTANCE.fromThemeToNightMode(selectedTheme))
    }

    /**
     * Minimum time in milliseconds before another activity is opened with delay.
     */
    private val minVisibleTimeMs = 1000

    /**
     * Gets the bundle marking the origin of the opening, taken from the shortcut
     * or, if that is empty, from the deep link.
     * @param deepLink [String] used as origin source of deepLink.
     * @param shortcut [String] used as origin source of shortcut.
     * @return [Bundle] with the origin, or null if both are empty.
     */
    fun getShortcutOrDeepLinkBundle(
        deepLink: String?,
        shortcut: String? = null,
    ): Bundle? {
        // Null is returned only when both sources are null or empty, so a bundle always holds a
        // non-empty origin.
        if (deepLink.isNullOrEmpty() and shortcut.isNullOrEmpty()) return null
        val bundle = Bundle()
        bundle.putString(
            "extra_opened_from_shortcut",
            shortcut.takeUnless { it.isNullOrEmpty() } ?: deepLink.orEmpty(),
        )
        return bundle
    }

    /**
     * Gets the URL decorated for use in a custom tab.
     * @param url to be decorated
     * @param titleIdentifier the identifier for the title of the screen
     * @return the decorated url
     */
    private fun getUrlForCustomTab(url: String, titleIdentifier: String?): String =
        when {
            // Values containing a slash, or the bonus key, are treated as paths and resolved
            // against the web host. A missing title identifier is passed as an empty string.
            url.contains("/") || url == getString(R.string.my_bonus) -> {
                when (titleIdentifier) {
                    null -> HostHelper.getWebUrl("", url)
                    else -> HostHelper.getWebUrl(titleIdentifier, url)
                }
            }

            // Only a user with an MSISDN gets it appended, and only for the listed purchase links.
            // Every other case gets just the appmode flag.
            userSessionManager.currentUser?.hasMsisdn() == true -> {
                // The double-bang is backed by hasMsisdn returning true in the check above.
                val msisdn = userSessionManager.currentUser!!.msisdn!!

                when (url) {
                    getString(R.string.select_contact),
                    getString(R.string.buy_internet_package),
                    getString(R.string.link_montly_internet),
                    getString(R.string.link_daily_internet),
                    getString(R.string.link_tv_streaming),
                    getString(R.string.link_music_streaming),
                    getString(R.string.link_messenger_apps),
                    getString(R.string.link_one_time_boost),
                    getString(R.string.link_roaming_packages),
                    getString(R.string.link_sms_packages),
                    getString(R.string.link_minutes_packages),
                    getString(R.string.link_buy_handy_packages) ->
                        HostHelper.appendMsisdnAndAppModeToUrl(url, msisdn)

                    else -> "$url?appmode=1"
                }
            }

            else -> "$url?appmode=1"
        }

    /**
     * Opens another activity with a delay. This method automatically finishes
     * the current activity.
     * @param elapsedTime elapsed time before possible delay
     * @param activity is the destination activity class reference.
     * @param bundle is the bundle needed to be passed to the receiving activity
     * instance.
     */
    protected fun openActivityWithDelay(
        elapsedTime: Long,
        activity: BaseActivity,
        bundle: Bundle?,
    ) {
        // Zero or negative elapsed time skips the timer and opens the destination at once, still
        // finishing this activity.
        if (elapsedTime <= 0L) {
            openAnotherActivity(activity, bundle, finishAfter = true)
            return
        }

        // Waits only the remainder of minVisibleTimeMs, e.g. elapsedTime 300 gives a 700 ms timer.
        // An elapsedTime above 1000 gives a negative delay, which the timer treats as immediate.
        timerSubscription = Observable.timer(minVisibleTimeMs - elapsedTime, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { openAnotherActivity(activity, bundle, finishAfter = true) },
                { Timber.d(it, "error while delaying opening of activity") },
            )
    }

    /**
     * Opens another activity and optionally finishes the current activity.
     * @param activity is the destination activity class reference.
     * @param bundle is the bundle needed to be passed to the receiving activity
     * instance.
     * @param finishAfter whether the current activity should finish after this
     * call
     */
    protected fun openAnotherActivity(
        activity: BaseActivity,
        bundle: Bundle?,
        finishAfter: Boolean,
    ) {
        // Only the class of the passed instance is used, so a new instance of that type is started
        // and the argument itself is never shown.
        val intent = Intent(this, activity.javaClass).apply {
            bundle?.let { putExtras(it) }
        }
        startActivity(intent)

        // Finishing comes after startActivity so the new activity is already queued when this one
        // closes.
        if (finishAfter) finish()
    }

    /**
     * Opens a URL in the users favorite browser.
     * @param url to open
     */
    protected fun openUrlInDefaultBrowser(url: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, url)
        val packageManager = packageManager ?: return

        // Checking resolution first shows the dialog without relying on the exception. The catch
        // still covers the handler disappearing between the check and the start.
        if (intent.resolveActivity(packageManager) == null) {
            openNoBrowserFoundDialog(this)
            return
        }

        try {
            startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            openNoBrowserFoundDialog(this)
        }
    }

    /**
     * Open the given url with the webview fallback
     * @param uri is the Uri that is to be opened in the webview
     */
    protected fun openUrlInWebView(uri: Uri) {
        WebViewFallback().openUri(this, uri)
    }

    /**
     * Shows the given URL in a custom tab.
     * @param url that should be shown to the user.
     * @param titleIdentifier the identifier for the title of the screen
     */
    fun showChromeCustomTab(url: String, titleIdentifier: String?) {
        // An empty URL is logged and ignored. Null is already ruled out by the parameter type.
        if (url.isEmpty()) {
            Timber.w("URL with null value was supplied to function")
            return
        }

        val decoratedUrl = getUrlForCustomTab(url, titleIdentifier)
        Timber.d("url: %s", decoratedUrl)

        val intentUri = Uri.parse(decoratedUrl)
        val builder = buildDefaultCustomTabIntent(
            this,
            userSessionManager.isLoggedIn(),
            ThemeExtensions.INSTANCE.getIsDarkModeEnabled(
                this,
                sharedPreferencesHelper.getSelectedTheme(),
            ),
        )

        val packageName = getPackageNameToUse(this)

        // With no package able to show custom tabs, the URL goes to the default browser instead.
        if (packageName == null) {
            openUrlInDefaultBrowser(intentUri)
        } else {
            // Pinning the package makes the launch fail with ActivityNotFoundException when that
            // package cannot handle it, which falls back to the browser.
            builder.intent.setPackage(packageName)
            try {
                builder.launchUrl(this, intentUri)
            } catch (e: ActivityNotFoundException) {
                openUrlInDefaultBrowser(intentUri)
            }
        }
    }

    /**
     * Shows the loading indicator.
     */
    fun showLoadingIndicator() {
        val decoredView = window.decorView?.rootView
        val view = decoredView?.findViewById<RelativeLayout>(R.id.loadingRootView)
        view?.run {
            visibility = View.VISIBLE
            // Bringing the view to the front and restoring alpha undoes an earlier fade from
            // hideLoadingIndicator.
            bringToFront()
            alpha = 1f
        }
    }

    /**
     * Hides the loading indicator.
     */
    fun hideLoadingIndicator() {
        val shortAnimationDuration = resources.getInteger(android.R.integer.config_shortAnimTime)

        (window.decorView?.rootView?.findViewById(R.id.loadingRootView) as RelativeLayout?)?.run {
            // The view fades out and is set to GONE only when the animation ends, so it keeps
            // occupying layout until then.
            animate()?.alpha(0f)?.setDuration(shortAnimationDuration.toLong())
                ?.setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        visibility = View.GONE
                    }
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The night mode must be set before super.onCreate so the delegate inflates this activity
        // with the chosen theme instead of recreating it afterwards.
        applyNightMode()
        super.onCreate(savedInstanceState)
        // Portrait is forced only where the resource flag is set, so configurations can differ per
        // device class.
        if (resources.getBoolean(R.bool.portrait_only)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onDestroy() {
        // Disposing here stops a pending timer from starting an activity and calling finish on a
        // destroyed one.
        if (timerSubscription?.isDisposed == false) timerSubscription?.dispose()
        super.onDestroy()
    }
}
