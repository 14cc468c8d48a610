/*
 * Builds RoadsideViewModelFactory from a map from ViewModel class to a provider of that ViewModel.
 * get() resolves the map and passes it to the constructor, and newInstance lets callers that
 * already hold the map skip the provider.
 */
package com.branetor.mobile.roadside.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata("com.branetor.mobile.commoncomponents.di.FeatureScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoadsideViewModelFactory_Factory implements Factory<RoadsideViewModelFactory> {
  // The map's values are providers, so no ViewModel is created when the map is built. One is
  // created only when the resulting factory calls the provider for a requested class.
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public RoadsideViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public RoadsideViewModelFactory get() {
    // The map is fetched again on every get(), so each new RoadsideViewModelFactory receives
    // whatever map the graph supplies at that moment.
    return newInstance(creatorsProvider.get());
  }

  public static RoadsideViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new RoadsideViewModelFactory_Factory(creatorsProvider);
  }

  public static RoadsideViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new RoadsideViewModelFactory(creators);
  }
}
