/*
 * Produces UnitInfoRepository objects via KioskRepositoryModule.provideUnitRepository, which needs
 * a PreferencesHelper. The factory keeps the module and a Provider for the helper. On each get()
 * it fetches a PreferencesHelper first and then calls the static provideUnitRepository. That
 * helper rejects a null module result with a NullPointerException. Results are not cached between
 * calls.
 */
package com.branetor.mobile.kiosk.di;

import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;
import com.branetor.mobile.kiosk.reporsitory.UnitInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.branetor.mobile.kiosk.di.KioskScope")
@QualifierMetadata
@DaggerGenerated
public final class KioskRepositoryModule_ProvideUnitRepositoryFactory implements Factory<UnitInfoRepository> {
  private final KioskRepositoryModule module;

  /**
   * Consulted once per get() call, not at construction, so the PreferencesHelper is resolved only
   * when a repository is actually requested.
   */
  private final Provider<PreferencesHelper> prefsProvider;

  public KioskRepositoryModule_ProvideUnitRepositoryFactory(KioskRepositoryModule module,
      Provider<PreferencesHelper> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public UnitInfoRepository get() {
    return provideUnitRepository(module, prefsProvider.get());
  }

  public static KioskRepositoryModule_ProvideUnitRepositoryFactory create(
      KioskRepositoryModule module, Provider<PreferencesHelper> prefsProvider) {
    return new KioskRepositoryModule_ProvideUnitRepositoryFactory(module, prefsProvider);
  }

  public static UnitInfoRepository provideUnitRepository(KioskRepositoryModule instance,
      PreferencesHelper prefs) {
    // The module result is returned only if non-null. Otherwise checkNotNullFromProvides throws.
    return Preconditions.checkNotNullFromProvides(instance.provideUnitRepository(prefs));
  }
}
