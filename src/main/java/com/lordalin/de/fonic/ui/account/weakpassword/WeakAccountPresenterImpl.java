/*
 * Presenter for the weak-password view that holds the view only through a weak reference, so it
 * does not keep the view alive. It forwards the dialog-shown event to the user session manager,
 * which comes in through the constructor and can be swapped through its setter. bindView has to
 * run before unbindView can clear anything.
 */
package com.lordalin.de.fonic.ui.account.weakpassword;

import com.lordalin.de.fonic.ExtensionsKt;
import com.lordalin.de.fonic.data.user.UserSessionManager;

import java.lang.ref.WeakReference;

public final class WeakAccountPresenterImpl implements WeakAccountPresenter {

    /**
     * Null until bindView runs, and replaced by a new weak reference on each bind.
     */
    private WeakReference<WeakPasswordView> view;
    private UserSessionManager userSessionManager;

    public WeakAccountPresenterImpl(UserSessionManager userSessionManager) {
        this.userSessionManager = userSessionManager;
    }

    public final UserSessionManager getUserSessionManager$app_fonicProductionRelease() {
        return userSessionManager;
    }

    public final void setUserSessionManager$app_fonicProductionRelease(UserSessionManager userSessionManager) {
        this.userSessionManager = userSessionManager;
    }

    @Override
    public void unbindView() {
        // Skipped when bindView was never called, because the field is still null then.
        if (view != null) {
            ExtensionsKt.clearViewReference(view);
        }

    }

    @Override
    public void bindView(WeakPasswordView view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void onDestroyView() {
    }

    @Override
    public void setWeakPasswordDialogShown() {
        userSessionManager.setWeakPasswordDialogShownForUser();
    }
}
