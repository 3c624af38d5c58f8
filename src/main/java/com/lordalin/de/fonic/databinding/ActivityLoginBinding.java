/*
 * View binding for the activity_login layout, whose root is a ScrollView holding the login form.
 * The form has a title, a logo, MSISDN and password inputs with their TextInputLayout wrappers,
 * buttons, a save-credentials switch, cards and a divider. inflate() creates the view tree without
 * attaching it, adds it to the parent on request, then hands the root to bind(). bind() looks up
 * each of the eighteen child views by ID in a fixed order and casts each one to its declared type.
 * It builds the binding only when all are found; otherwise it throws, naming the first missing ID.
 */
package com.lordalin.de.fonic.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.lordalin.de.fonic.R;
import com.lordalin.de.fonic.ui.helper.ClearableEditText;

public final class ActivityLoginBinding {

    /**
     * The layout root; kept private and exposed through getRootView() and getRoot().
     */
    private final ScrollView rootView;

    /**
     * Activate SimCard Button.
     */
    public final AppCompatButton buttonActivateSim;

    /**
     * Typed as plain Button, unlike the AppCompatButton fields, so bind() accepts any Button
     * subclass for this ID.
     */
    public final Button buttonDummyLogin;

    /**
     * Forgot Password button.
     */
    public final AppCompatButton buttonForgotPassword;

    /**
     * Help Button.
     */
    public final AppCompatButton buttonHelp;

    /**
     * Submit Button of main Login form.
     */
    public final MaterialButton buttonSubmit;

    /**
     * Info Card.
     */
    public final MaterialCardView cardInfo;

    /**
     * Looked up from card_main; like every field here, it is non-null after a successful bind().
     */
    public final MaterialCardView cardMain;

    /**
     * Input of MSISDN in Login form.
     */
    public final ClearableEditText loginEdittextMsisdn;

    /**
     * Input of password in Login form.
     */
    public final ClearableEditText loginEdittextPassword;

    /**
     * Holds the login_scroll_view child cast to ConstraintLayout; the ScrollView itself is
     * rootView.
     */
    public final ConstraintLayout loginScrollView;

    /**
     * MSISDN input decorator.
     */
    public final TextInputLayout loginTilMsisdn;

    /**
     * Password input decorator.
     */
    public final TextInputLayout loginTilPassword;

    /**
     * Brand Logo.
     */
    public final AppCompatImageView logo;

    /**
     * Toggle for saving the credentials.
     */
    public final SwitchCompat switchSaveCredentials;

    /**
     * Toggle button Description.
     */
    public final AppCompatTextView textSaveCredentialsDescription;

    /**
     * Title text.
     */
    public final AppCompatTextView textTitle;

    /**
     * Plain text view looked up from text_use_biometric_login; bind() fails if the layout lacks
     * it.
     */
    public final AppCompatTextView textUseBiometricLogin;

    /**
     * Kept as a plain View with no cast, so any view type under view_divider is accepted.
     */
    public final View viewDivider;

    /**
     * Private, so bind() is the only way to create a binding, and it passes each view only after
     * checking it for null.
     */
    private ActivityLoginBinding(final ScrollView rootView,
                                 final AppCompatButton buttonActivateSim,
                                 final Button buttonDummyLogin,
                                 final AppCompatButton buttonForgotPassword,
                                 final AppCompatButton buttonHelp,
                                 final MaterialButton buttonSubmit,
                                 final MaterialCardView cardInfo,
                                 final MaterialCardView cardMain,
                                 final ClearableEditText loginEdittextMsisdn,
                                 final ClearableEditText loginEdittextPassword,
                                 final ConstraintLayout loginScrollView,
                                 final TextInputLayout loginTilMsisdn,
                                 final TextInputLayout loginTilPassword,
                                 final AppCompatImageView logo,
                                 final SwitchCompat switchSaveCredentials,
                                 final AppCompatTextView textSaveCredentialsDescription,
                                 final AppCompatTextView textTitle,
                                 final AppCompatTextView textUseBiometricLogin,
                                 final View viewDivider) {
        this.rootView = rootView;
        this.buttonActivateSim = buttonActivateSim;
        this.buttonDummyLogin = buttonDummyLogin;
        this.buttonForgotPassword = buttonForgotPassword;
        this.buttonHelp = buttonHelp;
        this.buttonSubmit = buttonSubmit;
        this.cardInfo = cardInfo;
        this.cardMain = cardMain;
        this.loginEdittextMsisdn = loginEdittextMsisdn;
        this.loginEdittextPassword = loginEdittextPassword;
        this.loginScrollView = loginScrollView;
        this.loginTilMsisdn = loginTilMsisdn;
        this.loginTilPassword = loginTilPassword;
        this.logo = logo;
        this.switchSaveCredentials = switchSaveCredentials;
        this.textSaveCredentialsDescription = textSaveCredentialsDescription;
        this.textTitle = textTitle;
        this.textUseBiometricLogin = textUseBiometricLogin;
        this.viewDivider = viewDivider;
    }

    public final ScrollView getRootView() {
        return this.rootView;
    }

    /**
     * Returns the same ScrollView as getRootView(), typed as View.
     */
    public final View getRoot() {
        return getRootView();
    }

