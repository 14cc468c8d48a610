/*
 * Gives an OverviewFragment its featureUtil and reportVmFactory fields. injectMembers resolves a
 * FeaturePreferencesHelper and a ViewModelProvider.Factory from the stored Providers and assigns
 * each one through a static method that writes the field directly. The factory field is named
 * reportVmFactory rather than vmFactory, so the field name, the method name and the annotation
 * path all have to agree with the fragment.
 */
package com.branetor.mobile.roadside.report;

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
public final class OverviewFragment_MembersInjector implements MembersInjector<OverviewFragment> {
  private final Provider<FeaturePreferencesHelper> featureUtilProvider;

  // Any ViewModelProvider.Factory binding reaches the fragment through this provider; nothing here
  // narrows it to one view model type.
  private final Provider<ViewModelProvider.Factory> reportVmFactoryProvider;

  public OverviewFragment_MembersInjector(Provider<FeaturePreferencesHelper> featureUtilProvider,
      Provider<ViewModelProvider.Factory> reportVmFactoryProvider) {
    this.featureUtilProvider = featureUtilProvider;
    this.reportVmFactoryProvider = reportVmFactoryProvider;
  }

  public static MembersInjector<OverviewFragment> create(
      Provider<FeaturePreferencesHelper> featureUtilProvider,
      Provider<ViewModelProvider.Factory> reportVmFactoryProvider) {
    return new OverviewFragment_MembersInjector(featureUtilProvider, reportVmFactoryProvider);
  }

  @Override
  public void injectMembers(OverviewFragment instance) {
    // The helper is written first and then the factory. Each value is fetched just before it is
    // stored, so a failure in the second provider leaves only featureUtil set.
    injectFeatureUtil(instance, featureUtilProvider.get());
    injectReportVmFactory(instance, reportVmFactoryProvider.get());
  }

  @InjectedFieldSignature("com.branetor.mobile.roadside.report.OverviewFragment.featureUtil")
  public static void injectFeatureUtil(OverviewFragment instance,
      FeaturePreferencesHelper featureUtil) {
    instance.featureUtil = featureUtil;
  }

  @InjectedFieldSignature("com.branetor.mobile.roadside.report.OverviewFragment.reportVmFactory")
  public static void injectReportVmFactory(OverviewFragment instance,
      ViewModelProvider.Factory reportVmFactory) {
    // Overwrites the field on every call, so running injection again swaps in whatever factory the
    // provider returns then.
    instance.reportVmFactory = reportVmFactory;
  }
}
