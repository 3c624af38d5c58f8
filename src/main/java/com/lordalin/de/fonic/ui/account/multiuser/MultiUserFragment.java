/*
 * Shows the stored logins in a bottom-sheet dialog and passes the user's choices to a presenter
 * that is resolved lazily from the dependency scope. The presenter is bound in onViewCreated and
 * asked for logins on every onResume. The header, the close button and a cancel all tell the
 * presenter the sheet is being dismissed, and the presenter is unbound in onDestroy. The presenter
 * replies through showLogins and loginHasChanged. Tapping a row asks for confirmation before the
 * login changes, and the edit action opens a confirm-account sheet or an edit-account sheet
 * depending on whether that row's token is invalid.
 */
package com.lordalin.de.fonic.ui.account.multiuser;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.lordalin.de.fonic.ExtensionsKt;
import com.lordalin.de.fonic.R;
import com.lordalin.de.fonic.data.tracking.ScreenViews;
import com.lordalin.de.fonic.databinding.FragmentMultiuserBinding;
import com.lordalin.de.fonic.ui.account.multiuser.confirmlogin.ConfirmAccountFragment;
import com.lordalin.de.fonic.ui.account.multiuser.editaccount.EditAccountFragment;
import com.lordalin.de.fonic.ui.account.multiuser.list.LoginAdapter;
import com.lordalin.de.fonic.ui.account.multiuser.list.LoginItem;
import com.lordalin.de.fonic.ui.account.multiuser.list.LoginItemClickListener;
import com.lordalin.de.fonic.ui.account.multiuser.selection.AddAccountSelectionFragment;
import com.lordalin.de.fonic.ui.base.BaseBottomDialogSheetFragment;
import com.lordalin.de.fonic.ui.error.ErrorKind;
import com.lordalin.de.fonic.ui.helper.DialogHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MultiUserFragment extends BaseBottomDialogSheetFragment implements MultiUserView, LoginItemClickListener {
    public static final Companion Companion = new Companion(null);
    /**
     * Replaced on every showLogins call and read only there.
     */
    private LoginAdapter loginAdapter;
    /**
     * Non-null only between onCreateView and onDestroyView, and getBinding fails outside that
     * window.
     */
    private FragmentMultiuserBinding _binding;
    /**
     * The presenter is created under a lock on the first getPresenter call, through
     * MultiUserPresenterProvider with no qualifier and no parameters. The same instance is then
     * reused for this fragment's lifetime.
     */
    private final kotlin.Lazy presenter$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new MultiUserPresenterProvider(this, null, null));

    public static MultiUserFragment newInstance() {
        return Companion.newInstance();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final MultiUserFragment newInstance() {
            return new MultiUserFragment();
        }
    }

    public MultiUserFragment() {
    }

    /**
     * Throws before onCreateView and after onDestroyView, because _binding is null in both cases.
     */
    private final FragmentMultiuserBinding getBinding() {
        FragmentMultiuserBinding item = this._binding;
        Intrinsics.checkNotNull(item);
        return item;
    }

    private final MultiUserPresenter getPresenter() {
        return (MultiUserPresenter) this.presenter$delegate.getValue();
    }

    /**
     * Opens the sheet through the host activity's interaction listener, so the new sheet is shown
     * by the activity rather than nested in this one.
     */
    private final void onLoginAddClick() {
        getMainActivityInteractionListener().openDialogFragment(AddAccountSelectionFragment.Companion.newInstance());
    }

    /**
     * Needs the binding and the context, so it runs from onViewCreated after the presenter is
     * bound. It tints the close icon, wires three click listeners and configures the list. The
     * adapter itself arrives later through showLogins.
     */
    private final void prepareView() {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        Drawable drawableTintDrawable = ExtensionsKt.tintDrawable(requireContext, R.drawable.ic_close_circle_filled, R.color.color_alt_slate);
        getBinding().buttonMultiuserClose.setBackground(drawableTintDrawable);
        // Tapping the header closes the sheet exactly as the close button does.
        getBinding().textMultiuserHeader.setOnClickListener(view -> {
            prepareView$lambda$0(MultiUserFragment.this, view);
            return;
        });
        getBinding().buttonMultiuserClose.setOnClickListener(view -> {
            prepareView$lambda$1(MultiUserFragment.this, view);
            return;
        });
        getBinding().buttonAddUser.setOnClickListener(view -> {
            prepareView$lambda$2(MultiUserFragment.this, view);
            return;
        });
        setupRecyclerView();
    }

    /**
     * The presenter is notified first, then the sheet is dismissed.
     */
    private static final void prepareView$lambda$0(MultiUserFragment multiUserFragment, View view) {
        multiUserFragment.getPresenter().onDismiss();
        multiUserFragment.dismiss();
    }

    private static final void prepareView$lambda$1(MultiUserFragment multiUserFragment, View view) {
        multiUserFragment.getPresenter().onDismiss();
        multiUserFragment.dismiss();
    }

    private static final void prepareView$lambda$2(MultiUserFragment multiUserFragment, View view) {
        multiUserFragment.onLoginAddClick();
    }

    /**
     * setHasFixedSize(true) tells RecyclerView that adapter changes do not resize the list. The
     * divider takes the layout manager's orientation, which is vertical by default.
     */
    private final void setupRecyclerView() {
        RecyclerView recyclerView = getBinding().listMultiuser;
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), linearLayoutManager.getOrientation()));
    }

    /**
     * The presenter calls this after a successful login switch, and the sheet simply closes.
     */
    @Override
    public void loginHasChanged() {
        dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        getPresenter().onDismiss();
        super.onCancel(dialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds a material bottom sheet with this fragment's theme, and an extension helper
        // attaches its show and state-change listeners.
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(requireActivity(), getTheme());
        ExtensionsKt.setupShowAndStateChangeListener(dialog);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        this._binding = FragmentMultiuserBinding.inflate(inflater, container, false);
        FrameLayout root = getBinding().getRootView();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroy() {
        // Unbinding happens only in onDestroy, while bindView runs on every onViewCreated. A
        // recreated view therefore rebinds the same lazily held presenter.
        getPresenter().unbindView();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The presenter hears about teardown before the binding is cleared. After this, getBinding
        // throws until the next onCreateView.
        getPresenter().onDestroyView();
        super.onDestroyView();
        this._binding = null;
    }

    /**
     * The login changes only when the confirm button is pressed. The cancel label reuses the
     * delete-account dialog's cancel string.
     */
    @Override
    public void onLoginClicked(LoginItem loginItem) {
        Intrinsics.checkNotNullParameter(loginItem, "loginItem");
        DialogHelper.Companion companion = DialogHelper.Companion;
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        String title = getString(R.string.change_account_dialog_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String message = getString(R.string.change_account_dialog_message);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        String confirmText = getString(R.string.change_account_dialog_confirm);
        Intrinsics.checkNotNullExpressionValue(confirmText, "getString(...)");
        DialogInterface.OnClickListener changeLoginListener = (dialog, which) -> getPresenter().changeLogin(loginItem);
        String cancelText = getString(R.string.delete_account_dialog_cancel);
        Intrinsics.checkNotNullExpressionValue(cancelText, "getString(...)");
        companion.showDialog(contextRequireContext, title, message, confirmText, changeLoginListener, cancelText);
    }

    @Override
    public void onLoginEditClicked(LoginItem loginItem) {
        Intrinsics.checkNotNullParameter(loginItem, "loginItem");
        // An invalid token opens the confirm sheet with only the msisdn. Otherwise the edit sheet
        // opens with the msisdn and the name.
        if (loginItem.isTokenInvalid()) {
            getMainActivityInteractionListener().openDialogFragment(ConfirmAccountFragment.Companion.newInstance(loginItem.getMsisdn()));
        }else {
            getMainActivityInteractionListener().openDialogFragment(EditAccountFragment.Companion.newInstance(loginItem.getMsisdn(), loginItem.getName()));
        }
    }

    /**
     * Runs on every resume, so the list is requested again after an add, edit or confirm sheet
     * closes, and the screen view is tracked each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        trackScreenView(ScreenViews.ACCOUNT_MULTIUSER);
        getPresenter().getLogins();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getPresenter().bindView(this);
        prepareView();
    }

    @Override
    public void showErrorView(ErrorKind errorKind) {
        Intrinsics.checkNotNullParameter(errorKind, "errorKind");
    }

    @Override
    public void showLogins(ArrayList<LoginItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.loginAdapter = new LoginAdapter(items, this);
        RecyclerView recyclerView = getBinding().listMultiuser;
        LoginAdapter loginAdapter = this.loginAdapter;
        if (loginAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginAdapter");
            loginAdapter = null;
        }
        recyclerView.setAdapter(loginAdapter);
    }
}
