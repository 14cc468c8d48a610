/*
 * Builds NewReceiptViewModel objects on demand from two providers, one for a FuelReceiptInteractor
 * and one for a FirebaseLogger. create stores both providers in a new factory. Each get() resolves
 * them and hands the results to newInstance, which calls the view model constructor.
 */
package com.branetor.mobile.fuelreceipts.di;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewReceiptViewModel_Factory implements Factory<NewReceiptViewModel> {
  private final Provider<FuelReceiptInteractor> fuelReceiptInteractorProvider;

  private final Provider<FirebaseLogger> firebaseLoggerProvider;

  public NewReceiptViewModel_Factory(Provider<FuelReceiptInteractor> fuelReceiptInteractorProvider,
      Provider<FirebaseLogger> firebaseLoggerProvider) {
    this.fuelReceiptInteractorProvider = fuelReceiptInteractorProvider;
    this.firebaseLoggerProvider = firebaseLoggerProvider;
  }

  @Override
  public NewReceiptViewModel get() {
    // Both providers are resolved on every call rather than once at construction, and the factory
    // keeps no instance, so any reuse of the view model or its dependencies depends on the
    // providers passed in.
    return newInstance(fuelReceiptInteractorProvider.get(), firebaseLoggerProvider.get());
  }

  public static NewReceiptViewModel_Factory create(
      Provider<FuelReceiptInteractor> fuelReceiptInteractorProvider,
      Provider<FirebaseLogger> firebaseLoggerProvider) {
    return new NewReceiptViewModel_Factory(fuelReceiptInteractorProvider, firebaseLoggerProvider);
  }

  public static NewReceiptViewModel newInstance(FuelReceiptInteractor fuelReceiptInteractor,
      FirebaseLogger firebaseLogger) {
    return new NewReceiptViewModel(fuelReceiptInteractor, firebaseLogger);
  }
}
