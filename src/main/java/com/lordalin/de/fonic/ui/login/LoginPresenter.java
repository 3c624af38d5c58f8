/*
 * Declares the login screen's actions: logging in with number, password and save choice, view
 * activation, and toggling credential saving.
 */
package com.lordalin.de.fonic.ui.login;

import com.lordalin.de.fonic.ui.base.BasePresenter;

public interface LoginPresenter extends BasePresenter<LoginView> {

    void login(String msisdn, String password, boolean saveCredentials);

    void onViewActive();

    void updateSaveCredentialsValue(boolean saveCredentials);
}
