/*
 * Sets the report view-model factory on an existing UnitAdditionalFragment. The provider passed at
 * construction is consulted on each injectMembers call, and the resulting factory is written
 * straight into the fragment by the static setter.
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
public final class UnitAdditionalFragment_MembersInjector implements MembersInjector<UnitAdditionalFragment> {
  private final Provider<ViewModelFactory<ServiceRequestViewModel>> vmReportFactoryProvider;

  public UnitAdditionalFragment_MembersInjector(
      Provider<ViewModelFactory<ServiceRequestViewModel>> vmReportFactoryProvider) {
    this.vmReportFactoryProvider = vmReportFactoryProvider;
  }

  public static MembersInjector<UnitAdditionalFragment> create(
      Provider<ViewModelFactory<ServiceRequestViewModel>> vmReportFactoryProvider) {
    return new UnitAdditionalFragment_MembersInjector(vmReportFactoryProvider);
  }

  @Override
  public void injectMembers(UnitAdditionalFragment instance) {
    injectVmReportFactory(instance, vmReportFactoryProvider.get());
  }

  // Static, so it can be called with a factory in hand and no provider. Whatever is passed,
  // including null, is assigned unchecked, and the field has to be accessible from this package
  // for the direct write to compile.
  @InjectedFieldSignature("com.branetor.mobile.kiosk.ui.UnitAdditionalFragment.vmReportFactory")
  public static void injectVmReportFactory(UnitAdditionalFragment instance,
      ViewModelFactory<ServiceRequestViewModel> vmReportFactory) {
    instance.vmReportFactory = vmReportFactory;
  }
}
