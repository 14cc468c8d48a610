/*
 * Supplies LocalDemoRepository by calling RepositoryDemoModule.provideLocalDemoRepository, which
 * needs no dependencies, so only the module is held. Each get() invokes the module method again
 * rather than reusing an earlier result.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.roadside.report.repository.LocalDemoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata("com.branetor.mobile.commoncomponents.di.FeatureScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryDemoModule_ProvideLocalDemoRepositoryFactory implements Factory<LocalDemoRepository> {
  private final RepositoryDemoModule module;

  public RepositoryDemoModule_ProvideLocalDemoRepositoryFactory(RepositoryDemoModule module) {
    this.module = module;
  }

  @Override
  public LocalDemoRepository get() {
    return provideLocalDemoRepository(module);
  }

  public static RepositoryDemoModule_ProvideLocalDemoRepositoryFactory create(
      RepositoryDemoModule module) {
    return new RepositoryDemoModule_ProvideLocalDemoRepositoryFactory(module);
  }

  public static LocalDemoRepository provideLocalDemoRepository(RepositoryDemoModule instance) {
    // The module's return value passes through checkNotNullFromProvides, which throws
    // NullPointerException on null, so callers can rely on a non-null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDemoRepository());
  }
}
