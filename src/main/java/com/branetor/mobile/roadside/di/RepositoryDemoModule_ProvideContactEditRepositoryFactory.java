/*
 * Supplies ContactEditRepository by taking a RoadsideDatabase from appDbProvider and passing it to
 * RepositoryDemoModule.provideContactEditRepository. The database is fetched on each get(), so
 * whether every repository shares one database depends on how that provider is scoped, not on this
 * class.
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

@QualifierMetadata
@ScopeMetadata("com.branetor.mobile.commoncomponents.di.FeatureScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryDemoModule_ProvideContactEditRepositoryFactory implements Factory<ContactEditRepository> {
  private final RepositoryDemoModule module;

  private final Provider<RoadsideDatabase> appDbProvider;

  public RepositoryDemoModule_ProvideContactEditRepositoryFactory(RepositoryDemoModule module,
      Provider<RoadsideDatabase> appDbProvider) {
    this.module = module;
    this.appDbProvider = appDbProvider;
  }

  @Override
  public ContactEditRepository get() {
    // The database provider is resolved before the module is called, and if it throws, the module
    // method never runs.
    return provideContactEditRepository(module, appDbProvider.get());
  }

  public static RepositoryDemoModule_ProvideContactEditRepositoryFactory create(
      RepositoryDemoModule module, Provider<RoadsideDatabase> appDbProvider) {
    return new RepositoryDemoModule_ProvideContactEditRepositoryFactory(module, appDbProvider);
  }

  public static ContactEditRepository provideContactEditRepository(RepositoryDemoModule instance,
      RoadsideDatabase appDb) {
    // A null repository from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContactEditRepository(appDb));
  }
}
