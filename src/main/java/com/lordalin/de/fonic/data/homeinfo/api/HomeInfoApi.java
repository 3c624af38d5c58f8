package com.lordalin.de.fonic.data.homeinfo.api;

import retrofit2.http.GET;
import retrofit2.http.Url;

import y2.g_2;

public interface HomeInfoApi {

    @GET
    g_2<HomeInfoResponse> getUserHomeInfo(@Url String endpointUrl);

}
