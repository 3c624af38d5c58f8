/*
 * Binds the space layout, whose root is a single Space with no children, so the binding carries
 * only its root.
 */
package com.lordalin.de.fonic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordalin.de.fonic.R;

public final class SpaceBinding implements ViewBinding {
    @NonNull
    private final Space rootView;

    private SpaceBinding(@NonNull Space rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public Space getRoot() {
        return rootView;
    }

    @NonNull
    public static SpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.space, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpaceBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast below and give a binding whose
        // getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a Space.
        return new SpaceBinding((Space) rootView);
    }
}
