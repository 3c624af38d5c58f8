/*
 * Lists the callbacks the help presenter uses to update the screen: chat state, user and version
 * info, biometric and tracking toggles, theme label and dialog, and a roaming link that may be
 * null.
 */
package com.lordalin.de.fonic.ui.help;

import com.lordalin.de.fonic.data.user.FonicUser;
import com.lordalin.de.fonic.ui.base.BaseView;

public interface HelpView extends BaseView {
    void isOpenedFromLoginScreen();

    void openSelectThemeDialog(int theme);

    void onRoamingCalculatorClicked(String roamingUrl);

    void setBiometricAuthStatus(boolean status);

    void setChatState(ChatViewState state);

    void setDntStatus(boolean status);

    void setSelectedTheme(int themeNameRes);

    void setUserInfo(FonicUser fonicUser);

    void setVersionInfo();

    void themeHasChanged(int theme);
}
