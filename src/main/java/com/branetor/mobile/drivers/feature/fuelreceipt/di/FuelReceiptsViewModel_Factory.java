/*
 * Builds FuelReceiptsViewModel by passing a FuelReceiptInteractor from a provider to the view
 * model's constructor. The get method resolves the provider each time and calls newInstance, so
 * every call returns a new view model. Its scope metadata names no scope, so no instance is reused
 * between calls.
 */
package com.branetor.mobile.drivers.feature.fuelreceipt.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FuelReceiptsViewModel_Factory implements Factory<FuelReceiptsViewModel> {
  /**
   * Any reuse of the interactor across view models comes from this provider, not from the factory.
   */
  private final Provider<FuelReceiptInteractor> fuelReceiptInteractorProvider;

  public FuelReceiptsViewModel_Factory(
      Provider<FuelReceiptInteractor> fuelReceiptInteractorProvider) {
    this.fuelReceiptInteractorProvider = fuelReceiptInteractorProvider;
  }

  @Override
  public FuelReceiptsViewModel get() {
    // Resolving the provider here rather than in the constructor delays creating the interactor
    // until a view model is asked for.
    return newInstance(fuelReceiptInteractorProvider.get());
  }

  public static FuelReceiptsViewModel_Factory create(
      Provider<FuelReceiptInteractor> fuelReceiptInteractorProvider) {
    return new FuelReceiptsViewModel_Factory(fuelReceiptInteractorProvider);
  }

  /**
   * The static form lets a caller that already holds an interactor build the view model without a
   * provider.
   */
  public static FuelReceiptsViewModel newInstance(FuelReceiptInteractor fuelReceiptInteractor) {
    return new FuelReceiptsViewModel(fuelReceiptInteractor);
  }
}
