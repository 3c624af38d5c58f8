/*
 * Presenter contract for adding an account: view setup, avatar selection, and credential login.
 */
package com.lordalin.de.fonic.ui.account.multiuser.addaccount;

import com.lordalin.de.fonic.ui.base.BasePresenter;

public interface AddAccountPresenter extends BasePresenter<AddAccountView> {

    void onImageUrlReceived(String avatarPath);

    void onLoginClick(String name, String msisdn, String password);

    void onViewCreated();
}
