/*
 * Builds a TimeCheckInteractor from a TimeCheckRepository and a PreferencesHelper, both pulled
 * from providers when get() is called. The module's provideTimeCheckInteractor does the
 * construction. The static helper wraps it with a null check, and the binding is unscoped.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.malfunctions.TimeCheckInteractor;
import com.branetor.eldmain.data.network.TimeCheckRepository;
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is unscoped, so each get() asks both providers again and calls the module once more.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharedEldModule_ProvideTimeCheckInteractorFactory implements Factory<TimeCheckInteractor> {
  private final SharedEldModule module;

  private final Provider<TimeCheckRepository> timeCheckRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public SharedEldModule_ProvideTimeCheckInteractorFactory(SharedEldModule module,
      Provider<TimeCheckRepository> timeCheckRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.timeCheckRepositoryProvider = timeCheckRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public TimeCheckInteractor get() {
    // The repository is resolved before the preferences helper. If resolving the repository
    // throws, the preferences provider is never queried.
    return provideTimeCheckInteractor(module, timeCheckRepositoryProvider.get(), preferencesHelperProvider.get());
  }

  public static SharedEldModule_ProvideTimeCheckInteractorFactory create(SharedEldModule module,
      Provider<TimeCheckRepository> timeCheckRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new SharedEldModule_ProvideTimeCheckInteractorFactory(module, timeCheckRepositoryProvider, preferencesHelperProvider);
  }

  public static TimeCheckInteractor provideTimeCheckInteractor(SharedEldModule instance,
      TimeCheckRepository timeCheckRepository, PreferencesHelper preferencesHelper) {
    // A null interactor from the module causes a NullPointerException here and never reaches the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeCheckInteractor(timeCheckRepository, preferencesHelper));
  }
}
