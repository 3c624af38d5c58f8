/*
 * Presenter for the account screen: it holds the fragment only through a WeakReference, fills the
 * header from the session's current user and keeps it current through an account-change
 * subscription, and picks the logout path from the login count. bindView must run before logout or
 * onFragmentActive, since accountView is lateinit and throws if read unset.
 */
package com.lordalin.de.fonic.ui.account

import com.lordalin.de.fonic.clearViewReference
import com.lordalin.de.fonic.data.auth.domain.AuthUseCase
import com.lordalin.de.fonic.data.rating.RatingUseCase
import com.lordalin.de.fonic.data.user.UserSessionManager
import com.lordalin.de.fonic.disposeIfNecessary
import com.lordalin.de.fonic.hasViewReference
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import timber.log.Timber

class AccountPresenterImpl(
    private val userSessionManager: UserSessionManager,
    private val authUseCase: AuthUseCase,
    private val ratingUseCase: RatingUseCase
) : AccountPresenter {

    private lateinit var accountView: WeakReference<AccountView>
    private var accountChangedDisposable: Disposable? = null

    override fun logout() {
        // With 2 or more logins the dialog is shown; with 1 or 0, every user is logged out and the
        // login screen opens.
        if (userSessionManager.getLoginCount() > 1) {
            accountView.get()?.showLogoutDialog()
        } else {
            authUseCase.logout()
            userSessionManager.logoutAllUsers(true)
            accountView.get()?.gotoLoginActivity()
        }
    }

    override fun onDestroyView() {
        accountChangedDisposable.disposeIfNecessary()
    }

    override fun onFragmentActive() {
        if (!accountView.hasViewReference()) {
            return
        }
        // currentUser must be non-null here or the !! throws.
        accountView.get()?.setUserInfo(userSessionManager.currentUser!!)
        ratingUseCase.increaseViewsOpenedCounter()

        // Disposing the previous subscription first keeps repeated resumes from stacking
        // subscribers.
        accountChangedDisposable.disposeIfNecessary()
        accountChangedDisposable =
            authUseCase.accountChangedNotifier.subscribe({
                accountView.get()!!.setUserInfo(it!!)
            }, {
                Timber.e(it)
            })
    }

    override fun unbindView() {
        // Guards against unbindView running when bindView never did, which would throw on the
        // lateinit.
        if (::accountView.isInitialized) {
            accountView.clearViewReference()
        }
    }

    override fun bindView(view: AccountView) {
        accountView = WeakReference(view)
    }
}
