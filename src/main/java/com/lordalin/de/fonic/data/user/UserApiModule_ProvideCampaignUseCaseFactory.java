/*
 * Lets Dagger obtain a CampaignUseCase by passing a UserApi from the stored provider into
 * UserApiModule.provideCampaignUseCase and null-checking the result. The constructor and create()
 * are interchangeable ways to build the factory.
 */
package com.lordalin.de.fonic.data.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.lordalin.de.fonic.data.campaign.domain.CampaignUseCase;

import javax.inject.Provider;

public final class UserApiModule_ProvideCampaignUseCaseFactory implements Factory<CampaignUseCase> {
  private final UserApiModule module;

  private final Provider<UserApi> userApiProvider;

  public UserApiModule_ProvideCampaignUseCaseFactory(UserApiModule module,
      Provider<UserApi> userApiProvider) {
    this.module = module;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public CampaignUseCase get() {
    // The module method runs on every call, so any reuse of one CampaignUseCase has to come from
    // the module or from a scope placed around this factory. A null result raises a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCampaignUseCase(userApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserApiModule_ProvideCampaignUseCaseFactory create(UserApiModule module,
      Provider<UserApi> userApiProvider) {
    return new UserApiModule_ProvideCampaignUseCaseFactory(module, userApiProvider);
  }

  /**
   * Variant for callers that already hold a UserApi. It runs the same Preconditions.checkNotNull
   * call as get().
   */
  public static CampaignUseCase proxyProvideCampaignUseCase(UserApiModule instance,
      UserApi api) {
    return Preconditions.checkNotNull(
        instance.provideCampaignUseCase(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
