/*
 * View binding for the activity_startup layout, which has no bound child views, so the binding
 * only wraps the root FrameLayout. inflate() creates the layout, optionally attaches it to the
 * parent, and bind() wraps the result.
 */
package com.lordalin.de.fonic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lordalin.de.fonic.R;

public final class ActivityStartupBinding {

    private final FrameLayout rootView;

    private ActivityStartupBinding(final FrameLayout rootView) {
        this.rootView = rootView;
    }

    public final FrameLayout getRootView() {
        return this.rootView;
    }

    public final View getRoot() {
        return getRootView();
    }

    public static final ActivityStartupBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static final ActivityStartupBinding inflate(final LayoutInflater inflater,
                                                       final ViewGroup parent,
                                                       final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_startup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no children to look up, bind() only rejects a null root with an explicit
     * NullPointerException; a root that is not a FrameLayout fails at the cast.
     */
    public static final ActivityStartupBinding bind(final View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityStartupBinding((FrameLayout) rootView);
    }
}
