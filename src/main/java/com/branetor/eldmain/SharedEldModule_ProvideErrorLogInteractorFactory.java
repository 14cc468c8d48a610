/*
 * Constructs the ErrorLogInteractor from an ErrorLogRepository plus four controllers for run info,
 * truck data, unidentified logs and engine sync. get() fetches one instance from each of the five
 * providers and forwards them, in that order, to the module's provideErrorLogInteractor via the
 * static helper, which refuses a null return. The constructor and create() only store references,
 * so no dependency is touched until get() is called.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.malfunctions.EngineSyncController;
import com.branetor.eldmain.core.runInfo.RunInfoController;
import com.branetor.eldmain.core.truck.TruckDataController;
import com.branetor.eldmain.core.unidentifiedLogs.UnidentifiedLogsController;
import com.branetor.eldmain.data.network.ErrorLogInteractor;
import com.branetor.eldmain.data.network.ErrorLogRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvideErrorLogInteractorFactory implements Factory<ErrorLogInteractor> {
  private final SharedEldModule module;

  /**
   * Repository handed to the interactor first; its provider is consulted on every get().
   */
  private final Provider<ErrorLogRepository> errorLogRepositoryProvider;

  private final Provider<RunInfoController> runInfoControllerProvider;

  private final Provider<TruckDataController> truckDataControllerProvider;

  private final Provider<UnidentifiedLogsController> unidentifiedLogsControllerProvider;

  private final Provider<EngineSyncController> engineSyncControllerProvider;

  public SharedEldModule_ProvideErrorLogInteractorFactory(SharedEldModule module,
      Provider<ErrorLogRepository> errorLogRepositoryProvider,
      Provider<RunInfoController> runInfoControllerProvider,
      Provider<TruckDataController> truckDataControllerProvider,
      Provider<UnidentifiedLogsController> unidentifiedLogsControllerProvider,
      Provider<EngineSyncController> engineSyncControllerProvider) {
    this.module = module;
    this.errorLogRepositoryProvider = errorLogRepositoryProvider;
    this.runInfoControllerProvider = runInfoControllerProvider;
    this.truckDataControllerProvider = truckDataControllerProvider;
    this.unidentifiedLogsControllerProvider = unidentifiedLogsControllerProvider;
    this.engineSyncControllerProvider = engineSyncControllerProvider;
  }

  @Override
  public ErrorLogInteractor get() {
    // Providers are invoked left to right: repository, run info, truck data, unidentified logs,
    // then engine sync. If, say, the truck data provider throws, the repository and run info
    // instances have already been obtained but the module is never called.
    return provideErrorLogInteractor(module, errorLogRepositoryProvider.get(), runInfoControllerProvider.get(), truckDataControllerProvider.get(), unidentifiedLogsControllerProvider.get(), engineSyncControllerProvider.get());
  }

  public static SharedEldModule_ProvideErrorLogInteractorFactory create(SharedEldModule module,
      Provider<ErrorLogRepository> errorLogRepositoryProvider,
      Provider<RunInfoController> runInfoControllerProvider,
      Provider<TruckDataController> truckDataControllerProvider,
      Provider<UnidentifiedLogsController> unidentifiedLogsControllerProvider,
      Provider<EngineSyncController> engineSyncControllerProvider) {
    // Equivalent to calling the constructor with the same module and five providers.
    return new SharedEldModule_ProvideErrorLogInteractorFactory(module, errorLogRepositoryProvider, runInfoControllerProvider, truckDataControllerProvider, unidentifiedLogsControllerProvider, engineSyncControllerProvider);
  }

  public static ErrorLogInteractor provideErrorLogInteractor(SharedEldModule instance,
      ErrorLogRepository errorLogRepository, RunInfoController runInfoController,
      TruckDataController truckDataController,
      UnidentifiedLogsController unidentifiedLogsController,
      EngineSyncController engineSyncController) {
    // The null check applies equally when this static method is called directly, so a null from
    // the module always surfaces as NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorLogInteractor(errorLogRepository, runInfoController, truckDataController, unidentifiedLogsController, engineSyncController));
  }
}
