/*
 * Produces a new SharedPreferencesHelper on each get call from the SharedPreferences instance its
 * provider yields, so helpers share one preferences object only if that provider returns the same
 * one each time.
 */
package com.lordalin.de.fonic.data.preferences;

import dagger.internal.Factory;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class SharedPreferencesHelper_Factory implements Factory<SharedPreferencesHelper> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SharedPreferencesHelper_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferencesHelper get() {
    return new SharedPreferencesHelper(sharedPreferencesProvider.get());
  }

  /**
   * Only wraps the provider; nothing is read from SharedPreferences here.
   */
  public static SharedPreferencesHelper_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPreferencesHelper_Factory(sharedPreferencesProvider);
  }
}
