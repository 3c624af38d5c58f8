/*
 * Presenter contract for the account screen: activation and logout requests.
 */
package com.lordalin.de.fonic.ui.account;

import com.lordalin.de.fonic.ui.base.BasePresenter;

public interface AccountPresenter extends BasePresenter<AccountView> {

    void onFragmentActive();
    void logout();
}
