/*
 * Injects featureUtil and reportVmFactory into a SubmissionOverviewFragment. featureUtil is set
 * through SubmissionFragment_MembersInjector.injectFeatureUtil, which accepts this fragment as a
 * SubmissionFragment. reportVmFactory is set by this class's own setter. The provider for each
 * field is stored at construction and resolved only when injectMembers runs.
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
public final class SubmissionOverviewFragment_MembersInjector implements MembersInjector<SubmissionOverviewFragment> {
  private final Provider<FeaturePreferencesHelper> featureUtilProvider;

  private final Provider<ViewModelProvider.Factory> reportVmFactoryProvider;

  public SubmissionOverviewFragment_MembersInjector(
      Provider<FeaturePreferencesHelper> featureUtilProvider,
      Provider<ViewModelProvider.Factory> reportVmFactoryProvider) {
    this.featureUtilProvider = featureUtilProvider;
    this.reportVmFactoryProvider = reportVmFactoryProvider;
  }

  public static MembersInjector<SubmissionOverviewFragment> create(
      Provider<FeaturePreferencesHelper> featureUtilProvider,
      Provider<ViewModelProvider.Factory> reportVmFactoryProvider) {
    return new SubmissionOverviewFragment_MembersInjector(featureUtilProvider, reportVmFactoryProvider);
  }

  @Override
  public void injectMembers(SubmissionOverviewFragment instance) {
    // The shared field is written first through the setter on SubmissionFragment's injector, so
    // how that field is assigned is defined in one place for all of these fragments.
    SubmissionFragment_MembersInjector.injectFeatureUtil(instance, featureUtilProvider.get());
    // If this provider throws, the fragment keeps the featureUtil already written but gets no view
    // model factory.
    injectReportVmFactory(instance, reportVmFactoryProvider.get());
  }

  @InjectedFieldSignature("com.branetor.mobile.roadside.progress.submission.SubmissionOverviewFragment.reportVmFactory")
  public static void injectReportVmFactory(SubmissionOverviewFragment instance,
      ViewModelProvider.Factory reportVmFactory) {
    // Plain assignment to the reportVmFactory field declared on SubmissionOverviewFragment, with
    // no null check.
    instance.reportVmFactory = reportVmFactory;
  }
}
