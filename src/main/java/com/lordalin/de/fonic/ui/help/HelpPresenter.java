/*
 * Declares the actions the help screen triggers on its presenter, which is bound to a HelpView
 * through BasePresenter and implemented by HelpPresenterImpl.
 */
package com.lordalin.de.fonic.ui.help;

import com.lordalin.de.fonic.ui.base.BasePresenter;

public interface HelpPresenter extends BasePresenter<HelpView> {
    void loadChatAvailability(boolean silent);

    void onFragmentActive(boolean openedFromLogin);

    void onRoamingClick();

    void setBiometricAuthState(boolean authState);

    void setUserDntStatus(boolean trackingEnabled);

    void themeSelectionDialogShouldBeOpened();

    void setTheme(int theme);
}
