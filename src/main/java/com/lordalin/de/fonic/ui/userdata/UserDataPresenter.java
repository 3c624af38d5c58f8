/*
 * Actions of the user data screen: SEPA mandate preview, bank data and e-mail address updates.
 */
package com.lordalin.de.fonic.ui.userdata;

import com.lordalin.de.fonic.ui.base.BasePresenter;

public interface UserDataPresenter extends BasePresenter<UserDataView> {

    void getSepaMandatePreview();

    void setBankData(String accountId, String bic);

    void submitEmailAddress(String email);
}
