/*
 * Builds LocalLocationRepository objects through
 * KioskRepositoryModule.provideLocalLocationRepository, giving it a PreferencesHelper taken from
 * an injected Provider. The provider is not touched at construction. get() asks it for a
 * PreferencesHelper on every call and passes that to the static helper, which throws if the module
 * returns null. The static helper can also be called directly with a PreferencesHelper that is
 * already in hand.
 */
package com.branetor.mobile.kiosk.di;

import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;
import com.branetor.mobile.kiosk.reporsitory.LocalLocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.branetor.mobile.kiosk.di.KioskScope")
@QualifierMetadata
@DaggerGenerated
public final class KioskRepositoryModule_ProvideLocalLocationRepositoryFactory implements Factory<LocalLocationRepository> {
  private final KioskRepositoryModule module;

  /**
   * Holding a Provider rather than a PreferencesHelper puts off the lookup until get() runs, and
   * repeats it on each call.
   */
  private final Provider<PreferencesHelper> prefsProvider;

  public KioskRepositoryModule_ProvideLocalLocationRepositoryFactory(
      KioskRepositoryModule module, Provider<PreferencesHelper> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LocalLocationRepository get() {
    return provideLocalLocationRepository(module, prefsProvider.get());
  }

  public static KioskRepositoryModule_ProvideLocalLocationRepositoryFactory create(
      KioskRepositoryModule module, Provider<PreferencesHelper> prefsProvider) {
    return new KioskRepositoryModule_ProvideLocalLocationRepositoryFactory(module, prefsProvider);
  }

  public static LocalLocationRepository provideLocalLocationRepository(KioskRepositoryModule instance,
      PreferencesHelper prefs) {
    // The module receives the prefs argument unchanged. Its result is checked for null before it
    // is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalLocationRepository(prefs));
  }
}
