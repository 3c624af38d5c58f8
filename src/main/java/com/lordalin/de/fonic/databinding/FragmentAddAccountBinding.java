/*
 * Gives typed access to the views of the fragment_add_account layout, whose root is a
 * NestedScrollView. The inflate overloads inflate that layout and pass its root to bind. bind
 * looks up each required child by ID in a fixed order, then either builds an instance holding all
 * of them or throws, naming the first ID it could not find. The constructor is private, so an
 * instance only exists once every lookup has succeeded, and each of its final fields is set
 * exactly once. The loading indicator is held as a nested binding object rather than as a raw
 * view.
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

/**
 * Holds fifteen public view references plus the private root, all final and all assigned only in
 * the private constructor.
 */
public final class FragmentAddAccountBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageButton buttonAaClose;

    @NonNull
    public final AppCompatImageButton buttonAaEdit;

    @NonNull
    public final MaterialButton buttonAaSubmit;

    @NonNull
    public final AppCompatButton buttonActivateSim;

    @NonNull
    public final AppCompatButton buttonForgotPassword;

    @NonNull
    public final ClearableEditText edittextAaMsisdn;

    @NonNull
    public final ClearableEditText edittextAaName;

    @NonNull
    public final ClearableEditText edittextAaPassword;

    @NonNull
    public final CircleImageView imgAaProfile;

    /**
     * Unlike the other fields, this is not a view but the binding object made from the included
     * loading-indicator view, so callers reach that layout's inner views through it.
     */
    @NonNull
    public final LoadingIndicatorBinding loadingIndicatorAa;

    @NonNull
    public final AppCompatTextView textAaHeader;

    @NonNull
    public final TextInputLayout tilAaMsisdn;

    @NonNull
    public final TextInputLayout tilAaName;

    @NonNull
    public final TextInputLayout tilAaPassword;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewDivider;

    /**
     * Private, so callers can only get an instance from bind or inflate, and those only call it
     * after every argument has been found. It stores each argument as given and does no checks of
     * its own.
     */
    private FragmentAddAccountBinding(@NonNull NestedScrollView rootView,
            @NonNull AppCompatImageButton buttonAaClose, @NonNull AppCompatImageButton buttonAaEdit,
            @NonNull MaterialButton buttonAaSubmit, @NonNull AppCompatButton buttonActivateSim,
            @NonNull AppCompatButton buttonForgotPassword, @NonNull ClearableEditText edittextAaMsisdn,
            @NonNull ClearableEditText edittextAaName, @NonNull ClearableEditText edittextAaPassword,
            @NonNull CircleImageView imgAaProfile, @NonNull LoadingIndicatorBinding loadingIndicatorAa,
            @NonNull AppCompatTextView textAaHeader, @NonNull TextInputLayout tilAaMsisdn,
            @NonNull TextInputLayout tilAaName, @NonNull TextInputLayout tilAaPassword,
            @NonNull View viewDivider) {
        this.rootView = rootView;
        this.buttonAaClose = buttonAaClose;
        this.buttonAaEdit = buttonAaEdit;
        this.buttonAaSubmit = buttonAaSubmit;
        this.buttonActivateSim = buttonActivateSim;
        this.buttonForgotPassword = buttonForgotPassword;
        this.edittextAaMsisdn = edittextAaMsisdn;
        this.edittextAaName = edittextAaName;
        this.edittextAaPassword = edittextAaPassword;
        this.imgAaProfile = imgAaProfile;
        this.loadingIndicatorAa = loadingIndicatorAa;
        this.textAaHeader = textAaHeader;
        this.tilAaMsisdn = tilAaMsisdn;
        this.tilAaName = tilAaName;
        this.tilAaPassword = tilAaPassword;
        this.viewDivider = viewDivider;
    }

    /**
     * Lookups run in alphabetical order of ID, and the first null stops the search. For example,
     * if button_aa_close is present but button_aa_edit is absent, the error names button_aa_edit
     * and the thirteen lookups after it never run. The view must be the layout's root, because the
     * success path casts it to NestedScrollView.
     */
    @NonNull
    public static FragmentAddAccountBinding bind(@NonNull View view) {
        // id holds the view currently looked up, so a missing one can be named in the error.
        int id;
        // Every failed lookup breaks out of this labelled block, which skips the return inside it
        // and lands on the throw below. That return is the block's only normal exit.
        missingId: {
            id = R.id.button_aa_close;
            // findChildViewById searches the descendants of view but not view itself, and returns
            // null when none of them carries the ID.
            AppCompatImageButton buttonAaClose = ViewBindings.findChildViewById(view, R.id.button_aa_close);
            if (buttonAaClose == null) {
                break missingId;
            }

            id = R.id.button_aa_edit;
            AppCompatImageButton buttonAaEdit = ViewBindings.findChildViewById(view, R.id.button_aa_edit);
            if (buttonAaEdit == null) {
                break missingId;
            }

            id = R.id.button_aa_submit;
            MaterialButton buttonAaSubmit = ViewBindings.findChildViewById(view, R.id.button_aa_submit);
            if (buttonAaSubmit == null) {
                break missingId;
            }

            id = R.id.button_activate_sim;
            AppCompatButton buttonActivateSim = ViewBindings.findChildViewById(view, R.id.button_activate_sim);
            if (buttonActivateSim == null) {
                break missingId;
            }

            id = R.id.button_forgot_password;
            AppCompatButton buttonForgotPassword = ViewBindings.findChildViewById(view, R.id.button_forgot_password);
            if (buttonForgotPassword == null) {
                break missingId;
            }

            id = R.id.edittext_aa_msisdn;
            ClearableEditText edittextAaMsisdn = ViewBindings.findChildViewById(view, R.id.edittext_aa_msisdn);
            if (edittextAaMsisdn == null) {
                break missingId;
            }

            id = R.id.edittext_aa_name;
            ClearableEditText edittextAaName = ViewBindings.findChildViewById(view, R.id.edittext_aa_name);
            if (edittextAaName == null) {
                break missingId;
            }

            id = R.id.edittext_aa_password;
            ClearableEditText edittextAaPassword = ViewBindings.findChildViewById(view, R.id.edittext_aa_password);
            if (edittextAaPassword == null) {
                break missingId;
            }

            id = R.id.img_aa_profile;
            CircleImageView imgAaProfile = ViewBindings.findChildViewById(view, R.id.img_aa_profile);
            if (imgAaProfile == null) {
                break missingId;
            }

            id = R.id.loading_indicator_aa;
            // Looked up as a plain View because it is wrapped in its own binding on the next step;
            // the null check must come first so the wrapper is never handed null.
            View loadingIndicatorAa = ViewBindings.findChildViewById(view, R.id.loading_indicator_aa);
            if (loadingIndicatorAa == null) {
                break missingId;
            }
            // Anything LoadingIndicatorBinding.bind throws propagates out of this method directly
            // and does not go through the missing-ID message below.
            LoadingIndicatorBinding binding_loadingIndicatorAa = LoadingIndicatorBinding.bind(loadingIndicatorAa);

            id = R.id.text_aa_header;
            AppCompatTextView textAaHeader = ViewBindings.findChildViewById(view, R.id.text_aa_header);
            if (textAaHeader == null) {
                break missingId;
            }

            id = R.id.til_aa_msisdn;
            TextInputLayout tilAaMsisdn = ViewBindings.findChildViewById(view, R.id.til_aa_msisdn);
            if (tilAaMsisdn == null) {
                break missingId;
            }

            id = R.id.til_aa_name;
            TextInputLayout tilAaName = ViewBindings.findChildViewById(view, R.id.til_aa_name);
            if (tilAaName == null) {
                break missingId;
            }

            id = R.id.til_aa_password;
            TextInputLayout tilAaPassword = ViewBindings.findChildViewById(view, R.id.til_aa_password);
            if (tilAaPassword == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(view, R.id.view_divider);
            if (viewDivider == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned non-null. If view is not a
            // NestedScrollView, the cast throws ClassCastException even though every child was
            // found.
            return new FragmentAddAccountBinding((NestedScrollView) view, buttonAaClose,
                    buttonAaEdit, buttonAaSubmit, buttonActivateSim, buttonForgotPassword,
                    edittextAaMsisdn, edittextAaName, edittextAaPassword, imgAaProfile,
                    binding_loadingIndicatorAa, textAaHeader, tilAaMsisdn, tilAaName, tilAaPassword,
                    viewDivider);
        }
        // Turns the numeric ID of the failed lookup into its full resource name, of the form
        // package:id/entry. A missing edit button therefore reads "Missing required view with ID:
        // <package>:id/button_aa_edit".
        String missingId = view.getResources().getResourceName(id);
        // Throwing here means bind never returns a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while still returning the layout's own root. Passing true would return parent instead,
        // and bind could not use that.
        View root = inflater.inflate(R.layout.fragment_add_account, parent, false);
        // Attachment is done by hand after inflation, so parent must be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attachment, so a missing view throws even though root has already been
        // added to parent.
        return bind(root);
    }

    /**
     * Declared last but assigned first in the constructor; it is the same view object that was
     * passed to bind.
     */
    @NonNull
    private final NestedScrollView rootView;

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
