/*
 * Binds tariff_detail_further_detail_item, a LinearLayout holding one AppCompatTextView found by
 * id. An instance exists only when that text view is present, since bind throws otherwise.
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

public final class TariffDetailFurtherDetailItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView furtherDetailsItemText;

    private TariffDetailFurtherDetailItemBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView furtherDetailsItemText) {
        this.rootView = rootView;
        this.furtherDetailsItemText = furtherDetailsItemText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TariffDetailFurtherDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TariffDetailFurtherDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tariff_detail_further_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TariffDetailFurtherDetailItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets the single lookup break out to the shared error path below
        // instead of returning.
        missingId: {
            id = R.id.further_details_item_text;
            AppCompatTextView furtherDetailsItemText = ViewBindings.findChildViewById(rootView, id);
            if (furtherDetailsItemText == null) {
                break missingId;
            }

            // Requires the inflated root to be a LinearLayout, or this throws ClassCastException.
            return new TariffDetailFurtherDetailItemBinding((LinearLayout) rootView,
                    furtherDetailsItemText);
        }
        // Only further_details_item_text can be named here, since it is the only id checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
