/*
 * Gives a RateActivity its fragmentInjector, a DispatchingAndroidInjector<Object> taken from a
 * Dagger Provider. injectMembers asks the provider for a value on each call and hands it to the
 * static injectFragmentInjector, which writes the field. The dispatcher finds AndroidInjector
 * factories by class key, such as the LoginFragment entry bound by
 * LoginModule_ContributeLoginFragment.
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
public final class RateActivity_MembersInjector implements MembersInjector<RateActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public RateActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<RateActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    return new RateActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(RateActivity instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  @InjectedFieldSignature("com.branetor.mobile.roadside.completed.RateActivity.fragmentInjector")
  public static void injectFragmentInjector(RateActivity instance,
      DispatchingAndroidInjector<Object> fragmentInjector) {
    // A plain field write with no checks, so the value passed in is stored as it is.
    instance.fragmentInjector = fragmentInjector;
  }
}
