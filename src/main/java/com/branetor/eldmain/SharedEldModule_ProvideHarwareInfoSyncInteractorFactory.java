/*
 * Supplies HardwareInfoSyncInteractor instances by forwarding to
 * SharedEldModule.provideHarwareInfoSyncInteractor. The constructor stores the module and three
 * providers, one each for the network repository, the local repository and the preferences helper.
 * Each get() call resolves all three providers and passes the values to the static helper, which
 * calls the module and rejects a null result. Nothing is cached here, so every get() returns
 * whatever the module method returns on that call.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.events.SharedRepoInterface;
import com.branetor.eldmain.core.sync.HardwareInfoSyncInteractor;
import com.branetor.eldmain.data.network.HardwareRepository;
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty ScopeMetadata marks the binding as unscoped, so nothing in this type limits how many
 * instances exist.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvideHarwareInfoSyncInteractorFactory implements Factory<HardwareInfoSyncInteractor> {
  private final SharedEldModule module;

  private final Provider<HardwareRepository> networkRepoProvider;

  private final Provider<SharedRepoInterface> localRepoProvider;

  private final Provider<PreferencesHelper> prefHelperProvider;

  public SharedEldModule_ProvideHarwareInfoSyncInteractorFactory(SharedEldModule module,
      Provider<HardwareRepository> networkRepoProvider,
      Provider<SharedRepoInterface> localRepoProvider,
      Provider<PreferencesHelper> prefHelperProvider) {
    this.module = module;
    this.networkRepoProvider = networkRepoProvider;
    this.localRepoProvider = localRepoProvider;
    this.prefHelperProvider = prefHelperProvider;
  }

  @Override
  public HardwareInfoSyncInteractor get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: network,
    // then local, then preferences.
    return provideHarwareInfoSyncInteractor(module, networkRepoProvider.get(), localRepoProvider.get(), prefHelperProvider.get());
  }

  public static SharedEldModule_ProvideHarwareInfoSyncInteractorFactory create(SharedEldModule module,
      Provider<HardwareRepository> networkRepoProvider,
      Provider<SharedRepoInterface> localRepoProvider,
      Provider<PreferencesHelper> prefHelperProvider) {
    return new SharedEldModule_ProvideHarwareInfoSyncInteractorFactory(module, networkRepoProvider, localRepoProvider, prefHelperProvider);
  }

  public static HardwareInfoSyncInteractor provideHarwareInfoSyncInteractor(SharedEldModule module,
      HardwareRepository networkRepo, SharedRepoInterface localRepo,
      PreferencesHelper prefHelper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideHarwareInfoSyncInteractor(networkRepo, localRepo, prefHelper));
  }
}
