/*
 * Builds a ContactEditRepository from a RoadsideDatabase using
 * RepositoryModule.provideContactEditRepository. get() takes a database from appDbProvider, hands
 * it to the module method, and lets the static helper turn a null result into an exception. The
 * static helper can also be called directly with an already-resolved database.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.roadside.report.repository.ContactEditRepository;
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
public final class RepositoryModule_ProvideContactEditRepositoryFactory implements Factory<ContactEditRepository> {
  private final RepositoryModule module;

  /**
   * The provider is kept instead of a database instance, so the database is obtained freshly on
   * each get() call.
   */
  private final Provider<RoadsideDatabase> appDbProvider;

  public RepositoryModule_ProvideContactEditRepositoryFactory(RepositoryModule module,
      Provider<RoadsideDatabase> appDbProvider) {
    this.module = module;
    this.appDbProvider = appDbProvider;
  }

  @Override
  public ContactEditRepository get() {
    // The dependency is resolved before the module runs. Nothing is cached between calls.
    return provideContactEditRepository(module, appDbProvider.get());
  }

  public static RepositoryModule_ProvideContactEditRepositoryFactory create(
      RepositoryModule module, Provider<RoadsideDatabase> appDbProvider) {
    return new RepositoryModule_ProvideContactEditRepositoryFactory(module, appDbProvider);
  }

  public static ContactEditRepository provideContactEditRepository(RepositoryModule instance,
      RoadsideDatabase appDb) {
    // NullPointerException is thrown here when provideContactEditRepository returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideContactEditRepository(appDb));
  }
}
