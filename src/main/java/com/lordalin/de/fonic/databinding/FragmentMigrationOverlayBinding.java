/*
 * Connects the view tree of the fragment_migration_overlay layout to typed fields. These are three
 * AppCompatButtons, an AppCompatImageView, a LinearLayout and three AppCompatTextViews under a
 * CoordinatorLayout root. inflate builds the tree from R.layout.fragment_migration_overlay,
 * optionally adds it to a parent, and passes the root to bind. bind finds each required id in
 * order, casts it and builds the binding; if any id is missing it throws NullPointerException
 * naming that id. The object stores view references only.
 */
package com.lordalin.de.fonic.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.lordalin.de.fonic.R;

/**
 * Obtained only from bind, since the constructor is private. Fields are final and never change
 * after construction.
 */
public final class FragmentMigrationOverlayBinding {
    @NonNull
    public final AppCompatButton buttonMigrationLink;
    @NonNull
    public final AppCompatButton buttonMigrationPrimary;
    @NonNull
    public final AppCompatButton buttonMigrationSecondary;
    @NonNull
    public final AppCompatImageView imgMigration;
    @NonNull
    public final LinearLayout llActions;
    /**
     * Unlike the other bindings, the root here is a CoordinatorLayout. bind casts the root to that
     * class, so a layout whose root is another class fails with ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final AppCompatTextView textMigrationBody;
    @NonNull
    public final AppCompatTextView textMigrationSubtitle;
    @NonNull
    public final AppCompatTextView textMigrationTitle;

    /**
     * Stores the references bind has already checked for null. The parameter order must match the
     * argument order in bind, with the root first.
     */
    private FragmentMigrationOverlayBinding(@NonNull final CoordinatorLayout rootView,
            @NonNull final AppCompatButton buttonMigrationLink,
            @NonNull final AppCompatButton buttonMigrationPrimary,
            @NonNull final AppCompatButton buttonMigrationSecondary,
            @NonNull final AppCompatImageView imgMigration, @NonNull final LinearLayout llActions,
            @NonNull final AppCompatTextView textMigrationBody,
            @NonNull final AppCompatTextView textMigrationSubtitle,
            @NonNull final AppCompatTextView textMigrationTitle) {
        this.rootView = rootView;
        this.buttonMigrationLink = buttonMigrationLink;
        this.buttonMigrationPrimary = buttonMigrationPrimary;
        this.buttonMigrationSecondary = buttonMigrationSecondary;
        this.imgMigration = imgMigration;
        this.llActions = llActions;
        this.textMigrationBody = textMigrationBody;
        this.textMigrationSubtitle = textMigrationSubtitle;
        this.textMigrationTitle = textMigrationTitle;
    }

    /**
     * Looks up eight children in field order, each inside the null check of the one before. The
     * first missing id stops the chain and leads to the throw at the end. A view of the wrong
     * class ends the method with ClassCastException at its cast instead.
     */
    @NonNull
    public static FragmentMigrationOverlayBinding bind(@NonNull final View rootView) {
        // Set before every lookup, so it names the view being checked when the chain breaks. For
        // example, if the three buttons are found but imgMigration is not, id is R.id.imgMigration
        // when the exception is built.
        int id;
        id = R.id.button_migration_link;
        // The buttons are cast to AppCompatButton, so any view class other than AppCompatButton or
        // a subclass of it under these ids fails the cast.
        final AppCompatButton buttonMigrationLink = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.button_migration_link);
        if (buttonMigrationLink != null) {
            id = R.id.button_migration_primary;
            final AppCompatButton buttonMigrationPrimary = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.button_migration_primary);
            if (buttonMigrationPrimary != null) {
                id = R.id.button_migration_secondary;
                final AppCompatButton buttonMigrationSecondary = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.button_migration_secondary);
                if (buttonMigrationSecondary != null) {
                    id = R.id.imgMigration;
                    final AppCompatImageView imgMigration = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgMigration);
                    if (imgMigration != null) {
                        id = R.id.llActions;
                        final LinearLayout llActions = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llActions);
                        if (llActions != null) {
                            id = R.id.text_migration_body;
                            final AppCompatTextView textMigrationBody = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text_migration_body);
                            if (textMigrationBody != null) {
                                id = R.id.text_migration_subtitle;
                                final AppCompatTextView textMigrationSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text_migration_subtitle);
                                if (textMigrationSubtitle != null) {
                                    id = R.id.text_migration_title;
                                    final AppCompatTextView textMigrationTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text_migration_title);
                                    if (textMigrationTitle != null) {
                                        // Runs only after all eight lookups succeed. The root is
                                        // cast to CoordinatorLayout here, not before, so a wrong
                                        // root class is only noticed once every child has been
                                        // found.
                                        return new FragmentMigrationOverlayBinding((CoordinatorLayout) rootView,
                                                buttonMigrationLink, buttonMigrationPrimary, buttonMigrationSecondary,
                                                imgMigration, llActions, textMigrationBody, textMigrationSubtitle,
                                                textMigrationTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the saved int id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and no attaching, leaving placement of getRoot() to the caller.
     */
    @NonNull
    public static FragmentMigrationOverlayBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflation never attaches by itself, because attachToRoot is false. When z2 is true the root
     * is added with addView, which needs a non-null viewGroup. bind then runs on the same root.
     */
    @NonNull
    public static FragmentMigrationOverlayBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean z2) {
        final View viewInflate = layoutInflater.inflate(R.layout.fragment_migration_overlay, viewGroup, false);
        if (z2) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * Returns the same object as getRoot, typed as CoordinatorLayout.
     */
    @NonNull
    public CoordinatorLayout getRootView() {
        return rootView;
    }
}
