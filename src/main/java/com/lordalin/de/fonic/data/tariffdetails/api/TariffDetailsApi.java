package com.lordalin.de.fonic.data.tariffdetails.api;

import e4.Body;
import e4.Headers;
import e4.HttpDelete;
import e4.HttpGet;
import e4.HttpPost;
import e4.Url;

import okhttp3.ResponseBody;

import retrofit2.Response;

import y2.Completable;
import y2.Single;

/**
 * Every method takes a full URL per call rather than a path relative to a base URL.
 */
public interface TariffDetailsApi {

    @HttpGet
    Single<Tariff> getTariffDetails(@Url String url);

    @HttpGet
    Single<Tariff> getTariffOptionDetails(@Url String url);

    /**
     * Wrapped in Response, so HTTP error codes arrive as values instead of as errors.
     */
    @HttpGet
    @Headers({"Accept: application/pdf, application/json"})
    Single<Response<ResponseBody>> getTariffDocument(@Url String url);

    @Headers("Content-Type: application/json")
    @HttpPost
    Single<TariffSwitchResponse> switchTariff(@Url String url, @Body SwitchTariffRequest switchTariffRequest);

    @HttpGet
    Single<TariffSwitchPreConditions> getTariffSwitchPreconditions(@Url String url);

    @HttpDelete
    Single<DisableTariffOptionResponse> disableTariffOption(@Url String url);

    /**
     * Completable: any response body is ignored.
     */
    @HttpPost
    @Headers("Content-Type: application/json")
    Completable enableTariffOption(@Url String url, @Body EnableTariffOptionRequest request);

}
