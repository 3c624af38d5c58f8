/*
 * Presenter contract for editing a stored login: lifecycle, dismissal, a picked image, saving name
 * and avatar, and removing a login.
 */
package com.lordalin.de.fonic.ui.account.multiuser.editaccount;

import com.lordalin.de.fonic.ui.base.BasePresenter;

public interface EditAccountPresenter extends BasePresenter<EditAccountView> {
    void onViewCreated();
    void onDismiss();
    void onImageUrlReceived(String imageUrl);
    void saveChanges(String name, String imagePath);
    void onRemoveLogin(String msisdn);
}
