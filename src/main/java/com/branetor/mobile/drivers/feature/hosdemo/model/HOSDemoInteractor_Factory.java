/*
 * Builds HOSDemoInteractor through its constructor from an API repository and a local repository,
 * each drawn from its provider on every get(). No scope is recorded and the result is not checked
 * for null. Each call therefore yields a new interactor.
 */
package com.branetor.mobile.drivers.feature.hosdemo.model;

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
public final class HOSDemoInteractor_Factory implements Factory<HOSDemoInteractor> {
  private final Provider<HOSDemoApiRepository> apiRepositoryProvider;

  private final Provider<HOSDemoLocalRepository> localRepositoryProvider;

  public HOSDemoInteractor_Factory(Provider<HOSDemoApiRepository> apiRepositoryProvider,
      Provider<HOSDemoLocalRepository> localRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public HOSDemoInteractor get() {
    // Providers are called in constructor-argument order, API first, so any work done while
    // building the repositories happens in that order.
    return newInstance(apiRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static HOSDemoInteractor_Factory create(
      Provider<HOSDemoApiRepository> apiRepositoryProvider,
      Provider<HOSDemoLocalRepository> localRepositoryProvider) {
    return new HOSDemoInteractor_Factory(apiRepositoryProvider, localRepositoryProvider);
  }

  // Takes ready repository instances and skips the providers.
  public static HOSDemoInteractor newInstance(HOSDemoApiRepository apiRepository,
      HOSDemoLocalRepository localRepository) {
    return new HOSDemoInteractor(apiRepository, localRepository);
  }
}
