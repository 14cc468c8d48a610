/*
 * Builds RentalAgreementViewModel instances for Dagger. The factory holds a provider for the
 * interactor. Each get() asks that provider for an interactor and passes it to the view model's
 * constructor through newInstance.
 */
package com.branetor.mobile.commoncomponents.unit.viewmodel;

import com.branetor.mobile.commoncomponents.unit.RentalAgreementInteractor;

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
public final class RentalAgreementViewModel_Factory implements Factory<RentalAgreementViewModel> {
  // Queried once per get() call, so whether view models share one interactor depends on how this
  // provider is scoped.
  private final Provider<RentalAgreementInteractor> rentalAgreementInteractorProvider;

  public RentalAgreementViewModel_Factory(
      Provider<RentalAgreementInteractor> rentalAgreementInteractorProvider) {
    this.rentalAgreementInteractorProvider = rentalAgreementInteractorProvider;
  }

  @Override
  public RentalAgreementViewModel get() {
    return newInstance(rentalAgreementInteractorProvider.get());
  }

  public static RentalAgreementViewModel_Factory create(
      Provider<RentalAgreementInteractor> rentalAgreementInteractorProvider) {
    return new RentalAgreementViewModel_Factory(rentalAgreementInteractorProvider);
  }

  // Constructs the view model directly from an interactor the caller supplies, without using any
  // provider.
  public static RentalAgreementViewModel newInstance(
      RentalAgreementInteractor rentalAgreementInteractor) {
    return new RentalAgreementViewModel(rentalAgreementInteractor);
  }
}
