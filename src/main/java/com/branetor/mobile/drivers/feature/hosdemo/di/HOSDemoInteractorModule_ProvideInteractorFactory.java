/*
 * Supplies the HOSDemoInteractor for the HOSDemo scope by calling the module's provideInteractor
 * with an API repository and a local repository. Each get() pulls one instance from each
 * repository provider and hands both to the static provideInteractor. That method rejects a null
 * result from the module. The static create and provideInteractor let callers either wire
 * providers or pass ready instances directly.
 */
package com.branetor.mobile.drivers.feature.hosdemo.di;

import com.branetor.mobile.drivers.feature.hosdemo.model.HOSDemoApiRepository;
import com.branetor.mobile.drivers.feature.hosdemo.model.HOSDemoInteractor;
import com.branetor.mobile.drivers.feature.hosdemo.model.HOSDemoLocalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is only recorded here. This class keeps no cached instance, and each get() asks the
 * module for a fresh interactor.
 */
@ScopeMetadata("com.branetor.mobile.drivers.feature.hosdemo.di.HOSDemoScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HOSDemoInteractorModule_ProvideInteractorFactory implements Factory<HOSDemoInteractor> {
  private final HOSDemoInteractorModule module;

  private final Provider<HOSDemoApiRepository> apiRepositoryProvider;

  private final Provider<HOSDemoLocalRepository> localRepositoryProvider;

  public HOSDemoInteractorModule_ProvideInteractorFactory(HOSDemoInteractorModule module,
      Provider<HOSDemoApiRepository> apiRepositoryProvider,
      Provider<HOSDemoLocalRepository> localRepositoryProvider) {
    this.module = module;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public HOSDemoInteractor get() {
    // The API repository is fetched before the local one, which matches the order of the module
    // method's parameters.
    return provideInteractor(module, apiRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static HOSDemoInteractorModule_ProvideInteractorFactory create(
      HOSDemoInteractorModule module,
      Provider<HOSDemoApiRepository> apiRepositoryProvider,
      Provider<HOSDemoLocalRepository> localRepositoryProvider) {
    return new HOSDemoInteractorModule_ProvideInteractorFactory(module, apiRepositoryProvider, localRepositoryProvider);
  }

  public static HOSDemoInteractor provideInteractor(HOSDemoInteractorModule module,
      HOSDemoApiRepository apiRepository, HOSDemoLocalRepository localRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null interactor never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideInteractor(apiRepository, localRepository));
  }
}
