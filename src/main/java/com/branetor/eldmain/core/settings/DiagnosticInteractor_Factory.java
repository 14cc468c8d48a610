/*
 * Builds DiagnosticInteractor objects for Dagger. The factory holds one Provider per constructor
 * dependency. Each get() call asks all five providers for a value and passes them, in constructor
 * order, to newInstance. create() wires up a factory from providers. newInstance() builds an
 * interactor straight from objects that are already resolved, without going through any provider.
 */
package com.branetor.eldmain.core.settings;

import com.branetor.eldmain.core.events.RepositoryInterface;
import com.branetor.eldmain.core.events.gps.GpsController;
import com.branetor.eldmain.core.truck.TruckConnectionController;
import com.branetor.eldmain.core.truck.TruckDataController;
import com.branetor.eldmain.data.SystemDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiagnosticInteractor_Factory implements Factory<DiagnosticInteractor> {
  // Providers are kept rather than resolved here, so the dependencies are looked up only when
  // get() runs, once per call.
  private final Provider<SystemDataRepository> repositoryProvider;

  private final Provider<TruckConnectionController> connectionControllerProvider;

  private final Provider<TruckDataController> dataControllerProvider;

  private final Provider<RepositoryInterface> repositoryInterfaceProvider;

  private final Provider<GpsController> gpsControllerProvider;

  public DiagnosticInteractor_Factory(Provider<SystemDataRepository> repositoryProvider,
      Provider<TruckConnectionController> connectionControllerProvider,
      Provider<TruckDataController> dataControllerProvider,
      Provider<RepositoryInterface> repositoryInterfaceProvider,
      Provider<GpsController> gpsControllerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.connectionControllerProvider = connectionControllerProvider;
    this.dataControllerProvider = dataControllerProvider;
    this.repositoryInterfaceProvider = repositoryInterfaceProvider;
    this.gpsControllerProvider = gpsControllerProvider;
  }

  // Whether repeated calls share dependencies depends on how the supplied providers are scoped,
  // not on this factory; the interactor itself is always a new object.
  @Override
  public DiagnosticInteractor get() {
    return newInstance(repositoryProvider.get(), connectionControllerProvider.get(), dataControllerProvider.get(), repositoryInterfaceProvider.get(), gpsControllerProvider.get());
  }

  public static DiagnosticInteractor_Factory create(
      Provider<SystemDataRepository> repositoryProvider,
      Provider<TruckConnectionController> connectionControllerProvider,
      Provider<TruckDataController> dataControllerProvider,
      Provider<RepositoryInterface> repositoryInterfaceProvider,
      Provider<GpsController> gpsControllerProvider) {
    return new DiagnosticInteractor_Factory(repositoryProvider, connectionControllerProvider, dataControllerProvider, repositoryInterfaceProvider, gpsControllerProvider);
  }

  // Skips the providers entirely, so the caller is responsible for passing the five collaborators
  // already built.
  public static DiagnosticInteractor newInstance(SystemDataRepository repository,
      TruckConnectionController connectionController, TruckDataController dataController,
      RepositoryInterface repositoryInterface, GpsController gpsController) {
    return new DiagnosticInteractor(repository, connectionController, dataController, repositoryInterface, gpsController);
  }
}
