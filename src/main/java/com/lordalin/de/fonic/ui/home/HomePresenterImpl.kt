/*
 * Drives the home screen: it loads home info through a use case, adds the current roaming promo
 * flag, and sends the result to a view held through a weak reference. It also runs single actions
 * for the view: SIM activation, tariff option deactivation and comfort top-up setup. It keeps
 * one-off prompt and alert state in shared preferences. Each Rx subscription has its own
 * Disposable field. The home-info subscription is released in unbindView, and the account-change
 * and action subscriptions in onDestroyView. onFragmentActive listens for account changes, and
 * each change forces a fresh home-info load.
 */
package com.lordalin.de.fonic.ui.home

import com.lordalin.de.fonic.clearViewReference
import com.lordalin.de.fonic.data.activation.domain.ActivationUseCase
import com.lordalin.de.fonic.data.auth.api.AuthTokenHolder
import com.lordalin.de.fonic.data.auth.domain.AuthUseCase
import com.lordalin.de.fonic.data.featureflag.FeatureFlagResponse
import com.lordalin.de.fonic.data.featureflag.FeatureFlagUseCase
import com.lordalin.de.fonic.data.footnote.FootnoteRepository
import com.lordalin.de.fonic.data.homeinfo.api.EmailVerificationStatus
import com.lordalin.de.fonic.data.homeinfo.domain.HomeInfoUseCase
import com.lordalin.de.fonic.data.preferences.SharedPreferencesHelper
import com.lordalin.de.fonic.data.tariffdetails.domain.TariffDetailsUseCase
import com.lordalin.de.fonic.data.topup.domain.TopupUseCase
import com.lordalin.de.fonic.data.user.FonicUser
import com.lordalin.de.fonic.data.user.UserSessionManager
import com.lordalin.de.fonic.disposeIfNecessary
import com.lordalin.de.fonic.getErrorKind
import com.lordalin.de.fonic.getErrorMessage
import com.lordalin.de.fonic.hasViewReference
import com.lordalin.de.fonic.ui.error.ErrorMessage
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.lang.ref.WeakReference
import timber.log.Timber

