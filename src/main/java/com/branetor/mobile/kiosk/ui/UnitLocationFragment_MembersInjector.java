/*
 * Supplies an existing UnitLocationFragment with its report view-model factory. injectMembers asks
 * the stored provider for a factory on each call and delegates to the static setter, which
 * overwrites the fragment field.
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
public final class UnitLocationFragment_MembersInjector implements MembersInjector<UnitLocationFragment> {
  // Read lazily: get() is called only when injectMembers runs, not when this injector is built.
  private final Provider<ViewModelFactory<ServiceRequestViewModel>> vmReportFactoryProvider;

  public UnitLocationFragment_MembersInjector(
      Provider<ViewModelFactory<ServiceRequestViewModel>> vmReportFactoryProvider) {
    this.vmReportFactoryProvider = vmReportFactoryProvider;
  }

  public static MembersInjector<UnitLocationFragment> create(
      Provider<ViewModelFactory<ServiceRequestViewModel>> vmReportFactoryProvider) {
    return new UnitLocationFragment_MembersInjector(vmReportFactoryProvider);
  }

  @Override
  public void injectMembers(UnitLocationFragment instance) {
    injectVmReportFactory(instance, vmReportFactoryProvider.get());
  }

  // The value is written as given, null included, and the assignment needs the field to be visible
  // from this package. It can be called without a provider when a factory is already at hand.
  @InjectedFieldSignature("com.branetor.mobile.kiosk.ui.UnitLocationFragment.vmReportFactory")
  public static void injectVmReportFactory(UnitLocationFragment instance,
      ViewModelFactory<ServiceRequestViewModel> vmReportFactory) {
    instance.vmReportFactory = vmReportFactory;
  }
}
