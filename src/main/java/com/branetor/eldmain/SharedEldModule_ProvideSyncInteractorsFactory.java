/*
 * Assembles the list of SyncInteractor objects that SyncImpl consumes, taking ten interactor
 * instances from providers. The list itself is built by the module's provideSyncInteractors. This
 * class only resolves the ten inputs in a fixed order and checks that the module returned a list
 * at all. Because the result type is List<SyncInteractor>, any injection point asking for that
 * list type is fed from this binding.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.sync.DriverSettingsInteractor;
import com.branetor.eldmain.core.sync.DriverSyncInteractor;
import com.branetor.eldmain.core.sync.EventSyncInteractorImpl;
import com.branetor.eldmain.core.sync.HardwareInfoSyncInteractor;
import com.branetor.eldmain.core.sync.HardwareSyncInteractor;
import com.branetor.eldmain.core.sync.RuleSetInteractor;
import com.branetor.eldmain.core.sync.SnapshotInteractor;
import com.branetor.eldmain.core.sync.SyncInteractor;
import com.branetor.eldmain.core.sync.UnidentifiedLogsSyncImpl;
import com.branetor.eldmain.core.sync.VehicleInfoSyncInteractor;
import com.branetor.eldmain.core.sync.VehicleSyncInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

/**
 * The binding is declared Singleton, yet every call to get() invokes the module again and yields a
 * new list object.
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
public final class SharedEldModule_ProvideSyncInteractorsFactory implements Factory<List<SyncInteractor>> {
  private final SharedEldModule module;

  private final Provider<DriverSettingsInteractor> driverSettingsInteractorProvider;

  private final Provider<RuleSetInteractor> rsiProvider;

  private final Provider<SnapshotInteractor> ssiProvider;

  private final Provider<HardwareSyncInteractor> hsiProvider;

  private final Provider<VehicleSyncInteractor> vsiProvider;

  private final Provider<EventSyncInteractorImpl> esiProvider;

  private final Provider<UnidentifiedLogsSyncImpl> usiProvider;

  private final Provider<DriverSyncInteractor> dsiProvider;

  private final Provider<HardwareInfoSyncInteractor> hdisiProvider;

  private final Provider<VehicleInfoSyncInteractor> visiProvider;

  public SharedEldModule_ProvideSyncInteractorsFactory(SharedEldModule module,
      Provider<DriverSettingsInteractor> driverSettingsInteractorProvider,
      Provider<RuleSetInteractor> rsiProvider, Provider<SnapshotInteractor> ssiProvider,
      Provider<HardwareSyncInteractor> hsiProvider, Provider<VehicleSyncInteractor> vsiProvider,
      Provider<EventSyncInteractorImpl> esiProvider,
      Provider<UnidentifiedLogsSyncImpl> usiProvider, Provider<DriverSyncInteractor> dsiProvider,
      Provider<HardwareInfoSyncInteractor> hdisiProvider,
      Provider<VehicleInfoSyncInteractor> visiProvider) {
    // The assignment order follows the constructor parameters: driver settings, then rsi, ssi,
    // hsi, vsi, esi, usi, dsi, hdisi and visi. get() forwards them to the module in that same
    // order.
    this.module = module;
    this.driverSettingsInteractorProvider = driverSettingsInteractorProvider;
    this.rsiProvider = rsiProvider;
    this.ssiProvider = ssiProvider;
    this.hsiProvider = hsiProvider;
    this.vsiProvider = vsiProvider;
    this.esiProvider = esiProvider;
    this.usiProvider = usiProvider;
    this.dsiProvider = dsiProvider;
    this.hdisiProvider = hdisiProvider;
    this.visiProvider = visiProvider;
  }

  @Override
  public List<SyncInteractor> get() {
    // The ten providers are called left to right. How each resolved instance is placed into the
    // list, and in what order, is decided by the module method and not here.
    return provideSyncInteractors(module, driverSettingsInteractorProvider.get(), rsiProvider.get(), ssiProvider.get(), hsiProvider.get(), vsiProvider.get(), esiProvider.get(), usiProvider.get(), dsiProvider.get(), hdisiProvider.get(), visiProvider.get());
  }

  public static SharedEldModule_ProvideSyncInteractorsFactory create(SharedEldModule module,
      Provider<DriverSettingsInteractor> driverSettingsInteractorProvider,
      Provider<RuleSetInteractor> rsiProvider, Provider<SnapshotInteractor> ssiProvider,
      Provider<HardwareSyncInteractor> hsiProvider, Provider<VehicleSyncInteractor> vsiProvider,
      Provider<EventSyncInteractorImpl> esiProvider,
      Provider<UnidentifiedLogsSyncImpl> usiProvider, Provider<DriverSyncInteractor> dsiProvider,
      Provider<HardwareInfoSyncInteractor> hdisiProvider,
      Provider<VehicleInfoSyncInteractor> visiProvider) {
    // This static entry point is equivalent to calling the constructor with the same eleven
    // arguments.
    return new SharedEldModule_ProvideSyncInteractorsFactory(module, driverSettingsInteractorProvider, rsiProvider, ssiProvider, hsiProvider, vsiProvider, esiProvider, usiProvider, dsiProvider, hdisiProvider, visiProvider);
  }

  public static List<SyncInteractor> provideSyncInteractors(SharedEldModule instance,
      DriverSettingsInteractor driverSettingsInteractor, RuleSetInteractor rsi,
      SnapshotInteractor ssi, HardwareSyncInteractor hsi, VehicleSyncInteractor vsi,
      EventSyncInteractorImpl esi, UnidentifiedLogsSyncImpl usi, DriverSyncInteractor dsi,
      HardwareInfoSyncInteractor hdisi, VehicleInfoSyncInteractor visi) {
    // Only a null list is rejected here. An empty list or a list containing nulls passes through
    // unchanged to SyncImpl.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncInteractors(driverSettingsInteractor, rsi, ssi, hsi, vsi, esi, usi, dsi, hdisi, visi));
  }
}
