/*
 * Presenter contract for the multi-user sheet: listing, switching, removing logins, and dismissal
 * notification.
 */
package com.lordalin.de.fonic.ui.account.multiuser;

import com.lordalin.de.fonic.ui.account.multiuser.list.LoginItem;
import com.lordalin.de.fonic.ui.base.BasePresenter;

public interface MultiUserPresenter extends BasePresenter<MultiUserView> {

    void changeLogin(LoginItem loginItem);

    void getLogins();

    void onDismiss();

    void removeLogin(String msisdn);
}
