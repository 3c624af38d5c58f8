package com.lordalin.de.fonic.ui.error.renewsession;

import com.lordalin.de.fonic.ExtensionsKt;
import com.lordalin.de.fonic.data.user.FonicUser;
import com.lordalin.de.fonic.data.user.UserSessionManager;

import g3.m_2;

import java.lang.ref.WeakReference;

/**
 * Holds the view weakly so a destroyed fragment is not kept alive.
 */
public final class RenewSessionPresenterImpl implements RenewSessionPresenter {

    private WeakReference<RenewSessionView> view;
    private UserSessionManager userSessionManager;

    public RenewSessionPresenterImpl(UserSessionManager userSessionManager) {
        m_2.e(userSessionManager, "userSessionManager");
        this.userSessionManager = userSessionManager;
    }

    public final UserSessionManager getUserSessionManager$app_fonicProductionRelease() {
        return this.userSessionManager;
    }

    @Override
    public void onFragmentActive() {
        if (this.userSessionManager.getCurrentUser() != null) {
            WeakReference<RenewSessionView> weakReference = this.view;
            if (weakReference == null) {
                m_2.r("view");
                weakReference = null;
            }
            RenewSessionView renewSessionView = (RenewSessionView) weakReference.get();
            if (renewSessionView != null) {
                FonicUser currentUser = this.userSessionManager.getCurrentUser();
                m_2.b(currentUser);
                renewSessionView.setUserInfo(currentUser);
            }
        }
    }

    public final void setUserSessionManager$app_fonicProductionRelease(UserSessionManager userSessionManager) {
        m_2.e(userSessionManager, "<set-?>");
        this.userSessionManager = userSessionManager;
    }

    @Override
    public void unbindView() {
        WeakReference<RenewSessionView> weakReference = this.view;
        if (weakReference != null) {
            if (weakReference == null) {
                m_2.r("view");
                weakReference = null;
            }
            ExtensionsKt.clearViewReference(weakReference);
        }
    }

    @Override
    public void bindView(RenewSessionView view) {
        m_2.e(view, "view");
        this.view = new WeakReference<>(view);
    }

    @Override
    public void onDestroyView() {
    }
}
