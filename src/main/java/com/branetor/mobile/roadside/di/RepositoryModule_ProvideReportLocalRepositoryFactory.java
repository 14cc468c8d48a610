/*
 * Creates a ReportLocalRepository on top of a RoadsideDatabase by forwarding the database from its
 * provider to RepositoryModule.provideReportLocalRepository. The database provider is not touched
 * while the factory is constructed; each get() asks the provider for the database and the module
 * for a new repository.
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
public final class RepositoryModule_ProvideReportLocalRepositoryFactory implements Factory<ReportLocalRepository> {
  private final RepositoryModule module;

  private final Provider<RoadsideDatabase> appDbProvider;

  public RepositoryModule_ProvideReportLocalRepositoryFactory(RepositoryModule module,
      Provider<RoadsideDatabase> appDbProvider) {
    this.module = module;
    this.appDbProvider = appDbProvider;
  }

  @Override
  public ReportLocalRepository get() {
    // Two steps in a fixed order: first the database is fetched from its provider, then the module
    // builds the repository from it; if the provider throws, the module is never called.
    return provideReportLocalRepository(module, appDbProvider.get());
  }

  public static RepositoryModule_ProvideReportLocalRepositoryFactory create(RepositoryModule module,
      Provider<RoadsideDatabase> appDbProvider) {
    return new RepositoryModule_ProvideReportLocalRepositoryFactory(module, appDbProvider);
  }

  public static ReportLocalRepository provideReportLocalRepository(RepositoryModule instance,
      RoadsideDatabase appDb) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideReportLocalRepository(appDb));
  }
}
