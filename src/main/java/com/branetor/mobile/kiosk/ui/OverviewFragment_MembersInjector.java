/*
 * Equips an OverviewFragment with a ServiceRequestViewModel factory in vmReportFactory and an
 * IssueSelectionViewModel factory in vmIssueFactory. injectMembers fetches from both stored
 * providers and passes each value to its static inject method, which assigns the field directly.
 * Those static methods can also set either field alone without touching the other.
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
public final class OverviewFragment_MembersInjector implements MembersInjector<OverviewFragment> {
  private final Provider<ViewModelFactory<ServiceRequestViewModel>> vmReportFactoryProvider;

  private final Provider<ViewModelFactory<IssueSelectionViewModel>> vmIssueFactoryProvider;

  /**
   * The two providers are distinguished only by their ViewModelFactory type argument, so swapping
   * the arguments does not compile.
   */
  public OverviewFragment_MembersInjector(
      Provider<ViewModelFactory<ServiceRequestViewModel>> vmReportFactoryProvider,
      Provider<ViewModelFactory<IssueSelectionViewModel>> vmIssueFactoryProvider) {
    this.vmReportFactoryProvider = vmReportFactoryProvider;
    this.vmIssueFactoryProvider = vmIssueFactoryProvider;
  }

  public static MembersInjector<OverviewFragment> create(
      Provider<ViewModelFactory<ServiceRequestViewModel>> vmReportFactoryProvider,
      Provider<ViewModelFactory<IssueSelectionViewModel>> vmIssueFactoryProvider) {
    return new OverviewFragment_MembersInjector(vmReportFactoryProvider, vmIssueFactoryProvider);
  }

  @Override
  public void injectMembers(OverviewFragment instance) {
    // vmReportFactory is written before vmIssueFactory. An exception from the issue provider
    // leaves the report factory set and the issue factory unassigned.
    injectVmReportFactory(instance, vmReportFactoryProvider.get());
    injectVmIssueFactory(instance, vmIssueFactoryProvider.get());
  }

  @InjectedFieldSignature("com.branetor.mobile.kiosk.ui.OverviewFragment.vmReportFactory")
  public static void injectVmReportFactory(OverviewFragment instance,
      ViewModelFactory<ServiceRequestViewModel> vmReportFactory) {
    instance.vmReportFactory = vmReportFactory;
  }

  /**
   * Plain field write with no null check, so the fragment's field takes whatever value is passed,
   * including null.
   */
  @InjectedFieldSignature("com.branetor.mobile.kiosk.ui.OverviewFragment.vmIssueFactory")
  public static void injectVmIssueFactory(OverviewFragment instance,
      ViewModelFactory<IssueSelectionViewModel> vmIssueFactory) {
    instance.vmIssueFactory = vmIssueFactory;
  }
}
