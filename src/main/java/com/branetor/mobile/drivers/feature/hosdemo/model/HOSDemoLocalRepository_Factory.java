/*
 * Builds HOSDemoLocalRepository through its constructor from a DriverPreferencesHelper read from
 * prefProvider on each get(). It records no scope and does no null check. Each call returns a new
 * repository that holds whatever helper the provider hands out.
 */
package com.branetor.mobile.drivers.feature.hosdemo.model;

import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HOSDemoLocalRepository_Factory implements Factory<HOSDemoLocalRepository> {
  private final Provider<DriverPreferencesHelper> prefProvider;

  public HOSDemoLocalRepository_Factory(Provider<DriverPreferencesHelper> prefProvider) {
    this.prefProvider = prefProvider;
  }

  @Override
  public HOSDemoLocalRepository get() {
    return newInstance(prefProvider.get());
  }

  public static HOSDemoLocalRepository_Factory create(
      Provider<DriverPreferencesHelper> prefProvider) {
    return new HOSDemoLocalRepository_Factory(prefProvider);
  }

  // This static entry serves callers that already hold a helper. get() uses it too, so both paths
  // build the repository the same way.
  public static HOSDemoLocalRepository newInstance(DriverPreferencesHelper pref) {
    return new HOSDemoLocalRepository(pref);
  }
}
