/*
 * Gives typed access to the views of the fragment_bookable_content layout, whose root is a
 * FrameLayout. inflate builds the layout and hands its root to bind. bind finds five children by
 * ID in alphabetical order and stops at the first missing one, throwing with that ID's resource
 * name. The user header is stored as a nested ViewHeaderUserDataBinding built from the found view,
 * not as the view itself.
 */
package com.lordalin.de.fonic.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lordalin.de.fonic.R;
import com.lordalin.de.fonic.ui.error.GenericEmptyScreenErrorView;

public final class FragmentBookableContentBinding implements ViewBinding {
    @NonNull
    public final GenericEmptyScreenErrorView errorBookableContent;

    @NonNull
    public final AppCompatImageView imgBgBookableContent;

    @NonNull
    public final RecyclerView listBookableContent;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshBookableContent;

    /**
     * A binding object rather than a view; it is created inside bind from the view carrying
     * user_header_bookable_content.
     */
    @NonNull
    public final ViewHeaderUserDataBinding userHeaderBookableContent;

    /**
     * Private, and reached only from bind once all five children are confirmed present; stores
     * each argument unchanged.
     */
    private FragmentBookableContentBinding(@NonNull FrameLayout rootView,
            @NonNull GenericEmptyScreenErrorView errorBookableContent,
            @NonNull AppCompatImageView imgBgBookableContent,
            @NonNull RecyclerView listBookableContent,
            @NonNull SwipeRefreshLayout swipeRefreshBookableContent,
            @NonNull ViewHeaderUserDataBinding userHeaderBookableContent) {
        this.rootView = rootView;
        this.errorBookableContent = errorBookableContent;
        this.imgBgBookableContent = imgBgBookableContent;
        this.listBookableContent = listBookableContent;
        this.swipeRefreshBookableContent = swipeRefreshBookableContent;
        this.userHeaderBookableContent = userHeaderBookableContent;
    }

    /**
     * Order of lookups: error view, background image, list, swipe-refresh layout, and then the
     * user header. The header is last, so its nested binding is only created after the other four
     * views have been found. For example, a missing list_bookable_content is reported and the
     * header is never touched.
     */
    @NonNull
    public static FragmentBookableContentBinding bind(@NonNull View view) {
        // id holds the view currently looked up, so a missing one can be named in the error.
        int id;
        // Any failed lookup breaks here, skipping the return and reaching the throw below.
        missingId: {
            id = R.id.error_bookable_content;
            GenericEmptyScreenErrorView errorBookableContent = ViewBindings.findChildViewById(view, R.id.error_bookable_content);
            if (errorBookableContent == null) {
                break missingId;
            }

            id = R.id.img_bg_bookable_content;
            AppCompatImageView imgBgBookableContent = ViewBindings.findChildViewById(view, R.id.img_bg_bookable_content);
            if (imgBgBookableContent == null) {
                break missingId;
            }

            id = R.id.list_bookable_content;
            RecyclerView listBookableContent = ViewBindings.findChildViewById(view, R.id.list_bookable_content);
            if (listBookableContent == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_bookable_content;
            SwipeRefreshLayout swipeRefreshBookableContent = ViewBindings.findChildViewById(view, R.id.swipe_refresh_bookable_content);
            if (swipeRefreshBookableContent == null) {
                break missingId;
            }

            id = R.id.user_header_bookable_content;
            // Found as a plain View so it can be passed to ViewHeaderUserDataBinding.bind on the
            // next step; the null check keeps null from reaching that call.
            View userHeaderBookableContent = ViewBindings.findChildViewById(view, R.id.user_header_bookable_content);
            if (userHeaderBookableContent == null) {
                break missingId;
            }
            // Whatever this call throws leaves bind directly, without the missing-ID message.
            ViewHeaderUserDataBinding binding_userHeaderBookableContent = ViewHeaderUserDataBinding.bind(userHeaderBookableContent);

            // The cast requires view to be a FrameLayout; a view of another type throws
            // ClassCastException here, after every lookup has succeeded.
            return new FragmentBookableContentBinding((FrameLayout) view, errorBookableContent,
                    imgBgBookableContent, listBookableContent, swipeRefreshBookableContent,
                    binding_userHeaderBookableContent);
        }
        // id still holds the ID that failed, and its full resource name is what the message shows.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentBookableContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is attached nowhere and takes no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookableContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes the inflater return the layout root itself rather than parent,
        // which is what bind needs; parent is still used to build layout params.
        View root = inflater.inflate(R.layout.fragment_bookable_content, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Root is already in parent when bind runs, so a bind failure leaves it attached.
        return bind(root);
    }

    /**
     * The root handed to bind, cast to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
