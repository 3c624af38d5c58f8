package com.lordalin.de.fonic.data.widget

import com.lordalin.de.fonic.data.helper.HostHelper
import com.lordalin.de.fonic.data.homeinfo.api.HomeInfoResponse
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import retrofit2.Response

class WidgetRepository(
    private val widgetApi: WidgetApi
) {

    /**
     * Builds the full URL on each call from HostHelper values, then runs the request inside the
     * Dispatchers.IO context.
     */
    suspend fun getHomeInfoWidget(homeInfoToken: String): Response<HomeInfoResponse> {
        val url = HostHelper.getBaseUrlNew() + HostHelper.getHomeInfoUrl()
        return withContext(Dispatchers.IO) {
            widgetApi.getWidgetData(url, homeInfoToken)
        }
    }

}
