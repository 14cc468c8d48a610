/*
 * Dagger factory that obtains a RentalAgreementRepository by calling
 * RentalAgreementRepositoryModule.provideRentalAgreementRepository on the module instance it
 * holds. It has no other dependencies. create wires the module once, and each get calls the module
 * method again, leaving any caching to the component.
 */
package com.branetor.mobile.commoncomponents.unit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RentalAgreementRepositoryModule_ProvideRentalAgreementRepositoryFactory implements Factory<RentalAgreementRepository> {
  private final RentalAgreementRepositoryModule module;

  public RentalAgreementRepositoryModule_ProvideRentalAgreementRepositoryFactory(
      RentalAgreementRepositoryModule module) {
    this.module = module;
  }

  @Override
  public RentalAgreementRepository get() {
    // Each call goes straight to the module, so two calls can return different repositories if the
    // module builds a new one each time.
    return provideRentalAgreementRepository(module);
  }

  public static RentalAgreementRepositoryModule_ProvideRentalAgreementRepositoryFactory create(
      RentalAgreementRepositoryModule module) {
    return new RentalAgreementRepositoryModule_ProvideRentalAgreementRepositoryFactory(module);
  }

  public static RentalAgreementRepository provideRentalAgreementRepository(
      RentalAgreementRepositoryModule instance) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // consumers of the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideRentalAgreementRepository());
  }
}
