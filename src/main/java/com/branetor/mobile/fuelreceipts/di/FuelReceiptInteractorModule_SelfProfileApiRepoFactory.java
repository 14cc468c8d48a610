/*
 * Exposes the SelfProfileApi returned by FuelReceiptInteractorModule.selfProfileApiRepo() as a
 * Dagger Factory. The module is its only input, and every get() call invokes the module method
 * again rather than reusing an earlier result.
 */
package com.branetor.mobile.fuelreceipts.di;

import com.branetor.mobile.commoncomponents.client.api.SelfProfileApi;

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
public final class FuelReceiptInteractorModule_SelfProfileApiRepoFactory implements Factory<SelfProfileApi> {
  private final FuelReceiptInteractorModule module;

  public FuelReceiptInteractorModule_SelfProfileApiRepoFactory(
      FuelReceiptInteractorModule module) {
    this.module = module;
  }

  @Override
  public SelfProfileApi get() {
    // Routes through the static helper, which performs the null check on the module's result.
    return selfProfileApiRepo(module);
  }

  public static FuelReceiptInteractorModule_SelfProfileApiRepoFactory create(
      FuelReceiptInteractorModule module) {
    return new FuelReceiptInteractorModule_SelfProfileApiRepoFactory(module);
  }

  public static SelfProfileApi selfProfileApiRepo(FuelReceiptInteractorModule instance) {
    // A null from selfProfileApiRepo() is turned into a NullPointerException here rather than
    // being passed on to the interactor.
    return Preconditions.checkNotNullFromProvides(instance.selfProfileApiRepo());
  }
}
