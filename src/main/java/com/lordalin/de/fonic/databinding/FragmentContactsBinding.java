/*
 * Holds typed references to the contacts screen's close button, name input, contact list and
 * header, all found under one ConstraintLayout root. Both inflate methods build the layout and
 * pass its root to bind. bind looks up all four children by id and builds the holder only when
 * every one exists; otherwise it throws with the missing view's resource name. The fields are
 * final, so an instance keeps pointing at the views it was built from.
 */
package com.lordalin.de.fonic.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lordalin.de.fonic.R;

public final class FragmentContactsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton buttonCloseContacts;

    @NonNull
    public final AppCompatEditText edittextName;

    @NonNull
    public final RecyclerView listContacts;

    @NonNull
    public final AppCompatTextView textContactsHeader;

    private FragmentContactsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton buttonCloseContacts,
            @NonNull AppCompatEditText edittextName, @NonNull RecyclerView listContacts,
            @NonNull AppCompatTextView textContactsHeader) {
        this.rootView = rootView;
        this.buttonCloseContacts = buttonCloseContacts;
        this.edittextName = edittextName;
        this.listContacts = listContacts;
        this.textContactsHeader = textContactsHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the returned root has no layout params from a
        // parent and sits outside any hierarchy until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching, so LayoutInflater returns the layout's own root
        // instead of the parent, which bind needs; a non-null parent still supplies layout params
        // for that root.
        View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
        // When attachToParent is true, parent must be non-null, or the addView call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContactsBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.button_close_contacts;
            AppCompatImageButton buttonCloseContacts = ViewBindings.findChildViewById(rootView, id);
            if (buttonCloseContacts == null) {
                break missingId;
            }

            id = R.id.edittext_name;
            AppCompatEditText edittextName = ViewBindings.findChildViewById(rootView, id);
            if (edittextName == null) {
                break missingId;
            }

            id = R.id.list_contacts;
            RecyclerView listContacts = ViewBindings.findChildViewById(rootView, id);
            if (listContacts == null) {
                break missingId;
            }

            id = R.id.text_contacts_header;
            AppCompatTextView textContactsHeader = ViewBindings.findChildViewById(rootView, id);
            if (textContactsHeader == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException here, even after all four children were found.
            return new FragmentContactsBinding((ConstraintLayout) rootView, buttonCloseContacts,
                    edittextName, listContacts, textContactsHeader);
        }
        // Reached only through a break, so id still holds the first id whose lookup returned null.
        // For example, if the RecyclerView is absent, the message ends with the resource name for
        // list_contacts.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
