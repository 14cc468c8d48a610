/*
 * Produces a FuelReceiptInteractor by calling FuelReceiptInteractorModule's fuelReceiptInteractor
 * method. get() resolves four providers (receipts API, self-profile API, unit-number validation
 * API and feature preferences) and passes the results, with the module, to the static
 * fuelReceiptInteractor. That static method rejects a null result. The factory caches nothing, so
 * each get() call asks the module again, and each provider decides whether it hands back a shared
 * or a new dependency.
 */
package com.branetor.mobile.fuelreceipts.di;

import com.branetor.mobile.commoncomponents.client.api.ReceiptsApi;
import com.branetor.mobile.commoncomponents.client.api.SelfProfileApi;
import com.branetor.mobile.shared.views.FeaturePreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.branetor.mobile.fuelreceipts.di.FuelReceiptScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FuelReceiptInteractorModule_FuelReceiptInteractorFactory implements Factory<FuelReceiptInteractor> {
  // Module instance whose method performs the actual construction; it is fixed at creation and
  // reused for every get().
  private final FuelReceiptInteractorModule module;

  private final Provider<ReceiptsApi> receiptsApiProvider;

  private final Provider<SelfProfileApi> selfProfileApiProvider;

  private final Provider<UnitNumberValidationApi> unitNumberValidationApiProvider;

  private final Provider<FeaturePreferencesHelper> prefsProvider;

  public FuelReceiptInteractorModule_FuelReceiptInteractorFactory(
      FuelReceiptInteractorModule module, Provider<ReceiptsApi> receiptsApiProvider,
      Provider<SelfProfileApi> selfProfileApiProvider,
      Provider<UnitNumberValidationApi> unitNumberValidationApiProvider,
      Provider<FeaturePreferencesHelper> prefsProvider) {
    this.module = module;
    this.receiptsApiProvider = receiptsApiProvider;
    this.selfProfileApiProvider = selfProfileApiProvider;
    this.unitNumberValidationApiProvider = unitNumberValidationApiProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public FuelReceiptInteractor get() {
    // All four dependencies are resolved at the moment get() is called, in the same order as the
    // module method's parameters.
    return fuelReceiptInteractor(module, receiptsApiProvider.get(), selfProfileApiProvider.get(), unitNumberValidationApiProvider.get(), prefsProvider.get());
  }

  // Static entry point that wraps the module and the four providers without resolving any of them
  // yet; resolution is deferred to get().
  public static FuelReceiptInteractorModule_FuelReceiptInteractorFactory create(
      FuelReceiptInteractorModule module, Provider<ReceiptsApi> receiptsApiProvider,
      Provider<SelfProfileApi> selfProfileApiProvider,
      Provider<UnitNumberValidationApi> unitNumberValidationApiProvider,
      Provider<FeaturePreferencesHelper> prefsProvider) {
    return new FuelReceiptInteractorModule_FuelReceiptInteractorFactory(module, receiptsApiProvider, selfProfileApiProvider, unitNumberValidationApiProvider, prefsProvider);
  }

  public static FuelReceiptInteractor fuelReceiptInteractor(FuelReceiptInteractorModule instance,
      ReceiptsApi receiptsApi, SelfProfileApi selfProfileApi,
      UnitNumberValidationApi unitNumberValidationApi, FeaturePreferencesHelper prefs) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // consumers of FuelReceiptInteractor never receive null.
    return Preconditions.checkNotNullFromProvides(instance.fuelReceiptInteractor(receiptsApi, selfProfileApi, unitNumberValidationApi, prefs));
  }
}
