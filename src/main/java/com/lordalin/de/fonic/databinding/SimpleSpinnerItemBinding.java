/*
 * Binds simple_spinner_item, whose root is itself the single TextView, so no child lookup is
 * needed.
 */
package com.lordalin.de.fonic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordalin.de.fonic.R;

public final class SimpleSpinnerItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView simpleSpinnerItemText;

    private SimpleSpinnerItemBinding(@NonNull TextView rootView,
            @NonNull TextView simpleSpinnerItemText) {
        this.rootView = rootView;
        this.simpleSpinnerItemText = simpleSpinnerItemText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.simple_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleSpinnerItemBinding bind(@NonNull View rootView) {
        // Casting null succeeds silently, so this check is what keeps the non-null fields from
        // holding null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This field and rootView end up as the same object. A root that is not a TextView throws
        // ClassCastException here.
        TextView simpleSpinnerItemText = (TextView) rootView;

        return new SimpleSpinnerItemBinding((TextView) rootView, simpleSpinnerItemText);
    }
}
