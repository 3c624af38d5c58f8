/*
 * Callbacks the add-account presenter drives: avatar display, login success or failure with a
 * result and message, view setup, and the verification and wrong-brand dialogs.
 */
package com.lordalin.de.fonic.ui.account.multiuser.addaccount;

import com.lordalin.de.fonic.data.auth.domain.AuthResponse;
import com.lordalin.de.fonic.ui.base.BaseView;

public interface AddAccountView extends BaseView {
    void loadAvatar(String path);

    void loginFailed(AuthResponse result, String message);

    void loginSuccessful();

    void prepareView();

    void showLoginVerificationDialog(boolean verificationPending);

    void showWrongBrandDialog();

}
