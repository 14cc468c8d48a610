/*
 * Builds an ActiveReportRepositoryLocal from a RoadsideDatabase via
 * RepositoryModule.provideActiveRepositoryLocalRepository. get() resolves the database from
 * appDbProvider, passes it to the module, and the static helper rejects a null result. create
 * mirrors the constructor, so callers need only the module and a database provider.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.roadside.progress.ActiveReportRepositoryLocal;
import com.branetor.mobile.roadside.report.repository.db.RoadsideDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.branetor.mobile.commoncomponents.di.FeatureScope")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideActiveRepositoryLocalRepositoryFactory implements Factory<ActiveReportRepositoryLocal> {
  private final RepositoryModule module;

  /**
   * The database provider is stored unresolved, so the database is fetched at get() time rather
   * than when the factory is built.
   */
  private final Provider<RoadsideDatabase> appDbProvider;

  public RepositoryModule_ProvideActiveRepositoryLocalRepositoryFactory(RepositoryModule module,
      Provider<RoadsideDatabase> appDbProvider) {
    this.module = module;
    this.appDbProvider = appDbProvider;
  }

  @Override
  public ActiveReportRepositoryLocal get() {
    // The database lookup happens first, then the module call, and both repeat on every get()
    // because nothing is kept.
    return provideActiveRepositoryLocalRepository(module, appDbProvider.get());
  }

  public static RepositoryModule_ProvideActiveRepositoryLocalRepositoryFactory create(
      RepositoryModule module, Provider<RoadsideDatabase> appDbProvider) {
    return new RepositoryModule_ProvideActiveRepositoryLocalRepositoryFactory(module, appDbProvider);
  }

  public static ActiveReportRepositoryLocal provideActiveRepositoryLocalRepository(
      RepositoryModule instance, RoadsideDatabase appDb) {
    // Throws NullPointerException if the module returns null for the given database.
    return Preconditions.checkNotNullFromProvides(instance.provideActiveRepositoryLocalRepository(appDb));
  }
}
