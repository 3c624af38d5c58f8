package com.lordalin.de.fonic.ui.main;

import kotlin.Unit;

import com.lordalin.de.fonic.ui.base.BasePresenter;

import java.io.File;

import kotlin.coroutines.Continuation;

public interface MainPresenter extends BasePresenter<MainView> {

    void checkIsFingerprintAuthRequired(int authTypeHint);

    /**
     * Suspend function; callers must run it from a coroutine, and it completes with Unit-like
     * result Unit.
     */
    Object checkSunset(Continuation<? super Unit> continuation);

    void onResume();

    void onPause();

    /**
     * cacheDir is the folder scanned for barcode scan images to delete.
     */
    void deleteBarcodeScanImages(File cacheDir);

    void handleShortcutPath(String string);
}
