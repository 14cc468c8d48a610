/*
 * Dagger factory that supplies HealthCheckInteractor instances. get pulls a repository and a
 * preferences helper from its providers and passes them to the constructor. The static create and
 * newInstance methods offer wiring by providers or by direct instances.
 */
package com.branetor.eldmain.core.malfunctions;

import com.branetor.eldmain.data.network.HealthCheckRepository;
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HealthCheckInteractor_Factory implements Factory<HealthCheckInteractor> {
  private final Provider<HealthCheckRepository> healthCheckRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public HealthCheckInteractor_Factory(
      Provider<HealthCheckRepository> healthCheckRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.healthCheckRepositoryProvider = healthCheckRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public HealthCheckInteractor get() {
    // Builds a new interactor on each call. Whether the two dependencies are shared between calls
    // depends on what the providers return.
    return newInstance(healthCheckRepositoryProvider.get(), preferencesHelperProvider.get());
  }

  public static HealthCheckInteractor_Factory create(
      Provider<HealthCheckRepository> healthCheckRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new HealthCheckInteractor_Factory(healthCheckRepositoryProvider, preferencesHelperProvider);
  }

  /**
   * Constructs the interactor directly from ready instances, without going through any provider.
   */
  public static HealthCheckInteractor newInstance(HealthCheckRepository healthCheckRepository,
      PreferencesHelper preferencesHelper) {
    return new HealthCheckInteractor(healthCheckRepository, preferencesHelper);
  }
}
