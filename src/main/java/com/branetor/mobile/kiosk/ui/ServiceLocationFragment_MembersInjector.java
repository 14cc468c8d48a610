/*
 * Fills two view-model factory fields on an existing ServiceLocationFragment, one for
 * SRLocationViewModel and one for ServiceRequestViewModel. Both providers are kept from
 * construction. injectMembers asks each provider for a value and writes it through the matching
 * static setter.
 */
package com.branetor.mobile.kiosk.ui;

import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceLocationFragment_MembersInjector implements MembersInjector<ServiceLocationFragment> {
  private final Provider<ViewModelFactory<SRLocationViewModel>> vmFactoryProvider;

  private final Provider<ViewModelFactory<ServiceRequestViewModel>> vmReportFactoryProvider;

  public ServiceLocationFragment_MembersInjector(
      Provider<ViewModelFactory<SRLocationViewModel>> vmFactoryProvider,
      Provider<ViewModelFactory<ServiceRequestViewModel>> vmReportFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.vmReportFactoryProvider = vmReportFactoryProvider;
  }

  public static MembersInjector<ServiceLocationFragment> create(
      Provider<ViewModelFactory<SRLocationViewModel>> vmFactoryProvider,
      Provider<ViewModelFactory<ServiceRequestViewModel>> vmReportFactoryProvider) {
    return new ServiceLocationFragment_MembersInjector(vmFactoryProvider, vmReportFactoryProvider);
  }

  // The location factory is set before the report factory. If vmFactoryProvider.get() throws, the
  // second setter never runs and vmReportFactory keeps whatever value it held before.
  @Override
  public void injectMembers(ServiceLocationFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
    injectVmReportFactory(instance, vmReportFactoryProvider.get());
  }

  // Each setter assigns the field directly, with no null check, so the fragment field has to be
  // reachable from this package. The static form lets a caller inject one field by hand without
  // touching the other.
  @InjectedFieldSignature("com.branetor.mobile.kiosk.ui.ServiceLocationFragment.vmFactory")
  public static void injectVmFactory(ServiceLocationFragment instance,
      ViewModelFactory<SRLocationViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  @InjectedFieldSignature("com.branetor.mobile.kiosk.ui.ServiceLocationFragment.vmReportFactory")
  public static void injectVmReportFactory(ServiceLocationFragment instance,
      ViewModelFactory<ServiceRequestViewModel> vmReportFactory) {
    instance.vmReportFactory = vmReportFactory;
  }
}
