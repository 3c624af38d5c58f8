/*
 * Retrofit interface with one suspending GET that returns customer data for a full URL passed in
 * by the caller.
 */
package com.lordalin.de.fonic.data.customerdata

import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Built without the Rx adapter, so errors arrive as plain Retrofit exceptions.
 */
interface CustomerDataApi {

    @GET
    suspend fun getCustomerData(@Url url: String): CustomerData
}
