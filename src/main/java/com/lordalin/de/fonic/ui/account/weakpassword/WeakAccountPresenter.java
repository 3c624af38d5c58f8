/*
 * Presenter contract for the weak-password view, recording when its dialog was shown.
 */
package com.lordalin.de.fonic.ui.account.weakpassword;

import com.lordalin.de.fonic.ui.base.BasePresenter;

public interface WeakAccountPresenter extends BasePresenter<WeakPasswordView> {
    void setWeakPasswordDialogShown();
}
