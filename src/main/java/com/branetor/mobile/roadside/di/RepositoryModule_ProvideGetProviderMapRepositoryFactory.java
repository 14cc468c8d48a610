/*
 * Supplies a ProviderMapRepository by delegating to
 * RepositoryModule.provideGetProviderMapRepository, which takes no other inputs. get() and the
 * static helper share one path that ends in a null check.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.roadside.progress.providermap.ProviderMapRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The FeatureScope name is only metadata. This factory holds no instance, so each get() call runs
 * the module method anew.
 */
@ScopeMetadata("com.branetor.mobile.commoncomponents.di.FeatureScope")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideGetProviderMapRepositoryFactory implements Factory<ProviderMapRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideGetProviderMapRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public ProviderMapRepository get() {
    return provideGetProviderMapRepository(module);
  }

  public static RepositoryModule_ProvideGetProviderMapRepositoryFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvideGetProviderMapRepositoryFactory(module);
  }

  public static ProviderMapRepository provideGetProviderMapRepository(RepositoryModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // consumers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideGetProviderMapRepository());
  }
}
