/*
 * Builds HOSDemoApiRepository through its constructor, with a DriversApi taken from apiProvider at
 * each get(). It records no scope and has no null check, and each call returns a new repository.
 */
package com.branetor.mobile.drivers.feature.hosdemo.model;

import com.branetor.mobile.commoncomponents.client.api.DriversApi;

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
public final class HOSDemoApiRepository_Factory implements Factory<HOSDemoApiRepository> {
  private final Provider<DriversApi> apiProvider;

  public HOSDemoApiRepository_Factory(Provider<DriversApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public HOSDemoApiRepository get() {
    return newInstance(apiProvider.get());
  }

  public static HOSDemoApiRepository_Factory create(Provider<DriversApi> apiProvider) {
    return new HOSDemoApiRepository_Factory(apiProvider);
  }

  // Lets callers build a repository from a DriversApi they already hold, skipping the provider.
  public static HOSDemoApiRepository newInstance(DriversApi api) {
    return new HOSDemoApiRepository(api);
  }
}
