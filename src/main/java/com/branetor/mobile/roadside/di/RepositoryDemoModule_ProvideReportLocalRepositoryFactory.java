/*
 * Builds a ReportLocalRepository from a RoadsideDatabase. get() first pulls the database from
 * appDbProvider, then passes it to RepositoryDemoModule.provideReportLocalRepository and rejects a
 * null result. The static create and provide methods let a caller either build the factory from
 * providers or skip it when the database is already resolved.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.roadside.report.repository.ReportLocalRepository;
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
public final class RepositoryDemoModule_ProvideReportLocalRepositoryFactory implements Factory<ReportLocalRepository> {
  private final RepositoryDemoModule module;

  /**
   * This is held as a Provider rather than a database, so the lookup runs on each get() call and
   * not when the factory is constructed.
   */
  private final Provider<RoadsideDatabase> appDbProvider;

  public RepositoryDemoModule_ProvideReportLocalRepositoryFactory(RepositoryDemoModule module,
      Provider<RoadsideDatabase> appDbProvider) {
    this.module = module;
    this.appDbProvider = appDbProvider;
  }

  @Override
  public ReportLocalRepository get() {
    // The database is resolved before the module method runs. Nothing here caches, so two get()
    // calls make two module calls.
    return provideReportLocalRepository(module, appDbProvider.get());
  }

  public static RepositoryDemoModule_ProvideReportLocalRepositoryFactory create(
      RepositoryDemoModule module, Provider<RoadsideDatabase> appDbProvider) {
    return new RepositoryDemoModule_ProvideReportLocalRepositoryFactory(module, appDbProvider);
  }

  public static ReportLocalRepository provideReportLocalRepository(RepositoryDemoModule instance,
      RoadsideDatabase appDb) {
    // Throws NullPointerException if the module returns null for this database.
    return Preconditions.checkNotNullFromProvides(instance.provideReportLocalRepository(appDb));
  }
}
