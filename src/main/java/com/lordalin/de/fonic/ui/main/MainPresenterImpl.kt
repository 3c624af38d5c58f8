/*
 * Presenter for the main screen. It holds the view weakly and reacts to three auth notifiers while
 * the screen is resumed: account switches, token invalidation and the migration prompt. It drops
 * those subscriptions again on pause. It also decides when biometric re-auth is due, opens a
 * sunset view when one is active, deletes scan images and routes shortcut paths to views. bindView
 * must run before any other call, because every handler reads the lateinit mainView.
 */
package com.lordalin.de.fonic.ui.main

import com.lordalin.de.fonic.data.auth.domain.AuthUseCase
import com.lordalin.de.fonic.data.helper.ScanHelper
import com.lordalin.de.fonic.data.preferences.SharedPreferencesHelper
import com.lordalin.de.fonic.data.sunset.SunsetUseCase
import com.lordalin.de.fonic.data.tracking.Events
import com.lordalin.de.fonic.data.tracking.SentryHelper
import com.lordalin.de.fonic.ui.AdditionalTargets
import com.lordalin.de.fonic.ui.DeeplinkDataHolder
import com.lordalin.de.fonic.clearViewReference
import com.lordalin.de.fonic.disposeIfNecessary
import com.lordalin.de.fonic.hasViewReference
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.File
import java.lang.ref.WeakReference
import timber.log.Timber

class MainPresenterImpl(
    private val sharedPreferencesHelper: SharedPreferencesHelper,
    private val trackingHelper: SentryHelper,
    private val authUseCase: AuthUseCase,
    private val sunsetUseCase: SunsetUseCase
) : MainPresenter {

    private var accountChangedDisposable: Disposable? = null
    private var tokenInvalidDisposable: Disposable? = null
    private var userMigrationDisposable: Disposable? = null

    private var mainSubscription: Disposable? = null
    /**
     * Reading this before bindView throws UninitializedPropertyAccessException. get() returns null
     * once the view is cleared or collected, so most view calls use ?. and are skipped then.
     */
    private lateinit var mainView: WeakReference<MainView>

    override fun bindView(view: MainView) {
        mainView = WeakReference(view)
    }

    override fun unbindView() {
        mainView.clearViewReference()
        // Only mainSubscription is disposed here; the three auth subscriptions are released in
        // onPause.
        disposeIfNecessary(mainSubscription)
    }

    override fun onResume() {

        // Disposing first means a repeated onResume without onPause replaces the old subscription
        // rather than adding a second one that would deliver each event twice.
        disposeIfNecessary(accountChangedDisposable)
        accountChangedDisposable = authUseCase.accountChangedNotifier
                .subscribe({
                    onAccountSwitch()
                }, Timber::e)

        disposeIfNecessary(tokenInvalidDisposable)
        // Results are moved to the main thread because the handler opens or closes a dialog.
        tokenInvalidDisposable = authUseCase.tokenInvalidNotifier
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ user ->
                    user?.msisdn?.let { msisdn ->
                        if (user.tokenInvalid) {
                            // This is reached only for a non-null user with a non-null msisdn;
                            // otherwise the emission changes nothing on screen.
                            Timber.d("Authproblem: tokeninvalid true")
                            mainView.get()?.openConfirmAccountDialog(msisdn)
                        } else {
                            Timber.d("Authproblem: tokeninvalid false")
                            mainView.get()?.closeConfirmAccountDialog()
                        }
                    }
                }, Timber::e)

        disposeIfNecessary(userMigrationDisposable)
        userMigrationDisposable = authUseCase.showUserMigrationNotifier
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { value ->
                    Timber.d("showUserMigrationNotifier $value")
                    // The comparison with true makes null and false do nothing; this subscriber
                    // never closes the migration view.
                    if (value == true) {
                        Timber.d("Show Migration View")
                        mainView.get()?.openMigrationView()
                    }
                },
                { error -> Timber.e(error) }
            )
    }

    override fun onPause() {
        disposeIfNecessary(accountChangedDisposable)
        disposeIfNecessary(tokenInvalidDisposable)
        disposeIfNecessary(userMigrationDisposable)
    }

    override fun onDestroyView() {

    }

    /**
     * With biometrics disabled it returns before checking idle time. With biometrics enabled, 59
     * idle minutes does nothing and 60 or more requests fingerprint auth.
     */
    override fun checkIsFingerprintAuthRequired(idleMinutes: Int) {
        if (!sharedPreferencesHelper.getBiometricAuthEnabled()) {
            return
        }
        if (idleMinutes >= 60) {
            mainView.get()!!.fingerprintAuthIsRequired()
        }
    }

    /**
     * Any Exception from getSunset is logged and swallowed, so the caller never sees it and no
     * view opens.
     */
    override suspend fun checkSunset() {
        try {
            val sunset = sunsetUseCase.getSunset()
            if (sunset.active) {
                mainView.get()?.openSunsetView(sunset)
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    override fun deleteBarcodeScanImages(picturesDir: File) {
        ScanHelper.deleteScanImages(picturesDir)
    }

    /*
     * Handles shortcut and deeplink paths; the first path segment selects the target view.
     */

    override fun handleShortcutPath(path: String?) {
        // Paths arriving before bindView, or after the view is cleared, are ignored.
        if (!hasViewReference(mainView)) {
            return
        }
        path?.let {
            if (path.isNotEmpty()) {
                // For example, "Tarife/5g" gives keys ["Tarife", "5g"]. The first key matches the
                // tariffs branch case-insensitively. A path starting with "/" yields an empty
                // first key, which matches no branch.
                val keys = path.split("/")
                val first = keys.first()
                // Every non-empty path is logged, including ones that match no branch and cause no
                // navigation.
                trackingHelper.logEvent(Events.SHORTCUT_USED, path)
                when {
                    first.equals("tariffs", true) || first.equals("tarife", true) -> {
                        handleTariffsDeeplink(keys)
                    }
                    first.equals("help", true) || first.equals("hilfe", true) -> {
                        mainView.get()?.gotoHelpView()
                    }
                    first.equals("topup", true) || first.equals("aufladen", true) -> {
                        mainView.get()?.gotoTopupView()
                    }
                    first.equals("account", true) || first.equals("konto", true) -> {
                        mainView.get()?.gotoAccountView()
                    }
                    first.equals("home", true) || first.equals("main", true) || first.equals("status", true) -> {
                        mainView.get()!!.gotoHomeView()
                    }
                    first.equals("migration", true) -> {
                        mainView.get()!!.openMigrationView()
                    }
                }
            }
        }
    }

    private fun handleTariffsDeeplink(keys: List<String>) {
        // This contains check is case-sensitive, unlike the first-segment match, so "5G" does not
        // set the target.
        if (keys.contains("5g")) {
            // The target is stored before gotoBookableContentView is called.
            DeeplinkDataHolder.set(AdditionalTargets.BOOKABLE_CONTENT_5G)
        }
        mainView.get()?.gotoBookableContentView()
    }

    private fun onAccountSwitch() {
        mainView.get()?.onAccountSwitch()
    }
}
