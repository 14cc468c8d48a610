/*
 * Injects ServicePlanInProgressFragment with a FeaturePreferencesHelper through its featureUtil
 * field. No ViewModelProvider.Factory is supplied to this fragment. injectMembers reads the
 * provider once per call and passes the value to a static setter that assigns the field directly,
 * so the field must be reachable from this package.
 */
package com.branetor.mobile.roadside.progress;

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
public final class ServicePlanInProgressFragment_MembersInjector implements MembersInjector<ServicePlanInProgressFragment> {
  // The helper is obtained only when a fragment is injected, not when this injector is created.
  private final Provider<FeaturePreferencesHelper> featureUtilProvider;

  public ServicePlanInProgressFragment_MembersInjector(
      Provider<FeaturePreferencesHelper> featureUtilProvider) {
    this.featureUtilProvider = featureUtilProvider;
  }

  public static MembersInjector<ServicePlanInProgressFragment> create(
      Provider<FeaturePreferencesHelper> featureUtilProvider) {
    // The factory method wraps the provider so a component can build the injector once and reuse
    // it for many fragments.
    return new ServicePlanInProgressFragment_MembersInjector(featureUtilProvider);
  }

  @Override
  public void injectMembers(ServicePlanInProgressFragment instance) {
    // Each call fetches a helper from the provider, so whether fragments share one helper depends
    // on that provider's binding.
    injectFeatureUtil(instance, featureUtilProvider.get());
  }

  // The signature string names the target field. The setter can also be called directly to put a
  // specific helper into a fragment.
  @InjectedFieldSignature("com.branetor.mobile.roadside.progress.ServicePlanInProgressFragment.featureUtil")
  public static void injectFeatureUtil(ServicePlanInProgressFragment instance,
      FeaturePreferencesHelper featureUtil) {
    instance.featureUtil = featureUtil;
  }
}
