/*
 * Creates FuelReceiptsViewModel instances: get() takes a FuelReceiptInteractor from its provider
 * and hands it to newInstance, which calls the constructor. The factory carries no scope and
 * stores nothing, so every get() call yields a new view model, whether or not the interactor it
 * receives is shared.
 */
package com.branetor.mobile.fuelreceipts.di;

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
public final class FuelReceiptsViewModel_Factory implements Factory<FuelReceiptsViewModel> {
  private final Provider<FuelReceiptInteractor> fuelReceiptInteractorProvider;

  public FuelReceiptsViewModel_Factory(
      Provider<FuelReceiptInteractor> fuelReceiptInteractorProvider) {
    this.fuelReceiptInteractorProvider = fuelReceiptInteractorProvider;
  }

  @Override
  public FuelReceiptsViewModel get() {
    // The interactor is resolved when get() runs, not when the factory is created.
    return newInstance(fuelReceiptInteractorProvider.get());
  }

  public static FuelReceiptsViewModel_Factory create(
      Provider<FuelReceiptInteractor> fuelReceiptInteractorProvider) {
    return new FuelReceiptsViewModel_Factory(fuelReceiptInteractorProvider);
  }

  // Direct construction path for a caller that already holds an interactor; it does not use the
  // provider.
  public static FuelReceiptsViewModel newInstance(
      FuelReceiptInteractor fuelReceiptInteractor) {
    return new FuelReceiptsViewModel(fuelReceiptInteractor);
  }
}
