/*
 * Binds tariff_detail_feature_item, a LinearLayout row with a divider view and key and value text
 * views. Both inflate forms end in bind, which is the only place children are resolved. Lookups
 * run divider, key, value, and the first absent id ends binding with a NullPointerException that
 * names it.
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

public final class TariffDetailFeatureItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as a plain View, so any view class may carry the divider id. The key and value
     * views, by contrast, must be AppCompatTextView.
     */
    @NonNull
    public final View tariffDetailFeatureItemDivider;

    @NonNull
    public final AppCompatTextView tariffDetailFeatureItemKey;

    @NonNull
    public final AppCompatTextView tariffDetailFeatureItemValue;

    private TariffDetailFeatureItemBinding(@NonNull LinearLayout rootView,
            @NonNull View tariffDetailFeatureItemDivider,
            @NonNull AppCompatTextView tariffDetailFeatureItemKey,
            @NonNull AppCompatTextView tariffDetailFeatureItemValue) {
        this.rootView = rootView;
        this.tariffDetailFeatureItemDivider = tariffDetailFeatureItemDivider;
        this.tariffDetailFeatureItemKey = tariffDetailFeatureItemKey;
        this.tariffDetailFeatureItemValue = tariffDetailFeatureItemValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TariffDetailFeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TariffDetailFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params during inflation. Attaching happens through
        // addView, so a true attachToParent with a null parent throws there.
        View root = inflater.inflate(R.layout.tariff_detail_feature_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TariffDetailFeatureItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If the divider is absent, the key and value lookups never run.
            id = R.id.tariff_detail_feature_item_divider;
            View tariffDetailFeatureItemDivider = ViewBindings.findChildViewById(rootView, id);
            if (tariffDetailFeatureItemDivider == null) {
                break missingId;
            }

            id = R.id.tariff_detail_feature_item_key;
            AppCompatTextView tariffDetailFeatureItemKey = ViewBindings.findChildViewById(rootView, id);
            if (tariffDetailFeatureItemKey == null) {
                break missingId;
            }

            id = R.id.tariff_detail_feature_item_value;
            AppCompatTextView tariffDetailFeatureItemValue = ViewBindings.findChildViewById(rootView, id);
            if (tariffDetailFeatureItemValue == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout, or this throws ClassCastException.
            return new TariffDetailFeatureItemBinding((LinearLayout) rootView,
                    tariffDetailFeatureItemDivider, tariffDetailFeatureItemKey,
                    tariffDetailFeatureItemValue);
        }
        // Example: with the divider and key present but the value absent, id equals
        // R.id.tariff_detail_feature_item_value when this line runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
