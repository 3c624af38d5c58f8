/*
 * Binds the email-verification screen, whose FrameLayout root holds four action buttons, a
 * ConstraintLayout section, an error view, a header, a resend-confirmation text and an included
 * bullet-list layout. Both inflate methods create the layout and hand its root to bind. bind
 * checks the ten fields in declaration order: most are looked up by id, the root field reuses the
 * root itself, and the bullet list is wrapped in its own binding type. If any lookup fails, the
 * missing id's resource name is thrown in a NullPointerException.
 */
package com.lordalin.de.fonic.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lordalin.de.fonic.R;
import com.lordalin.de.fonic.ui.error.GenericEmptyScreenErrorView;

public final class FragmentEmailVerificationBinding implements ViewBinding {
    /**
     * The same FrameLayout object is also exposed publicly as rootEmailVerification, so getRoot
     * and that field always refer to one view.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnEmailverificationAddEmail;

    @NonNull
    public final Button btnEmailverificationChangeEmail;

    @NonNull
    public final Button btnEmailverificationOpenEmail;

    @NonNull
    public final Button btnEmailverificationResendVerifyEmail;

    @NonNull
    public final ConstraintLayout clEmailverification;

    @NonNull
    public final GenericEmptyScreenErrorView errorViewEmailVerification;

    /**
     * Not looked up by id: bind assigns the root itself here, so this field can never be missing.
     */
    @NonNull
    public final FrameLayout rootEmailVerification;

    @NonNull
    public final TextView textEmailverificationHeader;

    /**
     * Holds a nested binding for the included bullet layout, not a View; its widgets are reached
     * through this object's own fields.
     */
    @NonNull
    public final EmailVerificationBulletsBinding tvEmailVerificationBullets;

    @NonNull
    public final TextView tvEmailverificationResendDone;

    private FragmentEmailVerificationBinding(@NonNull FrameLayout rootView,
            @NonNull Button btnEmailverificationAddEmail,
            @NonNull Button btnEmailverificationChangeEmail,
            @NonNull Button btnEmailverificationOpenEmail,
            @NonNull Button btnEmailverificationResendVerifyEmail,
            @NonNull ConstraintLayout clEmailverification,
            @NonNull GenericEmptyScreenErrorView errorViewEmailVerification,
            @NonNull FrameLayout rootEmailVerification,
            @NonNull TextView textEmailverificationHeader,
            @NonNull EmailVerificationBulletsBinding tvEmailVerificationBullets,
            @NonNull TextView tvEmailverificationResendDone) {
        this.rootView = rootView;
        this.btnEmailverificationAddEmail = btnEmailverificationAddEmail;
        this.btnEmailverificationChangeEmail = btnEmailverificationChangeEmail;
        this.btnEmailverificationOpenEmail = btnEmailverificationOpenEmail;
        this.btnEmailverificationResendVerifyEmail = btnEmailverificationResendVerifyEmail;
        this.clEmailverification = clEmailverification;
        this.errorViewEmailVerification = errorViewEmailVerification;
        this.rootEmailVerification = rootEmailVerification;
        this.textEmailverificationHeader = textEmailverificationHeader;
        this.tvEmailVerificationBullets = tvEmailVerificationBullets;
        this.tvEmailverificationResendDone = tvEmailverificationResendDone;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the layout root as the inflate result even when a parent is given,
        // and the parent still supplies layout params. bind depends on getting that root.
        View root = inflater.inflate(R.layout.fragment_email_verification, parent, false);
        // parent must be non-null when attachToParent is true; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEmailVerificationBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.btn_emailverification_add_email;
            Button btnEmailverificationAddEmail = ViewBindings.findChildViewById(rootView, id);
            if (btnEmailverificationAddEmail == null) {
                break missingId;
            }

            id = R.id.btn_emailverification_change_email;
            Button btnEmailverificationChangeEmail = ViewBindings.findChildViewById(rootView, id);
            if (btnEmailverificationChangeEmail == null) {
                break missingId;
            }

            id = R.id.btn_emailverification_open_email;
            Button btnEmailverificationOpenEmail = ViewBindings.findChildViewById(rootView, id);
            if (btnEmailverificationOpenEmail == null) {
                break missingId;
            }

            id = R.id.btn_emailverification_resend_verify_email;
            Button btnEmailverificationResendVerifyEmail = ViewBindings.findChildViewById(rootView, id);
            if (btnEmailverificationResendVerifyEmail == null) {
                break missingId;
            }

            id = R.id.cl_emailverification;
            ConstraintLayout clEmailverification = ViewBindings.findChildViewById(rootView, id);
            if (clEmailverification == null) {
                break missingId;
            }

            id = R.id.error_view_email_verification;
            GenericEmptyScreenErrorView errorViewEmailVerification = ViewBindings.findChildViewById(rootView, id);
            if (errorViewEmailVerification == null) {
                break missingId;
            }

            // Needs no null check, because the root is cast directly. id keeps the previous value
            // here, but no break follows before id is set again.
            FrameLayout rootEmailVerification = (FrameLayout) rootView;

            id = R.id.text_emailverification_header;
            TextView textEmailverificationHeader = ViewBindings.findChildViewById(rootView, id);
            if (textEmailverificationHeader == null) {
                break missingId;
            }

            id = R.id.tv_email_verification_bullets;
            // Found as a plain View because its typed form is the nested binding built from it on
            // the next step.
            View tvEmailVerificationBullets = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailVerificationBullets == null) {
                break missingId;
            }
            // Only reached once the included view exists. The nested binding's bind then resolves
            // that sub-layout's own children.
            EmailVerificationBulletsBinding binding_tvEmailVerificationBullets = EmailVerificationBulletsBinding.bind(tvEmailVerificationBullets);

            id = R.id.tv_emailverification_resend_done;
            TextView tvEmailverificationResendDone = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailverificationResendDone == null) {
                break missingId;
            }

            // The root is cast twice, once for the private rootView and once as
            // rootEmailVerification. A root that is not a FrameLayout already throws
            // ClassCastException at the earlier cast.
            return new FragmentEmailVerificationBinding((FrameLayout) rootView,
                    btnEmailverificationAddEmail, btnEmailverificationChangeEmail,
                    btnEmailverificationOpenEmail, btnEmailverificationResendVerifyEmail,
                    clEmailverification, errorViewEmailVerification, rootEmailVerification,
                    textEmailverificationHeader, binding_tvEmailVerificationBullets,
                    tvEmailverificationResendDone);
        }
        // If, for example, tv_emailverification_resend_done is absent, all other lookups succeed
        // and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
