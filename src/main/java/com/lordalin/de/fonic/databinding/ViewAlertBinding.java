/*
 * Binds the view_alert layout: a ConstraintLayout root with a close button, headline, subtext and
 * text views, and a progress bar. inflate builds the tree and defers to bind, which resolves the
 * children in the order shown. bind throws a NullPointerException naming the first child that is
 * absent. The root is exposed twice, through getRoot and as alertRoot, and both are the same
 * object.
 */
package com.lordalin.de.fonic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.de.fonic.R;

public final class ViewAlertBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton alertCloseButton;

    @NonNull
    public final AppCompatTextView alertHeadline;

    @NonNull
    public final ProgressBar alertLoadingIndicator;

    /**
     * Not looked up by id; bind assigns the root view itself, so this equals getRoot().
     */
    @NonNull
    public final ConstraintLayout alertRoot;

    @NonNull
    public final AppCompatTextView alertSubtext;

    @NonNull
    public final AppCompatTextView alertText;

    private ViewAlertBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton alertCloseButton,
            @NonNull AppCompatTextView alertHeadline, @NonNull ProgressBar alertLoadingIndicator,
            @NonNull ConstraintLayout alertRoot, @NonNull AppCompatTextView alertSubtext,
            @NonNull AppCompatTextView alertText) {
        this.rootView = rootView;
        this.alertCloseButton = alertCloseButton;
        this.alertHeadline = alertHeadline;
        this.alertLoadingIndicator = alertLoadingIndicator;
        this.alertRoot = alertRoot;
        this.alertSubtext = alertSubtext;
        this.alertText = alertText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent supplies layout params but is not attached to here. A true attachToParent
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.view_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAlertBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block and skips the constructor.
        missingId: {
            id = R.id.alert_close_button;
            AppCompatImageButton alertCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (alertCloseButton == null) {
                break missingId;
            }

            id = R.id.alert_headline;
            AppCompatTextView alertHeadline = ViewBindings.findChildViewById(rootView, id);
            if (alertHeadline == null) {
                break missingId;
            }

            id = R.id.alert_loading_indicator;
            ProgressBar alertLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (alertLoadingIndicator == null) {
                break missingId;
            }

            // Taken from the root by a cast rather than a lookup, so it can never be reported
            // missing. A root that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout alertRoot = (ConstraintLayout) rootView;

            id = R.id.alert_subtext;
            AppCompatTextView alertSubtext = ViewBindings.findChildViewById(rootView, id);
            if (alertSubtext == null) {
                break missingId;
            }

            id = R.id.alert_text;
            AppCompatTextView alertText = ViewBindings.findChildViewById(rootView, id);
            if (alertText == null) {
                break missingId;
            }

            // rootView is passed both as the root and as alertRoot.
            return new ViewAlertBinding((ConstraintLayout) rootView, alertCloseButton,
                    alertHeadline, alertLoadingIndicator, alertRoot, alertSubtext, alertText);
        }
        // Example: if alert_subtext is absent, the close button, headline, indicator and root
        // steps have already passed, so id holds R.id.alert_subtext and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
