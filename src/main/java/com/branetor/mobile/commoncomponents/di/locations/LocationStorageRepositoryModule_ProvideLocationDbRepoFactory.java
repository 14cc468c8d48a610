/*
 * Produces the LocationLocalRepository by giving an ApplicationDatabase to the storage module's
 * provideLocationDbRepo method. get() fetches the database from its provider each time and defers
 * to the static helper, which performs the module call and rejects a null result with
 * NullPointerException. The binding is tagged LocationScope, yet this factory holds no instance of
 * its own.
 */
package com.branetor.mobile.commoncomponents.di.locations;

import com.branetor.mobile.commoncomponents.db.ApplicationDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.branetor.mobile.commoncomponents.di.locations.LocationScope")
public final class LocationStorageRepositoryModule_ProvideLocationDbRepoFactory implements Factory<LocationLocalRepository> {
  private final LocationStorageRepositoryModule module;

  private final Provider<ApplicationDatabase> appDbProvider;

  public LocationStorageRepositoryModule_ProvideLocationDbRepoFactory(
      LocationStorageRepositoryModule module, Provider<ApplicationDatabase> appDbProvider) {
    this.module = module;
    this.appDbProvider = appDbProvider;
  }

  @Override
  public LocationLocalRepository get() {
    // Each call fetches the database again before the module runs, so the repository is built
    // around whatever instance the provider returns at that moment.
    return provideLocationDbRepo(module, appDbProvider.get());
  }

  public static LocationStorageRepositoryModule_ProvideLocationDbRepoFactory create(
      LocationStorageRepositoryModule module, Provider<ApplicationDatabase> appDbProvider) {
    return new LocationStorageRepositoryModule_ProvideLocationDbRepoFactory(module, appDbProvider);
  }

  public static LocationLocalRepository provideLocationDbRepo(
      LocationStorageRepositoryModule instance, ApplicationDatabase appDb) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationDbRepo(appDb));
  }
}
