/*
 * Retrofit call for the spin wheel game status at a full URL the caller passes.
 */
package com.lordalin.de.fonic.data.spinwheel;

import retrofit2.http.GET;
import retrofit2.http.Url;

import io.reactivex.Observable;

public interface SpinWheelApi {

    @GET
    Observable<GameStatusResponse> getGameStatus(@Url String url);
}
