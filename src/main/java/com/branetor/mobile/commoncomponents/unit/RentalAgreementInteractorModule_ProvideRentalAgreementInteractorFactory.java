/*
 * Dagger factory that builds a RentalAgreementInteractor by taking a RentalAgreementRepository
 * from its provider and passing it to
 * RentalAgreementInteractorModule.provideRentalAgreementInteractor. The component calls create
 * once to wire the module and provider, and then calls get whenever an interactor is needed. No
 * instance is cached here, so each get calls the module method again.
 */
package com.branetor.mobile.commoncomponents.unit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class RentalAgreementInteractorModule_ProvideRentalAgreementInteractorFactory implements Factory<RentalAgreementInteractor> {
  // This is the module instance whose provide method is invoked; it is held for the factory's
  // lifetime.
  private final RentalAgreementInteractorModule module;

  private final Provider<RentalAgreementRepository> rentalAgreementRepositoryProvider;

  public RentalAgreementInteractorModule_ProvideRentalAgreementInteractorFactory(
      RentalAgreementInteractorModule module,
      Provider<RentalAgreementRepository> rentalAgreementRepositoryProvider) {
    this.module = module;
    this.rentalAgreementRepositoryProvider = rentalAgreementRepositoryProvider;
  }

  @Override
  public RentalAgreementInteractor get() {
    // The repository provider is resolved on every call, so whether the repository is shared is
    // decided by that provider, not here.
    return provideRentalAgreementInteractor(module, rentalAgreementRepositoryProvider.get());
  }

  // This is the static entry the component uses to wire the factory; it is equivalent to calling
  // the constructor.
  public static RentalAgreementInteractorModule_ProvideRentalAgreementInteractorFactory create(
      RentalAgreementInteractorModule module,
      Provider<RentalAgreementRepository> rentalAgreementRepositoryProvider) {
    return new RentalAgreementInteractorModule_ProvideRentalAgreementInteractorFactory(module, rentalAgreementRepositoryProvider);
  }

  public static RentalAgreementInteractor provideRentalAgreementInteractor(
      RentalAgreementInteractorModule instance,
      RentalAgreementRepository rentalAgreementRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // instead of handing null to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideRentalAgreementInteractor(rentalAgreementRepository));
  }
}
