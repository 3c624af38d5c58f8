package com.lordalin.de.fonic.ui.error.renewsession;

import T2.d_2;
import T2.e_2;
import T2.h_2;
import T2.p_2;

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

import g3.g_2;
import g3.m_2;

/**
 * Screen asking the user to renew their session, showing the current user's name and avatar.
 */
public final class RenewSessionFragment extends BaseFragment implements RenewSessionView {

    private static final String BUNDLE_MSISDN = "BUNDLE_MSISDN";
    public static final Companion Companion = new Companion(null);
    /**
     * Presenter is resolved once from the dependency container on first use, thread-safely.
     */
    private final d_2 presenterLazy = e_2.a(h_2.SYNCHRONIZED,
            new RenewSessionFragment$special$$inlined$inject$default$1(this, null, null));
    private String msisdn;
    private FragmentRenewSessionBinding binding;

    /**
     * Only valid between onCreateView and onDestroyView; outside that, binding is null and the
     * check throws.
     */
    private final FragmentRenewSessionBinding getBinding() {
        FragmentRenewSessionBinding fragmentRenewSessionBinding = this.binding;
        m_2.b(fragmentRenewSessionBinding);
        return fragmentRenewSessionBinding;
    }

    private final RenewSessionPresenter getPresenter() {
        return (RenewSessionPresenter) this.presenterLazy.getValue();
    }

    /**
     * Opens the confirm dialog for the msisdn read in onCreateView.
     */
    private static final p_2 onViewCreated$lambda$1(RenewSessionFragment renewSessionFragment, View view) {
        m_2.e(view, "it");
        MainActivityInteractionListener mainActivityInteractionListener = renewSessionFragment.getMainActivityInteractionListener();
        ConfirmAccountFragment.Companion companion = ConfirmAccountFragment.Companion;
        String str = renewSessionFragment.msisdn;
        if (str == null) {
            m_2.r("msisdn");
            str = null;
        }
        mainActivityInteractionListener.openDialogFragment(companion.newInstance(str));
        return p_2.a;
    }

    private static final void setUserInfo$lambda$4$lambda$3(RenewSessionFragment renewSessionFragment, View view) {
        renewSessionFragment.getMainActivityInteractionListener().openDialogFragment(MultiUserFragment.Companion.newInstance());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        m_2.e(layoutInflater, "inflater");
        // A missing argument yields an empty msisdn instead of null.
        this.msisdn = requireArguments().getString(BUNDLE_MSISDN, "");
        this.binding = FragmentRenewSessionBinding.inflate(layoutInflater, viewGroup, false);
        FrameLayout root = getBinding().getRoot();
        m_2.d(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().unbindView();
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        m_2.e(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Bind must come before onFragmentActive, which calls back into the view through that
        // reference.
        getPresenter().bindView(this);
        getPresenter().onFragmentActive();
        MaterialButton materialButton = getBinding().buttonRenewSubmit;
        m_2.d(materialButton, "buttonRenewSubmit");
        // Safe click listener guards the submit button against repeated taps.
        ExtensionsKt.setSafeOnClickListener(materialButton, clicked -> onViewCreated$lambda$1(this, (View) clicked));
    }

    @Override
    public void setUserInfo(FonicUser user) {
        m_2.e(user, "user");
        FragmentRenewSessionBinding binding = getBinding();
        // Tapping the header opens the multi-user chooser.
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
            m_2.b(name);
        } else {
            String msisdn = user.getMsisdn();
            m_2.b(msisdn);
            name = ExtensionsKt.formatMsisdn(msisdn);
        }
        textView.setText(name);
        if (user.hasAvatar()) {
            Context context = getContext();
            CircleImageView circleImageView = binding.userHeaderRenewSession.headerUserProfileImage;
            m_2.d(circleImageView, "headerUserProfileImage");
            ExtensionsKt.loadAvatarWithGlide(context, circleImageView, user.getAvatarPath());
            return;
        }
        binding.userHeaderRenewSession.headerUserProfileImage.setVisibility(8);
    }

    @Override
    public void showErrorView(ErrorKind errorKind) {
        m_2.e(errorKind, "errorKind");
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }

        /**
         * Only way to pass the msisdn; it is stored in the arguments so it survives recreation.
         */
        public final RenewSessionFragment newInstance(String msisdn) {
            m_2.e(msisdn, "msisdn");
            Bundle bundle = new Bundle();
            bundle.putString(BUNDLE_MSISDN, msisdn);
            RenewSessionFragment renewSessionFragment = new RenewSessionFragment();
            renewSessionFragment.setArguments(bundle);
            return renewSessionFragment;
        }
    }
}
