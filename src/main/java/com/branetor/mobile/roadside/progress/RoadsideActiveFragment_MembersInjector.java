/*
 * Injects RoadsideActiveFragment's two fields, reportVmFactory and featureUtil, each from its own
 * provider. injectMembers reads both providers and hands the values to static setters that assign
 * the fields directly, so both fields must be visible to this same-package class. Unlike
 * CompletedFragment's injector, this one also supplies a FeaturePreferencesHelper.
 */
package com.branetor.mobile.roadside.progress;

import androidx.lifecycle.ViewModelProvider;

import com.branetor.mobile.shared.views.FeaturePreferencesHelper;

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
public final class RoadsideActiveFragment_MembersInjector implements MembersInjector<RoadsideActiveFragment> {
  // This provides the ViewModelProvider.Factory that the fragment uses for its report view models.
  // It is read only at injection time.
  private final Provider<ViewModelProvider.Factory> reportVmFactoryProvider;

  // This is a separate provider for the feature helper, and it is resolved independently of the
  // view model factory.
  private final Provider<FeaturePreferencesHelper> featureUtilProvider;

  public RoadsideActiveFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> reportVmFactoryProvider,
      Provider<FeaturePreferencesHelper> featureUtilProvider) {
    this.reportVmFactoryProvider = reportVmFactoryProvider;
    this.featureUtilProvider = featureUtilProvider;
  }

  public static MembersInjector<RoadsideActiveFragment> create(
      Provider<ViewModelProvider.Factory> reportVmFactoryProvider,
      Provider<FeaturePreferencesHelper> featureUtilProvider) {
    return new RoadsideActiveFragment_MembersInjector(reportVmFactoryProvider, featureUtilProvider);
  }

  @Override
  public void injectMembers(RoadsideActiveFragment instance) {
    // The view model factory is set before the feature helper. Neither setter reads the other
    // field, but both are assigned before injectMembers returns.
    injectReportVmFactory(instance, reportVmFactoryProvider.get());
    injectFeatureUtil(instance, featureUtilProvider.get());
  }

  // The signature string ties this setter to the fragment's reportVmFactory field. The setter can
  // also be called on its own.
  @InjectedFieldSignature("com.branetor.mobile.roadside.progress.RoadsideActiveFragment.reportVmFactory")
  public static void injectReportVmFactory(RoadsideActiveFragment instance,
      ViewModelProvider.Factory reportVmFactory) {
    instance.reportVmFactory = reportVmFactory;
  }

  // This setter assigns featureUtil directly. Calling it alone leaves reportVmFactory untouched.
  @InjectedFieldSignature("com.branetor.mobile.roadside.progress.RoadsideActiveFragment.featureUtil")
  public static void injectFeatureUtil(RoadsideActiveFragment instance,
      FeaturePreferencesHelper featureUtil) {
    instance.featureUtil = featureUtil;
  }
}
