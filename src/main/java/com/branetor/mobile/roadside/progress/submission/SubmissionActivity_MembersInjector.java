/*
 * Supplies a SubmissionActivity with a DispatchingAndroidInjector<Object> in its fragmentInjector
 * field. The provider given to create or the constructor is kept, and injectMembers takes one
 * value from it on each call. The value goes to the static injectFragmentInjector, which can also
 * set the field without any provider.
 */
package com.branetor.mobile.roadside.progress.submission;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SubmissionActivity_MembersInjector implements MembersInjector<SubmissionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public SubmissionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<SubmissionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    return new SubmissionActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(SubmissionActivity instance) {
    // Resolving at this point, not at construction, means the activity gets whatever the provider
    // supplies when injection actually happens.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  @InjectedFieldSignature("com.branetor.mobile.roadside.progress.submission.SubmissionActivity.fragmentInjector")
  public static void injectFragmentInjector(SubmissionActivity instance,
      DispatchingAndroidInjector<Object> fragmentInjector) {
    // Direct write, so the field must not be private in SubmissionActivity; null is not rejected.
    instance.fragmentInjector = fragmentInjector;
  }
}
