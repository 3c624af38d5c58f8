package com.lordalin.de.fonic.data.spinwheel;

import e4.f_2;
import e4.y_2;

import y2.g_2;

/**
 * The full URL is supplied per call instead of coming from a base URL.
 */
public interface SpinWheelApi {

    @f_2
    g_2<GameStatusResponse> getGameStatus(@y_2 String url);
}
