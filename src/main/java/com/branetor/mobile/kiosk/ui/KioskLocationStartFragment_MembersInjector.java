/*
 * Gives a KioskLocationStartFragment two view model factories: one for KioskLocationViewModel in
 * vmLocationFactory and one for ServiceRequestViewModel in vmReportFactory. injectMembers reads
 * each stored provider in turn and passes the value to the matching static inject method, which
 * assigns the fragment field directly. Neither provider is touched before injectMembers runs.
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
public final class KioskLocationStartFragment_MembersInjector implements MembersInjector<KioskLocationStartFragment> {
  private final Provider<ViewModelFactory<KioskLocationViewModel>> vmLocationFactoryProvider;

  private final Provider<ViewModelFactory<ServiceRequestViewModel>> vmReportFactoryProvider;

  /**
   * The two providers differ only in their ViewModelFactory type argument, so mixing up their
   * order is a compile error.
   */
  public KioskLocationStartFragment_MembersInjector(
      Provider<ViewModelFactory<KioskLocationViewModel>> vmLocationFactoryProvider,
      Provider<ViewModelFactory<ServiceRequestViewModel>> vmReportFactoryProvider) {
    this.vmLocationFactoryProvider = vmLocationFactoryProvider;
    this.vmReportFactoryProvider = vmReportFactoryProvider;
  }

  public static MembersInjector<KioskLocationStartFragment> create(
      Provider<ViewModelFactory<KioskLocationViewModel>> vmLocationFactoryProvider,
      Provider<ViewModelFactory<ServiceRequestViewModel>> vmReportFactoryProvider) {
    return new KioskLocationStartFragment_MembersInjector(vmLocationFactoryProvider, vmReportFactoryProvider);
  }

  @Override
  public void injectMembers(KioskLocationStartFragment instance) {
    // The location factory is assigned first. If the report provider then throws,
    // vmLocationFactory is already set while vmReportFactory is not.
    injectVmLocationFactory(instance, vmLocationFactoryProvider.get());
    injectVmReportFactory(instance, vmReportFactoryProvider.get());
  }

  @InjectedFieldSignature("com.branetor.mobile.kiosk.ui.KioskLocationStartFragment.vmLocationFactory")
  public static void injectVmLocationFactory(KioskLocationStartFragment instance,
      ViewModelFactory<KioskLocationViewModel> vmLocationFactory) {
    instance.vmLocationFactory = vmLocationFactory;
  }

  /**
   * Callable on its own to set only the report factory.
   */
  @InjectedFieldSignature("com.branetor.mobile.kiosk.ui.KioskLocationStartFragment.vmReportFactory")
  public static void injectVmReportFactory(KioskLocationStartFragment instance,
      ViewModelFactory<ServiceRequestViewModel> vmReportFactory) {
    instance.vmReportFactory = vmReportFactory;
  }
}
