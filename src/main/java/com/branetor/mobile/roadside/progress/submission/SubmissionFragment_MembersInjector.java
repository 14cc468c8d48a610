/*
 * Writes a FeaturePreferencesHelper into the featureUtil field of a SubmissionFragment. Besides
 * this injector's own injectMembers, the static injectFeatureUtil is called by the injectors of
 * ReportOverviewFragment and SubmissionOverviewFragment to fill the same field on those fragments.
 */
package com.branetor.mobile.roadside.progress.submission;

import com.branetor.mobile.shared.views.FeaturePreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SubmissionFragment_MembersInjector implements MembersInjector<SubmissionFragment> {
  private final Provider<FeaturePreferencesHelper> featureUtilProvider;

  public SubmissionFragment_MembersInjector(
      Provider<FeaturePreferencesHelper> featureUtilProvider) {
    this.featureUtilProvider = featureUtilProvider;
  }

  public static MembersInjector<SubmissionFragment> create(
      Provider<FeaturePreferencesHelper> featureUtilProvider) {
    return new SubmissionFragment_MembersInjector(featureUtilProvider);
  }

  @Override
  public void injectMembers(SubmissionFragment instance) {
    // One lookup per injection; a repeat injection replaces the stored helper.
    injectFeatureUtil(instance, featureUtilProvider.get());
  }

  @InjectedFieldSignature("com.branetor.mobile.roadside.progress.submission.SubmissionFragment.featureUtil")
  public static void injectFeatureUtil(SubmissionFragment instance,
      FeaturePreferencesHelper featureUtil) {
    // Because the parameter is typed SubmissionFragment, the same setter works for any subtype
    // passed to it, which is how the other injectors reuse it.
    instance.featureUtil = featureUtil;
  }
}
