/*
 * Provider methods that build a TariffApi from its four collaborators and wrap a given TariffApi
 * in the bookable-tariff and tariff-details use cases.
 */
package com.lordalin.de.fonic.data.tariff

import com.lordalin.de.fonic.data.auth.api.AuthTokenHolder
import com.lordalin.de.fonic.data.bookablecontent.api.BookableContentApi
import com.lordalin.de.fonic.data.bookablecontent.domain.BookableTariffUseCase
import com.lordalin.de.fonic.data.helper.HostHelper
import com.lordalin.de.fonic.data.tariffdetails.api.TariffDetailsApi
import com.lordalin.de.fonic.data.tariffdetails.domain.TariffDetailsUseCase

class TariffApiModule {

    /**
     * The use cases share cached results only when both receive the same TariffApi instance.
     */
    fun provideBookableTariffUseCase(
        tariffApi: TariffApi
    ) = BookableTariffUseCase(tariffApi)

    fun provideTariffDetailsUseCase(
        tariffApi: TariffApi
    ) = TariffDetailsUseCase(tariffApi)

    /**
     * Despite its name, this returns a TariffApi, and each call creates a new instance with its
     * own cache.
     */
    fun provideUserApi(bookableContentApi: BookableContentApi,
                                 tariffDetailsApi: TariffDetailsApi,
                                 authTokenHolder: AuthTokenHolder,
                                 hostHelper: HostHelper) =
            TariffApi(bookableContentApi, tariffDetailsApi, authTokenHolder, hostHelper)

}
