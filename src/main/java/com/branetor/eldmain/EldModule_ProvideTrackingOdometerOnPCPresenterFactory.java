/*
 * Assembles a TrackingOdometerOnPcPresenter from eight collaborators: the status, user, truck
 * connection, PC odometer, zone cycle, sync, truck data and database controllers. It fetches each
 * one from its provider and forwards them to EldModule.provideTrackingOdometerOnPCPresenter. The
 * constructor, create, get and the static method all list the dependencies in the same order.
 * Every parameter has a distinct type, so a reordering fails to compile instead of wiring the
 * wrong object. The Singleton scope is only recorded in the metadata, and this factory calls the
 * module again on every get().
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController;
import com.branetor.eldmain.core.hoursofservice.trackingOdometerOnPCStatus.PcOdometerController;
import com.branetor.eldmain.core.hoursofservice.trackingOdometerOnPCStatus.TrackingOdometerOnPcPresenter;
import com.branetor.eldmain.core.sync.SyncImpl;
import com.branetor.eldmain.core.truck.TruckConnectionController;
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
public final class EldModule_ProvideTrackingOdometerOnPCPresenterFactory implements Factory<TrackingOdometerOnPcPresenter> {
  private final EldModule module;

  private final Provider<StatusController> statusControllerProvider;

  private final Provider<UserController> userControllerProvider;

  /**
   * This field's name differs from the module's parameter name: truckConnectionProvider supplies
   * the TruckConnectionController argument.
   */
  private final Provider<TruckConnectionController> truckConnectionProvider;

  private final Provider<PcOdometerController> pcOdometerControllerProvider;

  /**
   * opZoneControllerProvider supplies the ZoneCycleController that the static method receives as
   * zoneCycleController.
   */
  private final Provider<ZoneCycleController> opZoneControllerProvider;

  private final Provider<SyncImpl> syncImplProvider;

  private final Provider<TruckDataController> truckDataControllerProvider;

  private final Provider<DatabaseController> databaseControllerProvider;

  /**
   * The constructor only stores the nine references and calls no provider. Building the factory
   * therefore never forces any dependency to be constructed; that happens on the first get().
   */
  public EldModule_ProvideTrackingOdometerOnPCPresenterFactory(EldModule module,
      Provider<StatusController> statusControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<TruckConnectionController> truckConnectionProvider,
      Provider<PcOdometerController> pcOdometerControllerProvider,
      Provider<ZoneCycleController> opZoneControllerProvider, Provider<SyncImpl> syncImplProvider,
      Provider<TruckDataController> truckDataControllerProvider,
      Provider<DatabaseController> databaseControllerProvider) {
    this.module = module;
    this.statusControllerProvider = statusControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.truckConnectionProvider = truckConnectionProvider;
    this.pcOdometerControllerProvider = pcOdometerControllerProvider;
    this.opZoneControllerProvider = opZoneControllerProvider;
    this.syncImplProvider = syncImplProvider;
    this.truckDataControllerProvider = truckDataControllerProvider;
    this.databaseControllerProvider = databaseControllerProvider;
  }

  @Override
  public TrackingOdometerOnPcPresenter get() {
    // One get() makes eight provider calls in left-to-right order, from the status controller
    // first to the database controller last, followed by one module call. An exception from any
    // provider stops the call before the module runs.
    return provideTrackingOdometerOnPCPresenter(module, statusControllerProvider.get(), userControllerProvider.get(), truckConnectionProvider.get(), pcOdometerControllerProvider.get(), opZoneControllerProvider.get(), syncImplProvider.get(), truckDataControllerProvider.get(), databaseControllerProvider.get());
  }

  public static EldModule_ProvideTrackingOdometerOnPCPresenterFactory create(EldModule module,
      Provider<StatusController> statusControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<TruckConnectionController> truckConnectionProvider,
      Provider<PcOdometerController> pcOdometerControllerProvider,
      Provider<ZoneCycleController> opZoneControllerProvider, Provider<SyncImpl> syncImplProvider,
      Provider<TruckDataController> truckDataControllerProvider,
      Provider<DatabaseController> databaseControllerProvider) {
    return new EldModule_ProvideTrackingOdometerOnPCPresenterFactory(module, statusControllerProvider, userControllerProvider, truckConnectionProvider, pcOdometerControllerProvider, opZoneControllerProvider, syncImplProvider, truckDataControllerProvider, databaseControllerProvider);
  }

  /**
   * This static entry point takes instances that are already built, so a caller holding all eight
   * objects can skip the providers. The module's result still goes through the null check.
   */
  public static TrackingOdometerOnPcPresenter provideTrackingOdometerOnPCPresenter(
      EldModule module, StatusController statusController, UserController userController,
      TruckConnectionController truckConnectionController,
      PcOdometerController pcOdometerController, ZoneCycleController zoneCycleController,
      SyncImpl syncImpl, TruckDataController truckDataController,
      DatabaseController databaseController) {
    return Preconditions.checkNotNullFromProvides(module.provideTrackingOdometerOnPCPresenter(statusController, userController, truckConnectionController, pcOdometerController, zoneCycleController, syncImpl, truckDataController, databaseController));
  }
}
