/*
 * Builds SyncPresenter instances from one javax.inject Provider per constructor argument, in the
 * way a Dagger Factory is wired. The constructor only stores the providers; get resolves each one
 * and passes the results to newInstance, which calls the SyncPresenter constructor. create is a
 * static shortcut for the constructor, and newInstance can be called directly with ready-made
 * dependencies. No provider is read until get is called, so building the factory does not create
 * any of the controllers or interactors.
 */
package com.branetor.eldmain.core.sync;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.malfunctions.MalfunctionController;
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SyncPresenter_Factory implements Factory<SyncPresenter> {
  // Each field mirrors one SyncPresenter constructor parameter and is only read inside get, so a
  // dependency is resolved again each time a presenter is built.
  private final Provider<List<SyncInteractor>> listProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<MalfunctionController> malfunctionControllerProvider;

  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<UnidEventsPartialSyncImpl> unidEventsPartialSyncImplProvider;

  private final Provider<VehicleInfoSyncInteractor> vehicleInfoSyncInteractorProvider;

  private final Provider<VehicleSyncInteractor> vehicleSyncInteractorProvider;

  private final Provider<HardwareSyncInteractor> hardwareSyncInteractorProvider;

  private final Provider<HardwareInfoSyncInteractor> hardwareInfoSyncInteractorProvider;

  private final Provider<DriverSettingsInteractor> driverSettingsInteractorProvider;

  private final Provider<DriverSettingsAppliedInteractor> driverSettingsAppliedInteractorProvider;

  // Only stores the providers; no provider is asked for a value here.
  public SyncPresenter_Factory(Provider<List<SyncInteractor>> listProvider,
      Provider<UserController> userControllerProvider,
      Provider<MalfunctionController> malfunctionControllerProvider,
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<UnidEventsPartialSyncImpl> unidEventsPartialSyncImplProvider,
      Provider<VehicleInfoSyncInteractor> vehicleInfoSyncInteractorProvider,
      Provider<VehicleSyncInteractor> vehicleSyncInteractorProvider,
      Provider<HardwareSyncInteractor> hardwareSyncInteractorProvider,
      Provider<HardwareInfoSyncInteractor> hardwareInfoSyncInteractorProvider,
      Provider<DriverSettingsInteractor> driverSettingsInteractorProvider,
      Provider<DriverSettingsAppliedInteractor> driverSettingsAppliedInteractorProvider) {
    this.listProvider = listProvider;
    this.userControllerProvider = userControllerProvider;
    this.malfunctionControllerProvider = malfunctionControllerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.databaseControllerProvider = databaseControllerProvider;
    this.unidEventsPartialSyncImplProvider = unidEventsPartialSyncImplProvider;
    this.vehicleInfoSyncInteractorProvider = vehicleInfoSyncInteractorProvider;
    this.vehicleSyncInteractorProvider = vehicleSyncInteractorProvider;
    this.hardwareSyncInteractorProvider = hardwareSyncInteractorProvider;
    this.hardwareInfoSyncInteractorProvider = hardwareInfoSyncInteractorProvider;
    this.driverSettingsInteractorProvider = driverSettingsInteractorProvider;
    this.driverSettingsAppliedInteractorProvider = driverSettingsAppliedInteractorProvider;
  }

  // Calls every provider once per call and builds a new presenter, so two calls give two
  // presenters, each holding its own sync state and syncEnd relay unless the providers or an outer
  // scope return shared objects.
  @Override
  public SyncPresenter get() {
    return newInstance(listProvider.get(), userControllerProvider.get(), malfunctionControllerProvider.get(), preferenceHelperProvider.get(), databaseControllerProvider.get(), unidEventsPartialSyncImplProvider.get(), vehicleInfoSyncInteractorProvider.get(), vehicleSyncInteractorProvider.get(), hardwareSyncInteractorProvider.get(), hardwareInfoSyncInteractorProvider.get(), driverSettingsInteractorProvider.get(), driverSettingsAppliedInteractorProvider.get());
  }

  // Same arguments and order as the constructor, so code that builds the graph can make a factory
  // without calling new.
  public static SyncPresenter_Factory create(Provider<List<SyncInteractor>> listProvider,
      Provider<UserController> userControllerProvider,
      Provider<MalfunctionController> malfunctionControllerProvider,
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<UnidEventsPartialSyncImpl> unidEventsPartialSyncImplProvider,
      Provider<VehicleInfoSyncInteractor> vehicleInfoSyncInteractorProvider,
      Provider<VehicleSyncInteractor> vehicleSyncInteractorProvider,
      Provider<HardwareSyncInteractor> hardwareSyncInteractorProvider,
      Provider<HardwareInfoSyncInteractor> hardwareInfoSyncInteractorProvider,
      Provider<DriverSettingsInteractor> driverSettingsInteractorProvider,
      Provider<DriverSettingsAppliedInteractor> driverSettingsAppliedInteractorProvider) {
    return new SyncPresenter_Factory(listProvider, userControllerProvider, malfunctionControllerProvider, preferenceHelperProvider, databaseControllerProvider, unidEventsPartialSyncImplProvider, vehicleInfoSyncInteractorProvider, vehicleSyncInteractorProvider, hardwareSyncInteractorProvider, hardwareInfoSyncInteractorProvider, driverSettingsInteractorProvider, driverSettingsAppliedInteractorProvider);
  }

  // The parameters must stay in the same order and types as SyncPresenter's constructor, because
  // they are passed through by position.
  public static SyncPresenter newInstance(List<SyncInteractor> list,
      UserController userController, MalfunctionController malfunctionController,
      PreferencesHelper preferenceHelper, DatabaseController databaseController,
      UnidEventsPartialSyncImpl unidEventsPartialSyncImpl,
      VehicleInfoSyncInteractor vehicleInfoSyncInteractor,
      VehicleSyncInteractor vehicleSyncInteractor,
      HardwareSyncInteractor hardwareSyncInteractor,
      HardwareInfoSyncInteractor hardwareInfoSyncInteractor,
      DriverSettingsInteractor driverSettingsInteractor,
      DriverSettingsAppliedInteractor driverSettingsAppliedInteractor) {
    // Position matters: several arguments share a supertype with the list, so swapping two
    // interactors could still compile but change which interactor a targeted sync uses.
    return new SyncPresenter(list, userController, malfunctionController, preferenceHelper, databaseController, unidEventsPartialSyncImpl, vehicleInfoSyncInteractor, vehicleSyncInteractor, hardwareSyncInteractor, hardwareInfoSyncInteractor, driverSettingsInteractor, driverSettingsAppliedInteractor);
  }
}
