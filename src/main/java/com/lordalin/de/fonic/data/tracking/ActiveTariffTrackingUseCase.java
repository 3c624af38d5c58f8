/*
 * Reads and writes the last known active tariff id through SharedPreferencesHelper and, on each
 * write, asks the tracking helper to refresh its options.
 */
package com.lordalin.de.fonic.data.tracking;

import com.lordalin.de.fonic.data.preferences.SharedPreferencesHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveTariffTrackingUseCase {

    private final SharedPreferencesHelper sharedPreferencesHelper;
    private final SentryHelper trackingHelper;

    public ActiveTariffTrackingUseCase(SharedPreferencesHelper sharedPreferencesHelper, SentryHelper trackingHelper) {
        Intrinsics.checkNotNullParameter(sharedPreferencesHelper, "sharedPreferencesHelper");
        Intrinsics.checkNotNullParameter(trackingHelper, "trackingHelper");
        this.sharedPreferencesHelper = sharedPreferencesHelper;
        this.trackingHelper = trackingHelper;
    }

    public final String getActiveTariffId() {
        return this.sharedPreferencesHelper.getLastKnownActiveTariffId();
    }

    /**
     * The id is stored first and refreshTrackingOptions runs after it; unlike the constructor
     * arguments, id is not null-checked.
     */
    public final void setActiveTariffId(String id) {
        this.sharedPreferencesHelper.setLastKnownActiveTariffId(id);
        this.trackingHelper.refreshTrackingOptions();
    }
}
