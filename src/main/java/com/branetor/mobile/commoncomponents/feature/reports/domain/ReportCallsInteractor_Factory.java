/*
 * Builds a ReportCallsInteractor through its constructor, taking the repository from a provider on
 * each get(), so each call yields a new interactor. Unlike the module-based factory for the same
 * type, this one has no scope and no null check on the result, because a constructor cannot return
 * null.
 */
package com.branetor.mobile.commoncomponents.feature.reports.domain;

import com.branetor.mobile.commoncomponents.feature.reports.repository.ReportCallsApiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportCallsInteractor_Factory implements Factory<ReportCallsInteractor> {
  private final Provider<ReportCallsApiRepository> repoProvider;

  public ReportCallsInteractor_Factory(Provider<ReportCallsApiRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ReportCallsInteractor get() {
    return newInstance(repoProvider.get());
  }

  public static ReportCallsInteractor_Factory create(
      Provider<ReportCallsApiRepository> repoProvider) {
    return new ReportCallsInteractor_Factory(repoProvider);
  }

  // The repository argument is passed to the constructor as received, with no check here.
  public static ReportCallsInteractor newInstance(ReportCallsApiRepository repo) {
    return new ReportCallsInteractor(repo);
  }
}
