/*
 * Produces a ReportCallsInteractor by calling reportCallInteractor on a ReportsInteractorModule
 * instance, feeding it a repository drawn from a provider. get() resolves the repository first,
 * then hands both the module and the repository to the static helper. That helper rejects a null
 * result through Preconditions. The scope metadata names ReportsScope, which ties this binding to
 * components carrying that scope.
 */
package com.branetor.mobile.commoncomponents.feature.reports.di;

import com.branetor.mobile.commoncomponents.feature.reports.domain.ReportCallsInteractor;
import com.branetor.mobile.commoncomponents.feature.reports.repository.ReportCallsApiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.branetor.mobile.commoncomponents.feature.reports.di.ReportsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportsInteractorModule_ReportCallInteractorFactory implements Factory<ReportCallsInteractor> {
  // This is the module object whose method actually builds the interactor, so any state the module
  // holds is used for every call.
  private final ReportsInteractorModule module;

  private final Provider<ReportCallsApiRepository> apiRepoProvider;

  public ReportsInteractorModule_ReportCallInteractorFactory(ReportsInteractorModule module,
      Provider<ReportCallsApiRepository> apiRepoProvider) {
    this.module = module;
    this.apiRepoProvider = apiRepoProvider;
  }

  @Override
  public ReportCallsInteractor get() {
    return reportCallInteractor(module, apiRepoProvider.get());
  }

  public static ReportsInteractorModule_ReportCallInteractorFactory create(
      ReportsInteractorModule module, Provider<ReportCallsApiRepository> apiRepoProvider) {
    return new ReportsInteractorModule_ReportCallInteractorFactory(module, apiRepoProvider);
  }

  // This helper is static so a component can call the module method without a factory object. A
  // null returned by the module throws NullPointerException here instead of propagating.
  public static ReportCallsInteractor reportCallInteractor(ReportsInteractorModule instance,
      ReportCallsApiRepository apiRepo) {
    return Preconditions.checkNotNullFromProvides(instance.reportCallInteractor(apiRepo));
  }
}
