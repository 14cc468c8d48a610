/*
 * Builds a PersonalConveyanceAlertPresenter by passing truck connection, status, user,
 * compute-status and database controllers to EldModule.provideIgnitionStatePresenter. The five
 * Providers are held from construction and are only queried in get(). get() forwards their results
 * to the static provideIgnitionStatePresenter, which calls the module and throws if it returns
 * null. The binding type is PersonalConveyanceAlertPresenter, even though the module and static
 * method carry a different name.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.motionStatus.ComputeStatusController;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.core.truck.PersonalConveyanceAlertPresenter;
import com.branetor.eldmain.core.truck.TruckConnectionController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded as metadata only. get() keeps no instance, so each call produces the
 * module's result again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class EldModule_ProvideIgnitionStatePresenterFactory implements Factory<PersonalConveyanceAlertPresenter> {
  // Source of the presenter: its provideIgnitionStatePresenter method is the only place the object
  // is constructed.
  private final EldModule module;

  private final Provider<TruckConnectionController> truckConnectionControllerProvider;

  private final Provider<StatusController> statusControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<ComputeStatusController> computeStatusControllerProvider;

  private final Provider<DatabaseController> databaseControllerProvider;

  // Only stores the module and the five Providers. Resolution failures surface later, when get()
  // runs.
  public EldModule_ProvideIgnitionStatePresenterFactory(EldModule module,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<StatusController> statusControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<ComputeStatusController> computeStatusControllerProvider,
      Provider<DatabaseController> databaseControllerProvider) {
    this.module = module;
    this.truckConnectionControllerProvider = truckConnectionControllerProvider;
    this.statusControllerProvider = statusControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.computeStatusControllerProvider = computeStatusControllerProvider;
    this.databaseControllerProvider = databaseControllerProvider;
  }

  @Override
  public PersonalConveyanceAlertPresenter get() {
    // Resolution order follows the parameter list: truck connection controller, status controller,
    // user controller, compute-status controller, then database controller. The module runs only
    // after all five succeed.
    return provideIgnitionStatePresenter(module, truckConnectionControllerProvider.get(), statusControllerProvider.get(), userControllerProvider.get(), computeStatusControllerProvider.get(), databaseControllerProvider.get());
  }

  // Same arguments as the constructor, in the same order. No dependency is resolved here.
  public static EldModule_ProvideIgnitionStatePresenterFactory create(EldModule module,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<StatusController> statusControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<ComputeStatusController> computeStatusControllerProvider,
      Provider<DatabaseController> databaseControllerProvider) {
    return new EldModule_ProvideIgnitionStatePresenterFactory(module, truckConnectionControllerProvider, statusControllerProvider, userControllerProvider, computeStatusControllerProvider, databaseControllerProvider);
  }

  public static PersonalConveyanceAlertPresenter provideIgnitionStatePresenter(EldModule module,
      TruckConnectionController truckConnectionController, StatusController statusController,
      UserController userController, ComputeStatusController computeStatusController,
      DatabaseController databaseController) {
    // checkNotNullFromProvides converts a null from the module into a NullPointerException.
    // Callers with ready instances can use this method directly.
    return Preconditions.checkNotNullFromProvides(module.provideIgnitionStatePresenter(truckConnectionController, statusController, userController, computeStatusController, databaseController));
  }
}
