/*
 * Shares one running execution of an Observable per string key: concurrent callers for the same
 * key receive the same AsyncSubject, which emits the action's last value once it completes, and
 * the action starts on the IO scheduler whether or not anyone subscribes.
 */
package com.lordalin.de.fonic.data.helper.rxjava;

import io.reactivex.subjects.AsyncSubject;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

/**
 * A cache for shared execution of a single observable per key.
 *
 */

public final class SingularObservableCache {

    // internal cache
    private final ConcurrentHashMap<String, AsyncSubject> cache = new ConcurrentHashMap<>();

    public final <T> Observable<T> get(String key, Observable<T> action) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(action, "action");

        {
            final AsyncSubject ch = cache.get(key);

            if (ch != null) {
                return ch;
            }
        }

        final AsyncSubject s = AsyncSubject.create();
        // putIfAbsent settles the race left by the lock-free lookup above: only the caller whose
        // subject lands in the map subscribes the action, and any other caller gets the winner's
        // subject.
        final AsyncSubject ch = cache.putIfAbsent(key, s);

        if (ch != null) {
            return ch;
        }

        // Removing the key on completion, error or disposal lets the next call for that key start
        // a fresh run.
        action.doFinally(() -> cache.remove(key))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(s);


        return s;
    }


    public final int size() {
        return cache.size();
    }
}
