package com.lordalin.de.fonic.ui.bookablecontent;

import android.content.ComponentCallbacks;

import f3.a_2;

import g3.n_2;
import g3.v_2;

/**
 * Lazy provider that resolves BookableContentPresenter from the fragment's injection scope, using
 * the given qualifier and parameters. The fragment passes null for both.
 */
public final class BookableContentFragment$special$$inlined$inject$default$1 extends n_2 implements a_2 {
    final ComponentCallbacks $this_inject;
    final V3.a_2 $qualifier;
    final a_2 $parameters;

    public BookableContentFragment$special$$inlined$inject$default$1(ComponentCallbacks componentCallbacks, V3.a_2 qualifier, a_2 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.$this_inject;
        return H3.a_2.a(callbacks).b(v_2.b(BookableContentPresenter.class), this.$qualifier, this.$parameters);
    }
}
