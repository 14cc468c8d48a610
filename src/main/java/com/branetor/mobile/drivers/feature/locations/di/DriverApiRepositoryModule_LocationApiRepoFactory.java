/*
 * Builds the LocationApiRepository used inside the location scope by taking a
 * DriverPreferencesHelper from its provider and handing it to
 * DriverApiRepositoryModule.locationApiRepo. The factory holds only the module and the provider
 * given at construction. The LocationScope named in the scope metadata is what lets the enclosing
 * subcomponent keep one repository per scope instance instead of one per get() call.
 */
package com.branetor.mobile.drivers.feature.locations.di;

import com.branetor.mobile.commoncomponents.di.locations.LocationApiRepository;
import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.branetor.mobile.commoncomponents.di.locations.LocationScope")
@QualifierMetadata
@DaggerGenerated
public final class DriverApiRepositoryModule_LocationApiRepoFactory implements Factory<LocationApiRepository> {
  private final DriverApiRepositoryModule module;

  private final Provider<DriverPreferencesHelper> prefsProvider;

  public DriverApiRepositoryModule_LocationApiRepoFactory(DriverApiRepositoryModule module,
      Provider<DriverPreferencesHelper> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LocationApiRepository get() {
    return locationApiRepo(module, prefsProvider.get());
  }

  public static DriverApiRepositoryModule_LocationApiRepoFactory create(
      DriverApiRepositoryModule module, Provider<DriverPreferencesHelper> prefsProvider) {
    return new DriverApiRepositoryModule_LocationApiRepoFactory(module, prefsProvider);
  }

  public static LocationApiRepository locationApiRepo(DriverApiRepositoryModule module,
      DriverPreferencesHelper prefs) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null repository fails here at creation rather than later in code that uses it.
    return Preconditions.checkNotNullFromProvides(module.locationApiRepo(prefs));
  }
}
