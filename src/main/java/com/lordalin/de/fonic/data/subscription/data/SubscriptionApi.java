/*
 * Retrofit endpoints for fetching the SEPA mandate preview and for updating bank data and email
 * address. Each call takes the full target URL from the caller. The two PUT calls send their
 * object as the body and return a Completable, so only success or failure comes back.
 */
package com.lordalin.de.fonic.data.subscription.data;

import com.lordalin.de.fonic.data.subscription.data.sepa.SepaMandatePreviewResponse;
import com.lordalin.de.fonic.data.subscription.data.sepa.SepaMandateRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Url;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface SubscriptionApi {

    @GET
    Observable<SepaMandatePreviewResponse> getSepaMandatePreview(@Url String url);

    @PUT()
    Completable setBankData(@Url String url,@Body SepaMandateRequest sepaMandateRequest);

    @PUT()
    Completable updateEmailAddress(@Url String url,@Body EmailAddressRequest emailAddressRequest);

}
