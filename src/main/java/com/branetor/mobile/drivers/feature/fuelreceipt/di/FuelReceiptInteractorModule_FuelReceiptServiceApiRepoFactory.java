/*
 * Supplies the ReceiptsApi binding by calling
 * FuelReceiptInteractorModule.fuelReceiptServiceApiRepo, which needs no dependencies. That result
 * is what the interactor factory's ReceiptsApi provider can hand on, and a null result from the
 * module fails the null check.
 */
package com.branetor.mobile.drivers.feature.fuelreceipt.di;

import com.branetor.mobile.commoncomponents.client.api.ReceiptsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.branetor.mobile.drivers.feature.fuelreceipt.di.FuelReceiptScope")
public final class FuelReceiptInteractorModule_FuelReceiptServiceApiRepoFactory implements Factory<ReceiptsApi> {
  /**
   * The module instance is the only state; the factory keeps nothing between calls.
   */
  private final FuelReceiptInteractorModule module;

  public FuelReceiptInteractorModule_FuelReceiptServiceApiRepoFactory(
      FuelReceiptInteractorModule module) {
    this.module = module;
  }

  @Override
  public ReceiptsApi get() {
    // Each call asks the module again, so a shared instance exists only if the module or scope
    // provides it.
    return fuelReceiptServiceApiRepo(module);
  }

  public static FuelReceiptInteractorModule_FuelReceiptServiceApiRepoFactory create(
      FuelReceiptInteractorModule module) {
    return new FuelReceiptInteractorModule_FuelReceiptServiceApiRepoFactory(module);
  }

  public static ReceiptsApi fuelReceiptServiceApiRepo(FuelReceiptInteractorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.fuelReceiptServiceApiRepo());
  }
}
