/*
 * Decides at app start whether to show the sunset screen, ask for biometrics, or silently refresh
 * the last user's token, and sends every outcome to a StartupView held through a weak reference.
 * initStartup loads feature flags, then the sunset state, then calls checkFingerprintAuth, which
 * either asks the view for a fingerprint or calls loginLatestKnownUser directly; a fingerprint
 * success also ends in loginLatestKnownUser. The RxJava refresh reports to loginConsumer or
 * loginFailedConsumer, which choose home, login or migration. bindView must run before any other
 * call because startupView is lateinit, and unbindView clears the view and disposes the pending
 * subscription.
 */
package com.lordalin.de.fonic.ui.startup

import com.lordalin.de.fonic.data.auth.AuthErrorException
import com.lordalin.de.fonic.data.auth.domain.AuthResponse
import com.lordalin.de.fonic.data.auth.domain.AuthUseCase
import com.lordalin.de.fonic.data.featureflag.FeatureFlagUseCase
import com.lordalin.de.fonic.data.preferences.SharedPreferencesHelper
import com.lordalin.de.fonic.data.rating.RatingUseCase
import com.lordalin.de.fonic.data.sunset.SunsetUseCase
import com.lordalin.de.fonic.data.tracking.Events
import com.lordalin.de.fonic.data.tracking.SentryHelper
import com.lordalin.de.fonic.data.user.UserSessionManager
import com.lordalin.de.fonic.clearViewReference
import com.lordalin.de.fonic.disposeIfNecessary
import com.lordalin.de.fonic.getErrorMessage
import com.lordalin.de.fonic.hasViewReference
import com.lordalin.de.fonic.is418Exception
import com.lordalin.de.fonic.isApiInternalErrorException
import com.lordalin.de.fonic.isApiUnavailableException
import com.lordalin.de.fonic.isRetrofitExceptionTypeIoException
import com.lordalin.de.fonic.isUnauthorizedException
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.lang.ref.WeakReference
import timber.log.Timber

/**
 * @see [StartupPresenter]
 */
