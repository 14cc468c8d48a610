/*
 * Produces the LocationLocalRepository for the location scope. It takes an ApplicationDatabase
 * from its provider and passes it to DriverLocationsLocalRepositoryModule.provideLocationDbRepo.
 * The module and provider are set once at construction, and each get() calls the provider and the
 * module method again; per-scope reuse is left to the enclosing subcomponent.
 */
package com.branetor.mobile.drivers.feature.locations.di;

import com.branetor.mobile.commoncomponents.db.ApplicationDatabase;
import com.branetor.mobile.commoncomponents.di.locations.LocationLocalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.branetor.mobile.commoncomponents.di.locations.LocationScope")
@QualifierMetadata
@DaggerGenerated
public final class DriverLocationsLocalRepositoryModule_ProvideLocationDbRepoFactory implements Factory<LocationLocalRepository> {
  private final DriverLocationsLocalRepositoryModule module;

  /**
   * The database comes from a binding outside this class. This factory only passes it through and
   * never opens or closes it.
   */
  private final Provider<ApplicationDatabase> appDbProvider;

  public DriverLocationsLocalRepositoryModule_ProvideLocationDbRepoFactory(
      DriverLocationsLocalRepositoryModule module,
      Provider<ApplicationDatabase> appDbProvider) {
    this.module = module;
    this.appDbProvider = appDbProvider;
  }

  @Override
  public LocationLocalRepository get() {
    return provideLocationDbRepo(module, appDbProvider.get());
  }

  public static DriverLocationsLocalRepositoryModule_ProvideLocationDbRepoFactory create(
      DriverLocationsLocalRepositoryModule module, Provider<ApplicationDatabase> appDbProvider) {
    return new DriverLocationsLocalRepositoryModule_ProvideLocationDbRepoFactory(module, appDbProvider);
  }

  public static LocationLocalRepository provideLocationDbRepo(
      DriverLocationsLocalRepositoryModule module, ApplicationDatabase db) {
    // checkNotNullFromProvides turns a null return from the module into an immediate
    // NullPointerException, so a missing repository fails at injection time.
    return Preconditions.checkNotNullFromProvides(module.provideLocationDbRepo(db));
  }
}
