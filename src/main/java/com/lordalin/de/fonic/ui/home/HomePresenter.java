/*
 * Declares what the home screen can ask of its presenter: loading home info (optionally forcing a
 * refresh), footnotes, weak-password and biometric prompts, tariff option deactivation, comfort
 * payment, SIM card activation and alert tracking.
 */
package com.lordalin.de.fonic.ui.home;

import com.lordalin.de.fonic.ui.base.BasePresenter;

public interface HomePresenter extends BasePresenter<HomeView> {

    void getHomeInfo(boolean forceUpdate);

    void onFragmentActive();

    void getFootnote(Integer itemId);

    void checkShowWeakPasswordDialog();

    void checkBiometricAuthReEnable();

    void setBiometricAuthEnabled();

    void deactivateTariffOption(String tariffOptionId);

    void enableComfortPayment();

    void submitSimCardActivation(String code);

    void roamingCardClosed();

    void alertViewClosed(int alertId);

    boolean getAlertWasShownAlready(int alertId);
}
