/*
 * Builds a CertifyRecordsPresenter by passing five collaborators to
 * EldModule.provideCertifyRecordsPresenter: a SelectedDayController, a SyncImpl, a
 * RunInfoController, a TruckConnectionController and a UserController. get() reads the five
 * providers and routes the values through the static provideCertifyRecordsPresenter, which rejects
 * a null module result. Callers holding the five instances can skip the providers and call the
 * static method directly.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.hoursofservice.certify.CertifyRecordsPresenter;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.core.runInfo.RunInfoController;
import com.branetor.eldmain.core.sync.SyncImpl;
import com.branetor.eldmain.core.truck.TruckConnectionController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Only the Singleton scope is recorded; the factory itself builds a new presenter on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EldModule_ProvideCertifyRecordsPresenterFactory implements Factory<CertifyRecordsPresenter> {
  private final EldModule module;

  // Supplies the SelectedDayController passed as the module method's first argument.
  private final Provider<SelectedDayController> controllerProvider;

  // Supplies the SyncImpl instance passed as the module method's second argument.
  private final Provider<SyncImpl> syncPresenterProvider;

  private final Provider<RunInfoController> runInfoControllerProvider;

  private final Provider<TruckConnectionController> truckConnectionControllerProvider;

  private final Provider<UserController> userControllerProvider;

  public EldModule_ProvideCertifyRecordsPresenterFactory(EldModule module,
      Provider<SelectedDayController> controllerProvider,
      Provider<SyncImpl> syncPresenterProvider,
      Provider<RunInfoController> runInfoControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<UserController> userControllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.syncPresenterProvider = syncPresenterProvider;
    this.runInfoControllerProvider = runInfoControllerProvider;
    this.truckConnectionControllerProvider = truckConnectionControllerProvider;
    this.userControllerProvider = userControllerProvider;
  }

  @Override
  public CertifyRecordsPresenter get() {
    // Providers are read left to right in the same order as the module method's parameters. An
    // exception from one skips the remaining providers and the module call.
    return provideCertifyRecordsPresenter(module, controllerProvider.get(), syncPresenterProvider.get(), runInfoControllerProvider.get(), truckConnectionControllerProvider.get(), userControllerProvider.get());
  }

  public static EldModule_ProvideCertifyRecordsPresenterFactory create(EldModule module,
      Provider<SelectedDayController> controllerProvider,
      Provider<SyncImpl> syncPresenterProvider,
      Provider<RunInfoController> runInfoControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<UserController> userControllerProvider) {
    return new EldModule_ProvideCertifyRecordsPresenterFactory(module, controllerProvider, syncPresenterProvider, runInfoControllerProvider, truckConnectionControllerProvider, userControllerProvider);
  }

  public static CertifyRecordsPresenter provideCertifyRecordsPresenter(EldModule module,
      SelectedDayController controller, SyncImpl syncPresenter, RunInfoController runInfoController,
      TruckConnectionController truckConnectionController, UserController userController) {
    // A null result from the module turns into a NullPointerException here; any other result is
    // returned as is.
    return Preconditions.checkNotNullFromProvides(module.provideCertifyRecordsPresenter(controller, syncPresenter, runInfoController, truckConnectionController, userController));
  }
}
