/*
 * Injects two view-model factories into an existing UnitInfoFragment, one for UnitInfoViewModel
 * and one for the shared ServiceRequestViewModel. The two providers are held from construction.
 * Each injectMembers call queries them and stores the values through the static setters, the
 * UnitInfo factory first.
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
public final class UnitInfoFragment_MembersInjector implements MembersInjector<UnitInfoFragment> {
  private final Provider<ViewModelFactory<UnitInfoViewModel>> vmFactoryProvider;

  private final Provider<ViewModelFactory<ServiceRequestViewModel>> vmReportFactoryProvider;

  public UnitInfoFragment_MembersInjector(
      Provider<ViewModelFactory<UnitInfoViewModel>> vmFactoryProvider,
      Provider<ViewModelFactory<ServiceRequestViewModel>> vmReportFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.vmReportFactoryProvider = vmReportFactoryProvider;
  }

  public static MembersInjector<UnitInfoFragment> create(
      Provider<ViewModelFactory<UnitInfoViewModel>> vmFactoryProvider,
      Provider<ViewModelFactory<ServiceRequestViewModel>> vmReportFactoryProvider) {
    return new UnitInfoFragment_MembersInjector(vmFactoryProvider, vmReportFactoryProvider);
  }

  // The setters run in order. An exception from vmFactoryProvider.get() leaves vmReportFactory
  // untouched, and calling this method again on the same fragment replaces both fields with fresh
  // provider results.
  @Override
  public void injectMembers(UnitInfoFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
    injectVmReportFactory(instance, vmReportFactoryProvider.get());
  }

  // Assigns the field directly with no null check. Being static, it can inject this single field
  // without building the injector.
  @InjectedFieldSignature("com.branetor.mobile.kiosk.ui.UnitInfoFragment.vmFactory")
  public static void injectVmFactory(UnitInfoFragment instance,
      ViewModelFactory<UnitInfoViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  @InjectedFieldSignature("com.branetor.mobile.kiosk.ui.UnitInfoFragment.vmReportFactory")
  public static void injectVmReportFactory(UnitInfoFragment instance,
      ViewModelFactory<ServiceRequestViewModel> vmReportFactory) {
    instance.vmReportFactory = vmReportFactory;
  }
}
