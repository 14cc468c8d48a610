/*
 * Creates the RunInfoController from four collaborators: the DatabaseController, the
 * SelectedDayController, the UserController and an AdapterInterface. The constructor stores a
 * provider for each, and they are resolved only inside get(). get() hands the four instances, in
 * that order, to SharedEldModule.provideRunInfoController through the static helper. The class is
 * tagged with singleton scope, yet it keeps no instance of its own, so every get() call reaches
 * the module again.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.core.runInfo.RunInfoController;
import com.branetor.eldmain.core.truck.AdapterInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({})
@DaggerGenerated
public final class SharedEldModule_ProvideRunInfoControllerFactory implements Factory<RunInfoController> {
  private final SharedEldModule module;

  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<SelectedDayController> selectedDayControllerProvider;

  private final Provider<UserController> userControllerProvider;

  // Supplies the AdapterInterface, which is passed as the last argument to the module method.
  private final Provider<AdapterInterface> adapterProvider;

  // Only stores the providers. No controller is resolved during construction, so those objects are
  // first obtained when a RunInfoController is requested.
  public SharedEldModule_ProvideRunInfoControllerFactory(SharedEldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<UserController> userControllerProvider, Provider<AdapterInterface> adapterProvider) {
    this.module = module;
    this.databaseControllerProvider = databaseControllerProvider;
    this.selectedDayControllerProvider = selectedDayControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public RunInfoController get() {
    // The providers run left to right: database, selected day, user, then adapter. An exception
    // from any of them skips the later providers and the module call.
    return provideRunInfoController(module, databaseControllerProvider.get(), selectedDayControllerProvider.get(), userControllerProvider.get(), adapterProvider.get());
  }

  public static SharedEldModule_ProvideRunInfoControllerFactory create(SharedEldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<UserController> userControllerProvider, Provider<AdapterInterface> adapterProvider) {
    return new SharedEldModule_ProvideRunInfoControllerFactory(module, databaseControllerProvider, selectedDayControllerProvider, userControllerProvider, adapterProvider);
  }

  // Lets callers that already hold the four collaborators build the controller directly, with the
  // same argument order and null check as get().
  public static RunInfoController provideRunInfoController(SharedEldModule module,
      DatabaseController databaseController, SelectedDayController selectedDayController,
      UserController userController, AdapterInterface adapterInterface) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // dependants never receive a null controller.
    return Preconditions.checkNotNullFromProvides(module.provideRunInfoController(databaseController, selectedDayController, userController, adapterInterface));
  }
}
