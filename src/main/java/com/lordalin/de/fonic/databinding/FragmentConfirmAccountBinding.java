/*
 * Gives typed access to the views of the fragment_confirm_account layout, whose root is a
 * ConstraintLayout. inflate builds the layout and passes its root to bind. bind finds fourteen
 * children by ID in alphabetical order, then either builds the binding or throws, naming the first
 * ID it could not find. The constructor is private, so each instance comes from a bind call that
 * found every view. The loading indicator is kept as a nested binding object made from the view it
 * finds, not as the view itself.
 */
package com.lordalin.de.fonic.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.lordalin.de.fonic.R;
import com.lordalin.de.fonic.ui.helper.ClearableEditText;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fourteen public fields plus the private root, all final and assigned once in the constructor.
 */
public final class FragmentConfirmAccountBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton buttonCaForgotPassword;

    @NonNull
    public final AppCompatButton buttonCaLogout;

    @NonNull
    public final MaterialButton buttonCaSubmit;

    @NonNull
    public final AppCompatImageButton buttonConfirmAccountClose;

    /**
     * Plain View type, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View dividerCaActions;

    @NonNull
    public final ClearableEditText edittextCaMsisdn;

    @NonNull
    public final ClearableEditText edittextCaName;

    @NonNull
    public final ClearableEditText edittextCaPassword;

    @NonNull
    public final CircleImageView imgProfile;

    /**
     * A binding object, not a view; bind builds it from the view that carries
     * loading_indicator_ca.
     */
    @NonNull
    public final LoadingIndicatorBinding loadingIndicatorCa;

    @NonNull
    public final AppCompatTextView textConfirmAccountHeader;

    @NonNull
    public final TextInputLayout tilCaMsisdn;

    @NonNull
    public final TextInputLayout tilCaPassword;

    @NonNull
    public final TextInputLayout tilName;

    /**
     * Private, so only bind can create instances, and only after all fourteen lookups have
     * succeeded. Arguments are stored without further checks.
     */
    private FragmentConfirmAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton buttonCaForgotPassword,
            @NonNull AppCompatButton buttonCaLogout, @NonNull MaterialButton buttonCaSubmit,
            @NonNull AppCompatImageButton buttonConfirmAccountClose, @NonNull View dividerCaActions,
            @NonNull ClearableEditText edittextCaMsisdn, @NonNull ClearableEditText edittextCaName,
            @NonNull ClearableEditText edittextCaPassword, @NonNull CircleImageView imgProfile,
            @NonNull LoadingIndicatorBinding loadingIndicatorCa,
            @NonNull AppCompatTextView textConfirmAccountHeader,
            @NonNull TextInputLayout tilCaMsisdn, @NonNull TextInputLayout tilCaPassword,
            @NonNull TextInputLayout tilName) {
        this.rootView = rootView;
        this.buttonCaForgotPassword = buttonCaForgotPassword;
        this.buttonCaLogout = buttonCaLogout;
        this.buttonCaSubmit = buttonCaSubmit;
        this.buttonConfirmAccountClose = buttonConfirmAccountClose;
        this.dividerCaActions = dividerCaActions;
        this.edittextCaMsisdn = edittextCaMsisdn;
        this.edittextCaName = edittextCaName;
        this.edittextCaPassword = edittextCaPassword;
        this.imgProfile = imgProfile;
        this.loadingIndicatorCa = loadingIndicatorCa;
        this.textConfirmAccountHeader = textConfirmAccountHeader;
        this.tilCaMsisdn = tilCaMsisdn;
        this.tilCaPassword = tilCaPassword;
        this.tilName = tilName;
    }

    /**
     * Checks IDs in alphabetical order and stops at the first null. If img_profile, the ninth, is
     * missing, the error names it and the five lookups after it never run. view must be the layout
     * root, since the success path casts it to ConstraintLayout.
     */
    @NonNull
    public static FragmentConfirmAccountBinding bind(@NonNull View view) {
        // id holds the view currently looked up, so a missing one can be named in the error.
        int id;
        // Each failed lookup breaks out of this block, skipping the return and reaching the throw;
        // the return is the only normal exit.
        missingId: {
            id = R.id.button_ca_forgot_password;
            // findChildViewById looks only among the descendants of view and returns null when
            // none has the ID.
            AppCompatButton buttonCaForgotPassword = ViewBindings.findChildViewById(view, R.id.button_ca_forgot_password);
            if (buttonCaForgotPassword == null) {
                break missingId;
            }

            id = R.id.button_ca_logout;
            AppCompatButton buttonCaLogout = ViewBindings.findChildViewById(view, R.id.button_ca_logout);
            if (buttonCaLogout == null) {
                break missingId;
            }

            id = R.id.button_ca_submit;
            MaterialButton buttonCaSubmit = ViewBindings.findChildViewById(view, R.id.button_ca_submit);
            if (buttonCaSubmit == null) {
                break missingId;
            }

            id = R.id.button_confirm_account_close;
            AppCompatImageButton buttonConfirmAccountClose = ViewBindings.findChildViewById(view, R.id.button_confirm_account_close);
            if (buttonConfirmAccountClose == null) {
                break missingId;
            }

            id = R.id.divider_ca_actions;
            View dividerCaActions = ViewBindings.findChildViewById(view, R.id.divider_ca_actions);
            if (dividerCaActions == null) {
                break missingId;
            }

            id = R.id.edittext_ca_msisdn;
            ClearableEditText edittextCaMsisdn = ViewBindings.findChildViewById(view, R.id.edittext_ca_msisdn);
            if (edittextCaMsisdn == null) {
                break missingId;
            }

            id = R.id.edittext_ca_name;
            ClearableEditText edittextCaName = ViewBindings.findChildViewById(view, R.id.edittext_ca_name);
            if (edittextCaName == null) {
                break missingId;
            }

            id = R.id.edittext_ca_password;
            ClearableEditText edittextCaPassword = ViewBindings.findChildViewById(view, R.id.edittext_ca_password);
            if (edittextCaPassword == null) {
                break missingId;
            }

            id = R.id.img_profile;
            CircleImageView imgProfile = ViewBindings.findChildViewById(view, R.id.img_profile);
            if (imgProfile == null) {
                break missingId;
            }

            id = R.id.loading_indicator_ca;
            // Found as a plain View because it is wrapped in its own binding next; the null check
            // must come first so the wrapper never receives null.
            View loadingIndicatorCa = ViewBindings.findChildViewById(view, R.id.loading_indicator_ca);
            if (loadingIndicatorCa == null) {
                break missingId;
            }
            // An exception from LoadingIndicatorBinding.bind propagates straight out of this
            // method, not through the missing-ID message.
            LoadingIndicatorBinding binding_loadingIndicatorCa = LoadingIndicatorBinding.bind(loadingIndicatorCa);

            id = R.id.text_confirm_account_header;
            AppCompatTextView textConfirmAccountHeader = ViewBindings.findChildViewById(view, R.id.text_confirm_account_header);
            if (textConfirmAccountHeader == null) {
                break missingId;
            }

            id = R.id.til_ca_msisdn;
            TextInputLayout tilCaMsisdn = ViewBindings.findChildViewById(view, R.id.til_ca_msisdn);
            if (tilCaMsisdn == null) {
                break missingId;
            }

            id = R.id.til_ca_password;
            TextInputLayout tilCaPassword = ViewBindings.findChildViewById(view, R.id.til_ca_password);
            if (tilCaPassword == null) {
                break missingId;
            }

            // til_name sorts after til_ca_password, so it is the last ID checked; a missing
            // til_name is only reported once the other thirteen views have been found.
            id = R.id.til_name;
            TextInputLayout tilName = ViewBindings.findChildViewById(view, R.id.til_name);
            if (tilName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if view is not a ConstraintLayout, even after
            // every lookup has succeeded.
            return new FragmentConfirmAccountBinding((ConstraintLayout) view,
                    buttonCaForgotPassword, buttonCaLogout, buttonCaSubmit, buttonConfirmAccountClose,
                    dividerCaActions, edittextCaMsisdn, edittextCaName, edittextCaPassword,
                    imgProfile, binding_loadingIndicatorCa, textConfirmAccountHeader, tilCaMsisdn,
                    tilCaPassword, tilName);
        }
        // id still holds the ID that failed; its package:id/entry resource name goes into the
        // message.
        String missingId = view.getResources().getResourceName(id);
        // Throwing ensures that bind never returns a binding with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentConfirmAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConfirmAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout's own root for bind rather than parent;
        // passing parent still lets it build layout params.
        View root = inflater.inflate(R.layout.fragment_confirm_account, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after attaching, so if a view is missing the exception comes while root is already
        // inside parent.
        return bind(root);
    }

    /**
     * The object bind received, held with its ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
