/*
 * Bottom sheet that offers two ways to add an account. Manual entry opens AddAccountFragment. The
 * address book choice first requests READ_CONTACTS and opens ContactsFragment only when the
 * permission is granted. The view binding lives in _binding from onCreateView until onDestroyView.
 * Within that span onViewCreated calls prepareView to tint the icons and wire the clicks, and
 * every getBinding call has to fall inside it. Both targets open through the base class's main
 * activity interaction listener, and the close button and the header both dismiss the sheet.
 */
package com.lordalin.de.fonic.ui.account.multiuser.selection;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.lordalin.de.fonic.ExtensionsKt;
import com.lordalin.de.fonic.R;
import com.lordalin.de.fonic.databinding.FragmentAddAccountSelectionBinding;
import com.lordalin.de.fonic.ui.account.multiuser.addaccount.AddAccountFragment;
import com.lordalin.de.fonic.ui.account.multiuser.addressbook.ContactsFragment;
import com.lordalin.de.fonic.ui.base.BaseBottomDialogSheetFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Fragment which handles functionality for adding accounts into logged-in setup
 * 1. Manual addition
 * 2. Addition from Address book
 * Depending on selection will create adding interfaces {@link ContactsFragment} or {@link AddAccountFragment}
 */
public final class AddAccountSelectionFragment extends BaseBottomDialogSheetFragment {
    /**
     * Single shared instance whose newInstance creates the fragment, so callers do not call the
     * constructor themselves.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Non-null only between onCreateView and onDestroyView. It is cleared there so the fragment
     * does not keep the destroyed view hierarchy.
     */
    private FragmentAddAccountSelectionBinding _binding;

    public AddAccountSelectionFragment() {
        super();
    }

    /**
     * Fails through Intrinsics.checkNotNull when the view is not created, for example from a callback that arrives
     * after onDestroyView.
     */
    private FragmentAddAccountSelectionBinding getBinding() {
        FragmentAddAccountSelectionBinding binding = _binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    /**
     * Action for [buttonAddAddressBook]
     * Attempts to open [ContactsFragment]
     */
    private void onAddAddressBookClick() {
        // Passed to Permissions.check as the rationale text for the contacts request.
        String rationale = getString(R.string.permission_data_storage);
        Intrinsics.checkNotNullExpressionValue(rationale, "getString(...)");

        Permissions.Options builder = new Permissions.Options()
                .setRationaleDialogTitle(getString(R.string.permission_dialog_title));
        // The request runs on every tap. The handler decides what happens next, and only the
        // granted case has an effect.
        Permissions.check(requireContext(), new String[]{Manifest.permission.READ_CONTACTS}, rationale, builder, new PermissionHandler() {

            @Override
            public void onGranted() {
                // Opens ContactsFragment through the activity. onDenied is empty, so a refusal
                // leaves the sheet open with no message.
                getMainActivityInteractionListener().openDialogFragment(ContactsFragment.Companion.newInstance());
            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
            }
        });
    }

    /**
     * Action for [buttonAddManually]
     * Attempts to open [AddAccountFragment]
     */
    private void onAddManuallyClick() {
        getMainActivityInteractionListener().openDialogFragment(AddAccountFragment.Companion.newInstance());
    }

    /**
     * Prepares view
     * 1. Tint components
     * 2. Set onClick for components
     */
    private void prepareView() {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Tints the close icon with default_text_color_85 and uses it as the close button's
        // background.
        Drawable buttonBackgroundTint = ExtensionsKt.tintDrawable(context, R.drawable.ic_close_black_36dp, R.color.default_text_color_85);
        getBinding().buttonAddLoginClose.setBackground(buttonBackgroundTint);

        // The header text and the close button both dismiss the sheet.
        getBinding().textAddLoginHeader.setOnClickListener(view -> {
            dismiss();
        });
        getBinding().buttonAddLoginClose.setOnClickListener(view -> {
            dismiss();
        });


        // Clears any colour filter on the image, so only the tinted background drawable gives the
        // icon its colour.
        getBinding().buttonImgAddManually.setColorFilter(null);
        Context buttonAddManuallyContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(buttonAddManuallyContext, "requireContext(...)");
        // Both option buttons get the same ic_edit drawable tinted with default_text_color_95.
        // Each gets its own drawable from a separate tintDrawable call.
        Drawable buttonAddManuallyBackgroundTint = ExtensionsKt.tintDrawable(buttonAddManuallyContext, R.drawable.ic_edit, R.color.default_text_color_95);

        getBinding().buttonImgAddManually.setBackground(buttonAddManuallyBackgroundTint);

        getBinding().buttonImgAddAddressBook.setColorFilter(null);
        Context buttonAddAddressBookContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(buttonAddAddressBookContext, "requireContext(...)");
        Drawable buttonAddAddressBookBackgroundTint = ExtensionsKt.tintDrawable(buttonAddAddressBookContext, R.drawable.ic_edit, R.color.default_text_color_95);

        getBinding().buttonImgAddAddressBook.setBackground(buttonAddAddressBookBackgroundTint);
        // Clicks on the two option rows go to the handlers that open the matching fragment.
        getBinding().buttonAddManually.setOnClickListener(view -> {
            onAddManuallyClick();
        });

        getBinding().buttonAddAddressBook.setOnClickListener(view -> {
            onAddAddressBookClick();
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(dialog, "onCreateDialog(...)");
        // Applies the shared show and state-change setup from ExtensionsKt to each dialog this
        // fragment creates, before it is returned.
        ExtensionsKt.setupShowAndStateChangeListener(dialog);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it.
        _binding = FragmentAddAccountSelectionBinding.inflate(inflater, container, false);
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this line any getBinding call fails until onCreateView runs again.
        _binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has set _binding, so the getBinding calls in prepareView
        // succeed.
        prepareView();
    }

    /**
     * This Class has only just a newInstance Companion Object.
     */
    public static final class Companion {
        /**
         * Used only by the static Companion field, which passes null for the marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final AddAccountSelectionFragment newInstance() {
            return new AddAccountSelectionFragment();
        }

    }
}
