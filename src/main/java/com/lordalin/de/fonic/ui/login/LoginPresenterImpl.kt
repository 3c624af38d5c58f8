/*
 * Presents the login screen: it reads saved preferences into a weakly held view, starts the login
 * call through the auth use case, and turns each outcome into one view call. bindView must run
 * before any other method, because the view field is lateinit. login subscribes two consumers that
 * first check whether a view is still referenced. After that they pick the single message to show.
 * Every outcome other than success and the 418 case also clears the stored user for that msisdn.
 */
package com.lordalin.de.fonic.ui.login

import io.reactivex.disposables.Disposable

import io.reactivex.functions.Consumer

import com.lordalin.de.fonic.clearViewReference
import com.lordalin.de.fonic.data.auth.AuthErrorException
import com.lordalin.de.fonic.data.auth.domain.AuthResponse
import com.lordalin.de.fonic.data.auth.domain.AuthUseCase
import com.lordalin.de.fonic.data.preferences.SharedPreferencesHelper
import com.lordalin.de.fonic.data.tracking.SentryHelper
import com.lordalin.de.fonic.disposeIfNecessary
import com.lordalin.de.fonic.getErrorMessage
import com.lordalin.de.fonic.hasViewReference
import com.lordalin.de.fonic.is418Exception
import com.lordalin.de.fonic.isApiInternalErrorException
import com.lordalin.de.fonic.isApiUnavailableException
import com.lordalin.de.fonic.isOfType
import com.lordalin.de.fonic.isRetrofitExceptionTypeIoException
import com.lordalin.de.fonic.isUnauthorizedException

import java.lang.ref.WeakReference

class LoginPresenterImpl(
        internal var authUseCase: AuthUseCase,
        internal var sharedPreferencesHelper: SharedPreferencesHelper,
        private var sentryHelper: SentryHelper,
) : LoginPresenter {

    /**
     * Holds the current login subscription so that a new login or unbindView can hand it to
     * disposeIfNecessary.
     */
    private var loginSubscription: Disposable? = null

    /**
     * Reading this before bindView throws UninitializedPropertyAccessException, so bindView is a
     * precondition for every other method here.
     */
    private lateinit var loginView: WeakReference<LoginView>

    override fun bindView(view: LoginView) {
        loginView = WeakReference<LoginView>(view)
    }

    override fun unbindView() {
        // The view reference is cleared before the login subscription is passed to
        // disposeIfNecessary.
        loginView.clearViewReference()
        loginSubscription.disposeIfNecessary()
    }

    override fun onViewActive() {
        // The !! means this throws if the view has been cleared, so it must only be called while a
        // view is bound.
        loginView.get()!!.setSaveCredentialsView(sharedPreferencesHelper.getSaveCredentials())
        val msisdn = sharedPreferencesHelper.getMsisdnForLatestLoggedInUser()
        if (!msisdn.isNullOrEmpty()) {
            loginView.get()!!.showLatestLoggedInMsisdn(msisdn)
        }
    }

    /**
     * A response that is not SUCCESS is logged and the stored user is cleared. The view is always
     * shown CREDENTIALS_INVALID with an empty message, whatever the actual response was.
     */
    private fun getLoginSuccessfulConsumer(msisdn: String): Consumer<AuthResponse?> {
        return Consumer { loginResponse: AuthResponse? ->
            if (!loginView.hasViewReference()) {
                return@Consumer
            }
            if (loginResponse === AuthResponse.SUCCESS) {
                loginView.get()!!.loginSuccessful()
            } else {
                sentryHelper.logException(
                        AuthErrorException(loginResponse),
                        "login, successful, but no success $loginResponse"
                )
                authUseCase.clearLoggedInUser(msisdn, false)
                loginView.get()!!.loginFailed(AuthResponse.CREDENTIALS_INVALID, "")
            }
        }
    }

    /**
     * The order of the checks decides the outcome. A 418 only opens the migration view and keeps
     * the stored user; every other error clears it first.
     */
    private fun getLoginFailedConsumer(msisdn: String): Consumer<Throwable?> {
        return Consumer { loginError: Throwable? ->
            if (!loginView.hasViewReference()) {
                return@Consumer
            }
            when {
                loginError!!.is418Exception() -> {
                    loginView.get()!!.showMigrationView()
                }
                else -> {
                    authUseCase.clearLoggedInUser(msisdn, false)
                    when {
                        loginError.isApiInternalErrorException() -> {
                            loginView.get()?.loginFailed(AuthResponse.OTHER, "")
                        }
                        loginError.isApiUnavailableException() -> {
                            loginView.get()!!.loginFailed(AuthResponse.MAINTENANCE_MODE, "")
                        }
                        loginError.isRetrofitExceptionTypeIoException() -> {
                            loginView.get()!!.loginFailed(AuthResponse.INTERNET_CONNECTION, "")
                        }
                        else -> {
                            // Only errors that reach this branch are sent to Sentry. The error's
                            // userMessage, or an empty string when it is null, becomes the text
                            // shown to the user.
                            val errorMessage = loginError.getErrorMessage()
                            val message = errorMessage.userMessage ?: ""

                            sentryHelper.logException(AuthErrorException(errorType = null, cause = loginError), "login failed with error message $errorMessage")

                            // The error types are tested before the HTTP status. For example, an
                            // unauthorized error typed login_verification_rejected with message
                            // "X" reaches loginFailed(OTHER, "X"), not CREDENTIALS_INVALID.
                            when {
                                errorMessage.isOfType("login_verification_pending") -> {
                                    loginView.get()!!.showLoginVerificationDialog(true)
                                }
                                errorMessage.isOfType("login_verification_in_progress") -> {
                                    loginView.get()!!.showLoginVerificationDialog(false)
                                }
                                errorMessage.isOfType("login_verification_rejected") -> {
                                    loginView.get()!!.loginFailed(AuthResponse.OTHER, message)
                                }
                                errorMessage.isOfType("login_with_wrong_brand") -> {
                                    loginView.get()!!.showWrongBrandDialog()
                                }
                                // An unauthorized error with an empty message skips this branch
                                // and falls through to loginFailed(OTHER, "").
                                loginError.isUnauthorizedException() && message.isNotEmpty() -> {
                                    loginView.get()!!.loginFailed(AuthResponse.CREDENTIALS_INVALID, message)
                                }
                                message.isNotEmpty() -> {
                                    loginView.get()!!.loginFailed(AuthResponse.OTHER, message)
                                }
                                else -> {
                                    loginView.get()!!.loginFailed(AuthResponse.OTHER, "")
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun login(msisdn: String, password: String, saveCredentials: Boolean) {
        // The previous subscription is passed to disposeIfNecessary before the field is
        // overwritten. Otherwise this presenter would lose its only handle on it.
        loginSubscription.disposeIfNecessary()
        loginSubscription = authUseCase
                .login(msisdn, password, saveCredentials)
                .subscribe(
                        getLoginSuccessfulConsumer(msisdn),
                        getLoginFailedConsumer(msisdn)
                )
    }

    /**
     * This only stores the preference. The choice actually sent with a login is the
     * saveCredentials argument of login.
     */
    override fun updateSaveCredentialsValue(saveCredentials: Boolean) {
        sharedPreferencesHelper.setSaveCredentials(saveCredentials)
    }

    override fun onDestroyView() {
        // nothing to do here
    }
}
