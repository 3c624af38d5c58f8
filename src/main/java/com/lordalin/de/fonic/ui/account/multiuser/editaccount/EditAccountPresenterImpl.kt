/*
 * Holds the edit-account logic: it keeps a weak view reference and the last avatar path received,
 * and writes a login's name and avatar to preferences. It rebuilds the session user when the
 * edited login is the active one, and it removes logins. bindView must run before any other call
 * because the view reference is lateinit.
 */
package com.lordalin.de.fonic.ui.account.multiuser.editaccount

import com.lordalin.de.fonic.data.auth.domain.AuthUseCase
import com.lordalin.de.fonic.data.preferences.SharedPreferencesHelper
import com.lordalin.de.fonic.data.user.FonicUser
import com.lordalin.de.fonic.data.user.UserSessionManager

import java.lang.ref.WeakReference

class EditAccountPresenterImpl(
    val userSessionManager: UserSessionManager,
    val sharedPreferencesHelper: SharedPreferencesHelper,
    val authUseCase: AuthUseCase,

    ) : EditAccountPresenter {
    /**
     * Weak so a destroyed view is not kept alive; callbacks are skipped once it is gone.
     */
    private lateinit var view: WeakReference<EditAccountView>
    /**
     * First the stored avatar from prepareView, then any cropped image; saveChanges persists it.
     */
    private var avatarPath: String? = null

    override fun onViewCreated() {
        view.get()?.prepareView()
    }

    /**
     * If the active user's token is marked invalid, closing asks to switch to that same msisdn.
     */
    override fun onDismiss() {
        if (userSessionManager.currentUser?.tokenInvalid == true) {
            userSessionManager.currentUser?.msisdn?.let { authUseCase.switchUser(it) }
        }
    }

    override fun saveChanges(msisdn: String, name: String?) {
        // Null or empty values are not written, so an empty name keeps the stored name.
        if (!name.isNullOrEmpty()) {
            sharedPreferencesHelper.saveNameForMsisdn(msisdn, name)
        }

        if (!avatarPath.isNullOrEmpty()) {
            sharedPreferencesHelper.saveAvatarPathForMsisdn(msisdn, avatarPath!!)
        }

        val currentUser = userSessionManager.currentUser
        // Only the active session is rebuilt; for another login only preferences change. An empty
        // name or path keeps the session's value, as it keeps the stored one.
        if (currentUser?.msisdn == msisdn) {
            val updatedUser = FonicUser.Builder()
                .msisdn(msisdn)
                .accessToken(currentUser.accessToken)
                .autoLogin(currentUser.isAutoLogin)
                .name(if (name.isNullOrEmpty()) currentUser.name else name)
                .avatarPath(if (avatarPath.isNullOrEmpty()) currentUser.avatarPath else avatarPath)
                .build()
            userSessionManager.currentUser = updatedUser
            authUseCase.publishCurrentUserChanges()
        }
        view.get()?.onChangesSaved()
    }

    override fun bindView(view: EditAccountView) {
        this.view = WeakReference(view)
    }

    override fun unbindView() {
        //no-op
    }

    override fun onDestroyView() {
        //no-op
    }

    /**
     * Removing the active login with others left switches to the first remaining login and closes
     * the sheet. Removing the only login opens the login screen, and removing any other login just
     * closes the sheet. The count is read before removal, so more than one means first() still has
     * a login.
     */
    override fun onRemoveLogin(msisdn: String) {
        if (msisdn == userSessionManager.currentUser?.msisdn) {
            if (userSessionManager.getLoginCount() > 1) {
                userSessionManager.removeUser(msisdn, false)
                authUseCase.switchUser(
                    userSessionManager.getAllLogins().first().msisdn
                )
                view.get()?.dismissFragment()
            } else {
                userSessionManager.removeUser(msisdn, false)
                view.get()?.goToLoginScreen()
            }
        } else {
            userSessionManager.removeUser(msisdn, false)
            view.get()?.dismissFragment()
        }

    }

    override fun onImageUrlReceived(avatarPath: String?) {
        this.avatarPath = avatarPath
        // A null path still replaces the kept value but loads nothing.
        avatarPath?.let { view.get()?.loadAvatar(avatarPath) }
    }
}
