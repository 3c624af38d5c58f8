/*
 * Connects the fragment_account layout, rooted at a FrameLayout, to typed final fields: a logout
 * button, four MaterialCardView cards, twenty-one LinearLayout rows and a nested
 * ViewHeaderUserDataBinding for an included header. inflate creates the view tree and passes it to
 * bind, which checks 27 ids one after another in a fixed order. When all are found, the private
 * constructor stores them. Otherwise the first missing id is turned into its resource name and
 * thrown in a NullPointerException. The resulting object only holds these references and returns
 * the root.
 */
package com.lordalin.de.fonic.databinding;

import com.lordalin.de.fonic.R;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Every field is final and assigned once in the private constructor, so an instance always points
 * at the views of the one tree it was bound to; binding another tree needs another call to bind or
 * inflate.
 */
public final class FragmentAccountBinding {
    public final MaterialButton buttonLogout;

    /**
     * First of four cards; all are required, and bind checks them right after the logout button.
     */
    public final MaterialCardView cardAccount;

    public final MaterialCardView cardAccountSessions;

    public final MaterialCardView cardLinksettings;

    public final MaterialCardView cardService;

    /**
     * First of 21 row layouts, each looked up by its own id and each required by bind.
     */
    public final LinearLayout llBankdata;

    public final LinearLayout llCashout;

    public final LinearLayout llChangePassword;

    public final LinearLayout llChangeuser;

    public final LinearLayout llDatenverbrauch;

    public final LinearLayout llDownloaddata;

    public final LinearLayout llEntgeltnachweise;

    public final LinearLayout llLockNumbers;

    public final LinearLayout llLockSimCard;

    public final LinearLayout llLogins;

    public final LinearLayout llManageSessions;

    public final LinearLayout llNumberPortability;

    public final LinearLayout llPaymentRecord;

    public final LinearLayout llPersonalData;

    public final LinearLayout llPhoneSettings;

    public final LinearLayout llPhonebookRecord;

    public final LinearLayout llPinpuk;

    public final LinearLayout llPostbox;

    public final LinearLayout llReplacementSim;

    public final LinearLayout llUmsatzsteuerbelege;

    public final LinearLayout llUsageData;

    /**
     * Holds a second binding rather than a view: bind finds the included header's root by
     * R.id.user_header_account and passes it to ViewHeaderUserDataBinding.bind, so the header's
     * own children are reached through this field.
     */
    public final ViewHeaderUserDataBinding userHeaderAccount;

    /**
     * Set from the view passed to bind, cast to FrameLayout; it is the only reference not found by
     * id lookup, and getRoot and getRootView both return it.
     */
    private final FrameLayout rootView;

    /**
     * Private, so instances come only from bind or inflate; it stores its arguments without
     * checking them and is called only after every lookup in bind has succeeded.
     */
    private FragmentAccountBinding(FrameLayout rootView, MaterialButton buttonLogout, MaterialCardView cardAccount, MaterialCardView cardAccountSessions, MaterialCardView cardLinksettings, MaterialCardView cardService, LinearLayout llBankdata, LinearLayout llCashout, LinearLayout llChangePassword, LinearLayout llChangeuser, LinearLayout llDatenverbrauch, LinearLayout llDownloaddata, LinearLayout llEntgeltnachweise, LinearLayout llLockNumbers, LinearLayout llLockSimCard, LinearLayout llLogins, LinearLayout llManageSessions, LinearLayout llNumberPortability, LinearLayout llPaymentRecord, LinearLayout llPersonalData, LinearLayout llPhoneSettings, LinearLayout llPhonebookRecord, LinearLayout llPinpuk, LinearLayout llPostbox, LinearLayout llReplacementSim, LinearLayout llUmsatzsteuerbelege, LinearLayout llUsageData, ViewHeaderUserDataBinding userHeaderAccount) {
        this.rootView = rootView;
        this.buttonLogout = buttonLogout;
        this.cardAccount = cardAccount;
        this.cardAccountSessions = cardAccountSessions;
        this.cardLinksettings = cardLinksettings;
        this.cardService = cardService;
        this.llBankdata = llBankdata;
        this.llCashout = llCashout;
        this.llChangePassword = llChangePassword;
        this.llChangeuser = llChangeuser;
        this.llDatenverbrauch = llDatenverbrauch;
        this.llDownloaddata = llDownloaddata;
        this.llEntgeltnachweise = llEntgeltnachweise;
        this.llLockNumbers = llLockNumbers;
        this.llLockSimCard = llLockSimCard;
        this.llLogins = llLogins;
        this.llManageSessions = llManageSessions;
        this.llNumberPortability = llNumberPortability;
        this.llPaymentRecord = llPaymentRecord;
        this.llPersonalData = llPersonalData;
        this.llPhoneSettings = llPhoneSettings;
        this.llPhonebookRecord = llPhonebookRecord;
        this.llPinpuk = llPinpuk;
        this.llPostbox = llPostbox;
        this.llReplacementSim = llReplacementSim;
        this.llUmsatzsteuerbelege = llUmsatzsteuerbelege;
        this.llUsageData = llUsageData;
        this.userHeaderAccount = userHeaderAccount;
    }

