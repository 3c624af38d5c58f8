package com.lordalin.de.fonic.data.helper.rxjava;

import R2.a_2;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import y2.g_2;

/**
 * A cache for shared execution of a single observable per key.
 *
 */

public final class SingularObservableCache {

    // internal cache
    private final ConcurrentHashMap<String, a_2> cache = new ConcurrentHashMap<>();

    public final <T> g_2<T> get(String key, g_2<T> action) {
        Intrinsics.e(key, "key");
        Intrinsics.e(action, "action");

        {
            // A hit returns the shared in-flight instance, so concurrent callers for one key do
            // not start the action twice.
            final a_2 ch = cache.get(key);

            if (ch != null) {
                return ch;
            }
        }

        final a_2 s = a_2.H();
        // putIfAbsent settles the race between two callers that both missed; only the winner
        // subscribes the action, the loser returns the winner's instance.
        final a_2 ch = cache.putIfAbsent(key, s);

        if (ch != null) {
            return ch;
        }

        // The entry is removed when the action ends, so the next call for this key starts a fresh
        // run rather than replaying an old result.
        action.l(() -> cache.remove(key))
                .C(Q2.a_2.b())
                .a(s);


        return s;
    }


    public final int size() {
        return cache.size();
    }
}
