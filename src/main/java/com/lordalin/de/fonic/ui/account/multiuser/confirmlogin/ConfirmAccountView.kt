/*
 * Contract for the confirm-login screen: filling the form, reporting the login outcome, and
 * opening the brand, verification and logout dialogs.
 */
package com.lordalin.de.fonic.ui.account.multiuser.confirmlogin

import com.lordalin.de.fonic.data.auth.domain.AuthResponse
import com.lordalin.de.fonic.ui.base.BaseView

interface ConfirmAccountView : BaseView {

    /**
     * name and avatarPath default to null, which the fragment shows as a placeholder name and no
     * avatar request.
     */
    fun prepareView(
        msisdn: String,
        name: String? = null,
        avatarPath: String? = null
    )

    fun loginSuccessful()

    /**
     * errorMessage may be empty, in which case a generic text is shown.
     */
    fun loginFailed(result: AuthResponse, errorMessage: String)

    fun showWrongBrandDialog()

    fun showLoginVerificationDialog(verificationPending: Boolean)

    fun gotoLoginActivity()

    fun showLogoutDialog()
}
