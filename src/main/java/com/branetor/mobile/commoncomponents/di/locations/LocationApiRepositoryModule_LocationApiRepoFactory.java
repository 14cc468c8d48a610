/*
 * Supplies LocationApiRepository objects by handing a PreferencesHelper to the module's
 * locationApiRepo method. get() pulls a PreferencesHelper from its provider on each call and
 * passes it to the static helper, which makes the module call. The empty ScopeMetadata marks the
 * binding as unscoped, and nothing here caches a result.
 */
package com.branetor.mobile.commoncomponents.di.locations;

import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocationApiRepositoryModule_LocationApiRepoFactory implements Factory<LocationApiRepository> {
  private final LocationApiRepositoryModule module;

  private final Provider<PreferencesHelper> prefsProvider;

  public LocationApiRepositoryModule_LocationApiRepoFactory(LocationApiRepositoryModule module,
      Provider<PreferencesHelper> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LocationApiRepository get() {
    // The provider is asked first, then the module, and every call repeats both steps, so two
    // calls mean two module invocations.
    return locationApiRepo(module, prefsProvider.get());
  }

  public static LocationApiRepositoryModule_LocationApiRepoFactory create(
      LocationApiRepositoryModule module, Provider<PreferencesHelper> prefsProvider) {
    return new LocationApiRepositoryModule_LocationApiRepoFactory(module, prefsProvider);
  }

  public static LocationApiRepository locationApiRepo(LocationApiRepositoryModule instance,
      PreferencesHelper prefs) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null repository is caught here.
    return Preconditions.checkNotNullFromProvides(instance.locationApiRepo(prefs));
  }
}
