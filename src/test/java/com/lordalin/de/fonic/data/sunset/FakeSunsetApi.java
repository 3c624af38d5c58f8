package com.lordalin.de.fonic.data.sunset;

import kotlin.coroutines.Continuation;

/** Answers the sunset status at once with the response (or the failure) it was given. */
public class FakeSunsetApi implements SunsetApi {

    public SunsetResponse response;
    public RuntimeException failure;

    @Override
    public Object getStatus(String url, Continuation<? super SunsetResponse> completion) {
        if (failure != null) throw failure;
        return response;
    }
}
