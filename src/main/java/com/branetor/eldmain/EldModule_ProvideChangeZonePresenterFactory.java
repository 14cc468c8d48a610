/*
 * Builds a ChangeZonePresenter on demand. It takes a CanadaSetupController, PcOdometerController,
 * ViolationStatusController, TruckConnectionController and SyncImpl from the providers given at
 * construction and passes them to EldModule.provideChangeZonePresenter. Building the factory only
 * stores the providers, and nothing is fetched until get() runs. Each get() resolves all five
 * dependencies afresh and rejects a null result from the module.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.hoursofservice.CanadaSetupController;
import com.branetor.eldmain.core.hoursofservice.ChangeZonePresenter;
import com.branetor.eldmain.core.hoursofservice.trackingOdometerOnPCStatus.PcOdometerController;
import com.branetor.eldmain.core.sync.SyncImpl;
import com.branetor.eldmain.core.truck.TruckConnectionController;
import com.branetor.eldmain.core.violation.ViolationStatusController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation carries no value, so the binding is recorded as unscoped, and with no
 * cached field here every get() call asks the module for a presenter again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class EldModule_ProvideChangeZonePresenterFactory implements Factory<ChangeZonePresenter> {
  // Module instance whose provideChangeZonePresenter method does the real construction; every
  // get() call shares it for the factory's lifetime.
  private final EldModule module;

  private final Provider<CanadaSetupController> canadaSetupControllerProvider;

  private final Provider<PcOdometerController> pcOdometerControllerProvider;

  private final Provider<ViolationStatusController> violationStatusControllerProvider;

  private final Provider<TruckConnectionController> truckConnectionControllerProvider;

  private final Provider<SyncImpl> syncPresenterProvider;

  public EldModule_ProvideChangeZonePresenterFactory(EldModule module,
      Provider<CanadaSetupController> canadaSetupControllerProvider,
      Provider<PcOdometerController> pcOdometerControllerProvider,
      Provider<ViolationStatusController> violationStatusControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<SyncImpl> syncPresenterProvider) {
    this.module = module;
    this.canadaSetupControllerProvider = canadaSetupControllerProvider;
    this.pcOdometerControllerProvider = pcOdometerControllerProvider;
    this.violationStatusControllerProvider = violationStatusControllerProvider;
    this.truckConnectionControllerProvider = truckConnectionControllerProvider;
    this.syncPresenterProvider = syncPresenterProvider;
  }

  @Override
  public ChangeZonePresenter get() {
    // Dependencies are resolved left to right in the module method's parameter order, so if any
    // provider throws, the providers after it are not called and the module method never runs.
    return provideChangeZonePresenter(module, canadaSetupControllerProvider.get(), pcOdometerControllerProvider.get(), violationStatusControllerProvider.get(), truckConnectionControllerProvider.get(), syncPresenterProvider.get())
;  }

  public static EldModule_ProvideChangeZonePresenterFactory create(EldModule module,
      Provider<CanadaSetupController> canadaSetupControllerProvider,
      Provider<PcOdometerController> pcOdometerControllerProvider,
      Provider<ViolationStatusController> violationStatusControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<SyncImpl> syncPresenterProvider) {
    // Does the same as the constructor, and no argument is checked here, so a null provider only
    // shows up later as a NullPointerException inside get().
    return new EldModule_ProvideChangeZonePresenterFactory(module, canadaSetupControllerProvider, pcOdometerControllerProvider, violationStatusControllerProvider, truckConnectionControllerProvider, syncPresenterProvider);
  }

  public static ChangeZonePresenter provideChangeZonePresenter(EldModule instance,
      CanadaSetupController canadaSetupController, PcOdometerController pcOdometerController,
      ViolationStatusController violationStatusController,
      TruckConnectionController truckConnectionController, SyncImpl syncPresenter) {
    // This static path takes ready instances instead of providers, and checkNotNullFromProvides
    // throws a NullPointerException when the module method returns null, so its caller never
    // receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideChangeZonePresenter(canadaSetupController, pcOdometerController, violationStatusController, truckConnectionController, syncPresenter));
  }
}
