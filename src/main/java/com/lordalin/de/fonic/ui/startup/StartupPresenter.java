/*
 * Presenter contract for the startup screen, typed to StartupView; initStartup is a Kotlin suspend
 * function, so Java sees it with a trailing Continuation parameter and an Object return.
 */
package com.lordalin.de.fonic.ui.startup;

import com.lordalin.de.fonic.ui.base.BasePresenter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface StartupPresenter extends BasePresenter<StartupView> {
    Object initStartup(Continuation<? super Unit> continuation);

    void fingerPrintFailure(int errorCode, String errorText);

    void fingerprintSuccess();

    void setWeakPasswordDialogShown();

    void onViewActive(Boolean on);
}
