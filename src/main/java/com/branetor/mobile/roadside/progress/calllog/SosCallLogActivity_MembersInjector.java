/*
 * Fills the fragmentInjector field of a SosCallLogActivity with a
 * DispatchingAndroidInjector<Object> taken from a provider. The provider is stored once, through
 * create or the constructor, and is only queried when injectMembers runs. injectMembers then hands
 * the value to the static injectFragmentInjector, which can also be called on its own to set the
 * field without a provider.
 */
package com.branetor.mobile.roadside.progress.calllog;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SosCallLogActivity_MembersInjector implements MembersInjector<SosCallLogActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public SosCallLogActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<SosCallLogActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    return new SosCallLogActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(SosCallLogActivity instance) {
    // The provider is asked for its value on every call, so the activity receives whatever
    // instance the provider returns at that moment.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  @InjectedFieldSignature("com.branetor.mobile.roadside.progress.calllog.SosCallLogActivity.fragmentInjector")
  public static void injectFragmentInjector(SosCallLogActivity instance,
      DispatchingAndroidInjector<Object> fragmentInjector) {
    // Writes the field directly, which only compiles because the field is not private and this
    // class sits in the same package; null is not checked.
    instance.fragmentInjector = fragmentInjector;
  }
}
