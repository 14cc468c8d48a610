/*
 * Supplies a RunInfoConnectionPresenter by calling EldModule.providesRunInfoConnectionPresenter
 * with six dependencies: a TruckConnectionController, a TruckDataController, a DatabaseController,
 * a UserController, a RunInfoController and a SelectedDayController. Each is held as a Provider
 * from construction. get() reads all six at once and forwards them through the static provide
 * method, which makes the module call and rejects a null result. With six parameters, this is the
 * widest factory here, so keeping the constructor, create and provide argument orders identical
 * matters.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.core.runInfo.RunInfoConnectionPresenter;
import com.branetor.eldmain.core.runInfo.RunInfoController;
import com.branetor.eldmain.core.truck.TruckConnectionController;
import com.branetor.eldmain.core.truck.TruckDataController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Stores only providers and the module, never the built presenter, so each get() rebuilds through
 * the module.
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
public final class EldModule_ProvidesRunInfoConnectionPresenterFactory implements Factory<RunInfoConnectionPresenter> {
  private final EldModule module;

  // Supplies the TruckConnectionController, the first value read by get().
  private final Provider<TruckConnectionController> truckConnectionControllerProvider;

  private final Provider<TruckDataController> truckDataControllerProvider;

  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<RunInfoController> runInfoControllerProvider;

  // Supplies the SelectedDayController, the last value read by get().
  private final Provider<SelectedDayController> selectedDayControllerProvider;

  public EldModule_ProvidesRunInfoConnectionPresenterFactory(EldModule module,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<TruckDataController> truckDataControllerProvider,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<RunInfoController> runInfoControllerProvider,
      Provider<SelectedDayController> selectedDayControllerProvider) {
    this.module = module;
    this.truckConnectionControllerProvider = truckConnectionControllerProvider;
    this.truckDataControllerProvider = truckDataControllerProvider;
    this.databaseControllerProvider = databaseControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.runInfoControllerProvider = runInfoControllerProvider;
    this.selectedDayControllerProvider = selectedDayControllerProvider;
  }

  @Override
  public RunInfoConnectionPresenter get() {
    // Providers are asked strictly in field order, truck connection through selected day. If, for
    // example, the database provider throws, the user, run-info and selected-day providers are
    // never asked.
    return providesRunInfoConnectionPresenter(module, truckConnectionControllerProvider.get(), truckDataControllerProvider.get(), databaseControllerProvider.get(), userControllerProvider.get(), runInfoControllerProvider.get(), selectedDayControllerProvider.get());
  }

  public static EldModule_ProvidesRunInfoConnectionPresenterFactory create(EldModule module,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<TruckDataController> truckDataControllerProvider,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<RunInfoController> runInfoControllerProvider,
      Provider<SelectedDayController> selectedDayControllerProvider) {
    // Pure forwarding to the constructor. All six provider types differ, so a misordered argument
    // fails to compile rather than miswiring a dependency.
    return new EldModule_ProvidesRunInfoConnectionPresenterFactory(module, truckConnectionControllerProvider, truckDataControllerProvider, databaseControllerProvider, userControllerProvider, runInfoControllerProvider, selectedDayControllerProvider);
  }

  public static RunInfoConnectionPresenter providesRunInfoConnectionPresenter(EldModule instance,
      TruckConnectionController truckConnectionController,
      TruckDataController truckDataController, DatabaseController databaseController,
      UserController userController, RunInfoController runInfoController,
      SelectedDayController selectedDayController) {
    // A null from the module turns into a NullPointerException instead of being handed out.
    return Preconditions.checkNotNullFromProvides(instance.providesRunInfoConnectionPresenter(truckConnectionController, truckDataController, databaseController, userController, runInfoController, selectedDayController));
  }
}
