/*
 * Builds the multi-user account list and handles switching and removing users, reporting back to a
 * weakly held view. getLogins reads saved logins and names, avatars and token flags from
 * preferences, takes the active user from the session manager, and sends the view one item per
 * login with the active user first. changeLogin and onDismiss hand an msisdn to the auth use case
 * to switch users. bindView must be called before getLogins or changeLogin, because both read the
 * lateinit view reference.
 */
package com.lordalin.de.fonic.ui.account.multiuser

import androidx.annotation.VisibleForTesting
import com.lordalin.de.fonic.clearViewReference
import com.lordalin.de.fonic.hasViewReference
import com.lordalin.de.fonic.data.auth.domain.AuthUseCase
import com.lordalin.de.fonic.data.preferences.SharedPreferencesHelper
import com.lordalin.de.fonic.data.user.UserSessionManager
import com.lordalin.de.fonic.ui.account.multiuser.list.LoginItem

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashSet

class MultiUserPresenterImpl(
    userSessionManager: UserSessionManager,
    sharedPreferencesHelper: SharedPreferencesHelper,
    authUseCase: AuthUseCase
) : MultiUserPresenter {

    /**
     * Held weakly so the presenter does not keep the view alive; reading it before bindView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var multiUserView: WeakReference<MultiUserView>
    @VisibleForTesting
    internal var userSessionManager: UserSessionManager = userSessionManager
    @VisibleForTesting
    internal var sharedPreferencesHelper: SharedPreferencesHelper = sharedPreferencesHelper
    @VisibleForTesting
    internal var authUseCase: AuthUseCase = authUseCase

    override fun changeLogin(loginItem: LoginItem) {
        val msisdn = loginItem.msisdn
        authUseCase.switchUser(msisdn)
        // The switch runs even when the view is gone; only the notification depends on the view.
        if (hasViewReference(multiUserView)) {
            multiUserView.get()?.loginHasChanged()
        }
    }

    /**
     * The result is the current user flagged true, then every other saved login flagged false; for
     * saved {A, B, C} with current B, that is B first, then A and C in set order.
     */
    override fun getLogins() {
        if (!hasViewReference(multiUserView)) {
            return
        }

        val savedLogins = sharedPreferencesHelper.getSavedLogins()
        val currentUser = userSessionManager.currentUser
        // A current user must exist here, or this throws.
        val currentUserMsisdn = currentUser!!.msisdn
        // A copied set, so removing the current msisdn leaves the preferences' set untouched and
        // duplicates collapse.
        val savedLoginsMinusCurrentUser = HashSet(savedLogins)
        savedLoginsMinusCurrentUser.remove(currentUserMsisdn)

        val loginItems = ArrayList<LoginItem>()

        val currentUserName = sharedPreferencesHelper.getNameForMsisdn(currentUserMsisdn)
        val currentUserAvatarPath = sharedPreferencesHelper.getAvatarPathForMsisdn(currentUserMsisdn!!)
        val currentUserInvalidToken = sharedPreferencesHelper.getTokenInvalidForMsisdn(currentUserMsisdn)

        loginItems.add(
            LoginItem(currentUserName, currentUserMsisdn, true, currentUserAvatarPath, currentUserInvalidToken)
        )

        for (savedLogin in savedLoginsMinusCurrentUser) {
            val name = sharedPreferencesHelper.getNameForMsisdn(savedLogin)
            val avatarPath = sharedPreferencesHelper.getAvatarPathForMsisdn(savedLogin!!)
            val invalidToken = sharedPreferencesHelper.getTokenInvalidForMsisdn(savedLogin)
            loginItems.add(LoginItem(name, savedLogin, false, avatarPath, invalidToken))
        }

        multiUserView.get()?.showLogins(loginItems)
    }

    override fun onDestroyView() {
        // nothing to do here
    }

    /**
     * When the active user's token is flagged invalid, switchUser is called again with that same
     * msisdn.
     */
    override fun onDismiss() {
        val user = userSessionManager.currentUser
        if (user != null && user.tokenInvalid) {
            val msisdn = userSessionManager.currentUser?.msisdn
            msisdn?.let {
                authUseCase.switchUser(it)
            }
        }
    }

    /**
     * The view is not refreshed here; a caller must request getLogins again to see the change.
     */
    override fun removeLogin(msisdn: String) {
        userSessionManager.removeUser(msisdn)
    }

    override fun unbindView() {
        // This guard lets unbind run safely even if bindView was never called.
        if (::multiUserView.isInitialized) {
            multiUserView.clearViewReference()
        }
    }

    override fun bindView(view: MultiUserView) {
        // Each call replaces any earlier reference.
        multiUserView = WeakReference(view)
    }

}
