/*
 * Fills the vmFactory field of a ReportCallsFragment after the fragment exists, because the
 * fragment instance is built outside the injection graph. injectMembers fetches a factory from the
 * stored provider and delegates to the static injectVmFactory, which assigns the field directly.
 * That direct assignment requires the field to be visible from this package.
 */
package com.branetor.mobile.commoncomponents.feature.reports;

import com.branetor.mobile.commoncomponents.feature.reports.vm.ReportCallsViewModel;
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory;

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
public final class ReportCallsFragment_MembersInjector implements MembersInjector<ReportCallsFragment> {
  private final Provider<ViewModelFactory<ReportCallsViewModel>> vmFactoryProvider;

  public ReportCallsFragment_MembersInjector(
      Provider<ViewModelFactory<ReportCallsViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<ReportCallsFragment> create(
      Provider<ViewModelFactory<ReportCallsViewModel>> vmFactoryProvider) {
    return new ReportCallsFragment_MembersInjector(vmFactoryProvider);
  }

  // Each call asks the provider again, so whether two fragments share one view model factory
  // depends on how the provider is scoped.
  @Override
  public void injectMembers(ReportCallsFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  // The annotation names the written field by its fully qualified name, so renaming the fragment's
  // field requires this class to match.
  @InjectedFieldSignature("com.branetor.mobile.commoncomponents.feature.reports.ReportCallsFragment.vmFactory")
  public static void injectVmFactory(ReportCallsFragment instance,
      ViewModelFactory<ReportCallsViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
