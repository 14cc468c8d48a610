/*
 * Sets the fragmentInjector field on a RoadsideActivity for Dagger. injectMembers fetches a
 * DispatchingAndroidInjector from the provider kept at construction and passes it to the static
 * injectFragmentInjector, which writes the field directly; callers that already hold an injector
 * can call the static method themselves.
 */
package com.branetor.mobile.roadside.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RoadsideActivity_MembersInjector implements MembersInjector<RoadsideActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public RoadsideActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<RoadsideActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    return new RoadsideActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(RoadsideActivity instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  @InjectedFieldSignature("com.branetor.mobile.roadside.ui.RoadsideActivity.fragmentInjector")
  public static void injectFragmentInjector(RoadsideActivity instance,
      DispatchingAndroidInjector<Object> fragmentInjector) {
    // Plain field write, so the field must be visible to this package; whatever value was there
    // before, including null, is overwritten.
    instance.fragmentInjector = fragmentInjector;
  }
}
