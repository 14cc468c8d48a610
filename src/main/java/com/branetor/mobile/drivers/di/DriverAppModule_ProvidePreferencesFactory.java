/*
 * Obtains the shared PreferencesHelper type from the driver-specific DriverPreferencesHelper via
 * DriverAppModule.providePreferences. Code that asks for the common PreferencesHelper therefore
 * gets whatever the module derives from the driver helper. get() resolves the provider, then
 * delegates to the static providePreferences, which also checks the result is non-null. The
 * factory caches nothing, so repeated get() calls repeat both steps.
 */
package com.branetor.mobile.drivers.di;

import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;
import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.branetor.mobile.commoncomponents.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class DriverAppModule_ProvidePreferencesFactory implements Factory<PreferencesHelper> {
  private final DriverAppModule module;

  private final Provider<DriverPreferencesHelper> driverPreferencesHelperProvider;

  public DriverAppModule_ProvidePreferencesFactory(DriverAppModule module,
      Provider<DriverPreferencesHelper> driverPreferencesHelperProvider) {
    this.module = module;
    this.driverPreferencesHelperProvider = driverPreferencesHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    // The driver helper is fetched anew on each call, and the module decides whether the returned
    // PreferencesHelper is that same object or another one.
    return providePreferences(module, driverPreferencesHelperProvider.get());
  }

  public static DriverAppModule_ProvidePreferencesFactory create(DriverAppModule module,
      Provider<DriverPreferencesHelper> driverPreferencesHelperProvider) {
    return new DriverAppModule_ProvidePreferencesFactory(module, driverPreferencesHelperProvider);
  }

  public static PreferencesHelper providePreferences(DriverAppModule instance,
      DriverPreferencesHelper driverPreferencesHelper) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so a
    // PreferencesHelper is always returned.
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(driverPreferencesHelper));
  }
}
