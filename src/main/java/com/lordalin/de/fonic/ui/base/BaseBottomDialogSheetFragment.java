/*
 * Base class for bottom-sheet dialogs that picks up navigation and link listeners from the hosting
 * context when it is attached. It tracks screens and links through a SentryHelper that is resolved
 * lazily from Koin. Subclasses call the protected tracking methods, which do nothing while the
 * fragment has no activity.
 */
package com.lordalin.de.fonic.ui.base;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lordalin.de.fonic.data.tracking.ScreenViews;
import com.lordalin.de.fonic.data.tracking.SentryHelper;
import com.lordalin.de.fonic.ui.main.MainActivityInteractionListener;

public abstract class BaseBottomDialogSheetFragment extends BottomSheetDialogFragment {

    /**
     * The SYNCHRONIZED lazy runs the Koin lookup once, on the first tracking call, with no
     * qualifier or parameters. Later calls reuse the same helper.
     */
    private final Lazy firebaseTrackingHelper = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new BaseBottomDialogSheetFragment$special$$inlined$inject$default$1(this, null, null));

    public MainActivityInteractionListener mainActivityInteractionListener;
    public LinkInteractionListener linkInteractionListener;

    private SentryHelper getFirebaseTrackingHelper() {
        return (SentryHelper) firebaseTrackingHelper.getValue();
    }

    public final MainActivityInteractionListener getMainActivityInteractionListener() {
        return mainActivityInteractionListener;
    }

    public final void setMainActivityInteractionListener(MainActivityInteractionListener mainActivityInteractionListener) {
        this.mainActivityInteractionListener = mainActivityInteractionListener;
    }

    public final LinkInteractionListener getLinkInteractionListener() {
        return linkInteractionListener;
    }

    public final void setLinkInteractionListener(LinkInteractionListener linkInteractionListener) {
        this.linkInteractionListener = linkInteractionListener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Each listener is taken from the host only if the host implements that interface.
        // Otherwise the field keeps its earlier value, which is null on first attach.
        if (context instanceof MainActivityInteractionListener) {
            setMainActivityInteractionListener((MainActivityInteractionListener) context);
        }

        if (context instanceof LinkInteractionListener) {
            setLinkInteractionListener((LinkInteractionListener) context);
        }
    }

    protected final void trackScreenView(ScreenViews screenView) {
        // Does nothing when the fragment is detached from an activity or the argument is null, so
        // the helper is never resolved in those cases.
        if (getActivity() != null && screenView != null) {
            getFirebaseTrackingHelper().setCurrentScreen(screenView);
        }
    }

    protected final void trackLink(ScreenViews.Links link) {
        // Links go to the same setCurrentScreen call as screen views, under the same activity and
        // null guard.
        if (getActivity() != null && link != null) {
            getFirebaseTrackingHelper().setCurrentScreen(link);
        }
    }
}
