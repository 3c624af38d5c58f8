/*
 * Connects the view tree of the fragment_logout_dialog layout to typed fields for a header, an
 * info text, a close button, a button under the id buttonLogoutall and a RecyclerView. inflate
 * builds the tree and hands its root to bind. bind looks up each id in order, casts the hits and
 * constructs the binding, or throws NullPointerException naming the first missing id. The root
 * must be a FrameLayout, or the final cast in bind throws ClassCastException.
 */
package com.lordalin.de.fonic.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lordalin.de.fonic.R;

/**
 * Built only through bind, because the constructor is private. All fields are final and refer to
 * views inside one inflated tree.
 */
public final class FragmentLogoutDialogBinding {
    @NonNull
    public final AppCompatImageButton buttonLogoutClose;
    @NonNull
    public final MaterialButton buttonLogoutall;
    @NonNull
    public final RecyclerView listLogoutAccounts;
    /**
     * The FrameLayout root, exposed through getRoot and getRootView.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final AppCompatTextView textLogoutHeader;
    @NonNull
    public final AppCompatTextView textLogoutInfo;

    private FragmentLogoutDialogBinding(@NonNull final FrameLayout rootView,
            @NonNull final AppCompatImageButton buttonLogoutClose,
            @NonNull final MaterialButton buttonLogoutall,
            @NonNull final RecyclerView listLogoutAccounts,
            @NonNull final AppCompatTextView textLogoutHeader,
            @NonNull final AppCompatTextView textLogoutInfo) {
        this.rootView = rootView;
        this.buttonLogoutClose = buttonLogoutClose;
        this.buttonLogoutall = buttonLogoutall;
        this.listLogoutAccounts = listLogoutAccounts;
        this.textLogoutHeader = textLogoutHeader;
        this.textLogoutInfo = textLogoutInfo;
    }

    /**
     * Checks ids in field order, nesting each lookup inside the previous null check, so the first
     * missing id stops the chain. Wrong view classes surface as ClassCastException at the casts.
     */
    @NonNull
    public static FragmentLogoutDialogBinding bind(@NonNull final View rootView) {
        // Reassigned just before each lookup, so after a failed check it holds the id that came
        // back null. For example, a missing list_logout_accounts leaves id at
        // R.id.list_logout_accounts.
        int id;
        id = R.id.button_logout_close;
        final AppCompatImageButton buttonLogoutClose = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.button_logout_close);
        if (buttonLogoutClose != null) {
            id = R.id.buttonLogoutall;
            final MaterialButton buttonLogoutall = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.buttonLogoutall);
            if (buttonLogoutall != null) {
                id = R.id.list_logout_accounts;
                final RecyclerView listLogoutAccounts = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.list_logout_accounts);
                if (listLogoutAccounts != null) {
                    id = R.id.text_logout_header;
                    final AppCompatTextView textLogoutHeader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text_logout_header);
                    if (textLogoutHeader != null) {
                        id = R.id.text_logout_info;
                        final AppCompatTextView textLogoutInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text_logout_info);
                        if (textLogoutInfo != null) {
                            // The root is cast to FrameLayout only at this point, after all five
                            // child lookups have passed.
                            return new FragmentLogoutDialogBinding((FrameLayout) rootView,
                                    buttonLogoutClose, buttonLogoutall, listLogoutAccounts, textLogoutHeader,
                                    textLogoutInfo);
                        }
                    }
                }
            }
        }
        // Converts the failing int id into its resource name for the message, and runs only when
        // some check fails.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentLogoutDialogBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // No parent and no attaching, so the caller places getRoot() itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false and attaches separately via addView when z2 is true. In
     * that case viewGroup must be non-null. bind runs after any attach.
     */
    @NonNull
    public static FragmentLogoutDialogBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean z2) {
        final View viewInflate = layoutInflater.inflate(R.layout.fragment_logout_dialog, viewGroup, false);
        if (z2) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * Same object as getRoot, typed as FrameLayout.
     */
    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }
}
