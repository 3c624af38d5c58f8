/*
 * Declares the calls the logout dialog makes on its presenter: view creation, dismissal, logging
 * out all accounts, a tap on one login, and loading logins from an endpoint.
 */
package com.lordalin.de.fonic.ui.account.multiuser.logoutdialog;

import com.lordalin.de.fonic.ui.account.multiuser.list.LoginItem;
import com.lordalin.de.fonic.ui.base.BasePresenter;

/**
 * Presenter for the LogoutdialogFragment
 */
public interface LogoutDialogPresenter extends BasePresenter<LogoutDialogView> {

    void onViewCreated();

    void onDismiss();

    void onLogoutAllClicked();

    void onLoginClicked(LoginItem loginItem);

    void getLogins(String endpoint);
}
