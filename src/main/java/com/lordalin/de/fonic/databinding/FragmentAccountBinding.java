package com.lordalin.de.fonic.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the account screen's views: a logout button, four cards, the row layouts and a nested
 * header binding; every field is non-null once bind returns.
 */
public final class FragmentAccountBinding {
    public final MaterialButton buttonLogout;

    public final MaterialCardView cardAccount;

    public final MaterialCardView cardAccountSessions;

    public final MaterialCardView cardLinksettings;

    public final MaterialCardView cardService;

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
     * A nested binding built from an included view, so its own required children must also be
     * present.
     */
    public final ViewHeaderUserDataBinding userHeaderAccount;

    private final FrameLayout rootView;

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
     * Checks the children in a fixed order; when one is missing, the exception names the first
     * absent id and no later lookup runs.
     */
    public static FragmentAccountBinding bind(View view) {
        // i holds the id reported if a required view is missing
        int i = 2131361997;
        MaterialButton materialButton = (MaterialButton)ViewBindings.findChildViewById(view, 2131361997);
        if (materialButton != null) {
            i = 2131362023;
            MaterialCardView cardAccount = (MaterialCardView)ViewBindings.findChildViewById(view, 2131362023);
            if (cardAccount != null) {
                i = 2131362024;
                MaterialCardView cardAccountSessions = (MaterialCardView)ViewBindings.findChildViewById(view, 2131362024);
                if (cardAccountSessions != null) {
                    i = 2131362031;
                    MaterialCardView cardLinksettings = (MaterialCardView)ViewBindings.findChildViewById(view, 2131362031);
                    if (cardLinksettings != null) {
                        i = 2131362037;
                        MaterialCardView cardService = (MaterialCardView)ViewBindings.findChildViewById(view, 2131362037);
                        if (cardService != null) {
                            i = 2131362298;
                            LinearLayout llBankdata = (LinearLayout)ViewBindings.findChildViewById(view, 2131362298);
                            if (llBankdata != null) {
                                i = 2131362301;
                                LinearLayout llCashout = (LinearLayout)ViewBindings.findChildViewById(view, 2131362301);
                                if (llCashout != null) {
                                    i = 2131362302;
                                    LinearLayout llChangePassword = (LinearLayout)ViewBindings.findChildViewById(view, 2131362302);
                                    if (llChangePassword != null) {
                                        i = 2131362303;
                                        LinearLayout llChangeuser = (LinearLayout)ViewBindings.findChildViewById(view, 2131362303);
                                        if (llChangeuser != null) {
                                            i = 2131362305;
                                            LinearLayout llDatenverbrauch = (LinearLayout)ViewBindings.findChildViewById(view, 2131362305);
                                            if (llDatenverbrauch != null) {
                                                i = 2131362306;
                                                LinearLayout llDownloaddata = (LinearLayout)ViewBindings.findChildViewById(view, 2131362306);
                                                if (llDownloaddata != null) {
                                                    i = 2131362307;
                                                    LinearLayout llEntgeltnachweise = (LinearLayout)ViewBindings.findChildViewById(view, 2131362307);
                                                    if (llEntgeltnachweise != null) {
                                                        i = 2131362314;
                                                        LinearLayout llLockNumbers = (LinearLayout)ViewBindings.findChildViewById(view, 2131362314);
                                                        if (llLockNumbers != null) {
                                                            i = 2131362315;
                                                            LinearLayout llLockSimCard = (LinearLayout)ViewBindings.findChildViewById(view, 2131362315);
                                                            if (llLockSimCard != null) {
                                                                i = 2131362316;
                                                                LinearLayout llLogins = (LinearLayout)ViewBindings.findChildViewById(view, 2131362316);
                                                                if (llLogins != null) {
                                                                    i = 2131362317;
                                                                    LinearLayout llManageSessions = (LinearLayout)ViewBindings.findChildViewById(view, 2131362317);
                                                                    if (llManageSessions != null) {
                                                                        i = 2131362318;
                                                                        LinearLayout llNumberPortability = (LinearLayout)ViewBindings.findChildViewById(view, 2131362318);
                                                                        if (llNumberPortability != null) {
                                                                            i = 2131362319;
                                                                            LinearLayout llPaymentRecord = (LinearLayout)ViewBindings.findChildViewById(view, 2131362319);
                                                                            if (llPaymentRecord != null) {
                                                                                i = 2131362321;
                                                                                LinearLayout llPersonalData = (LinearLayout)ViewBindings.findChildViewById(view, 2131362321);
                                                                                if (llPersonalData != null) {
                                                                                    i = 2131362322;
                                                                                    LinearLayout llPhoneSettings = (LinearLayout)ViewBindings.findChildViewById(view, 2131362322);
                                                                                    if (llPhoneSettings != null) {
                                                                                        i = 2131362323;
                                                                                        LinearLayout llPhonebookRecord = (LinearLayout)ViewBindings.findChildViewById(view, 2131362323);
                                                                                        if (llPhonebookRecord != null) {
                                                                                            i = 2131362324;
                                                                                            LinearLayout llPinpuk = (LinearLayout)ViewBindings.findChildViewById(view, 2131362324);
                                                                                            if (llPinpuk != null) {
                                                                                                i = 2131362325;
                                                                                                LinearLayout llPostbox = (LinearLayout)ViewBindings.findChildViewById(view, 2131362325);
                                                                                                if (llPostbox != null) {
                                                                                                    i = 2131362328;
                                                                                                    LinearLayout llReplacementSim = (LinearLayout)ViewBindings.findChildViewById(view, 2131362328);
                                                                                                    if (llReplacementSim != null) {
                                                                                                        i = 2131362331;
                                                                                                        LinearLayout llUmsatzsteuerbelege = (LinearLayout)ViewBindings.findChildViewById(view, 2131362331);
                                                                                                        if (llUmsatzsteuerbelege != null) {
                                                                                                            i = 2131362332;
                                                                                                            LinearLayout llUsageData = (LinearLayout)ViewBindings.findChildViewById(view, 2131362332);
                                                                                                            if (llUsageData != null) {
                                                                                                                i = 2131362834;
                                                                                                                // The included header is found as a plain View and
                                                                                                                // handed to the header binding's bind.
                                                                                                                View userHeaderView = ViewBindings.findChildViewById(view, 2131362834);
                                                                                                                if (userHeaderView != null) {
                                                                                                                    // Can throw its own missing-view exception, which
                                                                                                                    // names an id inside the header rather than one from
                                                                                                                    // this layout.
                                                                                                                    ViewHeaderUserDataBinding userHeaderAccount = ViewHeaderUserDataBinding.bind(userHeaderView);
                                                                                                                    // The root is cast to FrameLayout only here, after
                                                                                                                    // every lookup has succeeded; a root of another type
                                                                                                                    // throws ClassCastException at this point.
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
        // Reached only when some lookup returned null; i still holds the id of that lookup.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflation passes false so that bind always receives the layout root; attachment happens
     * afterwards, and only when asked.
     */
    public static FragmentAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(2131558483, parent, false);
        // With attachToParent true, a null parent makes addView throw.
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    /**
     * The inflated root is left detached, with no parent layout params.
     */
    public static FragmentAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public FrameLayout getRootView() {
        return this.rootView;
    }
}
