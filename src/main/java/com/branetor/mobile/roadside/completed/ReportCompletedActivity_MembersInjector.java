/*
 * Sets the fragmentInjector field of a ReportCompletedActivity to a
 * DispatchingAndroidInjector<Object> obtained from a provider. injectMembers takes one value per
 * call and passes it to the static injectFragmentInjector, which only stores it. A dispatcher of
 * this type maps a class key to the factory of the subcomponent that injects that class, as
 * LoginModule_ContributeLoginFragment does for LoginFragment.
 */
package com.branetor.mobile.roadside.completed;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ReportCompletedActivity_MembersInjector implements MembersInjector<ReportCompletedActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public ReportCompletedActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<ReportCompletedActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    return new ReportCompletedActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ReportCompletedActivity instance) {
    // One provider lookup happens per call, and nothing is remembered between calls.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  @InjectedFieldSignature("com.branetor.mobile.roadside.completed.ReportCompletedActivity.fragmentInjector")
  public static void injectFragmentInjector(ReportCompletedActivity instance,
      DispatchingAndroidInjector<Object> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
