package com.lordalin.de.fonic.data.widget

import com.lordalin.de.fonic.data.helper.HostHelper
import com.lordalin.de.fonic.data.homeinfo.api.HomeInfoResponse
import kotlinx.coroutines.withContext
import p3.O_2
import retrofit2.K_2

class WidgetRepository(
    private val widgetApi: WidgetApi
) {

    /**
     * Builds the full URL on each call from HostHelper values, then runs the request inside the
     * O_2.b() context.
     */
    suspend fun getHomeInfoWidget(homeInfoToken: String): K_2<HomeInfoResponse> {
        val url = HostHelper.baseUrlNew + HostHelper.homeInfoUrl
        return withContext(O_2.b()) {
            widgetApi.getWidgetData(url, homeInfoToken)
        }
    }

}
