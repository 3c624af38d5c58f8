/*
 * Declares what the logout dialog presenter can ask its view to do: prepare itself, show a list of
 * logins, open the login screen or switch accounts.
 */
package com.lordalin.de.fonic.ui.account.multiuser.logoutdialog;

import com.lordalin.de.fonic.ui.account.multiuser.list.LoginItem;
import com.lordalin.de.fonic.ui.base.BaseView;

import java.util.List;

/**
 * View for the LogoutDialogPresenter
 */
public interface LogoutDialogView extends BaseView {

    void prepareView();

    void showLogins(List<LoginItem> items);

    void gotoLoginActivity();

    void switchAccounts();
}
