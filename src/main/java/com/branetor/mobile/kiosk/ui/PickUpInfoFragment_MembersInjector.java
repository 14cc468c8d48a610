/*
 * Gives an existing PickUpInfoFragment its report view-model factory through Dagger member
 * injection. The provider is stored at construction, and each injectMembers call asks it for a
 * value and passes that value to the static setter, which writes the fragment's field directly.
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
public final class PickUpInfoFragment_MembersInjector implements MembersInjector<PickUpInfoFragment> {
  // This provider is queried again on every injectMembers call, not once at construction.
  private final Provider<ViewModelFactory<ServiceRequestViewModel>> vmReportFactoryProvider;

  public PickUpInfoFragment_MembersInjector(
      Provider<ViewModelFactory<ServiceRequestViewModel>> vmReportFactoryProvider) {
    this.vmReportFactoryProvider = vmReportFactoryProvider;
  }

  public static MembersInjector<PickUpInfoFragment> create(
      Provider<ViewModelFactory<ServiceRequestViewModel>> vmReportFactoryProvider) {
    return new PickUpInfoFragment_MembersInjector(vmReportFactoryProvider);
  }

  @Override
  public void injectMembers(PickUpInfoFragment instance) {
    injectVmReportFactory(instance, vmReportFactoryProvider.get());
  }

  // Static, so a caller that already holds a factory can set the field without a provider. The
  // value is stored as given, with no null check, and the direct assignment needs the field to be
  // visible from this package.
  @InjectedFieldSignature("com.branetor.mobile.kiosk.ui.PickUpInfoFragment.vmReportFactory")
  public static void injectVmReportFactory(PickUpInfoFragment instance,
      ViewModelFactory<ServiceRequestViewModel> vmReportFactory) {
    instance.vmReportFactory = vmReportFactory;
  }
}
