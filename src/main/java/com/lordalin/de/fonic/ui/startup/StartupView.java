package com.lordalin.de.fonic.ui.startup;

import com.lordalin.de.fonic.data.sunset.SunsetModel;
import com.lordalin.de.fonic.ui.base.BaseView;

public interface StartupView extends BaseView {
    void askForFingerprint();

    void resetFingerprint();

    void openHomeView();

    void openMigrationView();

    /**
     * Two overloads exist; the String one carries error text, the boolean one says whether login
     * offers biometric login.
     */
    void openLoginView(String errorMessage);

    void openLoginView(boolean offerBiometricLogin);

    void openSunsetView(SunsetModel model);

    /**
     * Shows the fingerprint failure first, then falls through to login instead of retrying
     * biometrics.
     */
    void displayFingerprintErrorAndOpenLogin();
}
