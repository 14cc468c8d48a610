/*
 * Supplies a DriverSettingsAppliedInteractor by giving SharedEldModule the DriverRepository that
 * its provider yields. get() resolves that repository and routes it through the static helper,
 * which calls the module and refuses a null result.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.sync.DriverSettingsAppliedInteractor;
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
public final class SharedEldModule_ProvideDriverSettingsAppliedInteractorFactory implements Factory<DriverSettingsAppliedInteractor> {
  private final SharedEldModule module;

  // This provider is fetched on every get(), so whether the interactor receives a shared or a new
  // DriverRepository depends on how that binding is scoped.
  private final Provider<DriverRepository> networkRepoProvider;

  public SharedEldModule_ProvideDriverSettingsAppliedInteractorFactory(SharedEldModule module,
      Provider<DriverRepository> networkRepoProvider) {
    this.module = module;
    this.networkRepoProvider = networkRepoProvider;
  }

  @Override
  public DriverSettingsAppliedInteractor get() {
    // No interactor is stored here, and the Singleton scope metadata does not by itself make this
    // method return the same object twice.
    return provideDriverSettingsAppliedInteractor(module, networkRepoProvider.get());
  }

  public static SharedEldModule_ProvideDriverSettingsAppliedInteractorFactory create(
      SharedEldModule module, Provider<DriverRepository> networkRepoProvider) {
    return new SharedEldModule_ProvideDriverSettingsAppliedInteractorFactory(module, networkRepoProvider);
  }

  public static DriverSettingsAppliedInteractor provideDriverSettingsAppliedInteractor(
      SharedEldModule instance, DriverRepository networkRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideDriverSettingsAppliedInteractor(networkRepo));
  }
}
