/*
 * Screen asking the user to renew an expired session. It shows the current user's header and
 * offers a button that opens the account confirmation dialog for the stored number. The fragment
 * reads the number from its arguments in onCreateView. It binds itself to a lazily resolved
 * presenter in onViewCreated, and the presenter pushes user data back through setUserInfo. The
 * binding and the presenter link are both dropped in onDestroyView.
 */
package com.lordalin.de.fonic.ui.error.renewsession;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.lordalin.de.fonic.ExtensionsKt;
import com.lordalin.de.fonic.data.user.FonicUser;
import com.lordalin.de.fonic.databinding.FragmentRenewSessionBinding;
import com.lordalin.de.fonic.ui.account.multiuser.MultiUserFragment;
import com.lordalin.de.fonic.ui.account.multiuser.confirmlogin.ConfirmAccountFragment;
import com.lordalin.de.fonic.ui.base.BaseFragment;
import com.lordalin.de.fonic.ui.error.ErrorKind;
import com.lordalin.de.fonic.ui.main.MainActivityInteractionListener;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RenewSessionFragment extends BaseFragment implements RenewSessionView {

    private static final String BUNDLE_MSISDN = "BUNDLE_MSISDN";
    public static final Companion Companion = new Companion(null);
    /**
     * Synchronized lazy holder, so the presenter is resolved from Koin once, on the first
     * getPresenter call, and reused afterwards.
     */
    private final Lazy presenterLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new RenewSessionFragment$special$$inlined$inject$default$1(this, null, null));
    private String msisdn;
    /**
     * Non-null only between onCreateView and onDestroyView. getBinding throws outside that window.
     */
    private FragmentRenewSessionBinding binding;

    private final FragmentRenewSessionBinding getBinding() {
        FragmentRenewSessionBinding fragmentRenewSessionBinding = this.binding;
        Intrinsics.checkNotNull(fragmentRenewSessionBinding);
        return fragmentRenewSessionBinding;
    }

    private final RenewSessionPresenter getPresenter() {
        return (RenewSessionPresenter) this.presenterLazy.getValue();
    }

    /**
     * Opens ConfirmAccountFragment for the stored number. onCreateView always assigns msisdn, so
     * the uninitialized-property throw only fires if a click arrives before onCreateView.
     */
    private static final Unit onViewCreated$lambda$1(RenewSessionFragment renewSessionFragment, View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        MainActivityInteractionListener mainActivityInteractionListener = renewSessionFragment.getMainActivityInteractionListener();
        ConfirmAccountFragment.Companion companion = ConfirmAccountFragment.Companion;
        String msisdn = renewSessionFragment.msisdn;
        if (msisdn == null) {
            Intrinsics.throwUninitializedPropertyAccessException("msisdn");
            msisdn = null;
        }
        mainActivityInteractionListener.openDialogFragment(companion.newInstance(msisdn));
        return Unit.INSTANCE;
    }

    private static final void setUserInfo$lambda$4$lambda$3(RenewSessionFragment renewSessionFragment, View view) {
        renewSessionFragment.getMainActivityInteractionListener().openDialogFragment(MultiUserFragment.Companion.newInstance());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Falls back to an empty string when the argument is missing, so the confirmation dialog
        // may receive "".
        this.msisdn = requireArguments().getString(BUNDLE_MSISDN, "");
        this.binding = FragmentRenewSessionBinding.inflate(layoutInflater, viewGroup, false);
        FrameLayout root = getBinding().getRootView();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        // The presenter is unbound before the binding is cleared, so presenter callbacks after
        // this point find no view.
        super.onDestroyView();
        getPresenter().unbindView();
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // bindView must come before onFragmentActive: that call reads the view reference and
        // throws if no view was ever bound.
        getPresenter().bindView(this);
        getPresenter().onFragmentActive();
        MaterialButton materialButton = getBinding().buttonRenewSubmit;
        Intrinsics.checkNotNullExpressionValue(materialButton, "buttonRenewSubmit");
        ExtensionsKt.setSafeOnClickListener(materialButton, clicked -> onViewCreated$lambda$1(this, (View) clicked));
    }

    /**
     * The header title uses the name when present. Otherwise it shows the formatted number, so a
     * user with no name sees their number instead. Tapping the header opens the multi-user dialog.
     */
    @Override
    public void setUserInfo(FonicUser user) {
        Intrinsics.checkNotNullParameter(user, "user");
        FragmentRenewSessionBinding binding = getBinding();
        binding.userHeaderRenewSession.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RenewSessionFragment.setUserInfo$lambda$4$lambda$3(RenewSessionFragment.this, view);
            }
        });
        TextView textView = binding.userHeaderRenewSession.headerUserDataTitle;
        String name;
        if (user.hasName()) {
            name = user.getName();
            Intrinsics.checkNotNull(name);
        } else {
            String msisdn = user.getMsisdn();
            Intrinsics.checkNotNull(msisdn);
            name = ExtensionsKt.formatMsisdn(msisdn);
        }
        textView.setText(name);
        // Loads the avatar when present. Otherwise the image is set to GONE (8).
        if (user.hasAvatar()) {
            Context context = getContext();
            CircleImageView circleImageView = binding.userHeaderRenewSession.headerUserProfileImage;
            Intrinsics.checkNotNullExpressionValue(circleImageView, "headerUserProfileImage");
            ExtensionsKt.loadAvatarWithGlide(context, circleImageView, user.getAvatarPath());
            return;
        }
        binding.userHeaderRenewSession.headerUserProfileImage.setVisibility(8);
    }

    /**
     * Only checks the argument for null and displays nothing.
     */
    @Override
    public void showErrorView(ErrorKind errorKind) {
        Intrinsics.checkNotNullParameter(errorKind, "errorKind");
    }

    public static RenewSessionFragment newInstance(String msisdn) {
        return Companion.newInstance(msisdn);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the non-null number under BUNDLE_MSISDN, which onCreateView reads back.
         */
        public final RenewSessionFragment newInstance(String msisdn) {
            Intrinsics.checkNotNullParameter(msisdn, "msisdn");
            Bundle bundle = new Bundle();
            bundle.putString(BUNDLE_MSISDN, msisdn);
            RenewSessionFragment renewSessionFragment = new RenewSessionFragment();
            renewSessionFragment.setArguments(bundle);
            return renewSessionFragment;
        }
    }
}
