/*
 * Loads customer data through CustomerDataApi from the URL given by
 * HostHelper.getCustomerDataUrl().
 */
package com.lordalin.de.fonic.data.customerdata

import com.lordalin.de.fonic.data.helper.HostHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CustomerDataRepository(private val customerDataApi: CustomerDataApi) {

    suspend fun getCustomerData(): CustomerData {
        // withContext runs the API call on the IO dispatcher, off the caller's thread.
        return withContext(Dispatchers.IO) {
            customerDataApi.getCustomerData(HostHelper.getCustomerDataUrl())
        }
    }
}
