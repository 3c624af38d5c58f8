/*
 * Fetches the sunset status from the URL that HostHelper gives, moving the suspending API call
 * onto the IO dispatcher.
 */
package com.lordalin.de.fonic.data.sunset

import com.lordalin.de.fonic.data.helper.HostHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SunsetRepository(private val api: SunsetApi) {

    /**
     * Asks the status host on the IO dispatcher; errors reach the caller.
     */
    suspend fun getStatus(): SunsetResponse {
        return withContext(Dispatchers.IO) {
            api.getStatus(HostHelper.getSunsetUrl())
        }
    }
}
