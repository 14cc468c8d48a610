/*
 * Sets the featureUtil and vmFactory fields of a ContactInfoFragment from two Providers.
 * injectMembers fetches a FeaturePreferencesHelper and a ViewModelProvider.Factory and stores each
 * one through its own static method, which assigns the field directly. The fields are written from
 * this package, so they cannot be private. Each provider is asked again on every call, so
 * injecting the same fragment twice can store different objects.
 */
package com.branetor.mobile.roadside.report;

import androidx.lifecycle.ViewModelProvider;

import com.branetor.mobile.shared.views.FeaturePreferencesHelper;

import dagger.MembersInjector;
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
public final class ContactInfoFragment_MembersInjector implements MembersInjector<ContactInfoFragment> {
  // Held unresolved, so the helper is obtained only when injectMembers runs, not when this
  // injector is built.
  private final Provider<FeaturePreferencesHelper> featureUtilProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public ContactInfoFragment_MembersInjector(
      Provider<FeaturePreferencesHelper> featureUtilProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.featureUtilProvider = featureUtilProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<ContactInfoFragment> create(
      Provider<FeaturePreferencesHelper> featureUtilProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new ContactInfoFragment_MembersInjector(featureUtilProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(ContactInfoFragment instance) {
    // The feature helper is stored before the view model factory. The two writes don't depend on
    // each other, so the order matters only if a provider's get() has side effects.
    injectFeatureUtil(instance, featureUtilProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  @InjectedFieldSignature("com.branetor.mobile.roadside.report.ContactInfoFragment.featureUtil")
  public static void injectFeatureUtil(ContactInfoFragment instance,
      FeaturePreferencesHelper featureUtil) {
    instance.featureUtil = featureUtil;
  }

  @InjectedFieldSignature("com.branetor.mobile.roadside.report.ContactInfoFragment.vmFactory")
  public static void injectVmFactory(ContactInfoFragment instance,
      ViewModelProvider.Factory vmFactory) {
    // The field receives the factory as given, with no wrapping, so whatever the fragment later
    // builds with it comes straight from the bound ViewModelProvider.Factory.
    instance.vmFactory = vmFactory;
  }
}
