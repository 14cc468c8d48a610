/*
 * Supplies a ReportsCompletedRepository by calling
 * RepositoryDemoModule.provideReportCompletedRepository, which takes no other inputs. The instance
 * get() and the static provide helper follow the same path, so both reject a null result in the
 * same way.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.roadside.completed.ReportsCompletedRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The FeatureScope name is only recorded here. Nothing in this class caches, so each get() call
 * runs the module method again.
 */
@ScopeMetadata("com.branetor.mobile.commoncomponents.di.FeatureScope")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryDemoModule_ProvideReportCompletedRepositoryFactory implements Factory<ReportsCompletedRepository> {
  private final RepositoryDemoModule module;

  public RepositoryDemoModule_ProvideReportCompletedRepositoryFactory(
      RepositoryDemoModule module) {
    this.module = module;
  }

  @Override
  public ReportsCompletedRepository get() {
    return provideReportCompletedRepository(module);
  }

  public static RepositoryDemoModule_ProvideReportCompletedRepositoryFactory create(
      RepositoryDemoModule module) {
    return new RepositoryDemoModule_ProvideReportCompletedRepositoryFactory(module);
  }

  public static ReportsCompletedRepository provideReportCompletedRepository(
      RepositoryDemoModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never see a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideReportCompletedRepository());
  }
}
