/*
 * Callbacks the top-up presenter uses to update its screen. They deliver preconditions and user
 * data to show, a refresh state, and voucher scan results. Every kind of top-up request has one
 * call for success and one, carrying an ErrorMessage, for failure.
 */
package com.lordalin.de.fonic.ui.topup;

import com.lordalin.de.fonic.data.topup.api.TopupPreconditions;
import com.lordalin.de.fonic.data.user.FonicUser;
import com.lordalin.de.fonic.ui.base.BaseView;
import com.lordalin.de.fonic.ui.error.ErrorMessage;

public interface TopupView extends BaseView {

    void setPreconditions(TopupPreconditions preconditions);

    void setRefreshing();

    void setUserInfo(FonicUser fonicUser);

    void showScanErrorMessage();

    void showScanErrorMessageTooManyResults(String barcodes);

    void showVoiceErrorDialog();

    void voucherCodeScanFound(String voucherCode);

    void topupVoucherOk();

    /**
     * Each failure call carries the ErrorMessage to display and pairs with the Ok call of the same
     * request.
     */
    void topupVoucherFailed(ErrorMessage errorMessage);

    void topupDirectDebitOk();

    void topupDirectDebitFailed(ErrorMessage errorMessage);

    void topupAutoSetupOk();

    void topupAutoSetupFailed(ErrorMessage errorMessage);

    void topupAutoCancelOk();

    void topupAutoCancelFailed(ErrorMessage errorMessage);

    void topupComfortSetupOk();

    void topupSetupComfortFailed(ErrorMessage errorMessage);

    void topupComfortCancelOk();

    void topupComfortCancelFailed(ErrorMessage errorMessage);
}
