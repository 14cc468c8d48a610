/*
 * Injects two fields into a ServiceProviderMapFragment: reportVmFactory, a
 * ViewModelProvider.Factory, and featureUtil, a FeaturePreferencesHelper. Both providers are
 * stored when the injector is created. injectMembers resolves each provider once and writes the
 * results through the two static setters, which can also be called separately to set a single
 * field, for instance in a test.
 */
package com.branetor.mobile.roadside.progress.providermap;

import androidx.lifecycle.ViewModelProvider;

import com.branetor.mobile.shared.views.FeaturePreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ServiceProviderMapFragment_MembersInjector implements MembersInjector<ServiceProviderMapFragment> {
  private final Provider<ViewModelProvider.Factory> reportVmFactoryProvider;

  private final Provider<FeaturePreferencesHelper> featureUtilProvider;

  public ServiceProviderMapFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> reportVmFactoryProvider,
      Provider<FeaturePreferencesHelper> featureUtilProvider) {
    this.reportVmFactoryProvider = reportVmFactoryProvider;
    this.featureUtilProvider = featureUtilProvider;
  }

  public static MembersInjector<ServiceProviderMapFragment> create(
      Provider<ViewModelProvider.Factory> reportVmFactoryProvider,
      Provider<FeaturePreferencesHelper> featureUtilProvider) {
    return new ServiceProviderMapFragment_MembersInjector(reportVmFactoryProvider, featureUtilProvider);
  }

  @Override
  public void injectMembers(ServiceProviderMapFragment instance) {
    // Sets the view model factory before the preferences helper; neither step depends on the
    // other's result.
    injectReportVmFactory(instance, reportVmFactoryProvider.get());
    // If this provider throws, reportVmFactory has already been written, so the fragment is left
    // partly injected.
    injectFeatureUtil(instance, featureUtilProvider.get());
  }

  @InjectedFieldSignature("com.branetor.mobile.roadside.progress.providermap.ServiceProviderMapFragment.reportVmFactory")
  public static void injectReportVmFactory(ServiceProviderMapFragment instance,
      ViewModelProvider.Factory reportVmFactory) {
    // Direct assignment with no check, so a null factory is stored as it is.
    instance.reportVmFactory = reportVmFactory;
  }

  @InjectedFieldSignature("com.branetor.mobile.roadside.progress.providermap.ServiceProviderMapFragment.featureUtil")
  public static void injectFeatureUtil(ServiceProviderMapFragment instance,
      FeaturePreferencesHelper featureUtil) {
    // Same direct write as above, into featureUtil.
    instance.featureUtil = featureUtil;
  }
}
