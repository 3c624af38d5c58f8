/*
 * Presenter that feeds the current session user to the renewal screen. It holds the view weakly
 * between bindView and unbindView. onFragmentActive pushes the user only when both a current user
 * and a live view exist.
 */
package com.lordalin.de.fonic.ui.error.renewsession;

import com.lordalin.de.fonic.ExtensionsKt;
import com.lordalin.de.fonic.data.user.FonicUser;
import com.lordalin.de.fonic.data.user.UserSessionManager;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class RenewSessionPresenterImpl implements RenewSessionPresenter {

    /**
     * Null until bindView, and weak so the presenter does not keep a destroyed view alive.
     */
    private WeakReference<RenewSessionView> view;
    private UserSessionManager userSessionManager;

    public RenewSessionPresenterImpl(UserSessionManager userSessionManager) {
        Intrinsics.checkNotNullParameter(userSessionManager, "userSessionManager");
        this.userSessionManager = userSessionManager;
    }

    public final UserSessionManager getUserSessionManager$app_fonicProductionRelease() {
        return this.userSessionManager;
    }

    /**
     * With no current user this returns without touching the view. With a user, it throws if
     * bindView was never called, and does nothing if the view has already been collected.
     */
    @Override
    public void onFragmentActive() {
        if (this.userSessionManager.getCurrentUser() != null) {
            WeakReference<RenewSessionView> weakReference = this.view;
            if (weakReference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                weakReference = null;
            }
            RenewSessionView renewSessionView = weakReference.get();
            if (renewSessionView != null) {
                FonicUser currentUser = this.userSessionManager.getCurrentUser();
                Intrinsics.checkNotNull(currentUser);
                renewSessionView.setUserInfo(currentUser);
            }
        }
    }

    public final void setUserSessionManager$app_fonicProductionRelease(UserSessionManager userSessionManager) {
        Intrinsics.checkNotNullParameter(userSessionManager, "<set-?>");
        this.userSessionManager = userSessionManager;
    }

    /**
     * Does nothing if bindView was never called. The inner null check can never fail once the
     * outer one passes.
     */
    @Override
    public void unbindView() {
        WeakReference<RenewSessionView> weakReference = this.view;
        if (weakReference != null) {
            if (weakReference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                weakReference = null;
            }
            ExtensionsKt.clearViewReference(weakReference);
        }
    }

    @Override
    public void bindView(RenewSessionView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = new WeakReference<>(view);
    }

    /**
     * No teardown here; view release happens in unbindView.
     */
    @Override
    public void onDestroyView() {
    }
}