    /**
     * Takes the root of an inflated fragment_account tree and resolves 27 children by id. The
     * lookups form one nested if chain: each runs only if all before it returned non-null, and the
     * innermost branch builds the binding. Any null result skips the rest of the chain and falls
     * through to the throw at the end, so the method either returns a complete binding or throws,
     * never a partly filled one.
     */
    public static FragmentAccountBinding bind(View view) {
        // i holds the id reported if a required view is missing
        int i = R.id.button_logout;
        // The order of these lookups fixes which id is reported: the logout button first, then the
        // four cards, then the rows as declared, and the header last; only the first missing id is
        // ever named.
        MaterialButton materialButton = (MaterialButton)ViewBindings.findChildViewById(view, R.id.button_logout);
        if (materialButton != null) {
            i = R.id.card_account;
            // If card_account and ll_pinpuk are both absent, the chain stops here with i equal to
            // R.id.card_account, and ll_pinpuk is never checked.
            MaterialCardView cardAccount = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.card_account);
            if (cardAccount != null) {
                i = R.id.card_account_sessions;
                MaterialCardView cardAccountSessions = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.card_account_sessions);
                if (cardAccountSessions != null) {
                    i = R.id.card_linksettings;
                    MaterialCardView cardLinksettings = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.card_linksettings);
                    if (cardLinksettings != null) {
                        i = R.id.card_service;
                        MaterialCardView cardService = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.card_service);
                        if (cardService != null) {
                            i = R.id.ll_bankdata;
                            // The card checks are done; from here the 21 row layouts follow, each
                            // also required.
                            LinearLayout llBankdata = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_bankdata);
                            if (llBankdata != null) {
                                i = R.id.ll_cashout;
                                LinearLayout llCashout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_cashout);
                                if (llCashout != null) {
                                    i = R.id.ll_change_password;
                                    LinearLayout llChangePassword = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_change_password);
                                    if (llChangePassword != null) {
                                        i = R.id.ll_changeuser;
                                        LinearLayout llChangeuser = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_changeuser);
                                        if (llChangeuser != null) {
                                            i = R.id.ll_datenverbrauch;
                                            LinearLayout llDatenverbrauch = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_datenverbrauch);
                                            if (llDatenverbrauch != null) {
                                                i = R.id.ll_downloaddata;
                                                LinearLayout llDownloaddata = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_downloaddata);
                                                if (llDownloaddata != null) {
                                                    i = R.id.ll_entgeltnachweise;
                                                    LinearLayout llEntgeltnachweise = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_entgeltnachweise);
                                                    if (llEntgeltnachweise != null) {
                                                        i = R.id.ll_lock_numbers;
                                                        LinearLayout llLockNumbers = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_lock_numbers);
                                                        if (llLockNumbers != null) {
                                                            i = R.id.ll_lock_sim_card;
                                                            LinearLayout llLockSimCard = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_lock_sim_card);
                                                            if (llLockSimCard != null) {
                                                                // Setting i before each lookup keeps the reported id
                                                                // in step with the search; without this assignment a
                                                                // missing ll_logins would be reported as
                                                                // ll_lock_sim_card.
                                                                i = R.id.ll_logins;
                                                                LinearLayout llLogins = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_logins);
                                                                if (llLogins != null) {
                                                                    i = R.id.ll_manage_sessions;
                                                                    LinearLayout llManageSessions = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_manage_sessions);
                                                                    if (llManageSessions != null) {
                                                                        i = R.id.ll_number_portability;
                                                                        LinearLayout llNumberPortability = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_number_portability);
                                                                        // Nesting grows by one level per id, and no branch
                                                                        // returns except the innermost, so a failure at any
                                                                        // depth leads straight to the throw.
                                                                        if (llNumberPortability != null) {
                                                                            i = R.id.ll_payment_record;
                                                                            LinearLayout llPaymentRecord = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_payment_record);
                                                                            if (llPaymentRecord != null) {
                                                                                i = R.id.ll_personal_data;
                                                                                LinearLayout llPersonalData = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_personal_data);
                                                                                if (llPersonalData != null) {
                                                                                    i = R.id.ll_phone_settings;
                                                                                    LinearLayout llPhoneSettings = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_phone_settings);
                                                                                    if (llPhoneSettings != null) {
                                                                                        i = R.id.ll_phonebook_record;
                                                                                        LinearLayout llPhonebookRecord = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_phonebook_record);
                                                                                        if (llPhonebookRecord != null) {
                                                                                            i = R.id.ll_pinpuk;
                                                                                            LinearLayout llPinpuk = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_pinpuk);
                                                                                            if (llPinpuk != null) {
                                                                                                i = R.id.ll_postbox;
                                                                                                LinearLayout llPostbox = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_postbox);
                                                                                                if (llPostbox != null) {
                                                                                                    i = R.id.ll_replacement_sim;
                                                                                                    LinearLayout llReplacementSim = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_replacement_sim);
                                                                                                    if (llReplacementSim != null) {
                                                                                                        i = R.id.ll_umsatzsteuerbelege;
                                                                                                        LinearLayout llUmsatzsteuerbelege = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_umsatzsteuerbelege);
                                                                                                        if (llUmsatzsteuerbelege != null) {
                                                                                                            i = R.id.ll_usage_data;
                                                                                                            // Last of the row layouts; after it only the
                                                                                                            // included header remains.
                                                                                                            LinearLayout llUsageData = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ll_usage_data);
                                                                                                            if (llUsageData != null) {
                                                                                                                i = R.id.user_header_account;
                                                                                                                // Fetched as a plain View rather than a typed widget
                                                                                                                // because it is the root of an included layout whose
                                                                                                                // children are bound through their own binding
                                                                                                                // class.
                                                                                                                View userHeaderView = ViewBindings.findChildViewById(view, R.id.user_header_account);
                                                                                                                if (userHeaderView != null) {
                                                                                                                    // Runs only once the header root is found; whatever
                                                                                                                    // ViewHeaderUserDataBinding.bind returns is passed
                                                                                                                    // straight to the constructor.
                                                                                                                    ViewHeaderUserDataBinding userHeaderAccount = ViewHeaderUserDataBinding.bind(userHeaderView);
                                                                                                                    // The root is cast to FrameLayout only here, after
                                                                                                                    // all lookups have passed, so a root of another type
                                                                                                                    // throws ClassCastException instead of the
                                                                                                                    // missing-view exception.
                                                                                                                    return new FragmentAccountBinding((FrameLayout)view, materialButton, cardAccount, cardAccountSessions, cardLinksettings, cardService, llBankdata, llCashout, llChangePassword, llChangeuser, llDatenverbrauch, llDownloaddata, llEntgeltnachweise, llLockNumbers, llLockSimCard, llLogins, llManageSessions, llNumberPortability, llPaymentRecord, llPersonalData, llPhoneSettings, llPhonebookRecord, llPinpuk, llPostbox, llReplacementSim, llUmsatzsteuerbelege, llUsageData, userHeaderAccount);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through the closing braces to here, with i naming the id that
        // failed. A tree lacking only card_service reaches this line with i equal to
        // R.id.card_service, and getResourceName turns that into the full resource name for the
        // message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds the tree from R.layout.fragment_account and binds it in one step.
     */
    public static FragmentAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the FrameLayout root itself; when parent is
        // given it still supplies layout parameters for that root.
        View view = inflater.inflate(R.layout.fragment_account, parent, false);
        // Attaching is manual and optional; parent must be non-null whenever attachToParent is
        // true.
        if (attachToParent)
            parent.addView(view);
        // Binding happens after any attachment, so if a required view is missing the exception is
        // thrown while the new tree is already in parent.
        return bind(view);
    }

    /**
     * Form with no parent: the root gets no container layout parameters and stays detached.
     */
    public static FragmentAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the FrameLayout root widened to View; getRootView gives the same object with its
     * concrete type.
     */
    public View getRoot() {
        return getRootView();
    }

    public FrameLayout getRootView() {
        return this.rootView;
    }
}
