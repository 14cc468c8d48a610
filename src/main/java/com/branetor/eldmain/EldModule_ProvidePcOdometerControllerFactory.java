/*
 * Supplies a PcOdometerController by collecting seven collaborators from their providers and
 * passing them to EldModule.providePcOdometerController. The constructor or create() only stores
 * the module and the providers. Nothing is resolved until get() runs: get() fetches each
 * dependency and then calls the static providePcOdometerController, which forwards to the module
 * and rejects a null result. The singleton scope in the annotation is metadata only. This class
 * keeps no built instance, so every get() asks the module again.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.core.hoursofservice.trackingOdometerOnPCStatus.PcMileageCalculation;
import com.branetor.eldmain.core.hoursofservice.trackingOdometerOnPCStatus.PcOdometerController;
import com.branetor.eldmain.core.sync.SyncImpl;
import com.branetor.eldmain.core.truck.TruckDataController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EldModule_ProvidePcOdometerControllerFactory implements Factory<PcOdometerController> {
  // The module's providePcOdometerController builds the result. The module is not null-checked
  // here, so a null module fails with a NullPointerException only once get() or the static method
  // runs.
  private final EldModule module;

  // This is kept as a Provider rather than an instance so the DatabaseController is looked up when
  // get() runs, not at construction. An unscoped provider can therefore hand each built controller
  // a different instance.
  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<StatusController> statusControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<TruckDataController> truckDataControllerProvider;

  private final Provider<PcMileageCalculation> pcMileageCalculationProvider;

  private final Provider<SelectedDayController> selectedDayControllerProvider;

  private final Provider<SyncImpl> syncImplProvider;

  public EldModule_ProvidePcOdometerControllerFactory(EldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<StatusController> statusControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<TruckDataController> truckDataControllerProvider,
      Provider<PcMileageCalculation> pcMileageCalculationProvider,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<SyncImpl> syncImplProvider) {
    this.module = module;
    this.databaseControllerProvider = databaseControllerProvider;
    this.statusControllerProvider = statusControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.truckDataControllerProvider = truckDataControllerProvider;
    this.pcMileageCalculationProvider = pcMileageCalculationProvider;
    this.selectedDayControllerProvider = selectedDayControllerProvider;
    this.syncImplProvider = syncImplProvider;
  }

  @Override
  public PcOdometerController get() {
    // Java evaluates these arguments left to right, so the database controller is fetched first
    // and the sync implementation last. If any provider throws, the later providers are never
    // asked and the module method is not reached.
    return providePcOdometerController(module, databaseControllerProvider.get(), statusControllerProvider.get(), userControllerProvider.get(), truckDataControllerProvider.get(), pcMileageCalculationProvider.get(), selectedDayControllerProvider.get(), syncImplProvider.get());
  }

  public static EldModule_ProvidePcOdometerControllerFactory create(EldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<StatusController> statusControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<TruckDataController> truckDataControllerProvider,
      Provider<PcMileageCalculation> pcMileageCalculationProvider,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<SyncImpl> syncImplProvider) {
    // This does the same as the constructor and gives callers one static way to build the factory.
    // None of the providers is checked or resolved at this point.
    return new EldModule_ProvidePcOdometerControllerFactory(module, databaseControllerProvider, statusControllerProvider, userControllerProvider, truckDataControllerProvider, pcMileageCalculationProvider, selectedDayControllerProvider, syncImplProvider);
  }

  public static PcOdometerController providePcOdometerController(EldModule instance,
      DatabaseController databaseController, StatusController statusController,
      UserController userController, TruckDataController truckDataController,
      PcMileageCalculation pcMileageCalculation, SelectedDayController selectedDayController,
      SyncImpl syncImpl) {
    // checkNotNullFromProvides throws a NullPointerException if the module returned null, so a
    // caller of get() never receives a null controller. Callers that already hold the seven
    // instances can call this method directly and skip the providers.
    return Preconditions.checkNotNullFromProvides(instance.providePcOdometerController(databaseController, statusController, userController, truckDataController, pcMileageCalculation, selectedDayController, syncImpl));
  }
}