class StartupPresenterImpl(
    private val authUseCase: AuthUseCase,
    private val userSessionManager: UserSessionManager,
    private val sentryHelper: SentryHelper,
    private val sharedPreferencesHelper: SharedPreferencesHelper,
    private val ratingUseCase: RatingUseCase,
    private val featureFlagUseCase: FeatureFlagUseCase,
    private val sunsetUseCase: SunsetUseCase
) : StartupPresenter {

    /**
     * Reference to view
     *
     * Set in {@link #bindView} and cleared in {@link #unbindView}.
     * A weak reference is used to prevent leaks.
     */
    private lateinit var startupView: WeakReference<StartupView>

    /**
     * Login subscription
     */
    private var loginSubscription: Disposable? = null

    private fun checkFingerprintAuth() {
        if (!sharedPreferencesHelper.getBiometricAuthEnabled()) {
            loginLatestKnownUser()
        } else {
            // Does nothing if the view was already cleared; when biometrics are off the stored user
            // is logged in without a prompt.
            startupView.get()?.askForFingerprint()
        }
    }

    /**
     * msisdn may be null; in that case nothing is cleared, but the view is still told to show the
     * biometric error and open login.
     */
    private fun clearUserAndOpenLoginView() {
        // clear latest logged in user
        userSessionManager.getLatestLoggedInUser().msisdn?.let {
            authUseCase.clearLoggedInUser(it, true)
        }
        startupView.get()?.displayFingerprintErrorAndOpenLogin()
    }

    private suspend fun getFeatureFlags() {
        featureFlagUseCase.getFeatureFlags()
    }

    private fun loginLatestKnownUser() {
        // Only the latest subscription is kept, and unbindView disposes that one; the result goes
        // to loginConsumer or loginFailedConsumer.
        loginSubscription = authUseCase.refreshToken(true).subscribe(loginConsumer, loginFailedConsumer)
    }

    private fun openHomeView() {
        if (!startupView.hasViewReference()) {
            return
        }
        // The app-opened counter is raised only on this path, and only after the view is confirmed
        // present.
        ratingUseCase.increaseAppOpenedCounter()
        startupView.get()!!.openHomeView()
    }

    private fun openLoginView(errorMessage: String? = null) {
        startupView.get()?.openLoginView(errorMessage)
    }

    /**
     * @see [StartupPresenter.initStartup]
     */
    override suspend fun initStartup() {
        // Feature flags are awaited before the sunset check and sit outside the try, so a failure
        // there is not caught here. Any exception from getSunset falls back to the biometric or
        // token flow, as if no sunset were active.
        getFeatureFlags()
        try {
            val sunset = sunsetUseCase.getSunset()
            if (sunset.active) {
                startupView.get()?.openSunsetView(sunset)
            } else {
                checkFingerprintAuth()
            }
        } catch (e: java.lang.Exception) {
            Timber.e(e)
            checkFingerprintAuth()
        }
    }

    /**
     * @see [StartupPresenter.onViewActive]
     */
    override fun onViewActive(openedByWidget: Boolean?) {
        // openedByWidget is nullable because the activity passes the result of a safe call; null
        // counts as not opened by a widget.
        if (openedByWidget == true) {
            sentryHelper.logEvent(Events.WIDGET_OPEN)
        }
    }

    override fun setWeakPasswordDialogShown() {
        userSessionManager.setWeakPasswordDialogShownForUser()
    }

    override fun fingerprintSuccess() {
        loginLatestKnownUser()
    }

    override fun fingerPrintFailure(code: Int, errorText: String) {
        when (code) {
            // These two codes cancel the prompt and finish the activity, with no logging and no
            // login screen; every other code is logged first.
            3, 5 -> startupView.get()?.resetFingerprint()
            else -> {
                sentryHelper.logException(AuthErrorException(null), "fingerPrintFailure, go to login view code: $code, message: $errorText")
                when (code) {
                    10 -> {
                        Timber.d("biometric: offer biometric auth")
                        // open login and offer biometric login
                        startupView.get()?.openLoginView(true)
                    }
                    // These codes remove the stored user before login. For other codes the text
                    // decides: e.g. code 7 with a non-empty text clears the user, while code 7
                    // with an empty text opens login and keeps the user.
                    4, 8, 11, 12, 13 -> clearUserAndOpenLoginView()
                    else ->
                        if (errorText.isNotEmpty()) {
                            clearUserAndOpenLoginView()
                        } else {
                            openLoginView()
                        }
                }
            }
        }
    }

    /**
     * Consumer for {@link @loginSubscription}
     */
    private val loginConsumer: Consumer<AuthResponse?>
        get() = Consumer {
            // A result that arrives when the view is gone is ignored.
            if (startupView.hasViewReference()) {
                Timber.d("loginConsumer AuthResponse: %s", it)
                when (it) {
                    AuthResponse.SUCCESS -> {
                        openHomeView()
                    }
                    // Invalid credentials still lead home and are only logged; any other response
                    // logs the user out with false and opens login without a message.
                    AuthResponse.CREDENTIALS_INVALID -> {
                        sentryHelper.logException(AuthErrorException(it), "startup, invalid credentials, go to home")
                        openHomeView()
                    }
                    else -> {
                        authUseCase.logout(false)
                        sentryHelper.logException(AuthErrorException(it), "startup, something went wrong, go to login view $it")
                        openLoginView()
                    }
                }
            }
        }

    /**
     * Consumer for {@link @loginSubscription}
     */
    private val loginFailedConsumer: Consumer<Throwable>
        get() = Consumer { throwable ->
            if (startupView.hasViewReference()) {
                // Every failure handled while the view is present resets the rating state and is
                // logged. The branches below are tried in order, so the first match wins.
                Timber.e(throwable, "loginFailedConsumer")
                ratingUseCase.resetAfterUpdate()

                sentryHelper.logException(AuthErrorException(null, throwable), "startup, login failed consumer")
                when {
                    throwable.is418Exception() ->
                        startupView.get()!!.openMigrationView()
                    // This branch calls the view directly, so unlike the other home branches it
                    // does not raise the app-opened counter.
                    throwable.isUnauthorizedException() ->
                        startupView.get()!!.openHomeView()
                    throwable.isApiUnavailableException() ->
                        // the API is not reachable, so open home and do not display an error on login screen
                        openHomeView()
                    // Only the login_unknown_error code opens login with the server's user
                    // message; an internal error with any other code goes home.
                    throwable.isApiInternalErrorException() ->
                        if (throwable.getErrorMessage().errorCode == "login_unknown_error") {
                            // open login with the error message, so the user can try to login again
                            openLoginView(throwable.getErrorMessage().userMessage)
                        } else {
                            openHomeView()
                        }
                    throwable.isRetrofitExceptionTypeIoException() ->
                        // check failed because API was not reachable
                        openHomeView()
                    else ->
                        openLoginView(throwable.getErrorMessage().userMessage)
                }
            }
        }

    /**
     * @see [StartupPresenter.unbindView]
     */
    override fun unbindView() {
        startupView.clearViewReference()
        // Disposing here keeps a pending refresh from reaching the consumers after the activity is
        // destroyed.
        loginSubscription.disposeIfNecessary()
    }

    /**
     * @see [StartupPresenter.bindView]
     */
    override fun bindView(view: StartupView) {
        startupView = WeakReference(view)
    }

    override fun onDestroyView() {
        // nothing to do
    }
}
