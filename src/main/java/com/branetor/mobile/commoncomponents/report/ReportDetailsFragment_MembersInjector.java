/*
 * Sets the view-model factory field on a ReportDetailsFragment for Dagger. injectMembers takes one
 * ViewModelFactory from the held provider and hands it to the static setter, which writes the
 * fragment's reportDetailsVMFactory field directly.
 */
package com.branetor.mobile.commoncomponents.report;

import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ReportDetailsFragment_MembersInjector implements MembersInjector<ReportDetailsFragment> {
  private final Provider<ViewModelFactory<ReportDetailsViewModel>> reportDetailsVMFactoryProvider;

  public ReportDetailsFragment_MembersInjector(
      Provider<ViewModelFactory<ReportDetailsViewModel>> reportDetailsVMFactoryProvider) {
    this.reportDetailsVMFactoryProvider = reportDetailsVMFactoryProvider;
  }

  public static MembersInjector<ReportDetailsFragment> create(
      Provider<ViewModelFactory<ReportDetailsViewModel>> reportDetailsVMFactoryProvider) {
    return new ReportDetailsFragment_MembersInjector(reportDetailsVMFactoryProvider);
  }

  @Override
  public void injectMembers(ReportDetailsFragment instance) {
    // Each injectMembers call asks the provider again, so whether fragments share a factory
    // depends on how that provider is bound, not on this class.
    injectReportDetailsVMFactory(instance, reportDetailsVMFactoryProvider.get());
  }

  @InjectedFieldSignature("com.branetor.mobile.commoncomponents.report.ReportDetailsFragment.reportDetailsVMFactory")
  public static void injectReportDetailsVMFactory(ReportDetailsFragment instance,
      ViewModelFactory<ReportDetailsViewModel> reportDetailsVMFactory) {
    // The field is assigned directly, so it must stay visible to this package. The static form
    // lets a component inject without building an injector object.
    instance.reportDetailsVMFactory = reportDetailsVMFactory;
  }
}
