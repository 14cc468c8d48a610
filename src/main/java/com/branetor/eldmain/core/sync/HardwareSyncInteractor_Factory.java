/*
 * Dagger factory that builds HardwareSyncInteractor instances from three providers: the network
 * hardware repository, the shared local repository and the preferences helper. The container calls
 * create once to wrap the providers, then calls get for each request, which pulls a value from
 * every provider and hands them to newInstance in constructor order.
 */
package com.branetor.eldmain.core.sync;

import com.branetor.eldmain.core.events.SharedRepoInterface;
import com.branetor.eldmain.data.network.HardwareRepository;
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HardwareSyncInteractor_Factory implements Factory<HardwareSyncInteractor> {
  private final Provider<HardwareRepository> networkRepoProvider;

  private final Provider<SharedRepoInterface> localRepoProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public HardwareSyncInteractor_Factory(
      Provider<HardwareRepository> networkRepoProvider,
      Provider<SharedRepoInterface> localRepoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.networkRepoProvider = networkRepoProvider;
    this.localRepoProvider = localRepoProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public HardwareSyncInteractor get() {
    // Each call asks all three providers again, so whether the interactor shares dependencies
    // depends on how those providers are scoped.
    return newInstance(networkRepoProvider.get(), localRepoProvider.get(), preferencesHelperProvider.get());
  }

  public static HardwareSyncInteractor_Factory create(Provider<HardwareRepository> networkRepoProvider,
      Provider<SharedRepoInterface> localRepoProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new HardwareSyncInteractor_Factory(networkRepoProvider, localRepoProvider, preferencesHelperProvider);
  }

  /**
   * Can be called directly when the dependencies are already in hand; the argument order matches
   * the HardwareSyncInteractor constructor.
   */
  public static HardwareSyncInteractor newInstance(HardwareRepository networkRepo,
      SharedRepoInterface localRepo, PreferencesHelper preferencesHelper) {
    return new HardwareSyncInteractor(networkRepo, localRepo, preferencesHelper);
  }
}
