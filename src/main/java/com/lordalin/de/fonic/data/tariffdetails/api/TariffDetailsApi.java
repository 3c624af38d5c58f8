/*
 * Retrofit declarations for the tariff detail endpoints. Each method takes a complete URL through
 * @Url, so callers build every address themselves. Reads and the switch return RxJava Observables.
 * The document call returns the raw Response so its status code and headers stay readable.
 * Enabling an option signals only completion.
 */
package com.lordalin.de.fonic.data.tariffdetails.api;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

import okhttp3.ResponseBody;

import retrofit2.Response;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface TariffDetailsApi {

    @GET
    Observable<Tariff> getTariffDetails(@Url String url);

    @GET
    Observable<Tariff> getTariffOptionDetails(@Url String url);

    @GET
    @Headers({"Accept: application/pdf, application/json"})
    Observable<Response<ResponseBody>> getTariffDocument(@Url String url);

    @Headers("Content-Type: application/json")
    @POST
    Observable<TariffSwitchResponse> switchTariff(@Url String url, @Body SwitchTariffRequest switchTariffRequest);

    @GET
    Observable<TariffSwitchPreConditions> getTariffSwitchPreconditions(@Url String url);

    @DELETE
    Observable<DisableTariffOptionResponse> disableTariffOption(@Url String url);

    /**
     * As a Completable, this call yields no response data, only success or an error.
     */
    @POST
    @Headers("Content-Type: application/json")
    Completable enableTariffOption(@Url String url, @Body EnableTariffOptionRequest request);

}
