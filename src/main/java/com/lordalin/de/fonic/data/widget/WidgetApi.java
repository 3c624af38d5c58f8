package com.lordalin.de.fonic.data.widget;

import com.lordalin.de.fonic.data.homeinfo.api.HomeInfoResponse;

import e4.f_2;
import e4.i_2;
import e4.y_2;

import kotlin.coroutines.Continuation;

import retrofit2.K_2;

/**
 * APIs for fetching Server data.
 */
public interface WidgetApi {

    /**
     * Takes the full request URL and the x-auth header value. The response is delivered through
     * the coroutine continuation.
     */
    @f_2
    Object getWidgetData(@y_2 String requestUrl,
                         @i_2("x-auth") String xAuth,
                         Continuation<? super K_2<HomeInfoResponse>> continuation);

}
