/*
 * Presenter contract for the session renewal screen, adding one activation hook.
 */
package com.lordalin.de.fonic.ui.error.renewsession;

import com.lordalin.de.fonic.ui.base.BasePresenter;

public interface RenewSessionPresenter extends BasePresenter<RenewSessionView> {

    void onFragmentActive();
}
