/*
 * Supplies FuelReceiptInteractor objects to the injector by calling
 * FuelReceiptInteractorModule.fuelReceiptInteractor with a ReceiptsApi taken from a provider. The
 * get method resolves the provider and goes through the static helper, which also rejects a null
 * result from the module. The binding is marked with FuelReceiptScope, but this factory does no
 * caching itself and builds a new result on every call.
 */
package com.branetor.mobile.drivers.feature.fuelreceipt.di;

import com.branetor.mobile.commoncomponents.client.api.ReceiptsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.branetor.mobile.drivers.feature.fuelreceipt.di.FuelReceiptScope")
public final class FuelReceiptInteractorModule_FuelReceiptInteractorFactory implements Factory<FuelReceiptInteractor> {
  private final FuelReceiptInteractorModule module;

  private final Provider<ReceiptsApi> receiptsApiProvider;

  public FuelReceiptInteractorModule_FuelReceiptInteractorFactory(
      FuelReceiptInteractorModule module, Provider<ReceiptsApi> receiptsApiProvider) {
    this.module = module;
    this.receiptsApiProvider = receiptsApiProvider;
  }

  @Override
  public FuelReceiptInteractor get() {
    // The ReceiptsApi provider is resolved on every call, so whether the interactor shares an API
    // instance with others depends on how that provider was built.
    return fuelReceiptInteractor(module, receiptsApiProvider.get());
  }

  public static FuelReceiptInteractorModule_FuelReceiptInteractorFactory create(
      FuelReceiptInteractorModule module, Provider<ReceiptsApi> receiptsApiProvider) {
    return new FuelReceiptInteractorModule_FuelReceiptInteractorFactory(module, receiptsApiProvider);
  }

  public static FuelReceiptInteractor fuelReceiptInteractor(FuelReceiptInteractorModule instance,
      ReceiptsApi receiptsApi) {
    // A null return from the module method fails here with a NullPointerException, because a
    // provides method that is not marked nullable may not yield null.
    return Preconditions.checkNotNullFromProvides(instance.fuelReceiptInteractor(receiptsApi));
  }
}
