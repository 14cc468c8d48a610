/*
 * Dagger factory that builds a RentalAgreementViewModelFactory from a map of ViewModel classes to
 * providers. The map is fetched from creatorsProvider on each get and passed to newInstance, which
 * calls the constructor directly.
 */
package com.branetor.mobile.commoncomponents.unit;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

/**
 * The metadata scopes this binding to FeatureScope. The component, not this class, keeps the
 * single instance per scoped component.
 */
@ScopeMetadata("com.branetor.mobile.commoncomponents.di.FeatureScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RentalAgreementViewModelFactory_Factory implements Factory<RentalAgreementViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public RentalAgreementViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public RentalAgreementViewModelFactory get() {
    // The map is taken fresh on every call, so this class never holds the map itself.
    return newInstance(creatorsProvider.get());
  }

  public static RentalAgreementViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new RentalAgreementViewModelFactory_Factory(creatorsProvider);
  }

  // The map values are providers rather than instances, so building the factory creates no
  // ViewModel.
  public static RentalAgreementViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new RentalAgreementViewModelFactory(creators);
  }
}
