/*
 * Callbacks the main presenter uses to drive the main screen: switching between the home, top-up,
 * bookable content, account and help views, requiring fingerprint auth, and opening sunset,
 * migration and confirm-account screens.
 */
package com.lordalin.de.fonic.ui.main;

import com.lordalin.de.fonic.data.sunset.SunsetModel;
import com.lordalin.de.fonic.ui.base.BaseView;

public interface MainView extends BaseView {

    void onAccountSwitch();

    void fingerprintAuthIsRequired();

    void gotoHomeView();

    void gotoTopupView();

    void gotoBookableContentView();

    void gotoAccountView();

    void gotoHelpView();

    void openSunsetView(SunsetModel sunsetModel);

    void closeConfirmAccountDialog();

    /**
     * msisdn is the number whose session the confirm-account dialog renews.
     */
    void openConfirmAccountDialog(String msisdn);

    void openMigrationView();
}
