/*
 * Shows the bookable tariffs screen and acts as the view half of a presenter pair. The presenter
 * is resolved lazily, bound in onViewCreated, and unbound in onDestroy. On every resume it is told
 * the screen is active and asked for tariffs. Its onDestroyView runs before the binding is
 * cleared. Results come back through dataLoaded, setRefreshing, setUserInfo and showErrorView,
 * which switch between the list, the user header and the error panel. Swipe-to-refresh and the
 * error panel's retry button both route back into loadTariffs.
 */
package com.lordalin.de.fonic.ui.bookablecontent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.lordalin.de.fonic.ExtensionsKt;
import com.lordalin.de.fonic.data.bookablecontent.api.BookableContentResponse;
import com.lordalin.de.fonic.data.tracking.ScreenViews;
import com.lordalin.de.fonic.data.user.FonicUser;
import com.lordalin.de.fonic.databinding.FragmentBookableContentBinding;
import com.lordalin.de.fonic.ui.AdditionalTargets;
import com.lordalin.de.fonic.ui.DeeplinkDataHolder;
import com.lordalin.de.fonic.ui.account.multiuser.MultiUserFragment;
import com.lordalin.de.fonic.ui.base.FragmentWithBottomBar;
import com.lordalin.de.fonic.ui.bookablecontent.list.BookableContentAdapter;
import com.lordalin.de.fonic.ui.bookablecontent.list.BookableContentClickItem;
import com.lordalin.de.fonic.ui.bookablecontent.list.OnBookableContentItemClickListener;
import com.lordalin.de.fonic.ui.error.ErrorKind;
import com.lordalin.de.fonic.ui.error.GenericEmptyScreenErrorView;
import com.lordalin.de.fonic.ui.tariffdetails.TariffDetailSetupData;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

public final class BookableContentFragment extends FragmentWithBottomBar implements BookableContentView, OnBookableContentItemClickListener, GenericEmptyScreenErrorView.GenericEmptyScreenErrorViewListener {
    public static final Companion Companion = new Companion();
    