    /**
     * Shortcut for inflating with no parent and without attaching.
     */
    public static final ActivityLoginBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static final ActivityLoginBinding inflate(final LayoutInflater inflater,
                                                     final ViewGroup parent,
                                                     final boolean attachToParent) {
        // Passing false keeps the inflater from attaching and makes it return the layout root; if
        // attachToParent is true, parent must not be null or addView throws.
        final View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static final ActivityLoginBinding bind(final View rootView) {
        // Every required child view must exist; otherwise the missing ID is reported.
        int id;
        // Lookups run in field order and stop at the first null; if both button_help and logo are
        // missing, the message names button_help because it is checked earlier.
        missingId:
        {
            // findChildViewById searches under rootView and returns null when the ID is absent;
            // the cast throws ClassCastException if the found view has another type.
            final AppCompatButton buttonActivateSim = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.button_activate_sim);
            if (buttonActivateSim == null) {
                id = R.id.button_activate_sim;
                break missingId;
            }
            final Button buttonDummyLogin = (Button) ViewBindings.findChildViewById(rootView, R.id.button_dummy_login);
            if (buttonDummyLogin == null) {
                id = R.id.button_dummy_login;
                break missingId;
            }
            final AppCompatButton buttonForgotPassword = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.button_forgot_password);
            if (buttonForgotPassword == null) {
                id = R.id.button_forgot_password;
                break missingId;
            }
            final AppCompatButton buttonHelp = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.button_help);
            if (buttonHelp == null) {
                id = R.id.button_help;
                break missingId;
            }
            // The submit button is cast to MaterialButton, so the layout must declare that class
            // or a subclass for this ID.
            final MaterialButton buttonSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button_submit);
            if (buttonSubmit == null) {
                id = R.id.button_submit;
                break missingId;
            }
            final MaterialCardView cardInfo = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.card_info);
            if (cardInfo == null) {
                id = R.id.card_info;
                break missingId;
            }
            final MaterialCardView cardMain = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.card_main);
            if (cardMain == null) {
                id = R.id.card_main;
                break missingId;
            }
            // ClearableEditText is the app's own input type; the layout must declare this exact
            // class or a subclass for the cast to pass.
            final ClearableEditText loginEdittextMsisdn = (ClearableEditText) ViewBindings.findChildViewById(rootView, R.id.login_edittext_msisdn);
            if (loginEdittextMsisdn == null) {
                id = R.id.login_edittext_msisdn;
                break missingId;
            }
            final ClearableEditText loginEdittextPassword = (ClearableEditText) ViewBindings.findChildViewById(rootView, R.id.login_edittext_password);
            if (loginEdittextPassword == null) {
                id = R.id.login_edittext_password;
                break missingId;
            }
            final ConstraintLayout loginScrollView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.login_scroll_view);
            if (loginScrollView == null) {
                id = R.id.login_scroll_view;
                break missingId;
            }
            // Each input's wrapper is looked up separately from the input itself, so both the
            // TextInputLayout and its ClearableEditText must carry their own IDs.
            final TextInputLayout loginTilMsisdn = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.login_til_msisdn);
            if (loginTilMsisdn == null) {
                id = R.id.login_til_msisdn;
                break missingId;
            }
            final TextInputLayout loginTilPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.login_til_password);
            if (loginTilPassword == null) {
                id = R.id.login_til_password;
                break missingId;
            }
            final AppCompatImageView logo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.logo);
            if (logo == null) {
                id = R.id.logo;
                break missingId;
            }
            // The switch must be a SwitchCompat or a subclass, or the cast throws.
            final SwitchCompat switchSaveCredentials = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.switch_save_credentials);
            if (switchSaveCredentials == null) {
                id = R.id.switch_save_credentials;
                break missingId;
            }
            final AppCompatTextView textSaveCredentialsDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text_save_credentials_description);
            if (textSaveCredentialsDescription == null) {
                id = R.id.text_save_credentials_description;
                break missingId;
            }
            final AppCompatTextView textTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text_title);
            if (textTitle == null) {
                id = R.id.text_title;
                break missingId;
            }
            final AppCompatTextView textUseBiometricLogin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text_use_biometric_login);
            if (textUseBiometricLogin == null) {
                id = R.id.text_use_biometric_login;
                break missingId;
            }
            final View viewDivider = ViewBindings.findChildViewById(rootView, R.id.view_divider);
            if (viewDivider == null) {
                id = R.id.view_divider;
                break missingId;
            }
            // Reached only after all eighteen lookups succeed; the root cast requires the layout
            // root to be a ScrollView.
            return new ActivityLoginBinding((ScrollView) rootView, buttonActivateSim, buttonDummyLogin,
                    buttonForgotPassword, buttonHelp, buttonSubmit, cardInfo, cardMain,
                    loginEdittextMsisdn, loginEdittextPassword, loginScrollView, loginTilMsisdn,
                    loginTilPassword, logo, switchSaveCredentials, textSaveCredentialsDescription,
                    textTitle, textUseBiometricLogin, viewDivider);
        }
        // Converts the stored numeric ID into its resource name so the exception names the missing
        // view.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
