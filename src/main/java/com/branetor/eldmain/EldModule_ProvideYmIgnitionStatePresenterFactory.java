/*
 * Builds a YardMovesStatusAlertPresenter for dependency injection by passing five controllers to
 * EldModule.provideYmIgnitionStatePresenter. The constructor stores the module and one
 * javax.inject Provider per controller. get() asks each provider for a value and hands all five to
 * the static provideYmIgnitionStatePresenter, which calls the module and rejects a null result.
 * create is an equivalent static entry to the constructor, and the static method can be called
 * directly when the controllers are already at hand.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.motionStatus.ComputeStatusController;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.core.truck.TruckConnectionController;
import com.branetor.eldmain.core.truck.YardMovesStatusAlertPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded as metadata. The class keeps no built presenter, so every
 * get() call runs the module method again.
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
public final class EldModule_ProvideYmIgnitionStatePresenterFactory implements Factory<YardMovesStatusAlertPresenter> {
  // The module whose instance method builds the presenter. It is set once in the constructor and
  // never reassigned.
  private final EldModule module;

  // Supplies the TruckConnectionController that the module method receives as its first controller
  // argument, named controller.
  private final Provider<TruckConnectionController> controllerProvider;

  private final Provider<StatusController> statusControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<ComputeStatusController> computeStatusControllerProvider;

  private final Provider<DatabaseController> databaseControllerProvider;

  public EldModule_ProvideYmIgnitionStatePresenterFactory(EldModule module,
      Provider<TruckConnectionController> controllerProvider,
      Provider<StatusController> statusControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<ComputeStatusController> computeStatusControllerProvider,
      Provider<DatabaseController> databaseControllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.statusControllerProvider = statusControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.computeStatusControllerProvider = computeStatusControllerProvider;
    this.databaseControllerProvider = databaseControllerProvider;
  }

  @Override
  public YardMovesStatusAlertPresenter get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: truck
    // connection, status, user, compute status, database. If one throws, the later ones are never
    // asked and no presenter is built.
    return provideYmIgnitionStatePresenter(module, controllerProvider.get(), statusControllerProvider.get(), userControllerProvider.get(), computeStatusControllerProvider.get(), databaseControllerProvider.get());
  }

  // Forwards to the constructor without checking any argument, so a null provider only fails with
  // a NullPointerException once get() reaches it.
  public static EldModule_ProvideYmIgnitionStatePresenterFactory create(EldModule module,
      Provider<TruckConnectionController> controllerProvider,
      Provider<StatusController> statusControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<ComputeStatusController> computeStatusControllerProvider,
      Provider<DatabaseController> databaseControllerProvider) {
    return new EldModule_ProvideYmIgnitionStatePresenterFactory(module, controllerProvider, statusControllerProvider, userControllerProvider, computeStatusControllerProvider, databaseControllerProvider);
  }

  public static YardMovesStatusAlertPresenter provideYmIgnitionStatePresenter(EldModule instance,
      TruckConnectionController controller, StatusController statusController,
      UserController userController, ComputeStatusController computeStatusController,
      DatabaseController databaseController) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null presenter never reaches callers of get().
    return Preconditions.checkNotNullFromProvides(instance.provideYmIgnitionStatePresenter(controller, statusController, userController, computeStatusController, databaseController));
  }
}
