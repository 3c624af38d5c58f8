/*
 * Calls the edit-account presenter makes on its screen: setup, avatar display, save confirmation
 * and navigation.
 */
package com.lordalin.de.fonic.ui.account.multiuser.editaccount;

import com.lordalin.de.fonic.ui.base.BaseView;

public interface EditAccountView extends BaseView {
    void prepareView();
    void goToLoginScreen();
    void loadAvatar(String imagePath);
    void onChangesSaved();
    void dismissFragment();
}
