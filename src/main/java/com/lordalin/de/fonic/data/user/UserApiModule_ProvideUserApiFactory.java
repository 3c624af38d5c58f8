/*
 * Produces the UserApi binding through UserApiModule.provideUserApi, which receives seven
 * collaborators: the auth, home-info, subscription, top-up and campaign APIs, the auth token
 * holder and a HostHelper. Each collaborator comes from its own provider, stored at construction.
 * get() resolves all seven, calls the module and throws if the module returns null. The static
 * proxy method skips the providers for callers that already hold built instances.
 */
package com.lordalin.de.fonic.data.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.lordalin.de.fonic.data.auth.api.AuthApi;
import com.lordalin.de.fonic.data.auth.api.AuthTokenHolder;
import com.lordalin.de.fonic.data.campaign.api.CampaignApi;
import com.lordalin.de.fonic.data.helper.HostHelper;
import com.lordalin.de.fonic.data.homeinfo.api.HomeInfoApi;
import com.lordalin.de.fonic.data.subscription.data.SubscriptionApi;
import com.lordalin.de.fonic.data.topup.api.TopupApi;

import javax.inject.Provider;

public final class UserApiModule_ProvideUserApiFactory implements Factory<UserApi> {
  /**
   * Module whose provideUserApi assembles the result; this factory never calls a UserApi
   * constructor itself.
   */
  private final UserApiModule module;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<HomeInfoApi> homeInfoApiProvider;

  private final Provider<SubscriptionApi> subscriptionApiProvider;

  private final Provider<TopupApi> topupApiProvider;

  private final Provider<CampaignApi> campaignApiProvider;

  private final Provider<AuthTokenHolder> authTokenHolderProvider;

  private final Provider<HostHelper> hostHelperProvider;

  public UserApiModule_ProvideUserApiFactory(UserApiModule module,
      Provider<AuthApi> authApiProvider,
      Provider<HomeInfoApi> homeInfoApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<TopupApi> topupApiProvider,
      Provider<CampaignApi> campaignApiProvider,
      Provider<AuthTokenHolder> authTokenHolderProvider,
      Provider<HostHelper> hostHelperProvider) {
    this.module = module;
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
    // All seven providers are called before the module runs, in parameter order from
    // authApiProvider to hostHelperProvider. An exception in any provider therefore aborts the
    // call before provideUserApi is reached. A null returned by the module becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideUserApi(authApiProvider.get(), homeInfoApiProvider.get()
        , subscriptionApiProvider.get(), topupApiProvider.get(), campaignApiProvider.get(), authTokenHolderProvider.get(), hostHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Mirrors the constructor argument for argument. Every provider has a distinct type argument, so
   * passing them in the wrong order fails to compile instead of miswiring at runtime.
   */
  public static UserApiModule_ProvideUserApiFactory create(UserApiModule module,
      Provider<AuthApi> authApiProvider,
      Provider<HomeInfoApi> homeInfoApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<TopupApi> topupApiProvider,
      Provider<CampaignApi> campaignApiProvider,
      Provider<AuthTokenHolder> authTokenHolderProvider,
      Provider<HostHelper> hostHelperProvider) {
    return new UserApiModule_ProvideUserApiFactory(module, authApiProvider, homeInfoApiProvider, subscriptionApiProvider, topupApiProvider, campaignApiProvider, authTokenHolderProvider, hostHelperProvider);
  }

  /**
   * Takes the seven built dependencies directly and passes them in the same order as get(). The
   * result goes through Preconditions.checkNotNull with the same message.
   */
  public static UserApi proxyProvideUserApi(UserApiModule instance, AuthApi authApi,
      HomeInfoApi homeInfoApi, SubscriptionApi subscriptionApi, TopupApi topupApi,
      CampaignApi campaignApi, AuthTokenHolder authTokenHolder, HostHelper hostHelper) {
    return Preconditions.checkNotNull(
        instance.provideUserApi(authApi, homeInfoApi, subscriptionApi, topupApi, campaignApi, authTokenHolder, hostHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
