/*
 * Binds the further-tariff-details screen: a MaterialButton, a RecyclerView list and a header text
 * under a ConstraintLayout root. The inflate overloads create the layout and always delegate to
 * bind. bind builds the binding only when all three children are found, and otherwise throws with
 * the resource name of the first missing one.
 */
package com.lordalin.de.fonic.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.lordalin.de.fonic.R;

public final class FragmentFurtherTariffDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonTfu;

    @NonNull
    public final RecyclerView listTfu;

    @NonNull
    public final AppCompatTextView textTfuHeader;

    private FragmentFurtherTariffDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonTfu, @NonNull RecyclerView listTfu,
            @NonNull AppCompatTextView textTfuHeader) {
        this.rootView = rootView;
        this.buttonTfu = buttonTfu;
        this.listTfu = listTfu;
        this.textTfuHeader = textTfuHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFurtherTariffDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFurtherTariffDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false here, so the call returns the layout root rather than the
        // parent; a given parent still provides layout params.
        View root = inflater.inflate(R.layout.fragment_further_tariff_details, parent, false);
        // A true flag needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFurtherTariffDetailsBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.button_tfu;
            MaterialButton buttonTfu = ViewBindings.findChildViewById(rootView, id);
            if (buttonTfu == null) {
                break missingId;
            }

            id = R.id.list_tfu;
            RecyclerView listTfu = ViewBindings.findChildViewById(rootView, id);
            if (listTfu == null) {
                break missingId;
            }

            id = R.id.text_tfu_header;
            AppCompatTextView textTfuHeader = ViewBindings.findChildViewById(rootView, id);
            if (textTfuHeader == null) {
                break missingId;
            }

            // Needs a ConstraintLayout root; any other type fails with ClassCastException after
            // the three lookups have succeeded.
            return new FragmentFurtherTariffDetailsBinding((ConstraintLayout) rootView, buttonTfu,
                    listTfu, textTfuHeader);
        }
        // Only reached by a break. For example, a layout without list_tfu stops at the second
        // lookup, so the message names list_tfu.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
