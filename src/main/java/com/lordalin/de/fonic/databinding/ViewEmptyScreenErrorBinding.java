/*
 * Binds view_empty_screen_error, whose views are added straight into a caller's container. The
 * binding's root is that container, and the retry button and error text are found within it.
 */
package com.lordalin.de.fonic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lordalin.de.fonic.R;

public final class ViewEmptyScreenErrorBinding implements ViewBinding {
    /**
     * Typed as a plain View because it is whatever container inflate or bind was given.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialButton buttonEmptyScreenErrorRetry;

    @NonNull
    public final AppCompatTextView errorViewText;

    private ViewEmptyScreenErrorBinding(@NonNull View rootView,
            @NonNull MaterialButton buttonEmptyScreenErrorRetry,
            @NonNull AppCompatTextView errorViewText) {
        this.rootView = rootView;
        this.buttonEmptyScreenErrorRetry = buttonEmptyScreenErrorRetry;
        this.errorViewText = errorViewText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    // The layout is merged into the given parent, which then serves as the root.
    @NonNull
    public static ViewEmptyScreenErrorBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is rejected up front, and this class has no inflate form without a parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent directly.
        inflater.inflate(R.layout.view_empty_screen_error, parent);
        // bind searches parent, which now holds the inflated views.
        return bind(parent);
    }

    @NonNull
    public static ViewEmptyScreenErrorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.button_empty_screen_error_retry;
            MaterialButton buttonEmptyScreenErrorRetry = ViewBindings.findChildViewById(rootView, id);
            if (buttonEmptyScreenErrorRetry == null) {
                break missingId;
            }

            id = R.id.error_view_text;
            AppCompatTextView errorViewText = ViewBindings.findChildViewById(rootView, id);
            if (errorViewText == null) {
                break missingId;
            }

            // No cast is made here, so a root of any View type is accepted.
            return new ViewEmptyScreenErrorBinding(rootView, buttonEmptyScreenErrorRetry,
                    errorViewText);
        }
        // Names the first absent id; the retry button is checked before the text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
