/*
 * Binds view_vertical_divider, whose root is kept as a plain View with no children and no cast, so
 * a root of any class is accepted.
 */
package com.lordalin.de.fonic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordalin.de.fonic.R;

public final class ViewVerticalDividerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ViewVerticalDividerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewVerticalDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVerticalDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_vertical_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVerticalDividerBinding bind(@NonNull View rootView) {
        // Keeps getRoot non-null; without this check a null argument would be stored as it is.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookups are made, so bind fails only on a null root.
        return new ViewVerticalDividerBinding(rootView);
    }
}
