/*
 * Hand-written provider functions that build one UserApi from the network clients and pass it to
 * the auth, home-info, campaign, subscription and top-up use cases. The two tariff use cases take
 * TariffApi instead. No function keeps the objects it builds, so each call creates a new instance.
 * Whether use cases share one UserApi, and with it one SingularObservableCache, depends on the
 * caller passing the same instance to each provider.
 */
package com.lordalin.de.fonic.data.user

import com.lordalin.de.fonic.data.auth.api.AuthApi
import com.lordalin.de.fonic.data.auth.api.AuthTokenHolder
import com.lordalin.de.fonic.data.auth.domain.AuthUseCase
import com.lordalin.de.fonic.data.bookablecontent.domain.BookableTariffUseCase
import com.lordalin.de.fonic.data.campaign.api.CampaignApi
import com.lordalin.de.fonic.data.campaign.domain.CampaignUseCase
import com.lordalin.de.fonic.data.helper.HostHelper
import com.lordalin.de.fonic.data.homeinfo.api.HomeInfoApi
import com.lordalin.de.fonic.data.homeinfo.domain.HomeInfoUseCase
import com.lordalin.de.fonic.data.subscription.data.SubscriptionApi
import com.lordalin.de.fonic.data.subscription.domain.SubscriptionUseCase
import com.lordalin.de.fonic.data.tariff.TariffApi
import com.lordalin.de.fonic.data.tariffdetails.domain.TariffDetailsUseCase
import com.lordalin.de.fonic.data.topup.api.TopupApi
import com.lordalin.de.fonic.data.topup.domain.TopupUseCase

class UserApiModule {

    /**
     * Arguments are forwarded in the exact order of the UserApi constructor, so a change to that
     * constructor must be mirrored here.
     */
    fun provideUserApi(
        authApi: AuthApi,
        homeInfoApi: HomeInfoApi,
        subscriptionApi: SubscriptionApi,
        topupApi: TopupApi,
        campaignApi: CampaignApi,
        authTokenHolder: AuthTokenHolder,
        hostHelper: HostHelper
    ): UserApi =
        UserApi(authApi, homeInfoApi, subscriptionApi, topupApi, campaignApi, authTokenHolder, hostHelper)

    /**
     * Takes the token holder next to UserApi. Passing the same holder given to provideUserApi
     * keeps both reading one token.
     */
    fun provideAuthUseCase(
        userApi: UserApi,
        userSessionManager: UserSessionManager,
        authTokenHolder: AuthTokenHolder
    ): AuthUseCase =
        AuthUseCase(userApi, userSessionManager, authTokenHolder)

    fun provideHomeInfoUseCase(userApi: UserApi): HomeInfoUseCase =
        HomeInfoUseCase(userApi)

    fun provideCampaignUseCase(userApi: UserApi): CampaignUseCase =
        CampaignUseCase(userApi)

    fun provideSubscriptionUseCase(userApi: UserApi): SubscriptionUseCase =
        SubscriptionUseCase(userApi)

    fun provideTopupUseCase(api: UserApi): TopupUseCase =
        TopupUseCase(api)

    /**
     * Tariff use cases never receive UserApi, so their requests skip its cache and token handling.
     */
    fun provideBookableTariffUseCase(tariffApi: TariffApi): BookableTariffUseCase =
        BookableTariffUseCase(tariffApi)

    fun provideTariffDetailsUseCase(tariffApi: TariffApi): TariffDetailsUseCase =
        TariffDetailsUseCase(tariffApi)
}
