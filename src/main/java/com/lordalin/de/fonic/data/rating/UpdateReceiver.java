/*
 * Resets the stored app-opened counter whenever a broadcast reaches it, using a RatingUseCase
 * fetched from Koin. A receiver can run before Koin is started in the process. So it first starts
 * Koin, with the Android context and all modules, when no global context exists. Only then does it
 * resolve the use case from the root scope. The intent's action is not checked, and a failure in
 * either step is logged with Timber and not rethrown.
 */
package com.lordalin.de.fonic.data.rating;

import org.koin.core.KoinApplication;

import org.koin.core.component.KoinComponent;

import kotlin.Unit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lordalin.de.fonic.di.Modules;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import timber.log.Timber;

public final class UpdateReceiver extends BroadcastReceiver implements KoinComponent {
    private RatingUseCase ratingUseCase;

    /**
     * Koin's setup block: binds the Android context before loading the modules, and returns Unit
     * as the Kotlin lambda type requires.
     */
    private static final Unit onReceive$lambda$0(Context context, KoinApplication $this$startKoin) {
        Intrinsics.checkNotNullParameter($this$startKoin, "$this$startKoin");
        org.koin.android.ext.koin.KoinExtKt.androidContext($this$startKoin, context);
        //import our modules in this object
        $this$startKoin.modules(Modules.INSTANCE.getAllModules());
        return Unit.INSTANCE;
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no context Koin cannot be given one, so nothing is reset.
        if (context == null) {
            return;
        }
        try {
            // start Koin only if it is not running yet
            if (org.koin.core.context.GlobalContext.INSTANCE.getOrNull() == null) {
                org.koin.core.context.DefaultContextExtKt.startKoin(koinApplication -> onReceive$lambda$0(context, (KoinApplication) koinApplication));
            }
        } catch (Exception e) {
            // Whatever the cause, the error is logged with this message and the code still goes on
            // to resolve the use case.
            Timber.Forest.e(e, "Koin already initialized");
        }

        try {
            org.koin.core.scope.Scope rootScope = getKoin().getScopeRegistry().getRootScope();
            kotlin.reflect.KClass useCaseClass = Reflection.getOrCreateKotlinClass(RatingUseCase.class);
            // Looks up by class with no qualifier and no parameters. A missing definition throws,
            // and the catch below handles it.
            ratingUseCase = (RatingUseCase) rootScope.get(useCaseClass, null, null);
            // Only the app-opened counter is reset; the next rating date is kept.
            ratingUseCase.resetAfterUpdate();

            Timber.Forest.d("App Update Reset Counter");
        } catch (Exception e) {
            Timber.Forest.e(e, "onReceive app update");
        }
    }
}
