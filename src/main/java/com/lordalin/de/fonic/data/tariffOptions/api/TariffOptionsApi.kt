package com.lordalin.de.fonic.data.tariffOptions.api

import e.a.g_2

import retrofit2.x.f_2
import retrofit2.x.y

/**
 * The full request URL is supplied by the caller on each call.
 */
interface TariffOptionsApi {

    @f_2
    fun getTariffOptions(@y url: String): g_2<TariffOptionsResponse>
}
