/*
 * Presenter contract for a stored login: fill the screen, log in with a password, or log out.
 */
package com.lordalin.de.fonic.ui.account.multiuser.confirmlogin;

import com.lordalin.de.fonic.ui.base.BasePresenter;

public interface ConfirmAccountPresenter extends BasePresenter<ConfirmAccountView> {
    void onViewCreated(String msisdn);
    void onLoginClick(String msisdn, String password);
    void onLogoutClick();
}
