/*
 * Retrofit GET that loads the home info response from a full URL supplied by the caller, as an
 * Observable.
 */
package com.lordalin.de.fonic.data.homeinfo.api;

import retrofit2.http.GET;
import retrofit2.http.Url;

import io.reactivex.Observable;

public interface HomeInfoApi {

    @GET
    Observable<HomeInfoResponse> getUserHomeInfo(@Url String endpointUrl);

}
