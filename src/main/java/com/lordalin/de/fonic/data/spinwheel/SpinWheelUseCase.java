package com.lordalin.de.fonic.data.spinwheel;

import A2.a_2;

import g3.m_2;

import y2.g_2;

public final class SpinWheelUseCase {

    private final SpinWheelRepository spinWheelRepository;

    public SpinWheelUseCase(SpinWheelRepository spinWheelRepository) {
        m_2.e(spinWheelRepository, "spinWheelRepository");
        this.spinWheelRepository = spinWheelRepository;
    }

    /**
     * Any error is replaced by a fallback response (false, 0), so subscribers never see an error
     * from this chain.
     */
    public final g_2<GameStatusResponse> getGameStatus() {
        return this.spinWheelRepository
                .getGameStatus()
                .v(new GameStatusResponse(false, 0))
                .C(Q2.a_2.b())
                .r(a_2.a());
    }
}
