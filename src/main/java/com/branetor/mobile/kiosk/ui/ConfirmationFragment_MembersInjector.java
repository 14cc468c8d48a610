/*
 * Fills the vmReportFactory field of a ConfirmationFragment with a ViewModelFactory for
 * ServiceRequestViewModel. injectMembers fetches the factory from the provider given to create or
 * the constructor and hands it to the static injectVmReportFactory, which writes the field
 * directly, so the field has to be reachable from this package.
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
public final class ConfirmationFragment_MembersInjector implements MembersInjector<ConfirmationFragment> {
  private final Provider<ViewModelFactory<ServiceRequestViewModel>> vmReportFactoryProvider;

  public ConfirmationFragment_MembersInjector(
      Provider<ViewModelFactory<ServiceRequestViewModel>> vmReportFactoryProvider) {
    this.vmReportFactoryProvider = vmReportFactoryProvider;
  }

  public static MembersInjector<ConfirmationFragment> create(
      Provider<ViewModelFactory<ServiceRequestViewModel>> vmReportFactoryProvider) {
    return new ConfirmationFragment_MembersInjector(vmReportFactoryProvider);
  }

  @Override
  public void injectMembers(ConfirmationFragment instance) {
    // The provider is asked again on every injection, so each fragment gets whatever the provider
    // returns for that call.
    injectVmReportFactory(instance, vmReportFactoryProvider.get());
  }

  @InjectedFieldSignature("com.branetor.mobile.kiosk.ui.ConfirmationFragment.vmReportFactory")
  public static void injectVmReportFactory(ConfirmationFragment instance,
      ViewModelFactory<ServiceRequestViewModel> vmReportFactory) {
    instance.vmReportFactory = vmReportFactory;
  }
}