class HomePresenterImpl(
    private var homeInfoUseCase: HomeInfoUseCase,
    private var userSessionManager: UserSessionManager,
    private val authUseCase: AuthUseCase,
    private val sharedPreferencesHelper: SharedPreferencesHelper,
    private val authTokenHolder: AuthTokenHolder,
    private val activationUseCase: ActivationUseCase,
    private val tariffDetailsUseCase: TariffDetailsUseCase,
    private val topupUseCase: TopupUseCase,
    private val footnoteRepository: FootnoteRepository,
    private val featureFlagUseCase: FeatureFlagUseCase
) : HomePresenter {

    /**
     * Weak so the presenter does not keep the view alive. bindView must run before any method that
     * calls homeView.get(), because reading an uninitialized lateinit property throws.
     */
    private lateinit var homeView: WeakReference<HomeView>
    private var homeSubscription: Disposable? = null
    private var tempHomeInfoResponse: HomeViewData? = null
    private var accountChangedDisposable: Disposable? = null
    private var activationDisposable: Disposable? = null
    private var deactivateTariffOptionDisposable: Disposable? = null
    private var enableComfortPaymentDisposable: Disposable? = null

    override fun bindView(view: HomeView) {
        homeView = WeakReference(view)
    }

    override fun unbindView() {
        // unbindView can run before bindView. This guard avoids the exception that reading the
        // uninitialized lateinit would raise.
        if (::homeView.isInitialized) {
            homeView.clearViewReference()
        }
        // This releases only the home-info request; the other subscriptions are released in
        // onDestroyView.
        homeSubscription.disposeIfNecessary()
    }

    override fun getHomeInfo(forceRefresh: Boolean) {
        // Each call disposes the previous request before replacing the stored disposable, so an
        // earlier request cannot deliver to the view.
        homeSubscription.disposeIfNecessary()
        homeSubscription = homeInfoUseCase.getHomeInfo(forceRefresh)
            .subscribe(
                getHomeInfoLoadedConsumer(),
                getHomeInfoLoadErrorConsumer()
            )
    }

    private fun getHomeInfoLoadedConsumer(): Consumer<HomeViewData> {
        return Consumer<HomeViewData> { response ->
            Timber.d("Authproblem: homeInfoLoadedConsumer is called")
            // A response that arrives after the view is gone or cleared is dropped here, before
            // anything is stored or shown.
            if (!homeView.hasViewReference()) return@Consumer

            // The view gets a copy whose featureFlags is replaced by the roaming promo state read
            // at delivery time. The stored tempHomeInfoResponse keeps the response as the use case
            // emitted it.
            val homeViewDataWithFeatureFlags = response.copy(
                featureFlags = FeatureFlagResponse(
                    roamingPromo = featureFlagUseCase.getShouldShowRoamingPromoState()
                )
            )

            homeView.get()!!.homeInfoLoaded(homeViewDataWithFeatureFlags)
            tempHomeInfoResponse = response
            // The weak-password check runs again after every successful load, not only the first.
            checkShowWeakPasswordDialog()

            response.homeInfoResponse.emailVerificationStatus.let { verificationStatus ->
                if (verificationStatus != EmailVerificationStatus.VERIFIED) {
                    homeView.get()?.showEmailVerificationInfo(verificationStatus)
                }
            }
        }
    }

    private fun getHomeInfoLoadErrorConsumer(): Consumer<Throwable> {
        return Consumer<Throwable> { throwable ->

            if (!homeView.hasViewReference()) return@Consumer

            Timber.d(throwable, "Authproblem: homeInfoLoadErrorConsumer is called")
            // getErrorKind turns the throwable into the kind of error that the error view shows in
            // place of the content.
            val errorKind = getErrorKind(throwable)
            homeView.get()!!.showErrorView(errorKind)
        }
    }

    override fun getFootnote(footnoteId: Int?) {
        // A null id loads nothing. An empty result shows no dialog, and only the first footnote of
        // a longer list is shown.
        if (footnoteId == null) return
        footnoteRepository.getFootnote(footnoteId)
            .subscribe({
                if (it.isNotEmpty()) {
                    homeView.get()?.showFootNoteDialog(it.first())
                }
            }, { Timber.e(it) })
    }

    override fun onFragmentActive() {
        if (!homeView.hasViewReference()) return

        // With no current user, setUserInfo is skipped, but the account-change subscription below
        // is still set up.
        val user = userSessionManager.currentUser
        if (user != null) {
            homeView.get()?.setUserInfo(user)
        }

        // Account changes
        accountChangedDisposable.disposeIfNecessary()
        // Disposing first leaves only one listener when the fragment becomes active several times.
        // Each emitted user triggers a forced home refresh.
        accountChangedDisposable = authUseCase.accountChangedNotifier
            .subscribe(
                { refreshHomeAfterAccountChange(it) },
                { Timber.e(it) })
    }

    override fun onDestroyView() {
        accountChangedDisposable.disposeIfNecessary()
        enableComfortPaymentDisposable.disposeIfNecessary()
        activationDisposable.disposeIfNecessary()
        deactivateTariffOptionDisposable.disposeIfNecessary()
    }

    // ACCOUNT CHANGES
    private fun refreshHomeAfterAccountChange(user: FonicUser) {
        // User info
        homeView.get()?.setUserInfo(user)

        // Home info
        homeView.get()?.setRefreshing()
        // getHomeInfo disposes any request still in flight, so a load started before the account
        // change cannot overwrite the new account's data.
        getHomeInfo(forceRefresh = true)
    }

    // WEAK PASSWORD
    private fun shouldShowWeakPasswordDialog(): Boolean {
        // The dialog needs two things: it has not yet been shown for this user, and the token
        // holder reports a weak password. A null hasWeakPassword counts as not weak.
        if (userSessionManager.getWeakPasswordDialogShownStateForUser()) {
            return false
        }
        if (authTokenHolder.hasWeakPassword != true) {
            return false
        }
        return true
    }

    override fun checkShowWeakPasswordDialog() {
        if (shouldShowWeakPasswordDialog()) homeView.get()?.showWeakPasswordDialog()
    }

    override fun checkBiometricAuthReEnable() {
        if (sharedPreferencesHelper.getAskForBiometricAuthAfterLogin()) {
            homeView.get()?.askForBiometricAuthReEnable()
            // The flag is cleared right after asking, so the prompt appears once each time the
            // flag is set to true elsewhere.
            sharedPreferencesHelper.setAskForBiometricAuthAfterLogin(false)
        }
    }

    override fun setBiometricAuthEnabled() {
        sharedPreferencesHelper.setBiometricAuthEnabled(true)
    }

    // SIM ACTIVATION
    override fun submitSimCardActivation(activationCode: String) {
        // Without a current user that has an msisdn, this returns silently, before any loading
        // indicator is shown.
        if (userSessionManager.currentUser == null || !userSessionManager.currentUser!!.hasMsisdn()) return

        // The guard above has already checked currentUser for null and for hasMsisdn.
        val msisdn = userSessionManager.currentUser!!.msisdn!!
        homeView.get()?.showOrHideSimActivationLoadingIndicator(true)

        // A repeated submit cancels the earlier request, so only the latest activation reports
        // back.
        activationDisposable.disposeIfNecessary()
        activationDisposable = activationUseCase.submitSimActivation(msisdn, activationCode)
            .subscribe(
                {
                    homeView.get()?.showOrHideSimActivationLoadingIndicator(false)
                    homeView.get()?.showActivationSuccess()
                },
                getActivationErrorConsumer()
            )
    }

    private fun getActivationErrorConsumer(): Consumer<Throwable> {
        return Consumer<Throwable> { throwable ->
            if (!homeView.hasViewReference()) return@Consumer

            // The loading indicator is hidden before the error appears. If the view is gone,
            // nothing happens.
            homeView.get()?.showOrHideSimActivationLoadingIndicator(false)
            val errorMessage = ErrorMessage.fromThrowable(throwable)
            homeView.get()?.showActivationError(errorMessage)
        }
    }

    override fun getAlertWasShownAlready(alertId: Int): Boolean {
        // Alert ids are kept in shared preferences, and alertViewClosed marks one as shown, so the
        // state lasts beyond this presenter.
        return sharedPreferencesHelper.getAlertWasShownAlready(alertId)
    }

    override fun alertViewClosed(alertId: Int) {
        sharedPreferencesHelper.setAlertShownStatus(alertId)
    }

    // Tariff Option deactivate
    override fun deactivateTariffOption(tariffOptionId: String) {
        // On success the view is told the option was deactivated. On failure getErrorMessage
        // converts the throwable into the text the view shows.
        deactivateTariffOptionDisposable =
            tariffDetailsUseCase.disableTariffOption(tariffOptionId)
                .subscribe(
                    {
                        homeView.get()?.tariffOptionDeactivated()
                    },
                    {
                        val errorMessage = it.getErrorMessage()
                        homeView.get()?.showTariffOptionDeactivatedError(errorMessage)
                    }
                )
    }

    // Enable Comfort payment
    override fun enableComfortPayment() {
        // Same pattern as tariff deactivation: success and failure each go to their own view
        // callback, and errors become messages through getErrorMessage.
        enableComfortPaymentDisposable =
            topupUseCase.setupComfortTopup()
                .subscribe(
                    {
                        homeView.get()?.onComfortPaymentEnabled()
                    },
                    {
                        val errorMessage = it.getErrorMessage()
                        homeView.get()?.showEnableComfortPaymentError(errorMessage)
                    }
                )
    }

    // Roaming highlight card visibility
    override fun roamingCardClosed() {
        // The hide state is stored in the feature-flag use case. The roaming promo state is read
        // again on every home-info delivery.
        featureFlagUseCase.setShouldHideRoamingPromoState(true)
    }
}
