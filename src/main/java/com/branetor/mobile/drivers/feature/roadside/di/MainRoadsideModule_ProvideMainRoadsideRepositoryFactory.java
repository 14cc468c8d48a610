/*
 * Supplies a MainRoadsideRepository by calling MainRoadsideModule.provideMainRoadsideRepository
 * with a DriverPreferencesHelper taken from prefsProvider. It is the module-based counterpart of
 * MainRoadsideRepository_Factory, which calls the repository's constructor directly. The binding
 * is tagged with MainRoadsideScope. get() pulls a fresh preferences helper from the provider and
 * hands it to the static method, which does the actual call.
 */
package com.branetor.mobile.drivers.feature.roadside.di;

import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.branetor.mobile.drivers.feature.roadside.di.MainRoadsideScope")
@QualifierMetadata
@DaggerGenerated
public final class MainRoadsideModule_ProvideMainRoadsideRepositoryFactory implements Factory<MainRoadsideRepository> {
  private final MainRoadsideModule module;

  private final Provider<DriverPreferencesHelper> prefsProvider;

  public MainRoadsideModule_ProvideMainRoadsideRepositoryFactory(MainRoadsideModule module,
      Provider<DriverPreferencesHelper> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public MainRoadsideRepository get() {
    // The stored module is reused, so any state the module holds carries over between calls.
    return provideMainRoadsideRepository(module, prefsProvider.get());
  }

  public static MainRoadsideModule_ProvideMainRoadsideRepositoryFactory create(
      MainRoadsideModule module, Provider<DriverPreferencesHelper> prefsProvider) {
    return new MainRoadsideModule_ProvideMainRoadsideRepositoryFactory(module, prefsProvider);
  }

  public static MainRoadsideRepository provideMainRoadsideRepository(MainRoadsideModule instance,
      DriverPreferencesHelper prefs) {
    // A null return from the module method is turned into a NullPointerException here, keeping
    // null out of the object graph.
    return Preconditions.checkNotNullFromProvides(instance.provideMainRoadsideRepository(prefs));
  }
}
