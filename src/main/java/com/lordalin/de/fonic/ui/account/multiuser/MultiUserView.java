/*
 * Callbacks the multi-user presenter uses to show the login list and close after a switch.
 */
package com.lordalin.de.fonic.ui.account.multiuser;

import com.lordalin.de.fonic.ui.account.multiuser.list.LoginItem;
import com.lordalin.de.fonic.ui.base.BaseView;

import java.util.ArrayList;

public interface MultiUserView extends BaseView {

    void loginHasChanged();

    void showLogins(ArrayList<LoginItem> logins);
}
