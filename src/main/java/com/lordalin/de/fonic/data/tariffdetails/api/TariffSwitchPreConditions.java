/*
 * Wrapper for a JSON object holding a non-null Preconditions. TariffDetailsUseCase unwraps it for
 * both of its precondition calls.
 */
package com.lordalin.de.fonic.data.tariffdetails.api;

import kotlin.jvm.internal.Intrinsics;

public final class TariffSwitchPreConditions {

    private final Preconditions preconditions;

    public TariffSwitchPreConditions(final Preconditions preconditions) {
        Intrinsics.checkNotNullParameter(preconditions, "preconditions");
        this.preconditions = preconditions;
    }

    public final Preconditions getPreconditions() {
        return this.preconditions;
    }
}
