package com.lordalin.de.fonic.ui.login;

import com.lordalin.de.fonic.data.auth.domain.AuthResponse;
import com.lordalin.de.fonic.ui.base.BaseView;

public interface LoginView extends BaseView {

    /**
     * loginMsisdn is the number the failed attempt used, so the view can show it with the failure.
     */
    void loginFailed(AuthResponse authResponse, String loginMsisdn);

    void loginSuccessful();

    void showLatestLoggedInMsisdn(String msisdn);

    void setSaveCredentialsView(boolean saveCredentials);

    void showWrongBrandDialog();

    /**
     * isMigrated tells the dialog whether the account has already been migrated.
     */
    void showLoginVerificationDialog(boolean isMigrated);

    void showMigrationView();
}
