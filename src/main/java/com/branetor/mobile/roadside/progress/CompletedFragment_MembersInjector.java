/*
 * Fills CompletedFragment's reportVmFactory field from a provider. injectMembers fetches the value
 * and delegates to the static setter, which assigns the field directly. Because the assignment
 * comes from another class in the same package, the field must not be private.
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
public final class CompletedFragment_MembersInjector implements MembersInjector<CompletedFragment> {
  // This holds a provider rather than a factory, so the value is obtained only when a fragment is
  // injected.
  private final Provider<ViewModelProvider.Factory> reportVmFactoryProvider;

  public CompletedFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> reportVmFactoryProvider) {
    this.reportVmFactoryProvider = reportVmFactoryProvider;
  }

  public static MembersInjector<CompletedFragment> create(
      Provider<ViewModelProvider.Factory> reportVmFactoryProvider) {
    return new CompletedFragment_MembersInjector(reportVmFactoryProvider);
  }

  @Override
  public void injectMembers(CompletedFragment instance) {
    // The provider is read once for each injectMembers call. Injecting two fragments calls get()
    // twice, and whether they share an instance depends on that provider.
    injectReportVmFactory(instance, reportVmFactoryProvider.get());
  }

  // The signature string names the target field. The static setter also lets code assign the field
  // without going through a MembersInjector.
  @InjectedFieldSignature("com.branetor.mobile.roadside.progress.CompletedFragment.reportVmFactory")
  public static void injectReportVmFactory(CompletedFragment instance,
      ViewModelProvider.Factory reportVmFactory) {
    instance.reportVmFactory = reportVmFactory;
  }
}
