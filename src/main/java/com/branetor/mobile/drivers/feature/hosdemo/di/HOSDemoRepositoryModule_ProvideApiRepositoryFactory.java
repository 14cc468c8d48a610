/*
 * Supplies the HOSDemoApiRepository for the HOSDemo scope from the repository module's
 * provideApiRepository, given a DriversApi. Each get() asks the DriversApi provider for an
 * instance and passes it to the static provideApiRepository. That method throws if the module
 * returns null. The static pair create and provideApiRepository lets callers use either providers
 * or a ready DriversApi.
 */
package com.branetor.mobile.drivers.feature.hosdemo.di;

import com.branetor.mobile.commoncomponents.client.api.DriversApi;
import com.branetor.mobile.drivers.feature.hosdemo.model.HOSDemoApiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.branetor.mobile.drivers.feature.hosdemo.di.HOSDemoScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HOSDemoRepositoryModule_ProvideApiRepositoryFactory implements Factory<HOSDemoApiRepository> {
  private final HOSDemoRepositoryModule module;

  private final Provider<DriversApi> apiProvider;

  public HOSDemoRepositoryModule_ProvideApiRepositoryFactory(HOSDemoRepositoryModule module,
      Provider<DriversApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public HOSDemoApiRepository get() {
    // A DriversApi is requested from the provider on each get(). Whether that instance is shared
    // depends on how the provider is scoped.
    return provideApiRepository(module, apiProvider.get());
  }

  public static HOSDemoRepositoryModule_ProvideApiRepositoryFactory create(
      HOSDemoRepositoryModule module, Provider<DriversApi> apiProvider) {
    return new HOSDemoRepositoryModule_ProvideApiRepositoryFactory(module, apiProvider);
  }

  public static HOSDemoApiRepository provideApiRepository(HOSDemoRepositoryModule module,
      DriversApi api) {
    return Preconditions.checkNotNullFromProvides(module.provideApiRepository(api));
  }
}
