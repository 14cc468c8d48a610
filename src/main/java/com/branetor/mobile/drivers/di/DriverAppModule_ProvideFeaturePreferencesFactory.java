/*
 * Turns a DriverPreferencesHelper into the FeaturePreferencesHelper type through
 * DriverAppModule.provideFeaturePreferences. get() takes the driver helper from prefsProvider and
 * calls the static method, which invokes the module and rejects null. The factory stores only the
 * module and the provider. Every get() therefore repeats the lookup and the module call.
 */
package com.branetor.mobile.drivers.di;

import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper;
import com.branetor.mobile.shared.views.FeaturePreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.branetor.mobile.commoncomponents.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class DriverAppModule_ProvideFeaturePreferencesFactory implements Factory<FeaturePreferencesHelper> {
  private final DriverAppModule module;

  private final Provider<DriverPreferencesHelper> prefsProvider;

  public DriverAppModule_ProvideFeaturePreferencesFactory(DriverAppModule module,
      Provider<DriverPreferencesHelper> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public FeaturePreferencesHelper get() {
    // The provider is resolved here, not in the constructor, so building the factory does not
    // create the driver helper.
    return provideFeaturePreferences(module, prefsProvider.get());
  }

  public static DriverAppModule_ProvideFeaturePreferencesFactory create(DriverAppModule module,
      Provider<DriverPreferencesHelper> prefsProvider) {
    return new DriverAppModule_ProvideFeaturePreferencesFactory(module, prefsProvider);
  }

  public static FeaturePreferencesHelper provideFeaturePreferences(DriverAppModule instance,
      DriverPreferencesHelper prefs) {
    // A null from the module becomes a NullPointerException here rather than a null
    // FeaturePreferencesHelper.
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturePreferences(prefs));
  }
}
