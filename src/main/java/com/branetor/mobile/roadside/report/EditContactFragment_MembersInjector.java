/*
 * Injects EditContactFragment with a FeaturePreferencesHelper and a ViewModelProvider.Factory.
 * Both come from Providers held since construction and are resolved only inside injectMembers.
 * Each value is then stored by a static method that assigns the matching field directly. Those
 * fields must be visible within this package, and renaming either one means changing its
 * assignment and annotation path together.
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
public final class EditContactFragment_MembersInjector implements MembersInjector<EditContactFragment> {
  private final Provider<FeaturePreferencesHelper> featureUtilProvider;

  // Feeds the fragment's vmFactory field. It is typed as the general ViewModelProvider.Factory, so
  // any factory bound to that type is accepted.
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public EditContactFragment_MembersInjector(
      Provider<FeaturePreferencesHelper> featureUtilProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.featureUtilProvider = featureUtilProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<EditContactFragment> create(
      Provider<FeaturePreferencesHelper> featureUtilProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new EditContactFragment_MembersInjector(featureUtilProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(EditContactFragment instance) {
    // Each get() happens just before its own write. If the second provider throws, the first field
    // has already been set, so the fragment is left half injected.
    injectFeatureUtil(instance, featureUtilProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  @InjectedFieldSignature("com.branetor.mobile.roadside.report.EditContactFragment.featureUtil")
  public static void injectFeatureUtil(EditContactFragment instance,
      FeaturePreferencesHelper featureUtil) {
    instance.featureUtil = featureUtil;
  }

  // Also callable on its own, to set only the factory field, for example when a test supplies its
  // own factory.
  @InjectedFieldSignature("com.branetor.mobile.roadside.report.EditContactFragment.vmFactory")
  public static void injectVmFactory(EditContactFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
