/*
 * Puts a DispatchingAndroidInjector<Object> into the fragmentInjector field of an
 * AccidentMapActivity. The provider passed to create or the constructor is kept, and each
 * injectMembers call takes one value from it. That value is handed to the static
 * injectFragmentInjector, which can also be used directly to set the field.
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
public final class AccidentMapActivity_MembersInjector implements MembersInjector<AccidentMapActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public AccidentMapActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<AccidentMapActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    return new AccidentMapActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(AccidentMapActivity instance) {
    // The value is fetched at injection time, not when the injector is built, so the provider can
    // change what it returns later.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  @InjectedFieldSignature("com.branetor.mobile.roadside.progress.submission.AccidentMapActivity.fragmentInjector")
  public static void injectFragmentInjector(AccidentMapActivity instance,
      DispatchingAndroidInjector<Object> fragmentInjector) {
    // Writes the field directly; it needs package or wider visibility in AccidentMapActivity for
    // this assignment to compile.
    instance.fragmentInjector = fragmentInjector;
  }
}
