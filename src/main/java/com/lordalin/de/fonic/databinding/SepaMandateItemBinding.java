/*
 * Wraps the sepa_mandate_item layout, a LinearLayout row holding three AppCompatTextView children
 * for divider, key and value. inflate creates the row and hands it to bind, which looks up the
 * three children by id and throws if one is missing. The public fields are therefore never null on
 * a built instance.
 */
package com.lordalin.de.fonic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordalin.de.fonic.R;

public final class SepaMandateItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view carrying this id must be an AppCompatTextView or a subclass, or the assignment in
     * bind fails with a ClassCastException.
     */
    @NonNull
    public final AppCompatTextView sepaMandateItemDivider;

    @NonNull
    public final AppCompatTextView sepaMandateItemKey;

    @NonNull
    public final AppCompatTextView sepaMandateItemValue;

    private SepaMandateItemBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView sepaMandateItemDivider,
            @NonNull AppCompatTextView sepaMandateItemKey,
            @NonNull AppCompatTextView sepaMandateItemValue) {
        this.rootView = rootView;
        this.sepaMandateItemDivider = sepaMandateItemDivider;
        this.sepaMandateItemKey = sepaMandateItemKey;
        this.sepaMandateItemValue = sepaMandateItemValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SepaMandateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SepaMandateItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches with a separate addView, so one path
        // serves both attached and detached use. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.sepa_mandate_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SepaMandateItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.sepa_mandate_item_divider;
            AppCompatTextView sepaMandateItemDivider = ViewBindings.findChildViewById(rootView, id);
            if (sepaMandateItemDivider == null) {
                break missingId;
            }

            id = R.id.sepa_mandate_item_key;
            AppCompatTextView sepaMandateItemKey = ViewBindings.findChildViewById(rootView, id);
            if (sepaMandateItemKey == null) {
                break missingId;
            }

            id = R.id.sepa_mandate_item_value;
            AppCompatTextView sepaMandateItemValue = ViewBindings.findChildViewById(rootView, id);
            if (sepaMandateItemValue == null) {
                break missingId;
            }

            // Requires the inflated root to be a LinearLayout.
            return new SepaMandateItemBinding((LinearLayout) rootView, sepaMandateItemDivider,
                    sepaMandateItemKey, sepaMandateItemValue);
        }
        // id still holds the last id tried, so the exception names the first missing child. For
        // example, it names sepa_mandate_item_key when the divider was found but the key was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
