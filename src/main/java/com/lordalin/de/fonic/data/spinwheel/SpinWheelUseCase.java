/*
 * Wraps the repository's game status call so that a failure turns into a fallback response. The
 * request runs on the io scheduler and the result comes back on the Android main thread.
 */
package com.lordalin.de.fonic.data.spinwheel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

public final class SpinWheelUseCase {

    private final SpinWheelRepository spinWheelRepository;

    public SpinWheelUseCase(SpinWheelRepository spinWheelRepository) {
        Intrinsics.checkNotNullParameter(spinWheelRepository, "spinWheelRepository");
        this.spinWheelRepository = spinWheelRepository;
    }

    public final Observable<GameStatusResponse> getGameStatus() {
        return this.spinWheelRepository
                .getGameStatus()
                .onErrorReturnItem(new GameStatusResponse(false, 0))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
