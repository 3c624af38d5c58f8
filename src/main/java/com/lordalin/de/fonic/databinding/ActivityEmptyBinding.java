/*
 * View binding for the activity_empty layout: a LinearLayout root with one FrameLayout child,
 * fragment_container. inflate() creates the layout, optionally attaches it, then passes it to
 * bind(). bind() finds the child and wraps both views in a holder, or throws if the child is
 * absent.
 */
package com.lordalin.de.fonic.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lordalin.de.fonic.R;

public final class ActivityEmptyBinding {

    private final LinearLayout rootView;
    public final FrameLayout fragmentContainer;

    private ActivityEmptyBinding(final LinearLayout rootView,
                                 final FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    public final LinearLayout getRootView() {
        return this.rootView;
    }

    public final View getRoot() {
        return getRootView();
    }

    public static final ActivityEmptyBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static final ActivityEmptyBinding inflate(final LayoutInflater inflater,
                                                     final ViewGroup parent,
                                                     final boolean attachToParent) {
        // Inflating with attach set to false makes the call return the layout root rather than the
        // parent; attaching is done separately by addView, which needs a non-null parent.
        final View root = inflater.inflate(R.layout.activity_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static final ActivityEmptyBinding bind(final View rootView) {
        // Every required child view must exist; otherwise the missing ID is reported.
        int id;
        // A missing view stores its ID in id and breaks out of the labelled block to the throw
        // below; success returns from inside the block.
        missingId:
        {
            final FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fragment_container);
            if (fragmentContainer == null) {
                id = R.id.fragment_container;
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout; any other root type fails with
            // ClassCastException.
            return new ActivityEmptyBinding((LinearLayout) rootView, fragmentContainer);
        }
        // getResourceName turns the numeric ID into its resource name for the error message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
