/*
 * Sets the two fields a ReportOverviewFragment needs: featureUtil and reportVmFactory. featureUtil
 * is written through SubmissionFragment_MembersInjector.injectFeatureUtil. That call type-checks
 * only because a ReportOverviewFragment can be passed where a SubmissionFragment is expected.
 * reportVmFactory is written by this class's own static setter, and both providers are stored at
 * construction.
 */
package com.branetor.mobile.roadside.progress.submission;

import androidx.lifecycle.ViewModelProvider;

import com.branetor.mobile.shared.views.FeaturePreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ReportOverviewFragment_MembersInjector implements MembersInjector<ReportOverviewFragment> {
  private final Provider<FeaturePreferencesHelper> featureUtilProvider;

  private final Provider<ViewModelProvider.Factory> reportVmFactoryProvider;

  public ReportOverviewFragment_MembersInjector(
      Provider<FeaturePreferencesHelper> featureUtilProvider,
      Provider<ViewModelProvider.Factory> reportVmFactoryProvider) {
    this.featureUtilProvider = featureUtilProvider;
    this.reportVmFactoryProvider = reportVmFactoryProvider;
  }

  public static MembersInjector<ReportOverviewFragment> create(
      Provider<FeaturePreferencesHelper> featureUtilProvider,
      Provider<ViewModelProvider.Factory> reportVmFactoryProvider) {
    return new ReportOverviewFragment_MembersInjector(featureUtilProvider, reportVmFactoryProvider);
  }

  @Override
  public void injectMembers(ReportOverviewFragment instance) {
    // Reuses the setter that belongs to SubmissionFragment's injector, because featureUtil is the
    // field that setter writes on the SubmissionFragment type. The inherited field is filled
    // before this class's own field.
    SubmissionFragment_MembersInjector.injectFeatureUtil(instance, featureUtilProvider.get());
    // A failure in the second provider leaves featureUtil already set.
    injectReportVmFactory(instance, reportVmFactoryProvider.get());
  }

  @InjectedFieldSignature("com.branetor.mobile.roadside.progress.submission.ReportOverviewFragment.reportVmFactory")
  public static void injectReportVmFactory(ReportOverviewFragment instance,
      ViewModelProvider.Factory reportVmFactory) {
    // Direct assignment to the field declared on ReportOverviewFragment, with no check.
    instance.reportVmFactory = reportVmFactory;
  }
}
