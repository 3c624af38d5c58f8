/*
 * View contract that receives the current user for the renewal screen header.
 */
package com.lordalin.de.fonic.ui.error.renewsession;

import com.lordalin.de.fonic.data.user.FonicUser;
import com.lordalin.de.fonic.ui.base.BaseView;

public interface RenewSessionView extends BaseView {

    void setUserInfo(FonicUser user);
}
