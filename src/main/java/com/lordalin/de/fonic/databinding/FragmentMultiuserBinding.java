/*
 * Connects the view tree of the fragment_multiuser layout to typed fields: an add button, a close
 * button, a RecyclerView and a header text, under a FrameLayout root. inflate builds the tree and
 * hands its root to bind. bind finds the four ids in order and constructs the binding, or throws
 * NullPointerException naming the first id it could not find.
 */
package com.lordalin.de.fonic.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lordalin.de.fonic.R;

public final class FragmentMultiuserBinding {
    @NonNull
    public final MaterialButton buttonAddUser;
    @NonNull
    public final AppCompatImageButton buttonMultiuserClose;
    @NonNull
    public final RecyclerView listMultiuser;
    /**
     * The FrameLayout root returned by both getRoot and getRootView.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final AppCompatTextView textMultiuserHeader;

    private FragmentMultiuserBinding(@NonNull final FrameLayout rootView,
            @NonNull final MaterialButton buttonAddUser,
            @NonNull final AppCompatImageButton buttonMultiuserClose,
            @NonNull final RecyclerView listMultiuser,
            @NonNull final AppCompatTextView textMultiuserHeader) {
        this.rootView = rootView;
        this.buttonAddUser = buttonAddUser;
        this.buttonMultiuserClose = buttonMultiuserClose;
        this.listMultiuser = listMultiuser;
        this.textMultiuserHeader = textMultiuserHeader;
    }

    /**
     * Each lookup sits inside the previous null check, so the first missing id in field order ends
     * the chain. id records which one that was, for the exception at the end.
     */
    @NonNull
    public static FragmentMultiuserBinding bind(@NonNull final View rootView) {
        int id;
        id = R.id.button_add_user;
        final MaterialButton buttonAddUser = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button_add_user);
        if (buttonAddUser != null) {
            id = R.id.button_multiuser_close;
            final AppCompatImageButton buttonMultiuserClose = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.button_multiuser_close);
            if (buttonMultiuserClose != null) {
                id = R.id.list_multiuser;
                final RecyclerView listMultiuser = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.list_multiuser);
                if (listMultiuser != null) {
                    id = R.id.text_multiuser_header;
                    final AppCompatTextView textMultiuserHeader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text_multiuser_header);
                    if (textMultiuserHeader != null) {
                        // The root is cast to FrameLayout only here, after all four children were
                        // found.
                        return new FragmentMultiuserBinding((FrameLayout) rootView,
                                buttonAddUser, buttonMultiuserClose, listMultiuser, textMultiuserHeader);
                    }
                }
            }
        }
        // Reached when any lookup returned null. The message carries the resource name of the id
        // that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Passes a null parent and false, so the caller must add getRoot() to a container.
     */
    @NonNull
    public static FragmentMultiuserBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * LayoutInflater never attaches, because attachToRoot is false. When z2 is true the root is
     * added with addView, so viewGroup must be non-null. bind runs afterwards on the same root.
     */
    @NonNull
    public static FragmentMultiuserBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean z2) {
        final View viewInflate = layoutInflater.inflate(R.layout.fragment_multiuser, viewGroup, false);
        if (z2) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * Same object as getRoot, typed as FrameLayout.
     */
    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }
}
