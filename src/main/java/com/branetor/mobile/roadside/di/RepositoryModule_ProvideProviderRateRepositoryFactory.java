/*
 * Supplies a ProviderRateRepository from RepositoryModule.provideProviderRateRepository, which
 * needs no inputs. Every get() goes through the static method and asks the module afresh; the
 * factory holds only the module reference.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.roadside.completed.ProviderRateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.branetor.mobile.commoncomponents.di.FeatureScope")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideProviderRateRepositoryFactory implements Factory<ProviderRateRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideProviderRateRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public ProviderRateRepository get() {
    return provideProviderRateRepository(module);
  }

  /**
   * Static creation lets a component wire this factory without calling the constructor; if the
   * module passed here is null, get() fails with NullPointerException.
   */
  public static RepositoryModule_ProvideProviderRateRepositoryFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvideProviderRateRepositoryFactory(module);
  }

  public static ProviderRateRepository provideProviderRateRepository(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProviderRateRepository());
  }
}
