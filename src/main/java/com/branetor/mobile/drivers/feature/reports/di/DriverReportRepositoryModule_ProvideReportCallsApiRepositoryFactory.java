/*
 * Exposes DriverReportRepositoryModule's provideReportCallsApiRepository as a Dagger Factory. get
 * pulls a Context from its provider and passes it with the module to the static method. That
 * method calls the module and rejects a null result. The ScopeMetadata annotation records
 * ReportsScope for the binding. This class keeps no cached instance, so every get call invokes the
 * module method again.
 */
package com.branetor.mobile.drivers.feature.reports.di;

import android.content.Context;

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
public final class DriverReportRepositoryModule_ProvideReportCallsApiRepositoryFactory implements Factory<ReportCallsApiRepository> {
  private final DriverReportRepositoryModule module;

  private final Provider<Context> contextProvider;

  // Holds the module instance and a Context provider. The context is not resolved until get is
  // called.
  public DriverReportRepositoryModule_ProvideReportCallsApiRepositoryFactory(
      DriverReportRepositoryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReportCallsApiRepository get() {
    // Resolves the Context at call time, so a provider that returns different contexts yields
    // repositories built on different contexts.
    return provideReportCallsApiRepository(module, contextProvider.get());
  }

  public static DriverReportRepositoryModule_ProvideReportCallsApiRepositoryFactory create(
      DriverReportRepositoryModule module, Provider<Context> contextProvider) {
    return new DriverReportRepositoryModule_ProvideReportCallsApiRepositoryFactory(module, contextProvider);
  }

  public static ReportCallsApiRepository provideReportCallsApiRepository(
      DriverReportRepositoryModule module, Context context) {
    // If the module method returns null, checkNotNullFromProvides throws instead of passing null
    // to consumers.
    return Preconditions.checkNotNullFromProvides(module.provideReportCallsApiRepository(context));
  }
}
