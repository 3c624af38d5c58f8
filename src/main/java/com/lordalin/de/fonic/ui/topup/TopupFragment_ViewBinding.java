/*
 * Binds a top-up fragment's fields to the views of an inflated layout and sends that layout's
 * focus, text and click events to the fragment's handler methods. The constructor does all of this
 * in one pass and also keeps each view it attaches a listener to in a private field. unbind()
 * later uses those fields to detach listeners, and it resets the fragment's view fields to null.
 * The binding holds the fragment reference from construction until the first unbind(), so a second
 * unbind() fails instead of running twice. Clicks go through butterknife's
 * DebouncingOnClickListener, so rapid repeated taps are filtered before they reach the fragment.
 */
package com.lordalin.de.fonic.ui.topup;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordalin.de.fonic.ui.error.GenericEmptyScreenErrorView;

import de.fonic.meinfonic.R;

/**
 * Top-up fragment view binding.
 */
public final class TopupFragment_ViewBinding implements Unbinder {

    /**
     * Fragment whose fields are filled and whose handlers receive events; non-null from the
     * constructor until unbind(), which uses null as its already-cleared marker.
     */
    private TopupFragment fragment;

    /**
     * Voucher input view, kept only when the layout contains it, so unbind() can remove the exact
     * watcher added here.
     */
    private View voucherEditText;
    /**
     * The same TextWatcher instance must be passed to removeTextChangedListener, so it is stored
     * rather than recreated in unbind().
     */
    private TextWatcher voucherTextWatcher;
    /**
     * This and each View field below hold one view that received a click listener in the
     * constructor; a field stays null when its id is absent from the inflated layout, and unbind()
     * skips it.
     */
    private View voucherSubmitButton;
    private View directDebitSetupButton;
    private View directDebitSubmitButton;
    private View directDebitHeader;
    private View comfortHeader;
    private View comfortSetupButton;
    private View comfortSubmitButton;
    private View autoTopupSetupBankDataButton;
    private View autoTopupMonthlySubmitButton;
    private View autoTopupBalanceSubmitButton;
    private View autoTopupHeaderView;
    private View autoTopupSetupCancelButton;
    private View autoTopupBalanceOptionButton;
    private View autoTopupMonthlyOptionButton;
    private View autoTopupBalanceBackButton;
    private View autoTopupMonthlyBackButton;
    private View comfortSetupCancelButton;

