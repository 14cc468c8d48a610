/*
 * Produces HealthCheckInteractor values by calling SharedEldModule.provideHealthCheckInteractor
 * with a HealthCheckRepository and a PreferencesHelper. The two providers are stored at
 * construction and queried only inside get(), once each time an instance is requested. The static
 * helper performs both the module call and the null check, so get() and direct callers follow the
 * same path.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.malfunctions.HealthCheckInteractor;
import com.branetor.eldmain.data.network.HealthCheckRepository;
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata means an unscoped binding, so every get() call reaches the module method.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvideHealthCheckInteractorFactory implements Factory<HealthCheckInteractor> {
  private final SharedEldModule module;

  private final Provider<HealthCheckRepository> healthCheckRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public SharedEldModule_ProvideHealthCheckInteractorFactory(SharedEldModule module,
      Provider<HealthCheckRepository> healthCheckRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.healthCheckRepositoryProvider = healthCheckRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public HealthCheckInteractor get() {
    // The repository is resolved before the preferences helper because Java evaluates arguments
    // left to right.
    return provideHealthCheckInteractor(module, healthCheckRepositoryProvider.get(), preferencesHelperProvider.get());
  }

  public static SharedEldModule_ProvideHealthCheckInteractorFactory create(SharedEldModule module,
      Provider<HealthCheckRepository> healthCheckRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new SharedEldModule_ProvideHealthCheckInteractorFactory(module, healthCheckRepositoryProvider, preferencesHelperProvider);
  }

  public static HealthCheckInteractor provideHealthCheckInteractor(SharedEldModule module,
      HealthCheckRepository healthCheckRepository, PreferencesHelper prefHelper) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(module.provideHealthCheckInteractor(healthCheckRepository, prefHelper));
  }
}
