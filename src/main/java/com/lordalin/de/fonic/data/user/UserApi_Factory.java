/*
 * Builds a UserApi by calling its constructor directly with seven collaborators, each drawn from
 * its own provider: the auth, home-info, subscription, top-up and campaign APIs, the auth token
 * holder and a HostHelper. Unlike the module-based UserApi factory in this package, no module
 * method sits in between. No null check is applied either, because a constructor cannot return
 * null.
 */
package com.lordalin.de.fonic.data.user;

import dagger.internal.Factory;

import com.lordalin.de.fonic.data.auth.api.AuthApi;
import com.lordalin.de.fonic.data.auth.api.AuthTokenHolder;
import com.lordalin.de.fonic.data.campaign.api.CampaignApi;
import com.lordalin.de.fonic.data.helper.HostHelper;
import com.lordalin.de.fonic.data.homeinfo.api.HomeInfoApi;
import com.lordalin.de.fonic.data.subscription.data.SubscriptionApi;
import com.lordalin.de.fonic.data.topup.api.TopupApi;

import javax.inject.Provider;

public final class UserApi_Factory implements Factory<UserApi> {
  private final Provider<AuthApi> authApiProvider;

  private final Provider<HomeInfoApi> homeInfoApiProvider;

  private final Provider<SubscriptionApi> subscriptionApiProvider;

  private final Provider<TopupApi> topupApiProvider;

  private final Provider<CampaignApi> campaignApiProvider;

  private final Provider<AuthTokenHolder> authTokenHolderProvider;

  private final Provider<HostHelper> hostHelperProvider;

  public UserApi_Factory(Provider<AuthApi> authApiProvider,
      Provider<HomeInfoApi> homeInfoApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<TopupApi> topupApiProvider,
      Provider<CampaignApi> campaignApiProvider,
      Provider<AuthTokenHolder> authTokenHolderProvider,
      Provider<HostHelper> hostHelperProvider) {
    this.authApiProvider = authApiProvider;
    this.homeInfoApiProvider = homeInfoApiProvider;
    this.subscriptionApiProvider = subscriptionApiProvider;
    this.topupApiProvider = topupApiProvider;
    this.campaignApiProvider = campaignApiProvider;
    this.authTokenHolderProvider = authTokenHolderProvider;
    this.hostHelperProvider = hostHelperProvider;
  }

  @Override
  public UserApi get() {
    // Providers are queried left to right in constructor order. Each call yields a new UserApi, so
    // sharing one instance depends on the scope the graph places around this factory.
    return new UserApi(authApiProvider.get(), homeInfoApiProvider.get(), subscriptionApiProvider.get(), topupApiProvider.get(), campaignApiProvider.get(), authTokenHolderProvider.get(), hostHelperProvider.get());
  }

  /**
   * Takes the same seven providers in the same order as the constructor. Each has a distinct type
   * argument, so a reordering is caught at compile time.
   */
  public static UserApi_Factory create(Provider<AuthApi> authApiProvider,
      Provider<HomeInfoApi> homeInfoApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<TopupApi> topupApiProvider,
      Provider<CampaignApi> campaignApiProvider,
      Provider<AuthTokenHolder> authTokenHolderProvider,
      Provider<HostHelper> hostHelperProvider) {
    return new UserApi_Factory(authApiProvider, homeInfoApiProvider, subscriptionApiProvider, topupApiProvider, campaignApiProvider, authTokenHolderProvider, hostHelperProvider);
  }
}
