/*
 * Injects a FeaturePreferencesHelper into the featureUtil field of an AccidentMapFragment. The
 * injector keeps the provider from construction, and injectMembers asks it for a helper and passes
 * that helper to the static injectFeatureUtil.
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
public final class AccidentMapFragment_MembersInjector implements MembersInjector<AccidentMapFragment> {
  private final Provider<FeaturePreferencesHelper> featureUtilProvider;

  public AccidentMapFragment_MembersInjector(
      Provider<FeaturePreferencesHelper> featureUtilProvider) {
    this.featureUtilProvider = featureUtilProvider;
  }

  public static MembersInjector<AccidentMapFragment> create(
      Provider<FeaturePreferencesHelper> featureUtilProvider) {
    return new AccidentMapFragment_MembersInjector(featureUtilProvider);
  }

  @Override
  public void injectMembers(AccidentMapFragment instance) {
    // One provider lookup per injection; calling again replaces the previous helper in the field.
    injectFeatureUtil(instance, featureUtilProvider.get());
  }

  @InjectedFieldSignature("com.branetor.mobile.roadside.progress.submission.AccidentMapFragment.featureUtil")
  public static void injectFeatureUtil(AccidentMapFragment instance,
      FeaturePreferencesHelper featureUtil) {
    // No null check, so whatever the provider returned, including null, is stored.
    instance.featureUtil = featureUtil;
  }
}
