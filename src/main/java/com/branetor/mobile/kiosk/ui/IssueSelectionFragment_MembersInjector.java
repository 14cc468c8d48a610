/*
 * Wires an IssueSelectionFragment with two view model factories: one for ServiceRequestViewModel
 * into vmReportFactory and one for IssueSelectionViewModel into vmIssueFactory. injectMembers
 * reads both stored providers and passes each result to its own static inject method, which writes
 * the field directly.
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
public final class IssueSelectionFragment_MembersInjector implements MembersInjector<IssueSelectionFragment> {
  private final Provider<ViewModelFactory<ServiceRequestViewModel>> vmReportFactoryProvider;

  private final Provider<ViewModelFactory<IssueSelectionViewModel>> vmIssueFactoryProvider;

  /**
   * Both parameters are ViewModelFactory providers that differ only in their type argument, so
   * passing them in the wrong order fails to compile.
   */
  public IssueSelectionFragment_MembersInjector(
      Provider<ViewModelFactory<ServiceRequestViewModel>> vmReportFactoryProvider,
      Provider<ViewModelFactory<IssueSelectionViewModel>> vmIssueFactoryProvider) {
    this.vmReportFactoryProvider = vmReportFactoryProvider;
    this.vmIssueFactoryProvider = vmIssueFactoryProvider;
  }

  public static MembersInjector<IssueSelectionFragment> create(
      Provider<ViewModelFactory<ServiceRequestViewModel>> vmReportFactoryProvider,
      Provider<ViewModelFactory<IssueSelectionViewModel>> vmIssueFactoryProvider) {
    return new IssueSelectionFragment_MembersInjector(vmReportFactoryProvider, vmIssueFactoryProvider);
  }

  @Override
  public void injectMembers(IssueSelectionFragment instance) {
    // The report factory is set before the issue factory. If the second provider fails,
    // vmReportFactory is already assigned and vmIssueFactory is left untouched.
    injectVmReportFactory(instance, vmReportFactoryProvider.get());
    injectVmIssueFactory(instance, vmIssueFactoryProvider.get());
  }

  @InjectedFieldSignature("com.branetor.mobile.kiosk.ui.IssueSelectionFragment.vmReportFactory")
  public static void injectVmReportFactory(IssueSelectionFragment instance,
      ViewModelFactory<ServiceRequestViewModel> vmReportFactory) {
    instance.vmReportFactory = vmReportFactory;
  }

  /**
   * Can be called alone to replace only vmIssueFactory, leaving vmReportFactory as it was.
   */
  @InjectedFieldSignature("com.branetor.mobile.kiosk.ui.IssueSelectionFragment.vmIssueFactory")
  public static void injectVmIssueFactory(IssueSelectionFragment instance,
      ViewModelFactory<IssueSelectionViewModel> vmIssueFactory) {
    instance.vmIssueFactory = vmIssueFactory;
  }
}
