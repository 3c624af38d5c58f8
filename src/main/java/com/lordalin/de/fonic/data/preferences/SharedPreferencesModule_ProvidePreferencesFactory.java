/*
 * Adapts SharedPreferencesModule's preferences method to Dagger's Factory interface: get resolves
 * a Context through its provider, passes it to the module and throws if the module returns null.
 */
package com.lordalin.de.fonic.data.preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

public final class SharedPreferencesModule_ProvidePreferencesFactory
    implements Factory<SharedPreferences> {
  private final SharedPreferencesModule module;

  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_ProvidePreferencesFactory(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * A null from providePreferences makes Preconditions.checkNotNull throw a NullPointerException
   * with the given message rather than hand null to whatever depends on SharedPreferences.
   */
  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(
        module.providePreferences(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SharedPreferencesModule_ProvidePreferencesFactory create(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvidePreferencesFactory(module, contextProvider);
  }

  /** Proxies {@link SharedPreferencesModule#providePreferences(Context)}. */
  public static SharedPreferences proxyProvidePreferences(
      SharedPreferencesModule instance, Context context) {
    // Runs the same module call with a Context the caller already holds and applies the same null
    // check as get.
    return Preconditions.checkNotNull(
        instance.providePreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
