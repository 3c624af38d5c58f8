package com.lordalin.de.fonic.ui.login;

import com.lordalin.de.fonic.data.auth.domain.AuthResponse;
import com.lordalin.de.fonic.ui.base.BaseView;

public interface LoginView extends BaseView {

    /**
     * message is the server's message for the failure, or empty when there is none.
     */
    void loginFailed(AuthResponse authResponse, String message);

    void loginSuccessful();

    void showLatestLoggedInMsisdn(String msisdn);

    void setSaveCredentialsView(boolean saveCredentials);

    void showWrongBrandDialog();

    /**
     * True when verification is pending, false when it is already in progress.
     */
    void showLoginVerificationDialog(boolean verificationPending);

    void showMigrationView();
}
