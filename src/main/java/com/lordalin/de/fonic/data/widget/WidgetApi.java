/*
 * Retrofit GET call to a URL given per call, sending an x-auth header; the Continuation makes it a
 * suspend function returning a Response wrapping HomeInfoResponse.
 */
package com.lordalin.de.fonic.data.widget;

import com.lordalin.de.fonic.data.homeinfo.api.HomeInfoResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

/**
 * APIs for fetching Server data.
 */
public interface WidgetApi {

    @GET
    Object getWidgetData(@Url String requestUrl,
                         @Header("x-auth") String xAuth,
                         Continuation<? super Response<HomeInfoResponse>> continuation);

}
