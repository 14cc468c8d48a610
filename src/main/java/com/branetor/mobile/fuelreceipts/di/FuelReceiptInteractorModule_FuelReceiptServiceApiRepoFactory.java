/*
 * Exposes the ReceiptsApi returned by FuelReceiptInteractorModule.fuelReceiptServiceApiRepo() as a
 * Dagger Factory. It needs only the module instance, calls the module method again on every get(),
 * and keeps no cached value.
 */
package com.branetor.mobile.fuelreceipts.di;

import com.branetor.mobile.commoncomponents.client.api.ReceiptsApi;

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
public final class FuelReceiptInteractorModule_FuelReceiptServiceApiRepoFactory implements Factory<ReceiptsApi> {
  private final FuelReceiptInteractorModule module;

  public FuelReceiptInteractorModule_FuelReceiptServiceApiRepoFactory(
      FuelReceiptInteractorModule module) {
    this.module = module;
  }

  @Override
  public ReceiptsApi get() {
    // Delegates to the static method so that direct callers and get() share the same null check.
    return fuelReceiptServiceApiRepo(module);
  }

  public static FuelReceiptInteractorModule_FuelReceiptServiceApiRepoFactory create(
      FuelReceiptInteractorModule module) {
    return new FuelReceiptInteractorModule_FuelReceiptServiceApiRepoFactory(module);
  }

  public static ReceiptsApi fuelReceiptServiceApiRepo(FuelReceiptInteractorModule instance) {
    // Throws NullPointerException if the module method returns null, so no consumer of ReceiptsApi
    // from this binding receives null.
    return Preconditions.checkNotNullFromProvides(instance.fuelReceiptServiceApiRepo());
  }
}
