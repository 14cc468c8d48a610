/*
 * Creates NewReceiptViewModel objects by handing a FuelReceiptInteractor from a provider to the
 * constructor. The get method resolves the provider and calls newInstance on every call. No scope
 * is named, so each request builds a new view model.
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
public final class NewReceiptViewModel_Factory implements Factory<NewReceiptViewModel> {
  /**
   * Holds a provider rather than an interactor, so the interactor is looked up again for each view
   * model.
   */
  private final Provider<FuelReceiptInteractor> fuelReceiptInteractorProvider;

  public NewReceiptViewModel_Factory(
      Provider<FuelReceiptInteractor> fuelReceiptInteractorProvider) {
    this.fuelReceiptInteractorProvider = fuelReceiptInteractorProvider;
  }

  @Override
  public NewReceiptViewModel get() {
    // The new view model gets whatever interactor the provider returns at this moment.
    return newInstance(fuelReceiptInteractorProvider.get());
  }

  public static NewReceiptViewModel_Factory create(
      Provider<FuelReceiptInteractor> fuelReceiptInteractorProvider) {
    return new NewReceiptViewModel_Factory(fuelReceiptInteractorProvider);
  }

  /**
   * Builds the view model directly from an interactor the caller already has.
   */
  public static NewReceiptViewModel newInstance(FuelReceiptInteractor fuelReceiptInteractor) {
    return new NewReceiptViewModel(fuelReceiptInteractor);
  }
}
