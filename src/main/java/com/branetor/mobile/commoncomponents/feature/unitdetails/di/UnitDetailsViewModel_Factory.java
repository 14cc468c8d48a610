/*
 * Builds UnitDetailsViewModel from a UnitDetailsInteractor and a FirebaseLogger, both taken from
 * providers. create wraps the two providers in a factory; get asks each provider for a value and
 * passes both to newInstance, which calls the view model constructor.
 */
package com.branetor.mobile.commoncomponents.feature.unitdetails.di;

import com.branetor.mobile.commoncomponents.FirebaseLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnitDetailsViewModel_Factory implements Factory<UnitDetailsViewModel> {
  private final Provider<UnitDetailsInteractor> unitDetailsInteractorProvider;

  private final Provider<FirebaseLogger> firebaseLoggerProvider;

  public UnitDetailsViewModel_Factory(
      Provider<UnitDetailsInteractor> unitDetailsInteractorProvider,
      Provider<FirebaseLogger> firebaseLoggerProvider) {
    this.unitDetailsInteractorProvider = unitDetailsInteractorProvider;
    this.firebaseLoggerProvider = firebaseLoggerProvider;
  }

  // Calls both providers on every invocation and builds a new view model each time; any reuse
  // depends on how the providers are scoped or on what the caller keeps.
  @Override
  public UnitDetailsViewModel get() {
    return newInstance(unitDetailsInteractorProvider.get(), firebaseLoggerProvider.get());
  }

  public static UnitDetailsViewModel_Factory create(
      Provider<UnitDetailsInteractor> unitDetailsInteractorProvider,
      Provider<FirebaseLogger> firebaseLoggerProvider) {
    return new UnitDetailsViewModel_Factory(unitDetailsInteractorProvider, firebaseLoggerProvider);
  }

  // Static, so code already holding both dependencies can build the view model without any
  // providers.
  public static UnitDetailsViewModel newInstance(UnitDetailsInteractor unitDetailsInteractor,
      FirebaseLogger firebaseLogger) {
    return new UnitDetailsViewModel(unitDetailsInteractor, firebaseLogger);
  }
}
