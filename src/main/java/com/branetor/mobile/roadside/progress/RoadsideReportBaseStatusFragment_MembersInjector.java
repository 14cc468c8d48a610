/*
 * Injects RoadsideReportBaseStatusFragment by setting its reportVmFactory field from a provider.
 * This fragment is the one that RoadsideModule_ContributeRoadsideReportBaseStatusFragment
 * registers for dagger.android. injectMembers pulls the value once per call and passes it to a
 * static setter that assigns the field directly, so the field must stay non-private and in this
 * package.
 */
package com.branetor.mobile.roadside.progress;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoadsideReportBaseStatusFragment_MembersInjector implements MembersInjector<RoadsideReportBaseStatusFragment> {
  // The provider is held instead of a value, so each injection can draw its own factory if the
  // provider is unscoped.
  private final Provider<ViewModelProvider.Factory> reportVmFactoryProvider;

  public RoadsideReportBaseStatusFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> reportVmFactoryProvider) {
    this.reportVmFactoryProvider = reportVmFactoryProvider;
  }

  // The factory method lets a component build this injector from the provider without calling the
  // constructor directly.
  public static MembersInjector<RoadsideReportBaseStatusFragment> create(
      Provider<ViewModelProvider.Factory> reportVmFactoryProvider) {
    return new RoadsideReportBaseStatusFragment_MembersInjector(reportVmFactoryProvider);
  }

  @Override
  public void injectMembers(RoadsideReportBaseStatusFragment instance) {
    // This is the only field set: no feature helper is injected here, unlike in
    // RoadsideActiveFragment's injector.
    injectReportVmFactory(instance, reportVmFactoryProvider.get());
  }

  // The static setter writes the field directly. The signature string records which field it
  // targets.
  @InjectedFieldSignature("com.branetor.mobile.roadside.progress.RoadsideReportBaseStatusFragment.reportVmFactory")
  public static void injectReportVmFactory(RoadsideReportBaseStatusFragment instance,
      ViewModelProvider.Factory reportVmFactory) {
    instance.reportVmFactory = reportVmFactory;
  }
}
