/*
 * Exposes the UnitNumberValidationApi returned by
 * FuelReceiptInteractorModule.validateUnitApiRepo() as a Dagger Factory. It holds only the module,
 * calls its method on each get(), and rejects a null result.
 */
package com.branetor.mobile.fuelreceipts.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.branetor.mobile.fuelreceipts.di.FuelReceiptScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FuelReceiptInteractorModule_ValidateUnitApiRepoFactory implements Factory<UnitNumberValidationApi> {
  private final FuelReceiptInteractorModule module;

  public FuelReceiptInteractorModule_ValidateUnitApiRepoFactory(
      FuelReceiptInteractorModule module) {
    this.module = module;
  }

  @Override
  public UnitNumberValidationApi get() {
    // Each call reaches the module method again; this factory stores no instance between calls.
    return validateUnitApiRepo(module);
  }

  public static FuelReceiptInteractorModule_ValidateUnitApiRepoFactory create(
      FuelReceiptInteractorModule module) {
    return new FuelReceiptInteractorModule_ValidateUnitApiRepoFactory(module);
  }

  public static UnitNumberValidationApi validateUnitApiRepo(FuelReceiptInteractorModule instance) {
    // Throws NullPointerException when validateUnitApiRepo() returns null, so a null value cannot
    // reach the interactor's constructor.
    return Preconditions.checkNotNullFromProvides(instance.validateUnitApiRepo());
  }
}
