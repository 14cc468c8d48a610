/*
 * Assigns a ViewModelFactory for ServiceRequestViewModel to the vmReportFactory field of an
 * ExistingIssuesListFragment. injectMembers gets the factory from the stored provider and forwards
 * it to the static injectVmReportFactory, which performs the direct field write.
 */
package com.branetor.mobile.kiosk.ui;

import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ExistingIssuesListFragment_MembersInjector implements MembersInjector<ExistingIssuesListFragment> {
  private final Provider<ViewModelFactory<ServiceRequestViewModel>> vmReportFactoryProvider;

  public ExistingIssuesListFragment_MembersInjector(
      Provider<ViewModelFactory<ServiceRequestViewModel>> vmReportFactoryProvider) {
    this.vmReportFactoryProvider = vmReportFactoryProvider;
  }

  public static MembersInjector<ExistingIssuesListFragment> create(
      Provider<ViewModelFactory<ServiceRequestViewModel>> vmReportFactoryProvider) {
    return new ExistingIssuesListFragment_MembersInjector(vmReportFactoryProvider);
  }

  @Override
  public void injectMembers(ExistingIssuesListFragment instance) {
    // The provider is queried before the write. A null instance therefore makes
    // injectVmReportFactory throw NullPointerException only after the provider has already run.
    injectVmReportFactory(instance, vmReportFactoryProvider.get());
  }

  @InjectedFieldSignature("com.branetor.mobile.kiosk.ui.ExistingIssuesListFragment.vmReportFactory")
  public static void injectVmReportFactory(ExistingIssuesListFragment instance,
      ViewModelFactory<ServiceRequestViewModel> vmReportFactory) {
    instance.vmReportFactory = vmReportFactory;
  }
}
