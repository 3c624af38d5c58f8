package com.lordalin.de.fonic.ui.startup;

import com.lordalin.de.fonic.data.sunset.SunsetModel;
import com.lordalin.de.fonic.ui.base.BaseView;

public interface StartupView extends BaseView {
    void askForFingerprint();

    void resetFingerprint();

    void openHomeView();

    void openMigrationView();

    /**
     * Two overloads exist; the String one carries error text, the boolean one only flags that an
     * error happened.
     */
    void openLoginView(String error);

    void openLoginView(boolean error);

    void openSunsetView(SunsetModel model);

    /**
     * Shows the fingerprint failure first, then falls through to login instead of retrying
     * biometrics.
     */
    void displayFingerprintErrorAndOpenLogin();
}