    /**
     * Runs once per inflated view; target receives both the view references and, through anonymous
     * listeners that capture it, every event callback.
     */
    public TopupFragment_ViewBinding(final TopupFragment target, View source) {
        // Stored so unbind() can reach the same fragment and detect a repeated call.
        this.fragment = target;

        // Common binding.
        target.rootLayout                              = Utils.b(source, R.id.topup_root_layout, "field 'rootLayout'", RelativeLayout.class);
        // The common views are fetched through Utils.b with the field name passed along as text
        // for any error the helper reports.
        target.scrollView                              = Utils.b(source, R.id.topup_scrollview, "field 'scrollView'", ScrollView.class);
        target.errorView                               = Utils.b(source, R.id.topup_error_view, "field 'errorView'", GenericEmptyScreenErrorView.class);
        target.textViewUserData                        = Utils.b(source, R.id.header_user_data_textview_msisdn, "field 'textViewUserData'", TextView.class);
        target.swipeRefreshLayout                      = Utils.b(source, R.id.topup_swipe_refresh_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.containerOne                            = Utils.b(source, R.id.topup_container_one, "field 'containerOne'", LinearLayout.class);
        target.containerTwo                            = Utils.b(source, R.id.topup_container_two, "field 'containerTwo'", LinearLayout.class);
        target.containerThree                          = Utils.b(source, R.id.topup_container_three, "field 'containerThree'", LinearLayout.class);
        target.containerFour                           = Utils.b(source, R.id.topup_container_four, "field 'containerFour'", LinearLayout.class);

        // Voucher related.
        View view;
        // findViewById returns null when the id is not in this layout, so the listener wiring
        // below is guarded by the null check rather than assumed.
        view = source.findViewById(R.id.topup_edittext_voucher);
        // butterknife's castView casts to the requested type and reports a mismatch with the given
        // field description; a null view passes through, leaving the field null.
        target.editTextVoucher = Utils.castView(view, R.id.topup_edittext_voucher, "field 'editTextVoucher'", TextInputEditText.class);
        // When the voucher input is missing, neither the focus listener nor the watcher is
        // attached and voucherEditText stays null, which makes unbind() skip the removal.
        if (view != null) {
            voucherEditText = view;
            ((View)voucherEditText).setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Only the focus flag is forwarded; the fragment is not told which view
                    // changed focus, since this listener sits on the voucher input alone.
                    target.onFocusChange(hasFocus);
                }
            });
            // Of the three TextWatcher callbacks only afterTextChanged acts; the other two are
            // empty so the fragment is notified once per edit, after the text has settled.
            voucherTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void afterTextChanged(Editable s) {
                    // No text or range is passed on; the fragment has to read the current voucher
                    // text itself, e.g. from editTextVoucher.
                    target.onTextChangedVoucher();
                }
            };
            ((TextView)voucherEditText).addTextChangedListener(voucherTextWatcher);
        }
        // Same find, cast, then guarded-listener sequence as the voucher input; the view is
        // remembered in voucherSubmitButton so unbind() can clear its listener.
        view = source.findViewById(R.id.topup_button_voucher_submit);
        target.buttonVoucherSubmit = Utils.castView(view, R.id.topup_button_voucher_submit, "field 'buttonVoucherSubmit'", Button.class);
        if (view != null) {
            voucherSubmitButton = view;
            ((View)voucherSubmitButton).setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Reached through DebouncingOnClickListener, so a double tap on submit yields
                    // one call here rather than two.
                    target.onVoucherSubmitClicked();
                }
            });
        }
        // The voucher input layout gets no listener, so it is fetched through Utils.a and is not
        // remembered in a binding field.
        target.tilVoucher                              = Utils.a(source, R.id.topup_til_voucher, "field 'tilVoucher'", TextInputLayout.class);

        // Top-up related.
        target.amountSpinner                           = Utils.a(source, R.id.topup_spinner_amount, "field 'amountSpinner'", Spinner.class);
        target.textViewBalance                         = Utils.a(source, R.id.topup_balance, "field 'textViewBalance'", TextView.class);

        // Direct debit related.
        target.textViewDirectDebitAmountInfo           = Utils.a(source, R.id.topup_direct_debit_textview_amountinfo, "field 'textViewDirectDebitAmountInfo'", TextView.class);
        target.textViewDirectDebitInfo                 = Utils.a(source, R.id.topup_direct_debit_textview_info, "field 'textViewDirectDebitInfo'", TextView.class);
        target.textViewDirectDebitVerificationInfo     = Utils.a(source, R.id.topup_direct_debit_textview_verification_info, "field 'textViewDirectDebitVerificationInfo'", TextView.class);
        // Setup and submit for direct debit are separate buttons with separate handlers; each
        // follows the guarded pattern, so a layout may omit either one.
        view = source.findViewById(R.id.topup_button_direct_debit_setup);
        target.buttonDirectDebitSetup                  = Utils.castView(view, R.id.topup_button_direct_debit_setup, "field 'buttonDirectDebitSetup'", Button.class);
        if (view != null) {
            directDebitSetupButton = view;
            ((View)directDebitSetupButton).setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onDirectDebitSetupClicked();
                }
            });
        }
        view = source.findViewById(R.id.topup_button_direct_debit_submit);
        target.buttonDirectDebitSubmit                 = Utils.castView(view, R.id.topup_button_direct_debit_submit, "field 'buttonDirectDebitSubmit'", Button.class);
        if (view != null) {
            directDebitSubmitButton = view;
            ((View)directDebitSubmitButton).setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onDirectDebitSubmitClicked();
                }
            });
        }
        // The header is a TextView but is made clickable here; its click goes to the fragment just
        // like a button's.
        view = source.findViewById(R.id.topup_direct_debit_header);
        target.textViewDirectDebitHeader               = Utils.castView(view, R.id.topup_direct_debit_header, "field 'textViewDirectDebitHeader'", TextView.class);
        if (view != null) {
            directDebitHeader = view;
            ((View)directDebitHeader).setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onDirectDebitHeaderClicked();
                }
            });
        }

        // Comfort top-up related.
        view = source.findViewById(R.id.topup_comfort_header);
        // The comfort section mirrors the direct debit section: a clickable header, a setup button
        // and a submit button, each with its own handler.
        target.textViewComfortTopupHeader              = Utils.castView(view, R.id.topup_comfort_header, "field 'textViewComfortTopupHeader'", TextView.class);
        if (view != null) {
            comfortHeader = view;
            ((View)comfortHeader).setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onComfortHeaderClicked();
                }
            });
        }
        view = source.findViewById(R.id.topup_button_comfort_setup);
        target.buttonComfortTopupSetup                 = Utils.castView(view, R.id.topup_button_comfort_setup, "field 'buttonComfortTopupSetup'", Button.class);
        if (view != null) {
            comfortSetupButton = view;
            ((View)comfortSetupButton).setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // This button's click is routed to onDirectDebitSetupClicked3, so a change to
                    // comfort setup behaviour belongs in that fragment method.
                    target.onDirectDebitSetupClicked3();
                }
            });
        }
        view = source.findViewById(R.id.topup_button_comfort_submit);
        target.buttonComfortTopupSubmit                = Utils.castView(view, R.id.topup_button_comfort_submit, "field 'buttonComfortTopupSubmit'", Button.class);
        if (view != null) {
            comfortSubmitButton = view;
            ((View)comfortSubmitButton).setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onComfortSubmitClicked();
                }
            });
        }
        // The two comfort info texts are display-only and bound without listeners.
        target.textViewComfortVerificationInfo         = Utils.a(source, R.id.topup_comfort_textview_verification_info, "field 'textViewComfortVerificationInfo'", TextView.class);
        target.textViewComfortInfo                     = Utils.a(source, R.id.topup_comfort_textview_info, "field 'textViewComfortInfo'", TextView.class);

        // Auto top-up related.
        target.containerAutoTopupBankDataVerification   = source.findViewById(R.id.topup_auto_container_bankdata_verification);
        // These containers are assigned straight from findViewById, with no cast helper and no
        // check, so each is null when its id is missing and the fragment must tolerate that.
        target.containerAutoTopupNoBankData             = source.findViewById(R.id.topup_auto_container_no_bankdata);
        target.containerAutoTopupCancel                 = source.findViewById(R.id.topup_auto_container_cancel);
        target.containerAutoTopupSetup                  = source.findViewById(R.id.topup_auto_container_setup);
        target.containerAutoTopupMonthlySetup           = source.findViewById(R.id.topup_auto_container_setup_monthly);
        // The middle monthly radio button is bound for reading or setting its state; no listener
        // is attached to it here.
        target.radioButtonMonthlyAutoTopupMiddle        = Utils.a(
                source, R.id.radio_auto_topup_monthly_middle, "field 'radioButtonMonthlyAutoTopupMiddle'", RadioButton.class);
        target.containerAutoTopupBalanceSetup           = source.findViewById(R.id.topup_auto_container_setup_balance);
        // The auto top-up amount spinner is fetched with the same helper as the other display-only
        // views.
        target.spinnerAutoTopupAmount                   = Utils.a(source, R.id.topup_auto_spinner_monthly_amount, "field 'spinnerAutoTopupAmount'", Spinner.class);
        // From here the auto top-up controls follow the guarded pattern; the bank data setup click
        // goes to onDirectDebitSetupClicked2.
        view = source.findViewById(R.id.topup_button_auto_setup_bankdata_setup);
        target.buttonAutoTopupSetupBankData             = Utils.castView(view, R.id.topup_button_auto_setup_bankdata_setup, "field 'buttonAutoTopupSetupBankData'", Button.class);
        if (view != null) {
            autoTopupSetupBankDataButton = view;
            ((View)autoTopupSetupBankDataButton).setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onDirectDebitSetupClicked2();
                }
            });
        }
        // Monthly and balance-based auto top-up have separate submit buttons routed to
        // onAutoTopupSetupClicked and onAutoTopupSetupClicked2 respectively.
        view = source.findViewById(R.id.topup_button_auto_monthly_submit);
        target.buttonAutoTopupMonthlySetup              = Utils.castView(view, R.id.topup_button_auto_monthly_submit, "field 'buttonAutoTopupMonthlySetup'", Button.class);
        if (view != null) {
            autoTopupMonthlySubmitButton = view;
            ((View)autoTopupMonthlySubmitButton).setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onAutoTopupSetupClicked();
                }
            });
        }
        view = source.findViewById(R.id.topup_button_auto_balance_submit);
        target.buttonAutoTopupBalanceSetup              = Utils.castView(view, R.id.topup_button_auto_balance_submit, "field 'buttonAutoTopupBalanceSetup'", Button.class);
        if (view != null) {
            autoTopupBalanceSubmitButton = view;
            ((View)autoTopupBalanceSubmitButton).setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onAutoTopupSetupClicked2();
                }
            });
        }
        // The auto top-up header is a clickable TextView whose click goes to
        // onDirectDebitHeaderClicked2.
        view = source.findViewById(R.id.topup_auto_header);
        target.autoTopupHeader                          = Utils.castView(view, R.id.topup_auto_header, "field 'autoTopupHeader'", TextView.class);
        if (view != null) {
            autoTopupHeaderView = view;
            ((View)autoTopupHeaderView).setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onDirectDebitHeaderClicked2();
                }
            });
        }
        // This and the following views have no fragment field; the binding keeps them only so
        // unbind() can detach their listeners, and a missing id just means that control is
        // skipped.
        view = source.findViewById(R.id.topup_button_auto_setup_cancel);
        if (view != null) {
            autoTopupSetupCancelButton = view;
            ((View)autoTopupSetupCancelButton).setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onCancelAutoTopupClicked();
                }
            });
        }
        // The two option buttons pick between balance-based and monthly auto top-up, each with its
        // own fragment handler.
        view = source.findViewById(R.id.button_auto_topup_option_balance);
        if (view != null) {
            autoTopupBalanceOptionButton = view;
            ((View)autoTopupBalanceOptionButton).setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onButtonAutoTopupBalanceClicked();
                }
            });
        }
        view = source.findViewById(R.id.button_auto_topup_option_monthly);
        if (view != null) {
            autoTopupMonthlyOptionButton = view;
            ((View)autoTopupMonthlyOptionButton).setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onButtonAutoTopupMonthlyClicked();
                }
            });
        }
        // Back buttons of the balance and monthly setup steps: the balance one calls
        // onAutoTopupSetupBackClicked2 and the monthly one calls onAutoTopupSetupBackClicked.
        view = source.findViewById(R.id.auto_topup_balance_back_button);
        if (view != null) {
            autoTopupBalanceBackButton = view;
            ((View)autoTopupBalanceBackButton).setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onAutoTopupSetupBackClicked2();
                }
            });
        }
        view = source.findViewById(R.id.auto_topup_monthly_back_button);
        if (view != null) {
            autoTopupMonthlyBackButton = view;
            ((View)autoTopupMonthlyBackButton).setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onAutoTopupSetupBackClicked();
                }
            });
        }
        // The comfort cancel control is bound last but sits with the other listener-only views; it
        // is cleared in the same group in unbind().
        view = source.findViewById(R.id.topup_button_comfort_setup_cancel);
        if (view != null) {
            comfortSetupCancelButton = view;
            ((View)comfortSetupCancelButton).setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onCancelComfortTopupClicked();
                }
            });
        }
    }

    @Override
    public void unbind() {
        // Copied into a local before the field is cleared, so the field resets below still reach
        // the fragment.
        final TopupFragment binder = this.fragment;
        // A second unbind(), or one after a failed cleanup, finds the field already null and
        // throws IllegalStateException instead of repeating the work.
        if (binder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any later call sees the bindings as gone even if one of the steps
        // below throws.
        this.fragment = null;

        // Each fragment field assigned in the constructor is reset here, so the fragment stops
        // holding views of a layout that is being discarded; fragment code running after unbind()
        // must expect nulls.
        binder.rootLayout                               = null;
        binder.scrollView                               = null;
        binder.errorView                                = null;
        binder.textViewUserData                         = null;
        binder.swipeRefreshLayout                       = null;
        binder.containerOne                             = null;
        binder.containerTwo                             = null;
        binder.containerThree                           = null;
        binder.containerFour                            = null;
        binder.editTextVoucher                          = null;
        binder.buttonVoucherSubmit                      = null;
        binder.tilVoucher                               = null;
        binder.amountSpinner                            = null;
        binder.textViewBalance                          = null;
        binder.textViewDirectDebitAmountInfo            = null;
        binder.textViewDirectDebitInfo                  = null;
        binder.textViewDirectDebitVerificationInfo      = null;
        binder.buttonDirectDebitSetup                   = null;
        binder.buttonDirectDebitSubmit                  = null;
        binder.textViewDirectDebitHeader                = null;
        binder.textViewComfortTopupHeader               = null;
        binder.buttonComfortTopupSetup                  = null;
        binder.buttonComfortTopupSubmit                 = null;
        binder.textViewComfortVerificationInfo          = null;
        binder.textViewComfortInfo                      = null;
        binder.containerAutoTopupBankDataVerification   = null;
        binder.containerAutoTopupNoBankData             = null;
        binder.containerAutoTopupCancel                 = null;
        binder.containerAutoTopupSetup                  = null;
        binder.containerAutoTopupMonthlySetup           = null;
        binder.radioButtonMonthlyAutoTopupMiddle        = null;
        binder.containerAutoTopupBalanceSetup           = null;
        binder.spinnerAutoTopupAmount                   = null;
        binder.buttonAutoTopupSetupBankData             = null;
        binder.buttonAutoTopupMonthlySetup              = null;
        binder.buttonAutoTopupBalanceSetup              = null;
        binder.autoTopupHeader                          = null;

        // Null when the voucher input was absent; otherwise the stored watcher is removed so the
        // view no longer calls back into a fragment that was unbound.
        if (this.voucherEditText != null) {
            ((TextView)voucherEditText).removeTextChangedListener(voucherTextWatcher);
            voucherEditText = null;
            voucherTextWatcher = null;
        }
        // Each remembered click view has its listener set to null, releasing the anonymous
        // listener and with it the captured fragment; the null checks cover views the layout
        // lacked.
        if (this.voucherSubmitButton != null) {
            voucherSubmitButton.setOnClickListener(null);
            voucherSubmitButton = null;
        }
        if (this.directDebitSetupButton != null) {
            directDebitSetupButton.setOnClickListener(null);
            directDebitSetupButton = null;
        }
        if (this.directDebitSubmitButton != null) {
            directDebitSubmitButton.setOnClickListener(null);
            directDebitSubmitButton = null;
        }
        if (this.directDebitHeader != null) {
            directDebitHeader.setOnClickListener(null);
            directDebitHeader = null;
        }
        if (this.comfortHeader != null) {
            comfortHeader.setOnClickListener(null);
            comfortHeader = null;
        }
        // The comfort and auto top-up views are released in the same way, in the order they were
        // bound.
        if (this.comfortSetupButton != null) {
            comfortSetupButton.setOnClickListener(null);
            comfortSetupButton = null;
        }
        if (this.comfortSubmitButton != null) {
            comfortSubmitButton.setOnClickListener(null);
            comfortSubmitButton = null;
        }
        if (this.autoTopupSetupBankDataButton != null) {
            autoTopupSetupBankDataButton.setOnClickListener(null);
            autoTopupSetupBankDataButton = null;
        }
        if (this.autoTopupMonthlySubmitButton != null) {
            autoTopupMonthlySubmitButton.setOnClickListener(null);
            autoTopupMonthlySubmitButton = null;
        }
        if (this.autoTopupBalanceSubmitButton != null) {
            autoTopupBalanceSubmitButton.setOnClickListener(null);
            autoTopupBalanceSubmitButton = null;
        }
        if (this.autoTopupHeaderView != null) {
            autoTopupHeaderView.setOnClickListener(null);
            autoTopupHeaderView = null;
        }
        // Listener-only views such as this one have no fragment field, so this reset is the only
        // cleanup they get.
        if (this.autoTopupSetupCancelButton != null) {
            autoTopupSetupCancelButton.setOnClickListener(null);
            autoTopupSetupCancelButton = null;
        }
        if (this.autoTopupBalanceOptionButton != null) {
            autoTopupBalanceOptionButton.setOnClickListener(null);
            autoTopupBalanceOptionButton = null;
        }
        if (this.autoTopupMonthlyOptionButton != null) {
            autoTopupMonthlyOptionButton.setOnClickListener(null);
            autoTopupMonthlyOptionButton = null;
        }
        if (this.autoTopupBalanceBackButton != null) {
            autoTopupBalanceBackButton.setOnClickListener(null);
            autoTopupBalanceBackButton = null;
        }
        if (this.autoTopupMonthlyBackButton != null) {
            autoTopupMonthlyBackButton.setOnClickListener(null);
            autoTopupMonthlyBackButton = null;
        }
        // Last of the remembered views; once done, every binding field is null, matching a layout
        // in which no view was found.
        if (this.comfortSetupCancelButton != null) {
            comfortSetupCancelButton.setOnClickListener(null);
            comfortSetupCancelButton = null;
        }

    }
}
