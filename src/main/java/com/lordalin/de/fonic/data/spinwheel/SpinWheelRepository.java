package com.lordalin.de.fonic.data.spinwheel;

import com.lordalin.de.fonic.data.helper.HostHelper;

import g3.m_2;

import y2.g_2;

public final class SpinWheelRepository {

    private final SpinWheelApi spinWheelApi;

    public SpinWheelRepository(SpinWheelApi spinWheelApi) {
        m_2.e(spinWheelApi, "spinWheelApi");
        this.spinWheelApi = spinWheelApi;
    }

    /**
     * Resolves the URL from HostHelper each time, so a host change is picked up by the next call.
     */
    public final g_2<GameStatusResponse> getGameStatus() {
        String url = HostHelper.INSTANCE.getSpinWheelGameStatusUrl();
        return spinWheelApi.getGameStatus(url);
    }
}
