/*
 * View binding for the arrow_image layout, whose root is itself an AppCompatImageView with no
 * child views to bind. inflate() creates it and optionally attaches it, and bind() wraps the root
 * after rejecting null.
 */
package com.lordalin.de.fonic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.lordalin.de.fonic.R;

public final class ArrowImageBinding {

    private final AppCompatImageView rootView;

    private ArrowImageBinding(final AppCompatImageView rootView) {
        this.rootView = rootView;
    }

    public final AppCompatImageView getRootView() {
        return this.rootView;
    }

    public final View getRoot() {
        return getRootView();
    }

    public static final ArrowImageBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static final ArrowImageBinding inflate(final LayoutInflater inflater,
                                                  final ViewGroup parent,
                                                  final boolean attachToParent) {
        // Inflated without attaching so the image view itself is returned; addView then needs a
        // non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.arrow_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No lookups are needed; a null root throws NullPointerException, and a root of another type
     * fails at the AppCompatImageView cast.
     */
    public static final ArrowImageBinding bind(final View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ArrowImageBinding((AppCompatImageView) rootView);
    }
}
