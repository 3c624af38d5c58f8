/*
 * Gives typed access to the six views of the fragment_add_account_selection layout, whose root is
 * a ConstraintLayout. inflate builds the layout and passes its root to bind. bind finds each child
 * by ID in alphabetical order, then either builds the binding or throws, naming the first ID it
 * could not find. Because the constructor is private, every instance comes from bind, and every
 * field in it is filled.
 */
package com.lordalin.de.fonic.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lordalin.de.fonic.R;

public final class FragmentAddAccountSelectionBinding implements ViewBinding {
    /**
     * Declared as LinearLayout rather than as a button class, so only LinearLayout and View
     * methods are available on it.
     */
    @NonNull
    public final LinearLayout buttonAddAddressBook;

    @NonNull
    public final AppCompatImageButton buttonAddLoginClose;

    @NonNull
    public final LinearLayout buttonAddManually;

    @NonNull
    public final AppCompatImageView buttonImgAddAddressBook;

    @NonNull
    public final AppCompatImageView buttonImgAddManually;

    @NonNull
    public final AppCompatTextView textAddLoginHeader;

    /**
     * Only bind calls this, after confirming that all six views exist; the root and each view are
     * stored unchanged.
     */
    private FragmentAddAccountSelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout buttonAddAddressBook,
            @NonNull AppCompatImageButton buttonAddLoginClose,
            @NonNull LinearLayout buttonAddManually, @NonNull AppCompatImageView buttonImgAddAddressBook,
            @NonNull AppCompatImageView buttonImgAddManually,
            @NonNull AppCompatTextView textAddLoginHeader) {
        this.rootView = rootView;
        this.buttonAddAddressBook = buttonAddAddressBook;
        this.buttonAddLoginClose = buttonAddLoginClose;
        this.buttonAddManually = buttonAddManually;
        this.buttonImgAddAddressBook = buttonImgAddAddressBook;
        this.buttonImgAddManually = buttonImgAddManually;
        this.textAddLoginHeader = textAddLoginHeader;
    }

    /**
     * Checks six IDs, from button_add_address_book through text_add_login_header. If
     * button_add_manually, the third, is missing, the error names it and the last three IDs are
     * never looked up.
     */
    @NonNull
    public static FragmentAddAccountSelectionBinding bind(@NonNull View view) {
        // id holds the view currently looked up, so a missing one can be named in the error.
        int id;
        // A failed lookup breaks out of this block past the return, so control reaches the throw
        // only on failure.
        missingId: {
            id = R.id.button_add_address_book;
            // Returns null rather than throwing when no descendant of view has the ID; the check
            // below turns that null into the error.
            LinearLayout buttonAddAddressBook = ViewBindings.findChildViewById(view, R.id.button_add_address_book);
            if (buttonAddAddressBook == null) {
                break missingId;
            }

            id = R.id.button_add_login_close;
            AppCompatImageButton buttonAddLoginClose = ViewBindings.findChildViewById(view, R.id.button_add_login_close);
            if (buttonAddLoginClose == null) {
                break missingId;
            }

            id = R.id.button_add_manually;
            LinearLayout buttonAddManually = ViewBindings.findChildViewById(view, R.id.button_add_manually);
            if (buttonAddManually == null) {
                break missingId;
            }

            id = R.id.button_img_add_address_book;
            AppCompatImageView buttonImgAddAddressBook = ViewBindings.findChildViewById(view, R.id.button_img_add_address_book);
            if (buttonImgAddAddressBook == null) {
                break missingId;
            }

            id = R.id.button_img_add_manually;
            AppCompatImageView buttonImgAddManually = ViewBindings.findChildViewById(view, R.id.button_img_add_manually);
            if (buttonImgAddManually == null) {
                break missingId;
            }

            id = R.id.text_add_login_header;
            AppCompatTextView textAddLoginHeader = ViewBindings.findChildViewById(view, R.id.text_add_login_header);
            if (textAddLoginHeader == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. The cast requires view to be a
            // ConstraintLayout, otherwise a ClassCastException is thrown.
            return new FragmentAddAccountSelectionBinding((ConstraintLayout) view,
                    buttonAddAddressBook, buttonAddLoginClose, buttonAddManually,
                    buttonImgAddAddressBook, buttonImgAddManually, textAddLoginHeader);
        }
        // Resolves the numeric ID still held in id to its package:id/entry name, which the message
        // then shows.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentAddAccountSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root is attached nowhere and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddAccountSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout's own root is returned for bind; parent is
        // still passed so the inflater can build matching layout params from it.
        View root = inflater.inflate(R.layout.fragment_add_account_selection, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // If a child is missing, bind throws after root has already been added to parent.
        return bind(root);
    }

    /**
     * The same object bind received, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
