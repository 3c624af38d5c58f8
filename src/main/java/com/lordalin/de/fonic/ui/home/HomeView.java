/*
 * Callbacks the home presenter uses to push results back to the screen. They cover loaded data,
 * refresh state, dialogs and user info. Tariff option deactivation, comfort payment enabling and
 * SIM activation each get a success callback and an error callback. SIM activation also has a
 * loading toggle, and there is one callback for email verification status.
 */
package com.lordalin.de.fonic.ui.home;

import com.lordalin.de.fonic.data.homeinfo.api.EmailVerificationStatus;
import com.lordalin.de.fonic.data.user.FonicUser;
import com.lordalin.de.fonic.ui.base.BaseView;
import com.lordalin.de.fonic.ui.error.ErrorMessage;

public interface HomeView extends BaseView {

    void homeInfoLoaded(HomeViewData data);

    void setRefreshing();

    void showFootNoteDialog(String footNote);

    void showWeakPasswordDialog();

    void askForBiometricAuthReEnable();

    void setUserInfo(FonicUser user);

    void showTariffOptionDeactivatedError(ErrorMessage error);

    void tariffOptionDeactivated();

    void onComfortPaymentEnabled();

    void showEnableComfortPaymentError(ErrorMessage error);

    void showActivationSuccess();

    void showActivationError(ErrorMessage errorMessage);

    /**
     * true shows the SIM activation loading indicator and false hides it.
     */
    void showOrHideSimActivationLoadingIndicator(boolean isSimActivationLoading);

    void showEmailVerificationInfo(EmailVerificationStatus emailVerificationStatus);
}
