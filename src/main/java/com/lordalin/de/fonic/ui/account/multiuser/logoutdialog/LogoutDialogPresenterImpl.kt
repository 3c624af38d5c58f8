/*
 * Backs the logout dialog: it builds the list of stored logins without the active one, switches to
 * a chosen login after removing the current user, switches a user with an invalid token back in on
 * dismiss, and logs all users out. The view is held only through a WeakReference, so any view call
 * is silently skipped once the view has been collected. bindView must run before every other
 * method, or reading the lateinit reference throws.
 */
package com.lordalin.de.fonic.ui.account.multiuser.logoutdialog

import com.lordalin.de.fonic.data.auth.domain.AuthUseCase
import com.lordalin.de.fonic.data.user.UserSessionManager
import com.lordalin.de.fonic.ui.account.multiuser.list.LoginItem
import java.lang.ref.WeakReference

class LogoutDialogPresenterImpl(private val userSessionManager: UserSessionManager,
                                private val authUseCase: AuthUseCase) : LogoutDialogPresenter {

    private lateinit var logoutDialogView: WeakReference<LogoutDialogView>

    // region LogoutDialogPresenter interface implementations

    override fun onViewCreated() {
        logoutDialogView.get()?.prepareView()
    }

    override fun getLogins(msisdn: String?) {
        // Get "finished" login user
        val currentActiveMsisdn = msisdn ?: userSessionManager.currentUser?.msisdn

        val previousLogins = userSessionManager.getAllLogins()

        val allLoginsList = mutableListOf<LoginItem>()

        previousLogins.forEach { loginItem ->
            if (loginItem.msisdn != currentActiveMsisdn) {
                allLoginsList.add(loginItem)
            }
        }
        logoutDialogView.get()?.showLogins(allLoginsList)
    }

    override fun onLoginClicked(loginItem: LoginItem) {
        // Remove Current User (This might be tokenExpired User)
        userSessionManager.currentUser?.msisdn?.let { currentMsisdn ->
            userSessionManager.removeUser(currentMsisdn)
        }
        authUseCase.switchUser(loginItem.msisdn)
        logoutDialogView.get()?.switchAccounts()
    }

    override fun onDismiss() {
        // Switch to the current user again if its token is invalid
        if (userSessionManager.currentUser?.tokenInvalid == true) {
            userSessionManager.currentUser?.msisdn?.let { currentMsisdn ->
                authUseCase.switchUser(currentMsisdn)
            }
        }
    }

    override fun onDestroyView() {
    }

    override fun bindView(view: LogoutDialogView) {
        // Connecting via weak reference
        logoutDialogView = WeakReference(view)
    }

    override fun unbindView() {
    }

    override fun onLogoutAllClicked() {
        // The auth logout runs first, then the local sessions are cleared, and only then is the
        // view sent to the login screen.
        authUseCase.logout(true)
        userSessionManager.logoutAllUsers()
        logoutDialogView.get()?.gotoLoginActivity()
    }

    // endregion LogoutDialogPresenter interface implementations
}
