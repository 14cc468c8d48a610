/*
 * Supplies a ReportDetailsRepository by calling the module's reportDetailsRepo method. get()
 * delegates to the static helper, which calls the module with no arguments and throws a
 * NullPointerException if the module returns null. The binding is tagged with ReportDetailsScope,
 * so any reuse of one repository comes from the scoped component, not from this factory.
 */
package com.branetor.mobile.commoncomponents.report;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.branetor.mobile.commoncomponents.report.ReportDetailsScope")
@QualifierMetadata
@DaggerGenerated
public final class ReportDetailsRepositoryModule_ReportDetailsRepoFactory implements Factory<ReportDetailsRepository> {
  private final ReportDetailsRepositoryModule module;

  public ReportDetailsRepositoryModule_ReportDetailsRepoFactory(
      ReportDetailsRepositoryModule module) {
    this.module = module;
  }

  @Override
  public ReportDetailsRepository get() {
    return reportDetailsRepo(module);
  }

  public static ReportDetailsRepositoryModule_ReportDetailsRepoFactory create(
      ReportDetailsRepositoryModule module) {
    return new ReportDetailsRepositoryModule_ReportDetailsRepoFactory(module);
  }

  public static ReportDetailsRepository reportDetailsRepo(ReportDetailsRepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.reportDetailsRepo());
  }
}
