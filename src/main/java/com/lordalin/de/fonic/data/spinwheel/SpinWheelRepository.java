/*
 * Takes the game status URL from HostHelper on each call and hands it to the Retrofit API. The
 * Observable goes back unchanged.
 */
package com.lordalin.de.fonic.data.spinwheel;

import com.lordalin.de.fonic.data.helper.HostHelper;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

public final class SpinWheelRepository {

    private final SpinWheelApi spinWheelApi;

    public SpinWheelRepository(SpinWheelApi spinWheelApi) {
        Intrinsics.checkNotNullParameter(spinWheelApi, "spinWheelApi");
        this.spinWheelApi = spinWheelApi;
    }

    public final Observable<GameStatusResponse> getGameStatus() {
        String url = HostHelper.INSTANCE.getSpinWheelGameStatusUrl();
        // No scheduler or error handling here; SpinWheelUseCase adds both.
        return spinWheelApi.getGameStatus(url);
    }
}
