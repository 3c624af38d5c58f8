package com.lordalin.de.fonic.data.rating;

import M3.b_2;

import N3.a_2;

import T2.p_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lordalin.de.fonic.di.Modules;

import g3.m_2;
import g3.v_2;

import timber.log.Timber;

/**
 * Runs on its own broadcast, possibly before the app has started its DI container, so it starts
 * one itself when needed.
 */
public final class UpdateReceiver extends BroadcastReceiver implements a_2 {
    private RatingUseCase ratingUseCase;

    /**
     * Setup applied when this receiver has to start the container: registers the context and all
     * app modules.
     */
    private static final p_2 onReceive$lambda$0(Context context, b_2 $this$startKoin) {
        m_2.e($this$startKoin, "$this$startKoin");
        I3.a_2.a($this$startKoin, context);
        //import our modules in this object
        $this$startKoin.d(Modules.INSTANCE.getAllModules());
        return p_2.a;
    }

    @Override
    public M3.a_2 getKoin() {
        return a_2.a_3.a(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        try {
            // start Koin only if it is not running yet
            if (O3.b_2.a.b() == null) {
                O3.a_2.a(koinApplication -> onReceive$lambda$0(context, (b_2) koinApplication));
            }
        } catch (Exception e) {
            Timber.a.n(e, "Koin already initialized");
        }

        // Any failure in lookup or reset is only logged, so the broadcast never crashes the
        // process.
        try {
            X3.a_2 rootScope = getKoin().d().b();
            m3.b_2 useCaseClass = v_2.b(RatingUseCase.class);
            ratingUseCase = (RatingUseCase) rootScope.b(useCaseClass, null, null);
            ratingUseCase.resetAfterUpdate();

            Timber.a.a("App Update Reset Counter");
        } catch (Exception e) {
            Timber.a.n(e, "onReceive app update");
        }
    }
}
