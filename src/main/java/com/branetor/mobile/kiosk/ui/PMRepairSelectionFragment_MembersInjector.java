/*
 * Puts a ViewModelFactory for ServiceRequestViewModel into the vmReportFactory field of a
 * PMRepairSelectionFragment. injectMembers asks the stored provider for the factory and passes it
 * to the static injectVmReportFactory, which assigns the field directly, so the field must be
 * reachable from this package.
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
public final class PMRepairSelectionFragment_MembersInjector implements MembersInjector<PMRepairSelectionFragment> {
  private final Provider<ViewModelFactory<ServiceRequestViewModel>> vmReportFactoryProvider;

  public PMRepairSelectionFragment_MembersInjector(
      Provider<ViewModelFactory<ServiceRequestViewModel>> vmReportFactoryProvider) {
    this.vmReportFactoryProvider = vmReportFactoryProvider;
  }

  public static MembersInjector<PMRepairSelectionFragment> create(
      Provider<ViewModelFactory<ServiceRequestViewModel>> vmReportFactoryProvider) {
    return new PMRepairSelectionFragment_MembersInjector(vmReportFactoryProvider);
  }

  @Override
  public void injectMembers(PMRepairSelectionFragment instance) {
    // The provider runs before the write. A null instance therefore throws NullPointerException in
    // injectVmReportFactory only after the factory has been fetched.
    injectVmReportFactory(instance, vmReportFactoryProvider.get());
  }

  @InjectedFieldSignature("com.branetor.mobile.kiosk.ui.PMRepairSelectionFragment.vmReportFactory")
  public static void injectVmReportFactory(PMRepairSelectionFragment instance,
      ViewModelFactory<ServiceRequestViewModel> vmReportFactory) {
    instance.vmReportFactory = vmReportFactory;
  }
}
