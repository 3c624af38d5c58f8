/*
 * Holds typed references to the two buttons and two text views of the rating_container_good
 * layout, under a ConstraintLayout root. inflate builds the layout and passes it to bind, and
 * callers can also call bind on a view tree they already have. bind looks up each required child
 * by id and throws if any is absent, so every public field is non-null once an instance exists.
 */
package com.lordalin.de.fonic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.de.fonic.R;

public final class RatingContainerGoodBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button ratingGoodButtonNo;

    @NonNull
    public final Button ratingGoodButtonYes;

    @NonNull
    public final TextView ratingGoodTvMessage;

    @NonNull
    public final TextView ratingGoodTvTitle;

    private RatingContainerGoodBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button ratingGoodButtonNo, @NonNull Button ratingGoodButtonYes,
            @NonNull TextView ratingGoodTvMessage, @NonNull TextView ratingGoodTvTitle) {
        this.rootView = rootView;
        this.ratingGoodButtonNo = ratingGoodButtonNo;
        this.ratingGoodButtonYes = ratingGoodButtonYes;
        this.ratingGoodTvMessage = ratingGoodTvMessage;
        this.ratingGoodTvTitle = ratingGoodTvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until a caller adds it.
     */
    @NonNull
    public static RatingContainerGoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RatingContainerGoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params here. Attaching happens
        // below through addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.rating_container_good, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RatingContainerGoodBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it still names the view that
        // was missing.
        int id;
        missingId: {
            id = R.id.rating_good_button_no;
            Button ratingGoodButtonNo = ViewBindings.findChildViewById(rootView, id);
            if (ratingGoodButtonNo == null) {
                break missingId;
            }

            id = R.id.rating_good_button_yes;
            Button ratingGoodButtonYes = ViewBindings.findChildViewById(rootView, id);
            if (ratingGoodButtonYes == null) {
                break missingId;
            }

            id = R.id.rating_good_tv_message;
            TextView ratingGoodTvMessage = ViewBindings.findChildViewById(rootView, id);
            if (ratingGoodTvMessage == null) {
                break missingId;
            }

            id = R.id.rating_good_tv_title;
            TextView ratingGoodTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (ratingGoodTvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a ConstraintLayout.
            return new RatingContainerGoodBinding((ConstraintLayout) rootView, ratingGoodButtonNo,
                    ratingGoodButtonYes, ratingGoodTvMessage, ratingGoodTvTitle);
        }
        // Reached only through a break. For example, if the yes button is absent, id is still
        // R.id.rating_good_button_yes and the message names that resource. Views are checked in
        // the order above, so only the first missing one is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
