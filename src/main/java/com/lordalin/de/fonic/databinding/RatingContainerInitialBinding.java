/*
 * Binds the rating_container_initial layout: three image buttons (bad, close, good) and three text
 * views inside a ConstraintLayout root. inflate builds the view tree and passes it to bind. bind
 * finds each child by id in a fixed order and stops at the first absent one with a
 * NullPointerException that names it. A built instance therefore has all six fields non-null and
 * holds no state beyond these references.
 */
package com.lordalin.de.fonic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.de.fonic.R;

public final class RatingContainerInitialBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton ratingButtonBad;

    @NonNull
    public final ImageButton ratingButtonClose;

    @NonNull
    public final ImageButton ratingButtonGood;

    @NonNull
    public final TextView ratingTvBad;

    @NonNull
    public final TextView ratingTvGood;

    @NonNull
    public final TextView ratingTvTitle;

    private RatingContainerInitialBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton ratingButtonBad, @NonNull ImageButton ratingButtonClose,
            @NonNull ImageButton ratingButtonGood, @NonNull TextView ratingTvBad,
            @NonNull TextView ratingTvGood, @NonNull TextView ratingTvTitle) {
        this.rootView = rootView;
        this.ratingButtonBad = ratingButtonBad;
        this.ratingButtonClose = ratingButtonClose;
        this.ratingButtonGood = ratingButtonGood;
        this.ratingTvBad = ratingTvBad;
        this.ratingTvGood = ratingTvGood;
        this.ratingTvTitle = ratingTvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RatingContainerInitialBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RatingContainerInitialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the parent's layout params still apply. If attachToParent is
        // true with a null parent, the call fails at addView below.
        View root = inflater.inflate(R.layout.rating_container_initial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RatingContainerInitialBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup breaks out of this block on null, which skips the constructor and falls
        // through to the error path.
        missingId: {
            id = R.id.rating_button_bad;
            // findChildViewById returns null when no view with this id is found, which sends
            // control to the error path.
            ImageButton ratingButtonBad = ViewBindings.findChildViewById(rootView, id);
            if (ratingButtonBad == null) {
                break missingId;
            }

            id = R.id.rating_button_close;
            ImageButton ratingButtonClose = ViewBindings.findChildViewById(rootView, id);
            if (ratingButtonClose == null) {
                break missingId;
            }

            id = R.id.rating_button_good;
            ImageButton ratingButtonGood = ViewBindings.findChildViewById(rootView, id);
            if (ratingButtonGood == null) {
                break missingId;
            }

            id = R.id.rating_tv_bad;
            TextView ratingTvBad = ViewBindings.findChildViewById(rootView, id);
            if (ratingTvBad == null) {
                break missingId;
            }

            id = R.id.rating_tv_good;
            TextView ratingTvGood = ViewBindings.findChildViewById(rootView, id);
            if (ratingTvGood == null) {
                break missingId;
            }

            id = R.id.rating_tv_title;
            TextView ratingTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (ratingTvTitle == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout, or this throws ClassCastException.
            return new RatingContainerInitialBinding((ConstraintLayout) rootView, ratingButtonBad,
                    ratingButtonClose, ratingButtonGood, ratingTvBad, ratingTvGood, ratingTvTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry form. For example, it
        // gives the rating_tv_good entry if only that text view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
