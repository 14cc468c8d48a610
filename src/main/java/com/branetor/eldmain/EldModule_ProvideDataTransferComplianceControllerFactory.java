/*
 * Supplies the DataTransferComplianceController by resolving a DatabaseController,
 * MalfunctionController, HealthCheckInteractor, SystemDataRepository and Clock from their
 * providers and passing them to EldModule.provideDataTransferComplianceController. Providers are
 * stored at construction and only queried inside get(). The module's result is null-checked before
 * it is returned.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.malfunctions.DataTransferComplianceController;
import com.branetor.eldmain.core.malfunctions.HealthCheckInteractor;
import com.branetor.eldmain.core.malfunctions.MalfunctionController;
import com.branetor.eldmain.data.SystemDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded as metadata only, and this class has no field for a cached
 * controller, so each get() runs the module method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class EldModule_ProvideDataTransferComplianceControllerFactory implements Factory<DataTransferComplianceController> {
  private final EldModule module;

  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<MalfunctionController> malfunctionControllerProvider;

  private final Provider<HealthCheckInteractor> healthCheckInteractorProvider;

  private final Provider<SystemDataRepository> systemDataRepositoryProvider;

  // The Clock is fetched through its provider on each get() like the other dependencies, so every
  // controller built here receives whatever clock the provider returns at that moment.
  private final Provider<Clock> clockProvider;

  public EldModule_ProvideDataTransferComplianceControllerFactory(EldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<MalfunctionController> malfunctionControllerProvider,
      Provider<HealthCheckInteractor> healthCheckInteractorProvider,
      Provider<SystemDataRepository> systemDataRepositoryProvider,
      Provider<Clock> clockProvider) {
    this.module = module;
    this.databaseControllerProvider = databaseControllerProvider;
    this.malfunctionControllerProvider = malfunctionControllerProvider;
    this.healthCheckInteractorProvider = healthCheckInteractorProvider;
    this.systemDataRepositoryProvider = systemDataRepositoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DataTransferComplianceController get() {
    // Five lookups in parameter order come before the module call, and a failure in any lookup
    // stops the build before the module runs.
    return provideDataTransferComplianceController(module, databaseControllerProvider.get(), malfunctionControllerProvider.get(), healthCheckInteractorProvider.get(), systemDataRepositoryProvider.get(), clockProvider.get())
;  }

  public static EldModule_ProvideDataTransferComplianceControllerFactory create(EldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<MalfunctionController> malfunctionControllerProvider,
      Provider<HealthCheckInteractor> healthCheckInteractorProvider,
      Provider<SystemDataRepository> systemDataRepositoryProvider,
      Provider<Clock> clockProvider) {
    return new EldModule_ProvideDataTransferComplianceControllerFactory(module, databaseControllerProvider, malfunctionControllerProvider, healthCheckInteractorProvider, systemDataRepositoryProvider, clockProvider);
  }

  public static DataTransferComplianceController provideDataTransferComplianceController(
      EldModule instance, DatabaseController databaseController,
      MalfunctionController malfunctionController, HealthCheckInteractor healthCheckInteractor,
      SystemDataRepository systemDataRepository, Clock clock) {
    // A null module result triggers a NullPointerException via checkNotNullFromProvides, so the
    // static path returns only non-null controllers.
    return Preconditions.checkNotNullFromProvides(instance.provideDataTransferComplianceController(databaseController, malfunctionController, healthCheckInteractor, systemDataRepository, clock));
  }
}
