/*
 * Declares the Retrofit calls for top-up: one GET that emits the preconditions, and PUT, DELETE
 * and POST calls that only signal completion or failure.
 */
package com.lordalin.de.fonic.data.topup.api;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Each call takes the full endpoint URL.
 */
public interface TopupApi {

    @GET
    Observable<TopupPreconditions> getTopupPreconditions(@Url final String url);

    @PUT
    Completable setupComfortTopup(@Url final String url);

    @DELETE
    Completable cancelComfortTopup(@Url final String url);

    /**
     * The AutoTopup object is passed as the request body, to be serialised by the converter
     * configured on the Retrofit instance.
     */
    @PUT
    Completable setupAutoTopup(@Url final String url, @Body final AutoTopup request);

    @DELETE
    Completable cancelAutoTopup(@Url final String url);

    @POST
    Completable topupVoucher(@Url final String url, @Body final TopupVoucherRequest request);

    /**
     * Only the amount travels in the body; the completion carries no response data back.
     */
    @POST
    Completable topupDirectDebit(@Url final String url, @Body final TopupDirectDebitRequest request);
}
