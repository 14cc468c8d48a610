/*
 * Builds HardwareSyncInteractor objects by delegating to
 * SharedEldModule.provideHarwareSyncInteractor. Construction only captures the module and the
 * providers for the hardware repository, the shared local repository and the preferences helper,
 * and none of these dependencies is fetched until get() runs. Each get() pulls one value from
 * every provider and hands them to the static provideHarwareSyncInteractor, which calls the module
 * and turns a null return into an exception.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.events.SharedRepoInterface;
import com.branetor.eldmain.core.sync.HardwareSyncInteractor;
import com.branetor.eldmain.data.network.HardwareRepository;
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope name is recorded, so the binding is unscoped and this factory keeps no instance between
 * calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvideHarwareSyncInteractorFactory implements Factory<HardwareSyncInteractor> {
  private final SharedEldModule module;

  private final Provider<HardwareRepository> networkRepoProvider;

  private final Provider<SharedRepoInterface> localRepoProvider;

  private final Provider<PreferencesHelper> prefHelperProvider;

  public SharedEldModule_ProvideHarwareSyncInteractorFactory(SharedEldModule module,
      Provider<HardwareRepository> networkRepoProvider,
      Provider<SharedRepoInterface> localRepoProvider,
      Provider<PreferencesHelper> prefHelperProvider) {
    this.module = module;
    this.networkRepoProvider = networkRepoProvider;
    this.localRepoProvider = localRepoProvider;
    this.prefHelperProvider = prefHelperProvider;
  }

  @Override
  public HardwareSyncInteractor get() {
    // Arguments resolve left to right: hardware repository first, then shared repository, then
    // preferences helper.
    return provideHarwareSyncInteractor(module, networkRepoProvider.get(), localRepoProvider.get(), prefHelperProvider.get());
  }

  public static SharedEldModule_ProvideHarwareSyncInteractorFactory create(SharedEldModule module,
      Provider<HardwareRepository> networkRepoProvider,
      Provider<SharedRepoInterface> localRepoProvider,
      Provider<PreferencesHelper> prefHelperProvider) {
    return new SharedEldModule_ProvideHarwareSyncInteractorFactory(module, networkRepoProvider, localRepoProvider, prefHelperProvider);
  }

  /**
   * This method is static, so a caller that already holds resolved dependencies can invoke the
   * module method without a factory; a null result raises NullPointerException.
   */
  public static HardwareSyncInteractor provideHarwareSyncInteractor(SharedEldModule module,
      HardwareRepository networkRepo, SharedRepoInterface localRepo,
      PreferencesHelper prefHelper) {
    return Preconditions.checkNotNullFromProvides(module.provideHarwareSyncInteractor(networkRepo, localRepo, prefHelper));
  }
}
