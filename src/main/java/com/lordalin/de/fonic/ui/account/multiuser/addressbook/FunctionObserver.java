/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, so ContactsFragment can pass a
 * lambda when it observes its paged list. onChanged hands each value to the function and ignores
 * its result.
 */
package com.lordalin.de.fonic.ui.account.multiuser.addressbook;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {

    private final Function1 function;

    FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isEqual = false;
        if (!(other instanceof Observer)) {
            return false;
        }
        // Two observers are equal when both adapt the same function, matching hashCode, so two
        // wrappers around one function count as the same observer.
        if ((other instanceof FunctionAdapter) && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate())) {
            isEqual = true;
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }

}
