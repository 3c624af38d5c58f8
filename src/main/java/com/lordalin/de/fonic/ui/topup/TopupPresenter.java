/*
 * Presenter contract of the top-up screen. It covers loading preconditions; submitting voucher,
 * direct debit, automatic or comfort top-ups; cancelling those; and reading voucher codes from a
 * photo. Outcomes go back through the bound TopupView.
 */
package com.lordalin.de.fonic.ui.topup;

import android.content.Context;

import com.lordalin.de.fonic.data.topup.api.AutoTopup;
import com.lordalin.de.fonic.ui.base.BasePresenter;

public interface TopupPresenter extends BasePresenter<TopupView> {

    void onFragmentActive();

    void getTopupPreconditions();

    void submitVoucher(String voucherCode);

    void submitDirectDebit(int amount);

    void submitBalanceDrivenTopup();

    void submitMonthlyDrivenTopup(int amount, AutoTopup.TimeOfMonth timeOfMonth);

    void submitComfortTopup();

    void cancelAutoTopup();

    void cancelComfortTopup();

    void analyzeTakenImage(Context context, String photoPath);

    void checkVoiceErrorDialog();

    void successfulUsageVoicePrompt();
}
