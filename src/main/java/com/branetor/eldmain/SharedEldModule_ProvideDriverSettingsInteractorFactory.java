/*
 * Supplies a DriverSettingsInteractor that SharedEldModule builds from the DriverRepository its
 * provider yields. Nothing is resolved when the factory is made. get() asks the provider, calls
 * the module through the static helper and checks the result for null.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.sync.DriverSettingsInteractor;
import com.branetor.eldmain.data.network.DriverRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@ScopeMetadata("javax.inject.Singleton")
public final class SharedEldModule_ProvideDriverSettingsInteractorFactory implements Factory<DriverSettingsInteractor> {
  private final SharedEldModule module;

  // This provider is asked once per get(), so repeated calls may receive different repositories if
  // that binding is unscoped.
  private final Provider<DriverRepository> networkRepoProvider;

  public SharedEldModule_ProvideDriverSettingsInteractorFactory(SharedEldModule module,
      Provider<DriverRepository> networkRepoProvider) {
    this.module = module;
    this.networkRepoProvider = networkRepoProvider;
  }

  @Override
  public DriverSettingsInteractor get() {
    return provideDriverSettingsInteractor(module, networkRepoProvider.get());
  }

  public static SharedEldModule_ProvideDriverSettingsInteractorFactory create(
      SharedEldModule module, Provider<DriverRepository> networkRepoProvider) {
    return new SharedEldModule_ProvideDriverSettingsInteractorFactory(module, networkRepoProvider);
  }

  public static DriverSettingsInteractor provideDriverSettingsInteractor(SharedEldModule instance,
      DriverRepository networkRepo) {
    // Callers that already hold a repository can use this static method directly and still get the
    // null check.
    return Preconditions.checkNotNullFromProvides(instance.provideDriverSettingsInteractor(networkRepo));
  }
}
