/*
 * Binds the edit-account screen: action buttons, name and number inputs with their TextInputLayout
 * wrappers, a round profile image, a header and a divider, all under a NestedScrollView root. The
 * inflate overloads create the layout, optionally attach it to a parent, and always finish in
 * bind. bind resolves the thirteen children in the same order as the fields are declared, and
 * stops at the first absent one. It then reports that child's resource name in a
 * NullPointerException instead of returning a partial binding. getRoot returns the same scroll
 * view that bind received.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.lordalin.de.fonic.R;
import com.lordalin.de.fonic.ui.helper.ClearableEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentEditAccountBinding implements ViewBinding {
    /**
     * The scroll view is kept private and exposed only through getRoot, which the ViewBinding
     * interface requires.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final AppCompatButton buttonActivateSim;

    @NonNull
    public final AppCompatImageButton buttonEaClose;

    @NonNull
    public final AppCompatImageButton buttonEaEdit;

    @NonNull
    public final MaterialButton buttonEaLogout;

    @NonNull
    public final MaterialButton buttonEaSubmit;

    @NonNull
    public final AppCompatButton buttonForgotPassword;

    @NonNull
    public final ClearableEditText edittextEaMsisdn;

    @NonNull
    public final ClearableEditText edittextEaName;

    @NonNull
    public final CircleImageView imgEaProfile;

    @NonNull
    public final AppCompatTextView textEaHeader;

    @NonNull
    public final TextInputLayout tilEaMsisdn;

    @NonNull
    public final TextInputLayout tilEaName;

    /**
     * Typed as a plain View, so any widget with this id is accepted in this slot.
     */
    @NonNull
    public final View viewDivider;

    private FragmentEditAccountBinding(@NonNull NestedScrollView rootView,
            @NonNull AppCompatButton buttonActivateSim,
            @NonNull AppCompatImageButton buttonEaClose,
            @NonNull AppCompatImageButton buttonEaEdit,
            @NonNull MaterialButton buttonEaLogout, @NonNull MaterialButton buttonEaSubmit,
            @NonNull AppCompatButton buttonForgotPassword,
            @NonNull ClearableEditText edittextEaMsisdn,
            @NonNull ClearableEditText edittextEaName, @NonNull CircleImageView imgEaProfile,
            @NonNull AppCompatTextView textEaHeader, @NonNull TextInputLayout tilEaMsisdn,
            @NonNull TextInputLayout tilEaName, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.buttonActivateSim = buttonActivateSim;
        this.buttonEaClose = buttonEaClose;
        this.buttonEaEdit = buttonEaEdit;
        this.buttonEaLogout = buttonEaLogout;
        this.buttonEaSubmit = buttonEaSubmit;
        this.buttonForgotPassword = buttonForgotPassword;
        this.edittextEaMsisdn = edittextEaMsisdn;
        this.edittextEaName = edittextEaName;
        this.imgEaProfile = imgEaProfile;
        this.textEaHeader = textEaHeader;
        this.tilEaMsisdn = tilEaMsisdn;
        this.tilEaName = tilEaName;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for callers that attach the root themselves. It needs no parent and
        // never touches one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the returned view the layout root rather than the parent,
        // while a given parent still shapes its layout params. Attaching then happens explicitly,
        // so bind always receives that root.
        View root = inflater.inflate(R.layout.fragment_edit_account, parent, false);
        // A true flag with a null parent fails at addView with a NullPointerException; a false
        // flag ignores the parent for attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditAccountBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with id set.
        // Only the success path returns from inside it.
        missingId: {
            id = R.id.button_activate_sim;
            // Each lookup sets id before the search, so the error path names exactly the view that
            // was not found.
            AppCompatButton buttonActivateSim = ViewBindings.findChildViewById(rootView, id);
            if (buttonActivateSim == null) {
                break missingId;
            }

            id = R.id.button_ea_close;
            AppCompatImageButton buttonEaClose = ViewBindings.findChildViewById(rootView, id);
            if (buttonEaClose == null) {
                break missingId;
            }

            id = R.id.button_ea_edit;
            AppCompatImageButton buttonEaEdit = ViewBindings.findChildViewById(rootView, id);
            if (buttonEaEdit == null) {
                break missingId;
            }

            id = R.id.button_ea_logout;
            MaterialButton buttonEaLogout = ViewBindings.findChildViewById(rootView, id);
            if (buttonEaLogout == null) {
                break missingId;
            }

            id = R.id.button_ea_submit;
            MaterialButton buttonEaSubmit = ViewBindings.findChildViewById(rootView, id);
            if (buttonEaSubmit == null) {
                break missingId;
            }

            id = R.id.button_forgot_password;
            AppCompatButton buttonForgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (buttonForgotPassword == null) {
                break missingId;
            }

            id = R.id.edittext_ea_msisdn;
            // The input and its TextInputLayout are looked up as separate ids, so the layout must
            // give both their own ids or binding fails.
            ClearableEditText edittextEaMsisdn = ViewBindings.findChildViewById(rootView, id);
            if (edittextEaMsisdn == null) {
                break missingId;
            }

            id = R.id.edittext_ea_name;
            ClearableEditText edittextEaName = ViewBindings.findChildViewById(rootView, id);
            if (edittextEaName == null) {
                break missingId;
            }

            id = R.id.img_ea_profile;
            CircleImageView imgEaProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgEaProfile == null) {
                break missingId;
            }

            id = R.id.text_ea_header;
            AppCompatTextView textEaHeader = ViewBindings.findChildViewById(rootView, id);
            if (textEaHeader == null) {
                break missingId;
            }

            id = R.id.til_ea_msisdn;
            TextInputLayout tilEaMsisdn = ViewBindings.findChildViewById(rootView, id);
            if (tilEaMsisdn == null) {
                break missingId;
            }

            id = R.id.til_ea_name;
            TextInputLayout tilEaName = ViewBindings.findChildViewById(rootView, id);
            if (tilEaName == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // The root must be a NestedScrollView or this cast throws ClassCastException. The
            // argument order must match the private constructor's parameter order.
            return new FragmentEditAccountBinding((NestedScrollView) rootView, buttonActivateSim,
                    buttonEaClose, buttonEaEdit, buttonEaLogout, buttonEaSubmit, buttonForgotPassword,
                    edittextEaMsisdn, edittextEaName, imgEaProfile, textEaHeader, tilEaMsisdn,
                    tilEaName, viewDivider);
        }
        // For example, if only view_divider is missing, the twelve earlier lookups succeed, and
        // the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
