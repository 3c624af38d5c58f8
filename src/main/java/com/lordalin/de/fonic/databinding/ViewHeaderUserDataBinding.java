/*
 * Binds view_header_user_data, a RelativeLayout header with an arrow image, a title and a circular
 * profile image. bind resolves these by id and takes the root itself for headerUserDataRoot. It
 * throws a NullPointerException naming the first missing child. inflate only creates the tree and
 * calls bind.
 */
package com.lordalin.de.fonic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.de.fonic.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewHeaderUserDataBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView headerUserDataArrow;

    /**
     * Same object as getRoot(); bind fills it from the root rather than by lookup.
     */
    @NonNull
    public final RelativeLayout headerUserDataRoot;

    @NonNull
    public final AppCompatTextView headerUserDataTitle;

    @NonNull
    public final CircleImageView headerUserProfileImage;

    private ViewHeaderUserDataBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView headerUserDataArrow,
            @NonNull RelativeLayout headerUserDataRoot,
            @NonNull AppCompatTextView headerUserDataTitle,
            @NonNull CircleImageView headerUserProfileImage) {
        this.rootView = rootView;
        this.headerUserDataArrow = headerUserDataArrow;
        this.headerUserDataRoot = headerUserDataRoot;
        this.headerUserDataTitle = headerUserDataTitle;
        this.headerUserProfileImage = headerUserProfileImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHeaderUserDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHeaderUserDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so attaching happens only through addView below. That call needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_header_user_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHeaderUserDataBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.header_user_data_arrow;
            AppCompatImageView headerUserDataArrow = ViewBindings.findChildViewById(rootView, id);
            if (headerUserDataArrow == null) {
                break missingId;
            }

            // A cast of the root placed between lookups, so it cannot be reported missing. A root
            // that is not a RelativeLayout throws ClassCastException here.
            RelativeLayout headerUserDataRoot = (RelativeLayout) rootView;

            id = R.id.header_user_data_title;
            AppCompatTextView headerUserDataTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerUserDataTitle == null) {
                break missingId;
            }

            id = R.id.header_user_profile_image;
            // The view with this id must be a CircleImageView for this assignment to succeed.
            CircleImageView headerUserProfileImage = ViewBindings.findChildViewById(rootView, id);
            if (headerUserProfileImage == null) {
                break missingId;
            }

            // Requires the root to be a RelativeLayout, or this throws ClassCastException.
            return new ViewHeaderUserDataBinding((RelativeLayout) rootView, headerUserDataArrow,
                    headerUserDataRoot, headerUserDataTitle, headerUserProfileImage);
        }
        // Example: with the arrow and title found but no profile image, id is
        // R.id.header_user_profile_image at this point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