    private FragmentBookableContentBinding _binding;
    /**
     * Resolved on the first getPresenter call, under a lock so that concurrent first calls share
     * one presenter. No qualifier and no parameters are passed to the lookup.
     */
    private final Lazy presenterDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new BookableContentFragment$special$$inlined$inject$default$1(this, null, null));

    /**
     * Valid only between onCreateView and onDestroyView. Outside that window _binding is null and
     * checkNotNull throws, which is why callbacks that may arrive late test getView() first.
     */
    private final FragmentBookableContentBinding getBinding() {
        FragmentBookableContentBinding fragmentBookableContentBinding = this._binding;
        Intrinsics.checkNotNull(fragmentBookableContentBinding);
        return fragmentBookableContentBinding;
    }

    private final BookableContentPresenter getPresenter() {
        return (BookableContentPresenter) this.presenterDelegate.getValue();
    }

    /**
     * Consumes a pending 5G deep link once the list has an adapter. It scrolls to the adapter's 5G
     * position when one is reported, where -1 means none, then resets the holder so that a later
     * data load does not scroll again. Any other pending target is left in the holder.
     */
    private final void handleDeepLink(BookableContentAdapter adapter) {
        if (DeeplinkDataHolder.Companion.get() == AdditionalTargets.BOOKABLE_CONTENT_5G) {
            int position5GTariffs = adapter.getPosition5GTariffs();
            if (position5GTariffs != -1) {
                getBinding().listBookableContent.scrollToPosition(position5GTariffs);
            }
            DeeplinkDataHolder.Companion.reset();
        }
    }

    /**
     * Restores the normal layout: header, background and refresh container visible (0 is
     * View.VISIBLE), spinner stopped, error panel hidden. Skipped when the view is gone, because
     * getBinding would throw.
     */
    private final void hideErrorView() {
        if (getView() != null) {
            getBinding().userHeaderBookableContent.getRoot().setVisibility(0);
            getBinding().imgBgBookableContent.setVisibility(0);
            getBinding().swipeRefreshBookableContent.setRefreshing(false);
            getBinding().swipeRefreshBookableContent.setVisibility(0);
            getBinding().errorBookableContent.hide();
        }
    }

    private final void loadTariffs() {
        getPresenter().loadTariffs();
    }

    /**
     * Called from onViewCreated, so the binding exists. It routes retries on the error panel to
     * onRetryButtonClicked, gives the list a vertical linear layout, and makes a swipe reload
     * tariffs.
     */
    private final void prepareView() {
        getBinding().errorBookableContent.setRetryListener(this);
        getBinding().listBookableContent.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().swipeRefreshBookableContent.setOnRefreshListener(() -> prepareView$lambda$0(this));
    }

    private static void prepareView$lambda$0(BookableContentFragment bookableContentFragment) {
        bookableContentFragment.loadTariffs();
    }

    private static void setUserInfo$lambda$1(BookableContentFragment bookableContentFragment, View view) {
        // Tapping the user header opens the multi-user dialog through the host activity's
        // interaction listener.
        bookableContentFragment.getMainActivityInteractionListener().openDialogFragment(MultiUserFragment.Companion.newInstance());
    }

    /**
     * Presenter callback with a fresh response. It checks getView() because the reply can arrive
     * after the view is destroyed. Each load builds a new adapter instead of updating the old one,
     * and only once that adapter is attached can a pending 5G deep link be resolved against it.
     */
    @Override
    public void dataLoaded(BookableContentResponse bookableContentResponse) {
        Intrinsics.checkNotNullParameter(bookableContentResponse, "data");
        if (getView() != null) {
            hideErrorView();
            getBinding().swipeRefreshBookableContent.setRefreshing(false);
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            BookableContentAdapter bookableContentAdapter = new BookableContentAdapter(bookableContentResponse, requireContext, this);
            RecyclerView recyclerView = getBinding().listBookableContent;
            recyclerView.setAdapter(bookableContentAdapter);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            handleDeepLink(bookableContentAdapter);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        this._binding = FragmentBookableContentBinding.inflate(layoutInflater, viewGroup, false);
        FrameLayout root_2 = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root_2, "getRoot(...)");
        return root_2;
    }

    @Override
    public void onDestroy() {
        // The presenter stays bound from onViewCreated until onDestroy; onDestroyView only lets it
        // release view-related work.
        getPresenter().unbindView();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The presenter is told first, while _binding is still set. The binding is nulled last so
        // that the fragment no longer holds the destroyed view hierarchy.
        getPresenter().onDestroyView();
        super.onDestroyView();
        this._binding = null;
    }

    /**
     * Every resume refreshes the user header and the account-change listener, reloads tariffs, and
     * records a TARIFFS screen view, so returning from tariff details always shows current data.
     */
    @Override
    public void onResume() {
        super.onResume();
        getPresenter().onFragmentActive();
        loadTariffs();
        trackScreenView(ScreenViews.TARIFFS);
    }

    @Override
    public void onRetryButtonClicked() {
        // showErrorView hid the header and background, so they are shown again before the reload;
        // the presenter's loadTariffs then calls setRefreshing, which hides the error panel.
        getBinding().imgBgBookableContent.setVisibility(0);
        getBinding().userHeaderBookableContent.getRoot().setVisibility(0);
        loadTariffs();
    }

    @Override
    public void onTariffClicked(BookableContentClickItem bookableContentClickItem) {
        Intrinsics.checkNotNullParameter(bookableContentClickItem, "item");
        // Options and option offers are both passed as options to the detail screen. For example,
        // an item with isTariffOption false and isTariffOptionOffer true still yields true.
        boolean z5 = bookableContentClickItem.isTariffOption() || bookableContentClickItem.isTariffOptionOffer();
        TariffDetailSetupData tariffDetailSetupData = new TariffDetailSetupData(bookableContentClickItem.getId(), bookableContentClickItem.isActive(), z5, bookableContentClickItem.isPending(), null, 16, null);
        getMainActivityInteractionListener().gotoTariffDetail(tariffDetailSetupData);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Binding comes before prepareView and the onResume load, because the presenter reads its
        // view reference in loadTariffs.
        getPresenter().bindView(this);
        prepareView();
    }

    @Override
    public void setRefreshing() {
        // Shows the spinner and brings the list container back from the invisible state that
        // showErrorView leaves it in; the header and background are not restored here.
        getBinding().swipeRefreshBookableContent.setRefreshing(true);
        getBinding().errorBookableContent.hide();
        getBinding().swipeRefreshBookableContent.setVisibility(0);
    }

    @Override
    public void setUserInfo(FonicUser fonicUser) {
        Intrinsics.checkNotNullParameter(fonicUser, "user");
        TextView textView = getBinding().userHeaderBookableContent.headerUserDataTitle;
        // A named user sees the name unchanged; otherwise the MSISDN is shown through
        // formatMsisdn. checkNotNull throws if the chosen value is null.
        String msisdn = fonicUser.hasName() ? fonicUser.getName() : fonicUser.getMsisdn();
        Intrinsics.checkNotNull(msisdn);
        textView.setText(fonicUser.hasName() ? msisdn : ExtensionsKt.formatMsisdn(msisdn));
        // setOnClickListener replaces the previous listener, so repeated calls do not stack
        // handlers.
        getBinding().userHeaderBookableContent.getRoot().setOnClickListener(view -> setUserInfo$lambda$1(this, view));
        if (fonicUser.hasAvatar()) {
            Context context = getContext();
            CircleImageView circleImageView = getBinding().userHeaderBookableContent.headerUserProfileImage;
            Intrinsics.checkNotNullExpressionValue(circleImageView, "headerUserProfileImage");
            ExtensionsKt.loadAvatarWithGlide(context, circleImageView, fonicUser.getAvatarPath());
        } else {
            // 8 is View.GONE, so the image also gives up its space in the header.
            getBinding().userHeaderBookableContent.headerUserProfileImage.setVisibility(8);
        }
    }

    /**
     * Replaces the content with the error panel for the given kind. The header and background
     * become GONE, the spinner stops, and the refresh container becomes INVISIBLE (4) so it keeps
     * its space; then the panel is shown. Ignored once the view is destroyed.
     */
    @Override
    public void showErrorView(ErrorKind errorKind) {
        Intrinsics.checkNotNullParameter(errorKind, "errorKind");
        if (getView() != null) {
            getBinding().userHeaderBookableContent.getRoot().setVisibility(8);
            getBinding().imgBgBookableContent.setVisibility(8);
            getBinding().swipeRefreshBookableContent.setRefreshing(false);
            getBinding().swipeRefreshBookableContent.setVisibility(4);
            getBinding().errorBookableContent.show(errorKind);
        }
    }

    /**
     * Static entry point delegating to the companion; it returns a new fragment with no arguments.
     */
    public static BookableContentFragment newInstance() {
        return Companion.newInstance();
    }

    public static final class Companion {
        private Companion() {
        }
        public final BookableContentFragment newInstance() {
            return new BookableContentFragment();
        }
    }
}
