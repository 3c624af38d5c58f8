package com.lordalin.de.fonic.data.topup.api;

import e4.Body;
import e4.DELETE;
import e4.GET;
import e4.POST;
import e4.PUT;
import e4.Url;

import y2.Completable;
import y2.Single;

/**
 * Each call takes the full endpoint URL.
 */
public interface TopupApi {

    @GET
    Single<TopupPreconditions> getTopupPreconditions(@Url final String url);

    @PUT
    Completable setupComfortTopup(@Url final String url);

    @DELETE
    Completable cancelComfortTopup(@Url final String url);

    /**
     * The AutoTopup body carries type, time and amount; null fields come from the balance-driven
     * factory.
     */
    @PUT
    Completable setupAutoTopup(@Url final String url, @Body final AutoTopup request);

    @DELETE
    Completable cancelAutoTopup(@Url final String url);

    @POST
    Completable topupVoucher(@Url final String url, @Body final TopupVoucherRequest request);

    @POST
    Completable topupDirectDebit(@Url final String url, @Body final TopupDirectDebitRequest request);
}
