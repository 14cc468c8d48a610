/*
 * Supplies a UnitInfoRepository by delegating to RepositoryDemoModule.provideUnitInfoRepository,
 * which takes no arguments. get() and the static helper share one path that ends in a null check.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.roadside.report.repository.UnitInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Scope is only recorded here. The factory holds no instance, so each get() call reaches the
 * module again.
 */
@ScopeMetadata("com.branetor.mobile.commoncomponents.di.FeatureScope")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryDemoModule_ProvideUnitInfoRepositoryFactory implements Factory<UnitInfoRepository> {
  private final RepositoryDemoModule module;

  public RepositoryDemoModule_ProvideUnitInfoRepositoryFactory(RepositoryDemoModule module) {
    this.module = module;
  }

  @Override
  public UnitInfoRepository get() {
    return provideUnitInfoRepository(module);
  }

  public static RepositoryDemoModule_ProvideUnitInfoRepositoryFactory create(
      RepositoryDemoModule module) {
    return new RepositoryDemoModule_ProvideUnitInfoRepositoryFactory(module);
  }

  public static UnitInfoRepository provideUnitInfoRepository(RepositoryDemoModule instance) {
    // Throws NullPointerException when provideUnitInfoRepository returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUnitInfoRepository());
  }
}
