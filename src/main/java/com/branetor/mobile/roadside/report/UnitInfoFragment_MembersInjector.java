/*
 * Injects a UnitInfoFragment with a FeaturePreferencesHelper and a ViewModelProvider.Factory.
 * injectMembers resolves both held Providers at call time and stores the results through static
 * methods that each write one field directly. Those fields must stay non-private, and their names
 * must match the annotation paths.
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
public final class UnitInfoFragment_MembersInjector implements MembersInjector<UnitInfoFragment> {
  private final Provider<FeaturePreferencesHelper> featureUtilProvider;

  // Resolved freshly on every injectMembers call, so the fragment gets whatever factory the
  // binding supplies at that moment.
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public UnitInfoFragment_MembersInjector(Provider<FeaturePreferencesHelper> featureUtilProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.featureUtilProvider = featureUtilProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<UnitInfoFragment> create(
      Provider<FeaturePreferencesHelper> featureUtilProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new UnitInfoFragment_MembersInjector(featureUtilProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(UnitInfoFragment instance) {
    // Same order as the other fragment injectors, helper then factory. A provider that throws
    // leaves the earlier field written and the later one untouched.
    injectFeatureUtil(instance, featureUtilProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  @InjectedFieldSignature("com.branetor.mobile.roadside.report.UnitInfoFragment.featureUtil")
  public static void injectFeatureUtil(UnitInfoFragment instance,
      FeaturePreferencesHelper featureUtil) {
    instance.featureUtil = featureUtil;
  }

  // Callable on its own to replace only the factory field, without touching featureUtil.
  @InjectedFieldSignature("com.branetor.mobile.roadside.report.UnitInfoFragment.vmFactory")
  public static void injectVmFactory(UnitInfoFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
