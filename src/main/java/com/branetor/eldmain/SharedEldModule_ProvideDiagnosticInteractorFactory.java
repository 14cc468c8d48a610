/*
 * Supplies a DiagnosticInteractor that SharedEldModule assembles from five dependencies: a
 * SystemDataRepository, a RepositoryInterface, a TruckConnectionController, a TruckDataController
 * and a GpsController. The constructor and create() store one provider per dependency. get()
 * resolves all five and hands them to the static provideDiagnosticInteractor, which checks the
 * module's result for null. Unlike the factories here that name javax.inject.Singleton, the
 * @ScopeMetadata on this class names no scope.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.events.RepositoryInterface;
import com.branetor.eldmain.core.events.gps.GpsController;
import com.branetor.eldmain.core.settings.DiagnosticInteractor;
import com.branetor.eldmain.core.truck.TruckConnectionController;
import com.branetor.eldmain.core.truck.TruckDataController;
import com.branetor.eldmain.data.SystemDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class SharedEldModule_ProvideDiagnosticInteractorFactory implements Factory<DiagnosticInteractor> {
  private final SharedEldModule module;

  private final Provider<SystemDataRepository> repositoryProvider;

  // lsr is the name of the module's parameter, and it receives whatever is bound to
  // RepositoryInterface.
  private final Provider<RepositoryInterface> lsrProvider;

  private final Provider<TruckConnectionController> controllerProvider;

  private final Provider<TruckDataController> truckDataControllerProvider;

  private final Provider<GpsController> gpsControllerProvider;

  public SharedEldModule_ProvideDiagnosticInteractorFactory(SharedEldModule module,
      Provider<SystemDataRepository> repositoryProvider,
      Provider<RepositoryInterface> lsrProvider,
      Provider<TruckConnectionController> controllerProvider,
      Provider<TruckDataController> truckDataControllerProvider,
      Provider<GpsController> gpsControllerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.lsrProvider = lsrProvider;
    this.controllerProvider = controllerProvider;
    this.truckDataControllerProvider = truckDataControllerProvider;
    this.gpsControllerProvider = gpsControllerProvider;
  }

  // With no scope named, nothing here asks for the result to be reused, and each get() produces a
  // new module call with freshly resolved dependencies.
  @Override
  public DiagnosticInteractor get() {
    // The five providers are asked in argument order, the system data repository first and the GPS
    // controller last; if one throws, the later ones are not asked and no interactor is built.
    return provideDiagnosticInteractor(module, repositoryProvider.get(), lsrProvider.get(), controllerProvider.get(), truckDataControllerProvider.get(), gpsControllerProvider.get());
  }

  public static SharedEldModule_ProvideDiagnosticInteractorFactory create(SharedEldModule module,
      Provider<SystemDataRepository> repositoryProvider,
      Provider<RepositoryInterface> lsrProvider,
      Provider<TruckConnectionController> controllerProvider,
      Provider<TruckDataController> truckDataControllerProvider,
      Provider<GpsController> gpsControllerProvider) {
    return new SharedEldModule_ProvideDiagnosticInteractorFactory(module, repositoryProvider, lsrProvider, controllerProvider, truckDataControllerProvider, gpsControllerProvider);
  }

  public static DiagnosticInteractor provideDiagnosticInteractor(SharedEldModule instance,
      SystemDataRepository repository, RepositoryInterface lsr,
      TruckConnectionController controller, TruckDataController truckDataController,
      GpsController gpsController) {
    // The parameters line up one to one with the module method's parameters, in the same order.
    return Preconditions.checkNotNullFromProvides(instance.provideDiagnosticInteractor(repository, lsr, controller, truckDataController, gpsController));
  }
}
