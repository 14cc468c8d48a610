/*
 * Fills the fragmentInjector field of a ContactEditActivity with a DispatchingAndroidInjector
 * obtained from a Provider. injectMembers fetches the injector when it is called and passes it to
 * the static injectFragmentInjector, which writes the field directly. The field therefore cannot
 * be private, and renaming it means updating both the assignment and the field path in the
 * annotation.
 */
package com.branetor.mobile.roadside.report;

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
    "rawtypes"
})
public final class ContactEditActivity_MembersInjector implements MembersInjector<ContactEditActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public ContactEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  // Does the same as the constructor, but returns the MembersInjector interface type, so callers
  // don't depend on this concrete class.
  public static MembersInjector<ContactEditActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    return new ContactEditActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ContactEditActivity instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  @InjectedFieldSignature("com.branetor.mobile.roadside.report.ContactEditActivity.fragmentInjector")
  public static void injectFragmentInjector(ContactEditActivity instance,
      DispatchingAndroidInjector<Object> fragmentInjector) {
    // A plain assignment that overwrites any earlier value, so injecting the same activity twice
    // replaces its injector with whatever the provider returns the second time.
    instance.fragmentInjector = fragmentInjector;
  }
}
