/*
 * Supplies SyncImpl objects by resolving a list of SyncInteractor plus twelve other collaborators
 * and passing them to the module's provideSyncImpl. The list comes from the List<SyncInteractor>
 * binding that SharedEldModule_ProvideSyncInteractorsFactory produces. Several specific interactor
 * types are requested again here as separate arguments. Construction only stores providers; get()
 * resolves them all and delegates to the static provideSyncImpl, which turns a null module result
 * into an exception.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.malfunctions.MalfunctionController;
import com.branetor.eldmain.core.sync.DriverSettingsAppliedInteractor;
import com.branetor.eldmain.core.sync.DriverSettingsInteractor;
import com.branetor.eldmain.core.sync.HardwareInfoSyncInteractor;
import com.branetor.eldmain.core.sync.HardwareSyncInteractor;
import com.branetor.eldmain.core.sync.SyncImpl;
import com.branetor.eldmain.core.sync.SyncInteractor;
import com.branetor.eldmain.core.sync.UnidEventsPartialSyncImpl;
import com.branetor.eldmain.core.sync.VehicleInfoSyncInteractor;
import com.branetor.eldmain.core.sync.VehicleSyncInteractor;
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

/**
 * The Singleton scope is only declared here. get() itself creates a fresh SyncImpl on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharedEldModule_ProvideSyncImplFactory implements Factory<SyncImpl> {
  private final SharedEldModule module;

  // The whole List<SyncInteractor> is resolved as one value through a single provider. It is
  // handed over as given: this class does not copy, filter or reorder it, so its order is whatever
  // the list binding produced.
  private final Provider<List<SyncInteractor>> listProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<MalfunctionController> malfunctionControllerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<UnidEventsPartialSyncImpl> unidentifiedEventsSyncImplProvider;

  // VehicleSyncInteractor, and likewise the hardware, info and driver-settings types below, are
  // also among the inputs of the interactor-list factory. SyncImpl therefore receives them both
  // inside the list and as named arguments. Whether these are the same objects depends on how
  // those bindings are scoped.
  private final Provider<VehicleSyncInteractor> vehicleSyncInteractorProvider;

  private final Provider<VehicleInfoSyncInteractor> vehicleInfoSyncInteractorProvider;

  private final Provider<HardwareSyncInteractor> hardwareSyncInteractorProvider;

  private final Provider<HardwareInfoSyncInteractor> hardwareInfoSyncInteractorProvider;

  private final Provider<DriverSettingsInteractor> driverSettingsInteractorProvider;

  private final Provider<DriverSettingsAppliedInteractor> driverSettingsAppliedInteractorProvider;

  public SharedEldModule_ProvideSyncImplFactory(SharedEldModule module,
      Provider<List<SyncInteractor>> listProvider, Provider<UserController> userControllerProvider,
      Provider<MalfunctionController> malfunctionControllerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<UnidEventsPartialSyncImpl> unidentifiedEventsSyncImplProvider,
      Provider<VehicleSyncInteractor> vehicleSyncInteractorProvider,
      Provider<VehicleInfoSyncInteractor> vehicleInfoSyncInteractorProvider,
      Provider<HardwareSyncInteractor> hardwareSyncInteractorProvider,
      Provider<HardwareInfoSyncInteractor> hardwareInfoSyncInteractorProvider,
      Provider<DriverSettingsInteractor> driverSettingsInteractorProvider,
      Provider<DriverSettingsAppliedInteractor> driverSettingsAppliedInteractorProvider) {
    // The fields are stored in the same order as the parameters of provideSyncImpl, and get()
    // relies on this when it forwards each value to the module.
    this.module = module;
    this.listProvider = listProvider;
    this.userControllerProvider = userControllerProvider;
    this.malfunctionControllerProvider = malfunctionControllerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.databaseControllerProvider = databaseControllerProvider;
    this.unidentifiedEventsSyncImplProvider = unidentifiedEventsSyncImplProvider;
    this.vehicleSyncInteractorProvider = vehicleSyncInteractorProvider;
    this.vehicleInfoSyncInteractorProvider = vehicleInfoSyncInteractorProvider;
    this.hardwareSyncInteractorProvider = hardwareSyncInteractorProvider;
    this.hardwareInfoSyncInteractorProvider = hardwareInfoSyncInteractorProvider;
    this.driverSettingsInteractorProvider = driverSettingsInteractorProvider;
    this.driverSettingsAppliedInteractorProvider = driverSettingsAppliedInteractorProvider;
  }

  @Override
  public SyncImpl get() {
    // Thirteen providers are queried left to right, starting with the interactor list and ending
    // with the driver-settings-applied interactor. If any of them throws, the module method is
    // never reached.
    return provideSyncImpl(module, listProvider.get(), userControllerProvider.get(), malfunctionControllerProvider.get(), preferencesHelperProvider.get(), databaseControllerProvider.get(), unidentifiedEventsSyncImplProvider.get(), vehicleSyncInteractorProvider.get(), vehicleInfoSyncInteractorProvider.get(), hardwareSyncInteractorProvider.get(), hardwareInfoSyncInteractorProvider.get(), driverSettingsInteractorProvider.get(), driverSettingsAppliedInteractorProvider.get());
  }

  public static SharedEldModule_ProvideSyncImplFactory create(SharedEldModule module,
      Provider<List<SyncInteractor>> listProvider, Provider<UserController> userControllerProvider,
      Provider<MalfunctionController> malfunctionControllerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<UnidEventsPartialSyncImpl> unidentifiedEventsSyncImplProvider,
      Provider<VehicleSyncInteractor> vehicleSyncInteractorProvider,
      Provider<VehicleInfoSyncInteractor> vehicleInfoSyncInteractorProvider,
      Provider<HardwareSyncInteractor> hardwareSyncInteractorProvider,
      Provider<HardwareInfoSyncInteractor> hardwareInfoSyncInteractorProvider,
      Provider<DriverSettingsInteractor> driverSettingsInteractorProvider,
      Provider<DriverSettingsAppliedInteractor> driverSettingsAppliedInteractorProvider) {
    // This static form mirrors the constructor argument for argument, so the two can be used
    // interchangeably.
    return new SharedEldModule_ProvideSyncImplFactory(module, listProvider, userControllerProvider, malfunctionControllerProvider, preferencesHelperProvider, databaseControllerProvider, unidentifiedEventsSyncImplProvider, vehicleSyncInteractorProvider, vehicleInfoSyncInteractorProvider, hardwareSyncInteractorProvider, hardwareInfoSyncInteractorProvider, driverSettingsInteractorProvider, driverSettingsAppliedInteractorProvider);
  }

  public static SyncImpl provideSyncImpl(SharedEldModule instance,
      List<SyncInteractor> interactors, UserController userController,
      MalfunctionController malfunctionController, PreferencesHelper preferencesHelper,
      DatabaseController databaseController, UnidEventsPartialSyncImpl unidentifiedEventsSyncImpl,
      VehicleSyncInteractor vsi, VehicleInfoSyncInteractor visi, HardwareSyncInteractor hsi,
      HardwareInfoSyncInteractor hisi, DriverSettingsInteractor dsi,
      DriverSettingsAppliedInteractor dasi) {
    // The short parameter names vsi, visi, hsi, hisi, dsi and dasi map by position to the module's
    // parameters, so swapping two arguments of the same type would still compile. A null SyncImpl
    // from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncImpl(interactors, userController, malfunctionController, preferencesHelper, databaseController, unidentifiedEventsSyncImpl, vsi, visi, hsi, hisi, dsi, dasi));
  }
}
