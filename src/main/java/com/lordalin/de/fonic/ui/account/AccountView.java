/*
 * Callbacks the account presenter uses to navigate to login, show user data and confirm logout.
 */
package com.lordalin.de.fonic.ui.account;

import com.lordalin.de.fonic.data.user.FonicUser;
import com.lordalin.de.fonic.ui.base.BaseView;

public interface AccountView extends BaseView {

    void gotoLoginActivity();
    void setUserInfo(FonicUser user);
    void showLogoutDialog();
}
