/*
 * Supplies ReportCallsApiRepository by invoking reportCallsRepository() on the stored
 * ReportsRepositoryModule. get() delegates to a static helper, so the component can call the
 * module method without constructing this factory. The repository needs no other dependencies, and
 * a null return from the module fails immediately with an exception. ReportsScope in the metadata
 * ties the binding to that scope.
 */
package com.branetor.mobile.commoncomponents.feature.reports.di;

import com.branetor.mobile.commoncomponents.feature.reports.repository.ReportCallsApiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.branetor.mobile.commoncomponents.feature.reports.di.ReportsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportsRepositoryModule_ReportCallsRepositoryFactory implements Factory<ReportCallsApiRepository> {
  // The module is held rather than recreated, so every get() calls the same module instance.
  private final ReportsRepositoryModule module;

  public ReportsRepositoryModule_ReportCallsRepositoryFactory(ReportsRepositoryModule module) {
    this.module = module;
  }

  @Override
  public ReportCallsApiRepository get() {
    return reportCallsRepository(module);
  }

  public static ReportsRepositoryModule_ReportCallsRepositoryFactory create(
      ReportsRepositoryModule module) {
    return new ReportsRepositoryModule_ReportCallsRepositoryFactory(module);
  }

  public static ReportCallsApiRepository reportCallsRepository(ReportsRepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.reportCallsRepository());
  }
}
