package com.lordalin.de.fonic.ui.main;

import kotlin.Unit;

import com.lordalin.de.fonic.ui.base.BasePresenter;

import java.io.File;

import kotlin.coroutines.Continuation;

public interface MainPresenter extends BasePresenter<MainView> {

    void checkIsFingerprintAuthRequired(int idleMinutes);

    /**
     * Suspend function; callers must run it from a coroutine, and it completes with Unit-like
     * result Unit.
     */
    Object checkSunset(Continuation<? super Unit> continuation);

    void onResume();

    void onPause();

    /**
     * picturesDir is the app's pictures folder, scanned for barcode scan images to delete.
     */
    void deleteBarcodeScanImages(File picturesDir);

    void handleShortcutPath(String path);
}
