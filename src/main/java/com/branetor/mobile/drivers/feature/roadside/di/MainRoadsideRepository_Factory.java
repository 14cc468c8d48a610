/*
 * Creates MainRoadsideRepository objects by passing a DriverPreferencesHelper from prefsProvider
 * straight to the repository's constructor. No scope is recorded, so each get() call builds a new
 * repository. The static create and newInstance methods let callers either wrap a provider or
 * build a repository from a helper they already have.
 */
package com.branetor.mobile.drivers.feature.roadside.di;

import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainRoadsideRepository_Factory implements Factory<MainRoadsideRepository> {
  private final Provider<DriverPreferencesHelper> prefsProvider;

  public MainRoadsideRepository_Factory(Provider<DriverPreferencesHelper> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public MainRoadsideRepository get() {
    // The helper is requested again on every call, not cached in this factory.
    return newInstance(prefsProvider.get());
  }

  public static MainRoadsideRepository_Factory create(
      Provider<DriverPreferencesHelper> prefsProvider) {
    return new MainRoadsideRepository_Factory(prefsProvider);
  }

  public static MainRoadsideRepository newInstance(DriverPreferencesHelper prefs) {
    return new MainRoadsideRepository(prefs);
  }
}
