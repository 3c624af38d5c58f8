package com.lordalin.de.fonic.data.tariff

import b.a.b_2
import b.a.l
import com.lordalin.de.fonic.data.auth.api.AuthTokenHolder
import com.lordalin.de.fonic.data.bookablecontent.api.BookableContentApi
import com.lordalin.de.fonic.data.bookablecontent.api.BookableContentResponse
import com.lordalin.de.fonic.data.helper.HostHelper
import com.lordalin.de.fonic.data.helper.rxjava.SingularObservableCache
import com.lordalin.de.fonic.data.tariffdetails.api.DisableTariffOptionRequest
import com.lordalin.de.fonic.data.tariffdetails.api.SwitchTariffRequest
import com.lordalin.de.fonic.data.tariffdetails.api.Tariff
import com.lordalin.de.fonic.data.tariffdetails.api.TariffDetailsApi
import com.lordalin.de.fonic.data.tariffdetails.api.TariffSwitchPreConditions
import com.lordalin.de.fonic.data.tariffdetails.api.TariffSwitchResponse

class TariffApi(
    private val bookableContentApi: BookableContentApi,
    private val tariffDetailsApi: TariffDetailsApi,
    private val authTokenHolder: AuthTokenHolder,
    private val hostHelper: HostHelper
) {

    private val singularObservableCache = SingularObservableCache()

    fun getBookableContent(): l<BookableContentResponse> {
        return singularObservableCache.get(TARIFF_BOOKABLETARIFFS, bookableContentApi.getBookableContent(
            hostHelper.addTokenToUrl(
                hostHelper.getBookableContentApi(),
                authTokenHolder.getToken()!!
            )
        ))
    }

    fun getTariffDetails(id: String): l<Tariff> {
        return singularObservableCache
            .get(TARIFF_TARIFFDETAILS, tariffDetailsApi.getTariffDetails(hostHelper.getTariffDetailsUrl(id)))
    }

    fun getTariffOptionDetails(id: String): l<Tariff> {
        return singularObservableCache
            .get(TARIFF_TARIFF_OPTION_DETAILS, tariffDetailsApi.getTariffOptionDetails(hostHelper.getTariffOptionDetailsUrl(id)))
    }

    fun getTariffSwitchPreconditions(id: String): l<TariffSwitchPreConditions> {
        return singularObservableCache
            .get(TARIFF_SWITCHPRECONDITIONS, tariffDetailsApi.getTariffSwitchPreconditions(
                hostHelper.getTariffSwitchPreconditionsUrl(id, authTokenHolder.getToken()!!)))
    }

    fun getTariffOptionSwitchPreconditions(tariffId: String): l<TariffSwitchPreConditions> {
        return singularObservableCache
            .get(TARIFF_TARIFF_OPTION_SWITCHPRECONDITIONS, tariffDetailsApi.getTariffSwitchPreconditions(
                hostHelper.getTariffOptionSwitchPreconditionsUrl(tariffId, authTokenHolder.getToken()!!)))
    }

    fun switchTariff(
        tariffId: String,
        optionId: String?,
        switchTariffRequest: SwitchTariffRequest
    ): l<TariffSwitchResponse> {
        return tariffDetailsApi
            .switchTariff(hostHelper.getTariffSwitchUrl(tariffId, optionId, authTokenHolder.getToken()!!), switchTariffRequest)
    }

    fun enableTariffOption(
            tariffOptionId: String,
            optionId: String?
    ): b_2 {
        return tariffDetailsApi
                .enableTariffOption(hostHelper.getTariffOptionSwitchUrl(tariffOptionId, optionId, authTokenHolder.getToken()!!))
    }

    fun disableTariffOption(tariffOptionId: String): l<DisableTariffOptionRequest> {
        return singularObservableCache
                .get(TARIFF_TARIFF_OPTION_DISABLE, tariffDetailsApi.disableTariffOption(
                        hostHelper.getTariffOptionSwitchUrl(tariffOptionId, "", authTokenHolder.getToken()!!)))
    }

    companion object {

        private const val TARIFF_BOOKABLETARIFFS = "TARIFF_BOOKABLETARIFFS"
        private const val TARIFF_TARIFFDETAILS = "TARIFF_TARIFFDETAILS"
        private const val TARIFF_SWITCHPRECONDITIONS = "TARIFF_TARIFF_SWITCHPRECONDITIONS"
        private const val TARIFF_TARIFF_OPTION_DETAILS = "TARIFF_TARIFF_OPTION_DETAILS"
        private const val TARIFF_TARIFF_OPTION_SWITCHPRECONDITIONS = "TARIFF_TARIFF_OPTION_SWITCHPRECONDITIONS"
        private const val TARIFF_TARIFF_OPTION_DISABLE = "TARIFF_TARIFF_OPTION_DISABLE"
    }
}
