/*
 * Produces FragmentConnectionStatePresenter objects by handing a truck connection controller, a
 * status controller and a user controller to EldModule.provideFragmentConnectionStatePresenter.
 * The three Providers are captured when the factory is made and are read only in get(). get()
 * passes their results to the static provide method, which checks that the module did not return
 * null. Each get() call repeats the whole resolution and construction.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.core.truck.FragmentConnectionStatePresenter;
import com.branetor.eldmain.core.truck.TruckConnectionController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded as metadata, but this class keeps no instance between get() calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class EldModule_ProvideFragmentConnectionStatePresenterFactory implements Factory<FragmentConnectionStatePresenter> {
  private final EldModule module;

  private final Provider<TruckConnectionController> truckConnectionControllerProvider;

  private final Provider<StatusController> statusControllerProvider;

  private final Provider<UserController> userControllerProvider;

  // Keeps the module and the Providers without touching them. A Provider that would fail is
  // therefore only noticed on the first get().
  public EldModule_ProvideFragmentConnectionStatePresenterFactory(EldModule module,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<StatusController> statusControllerProvider,
      Provider<UserController> userControllerProvider) {
    this.module = module;
    this.truckConnectionControllerProvider = truckConnectionControllerProvider;
    this.statusControllerProvider = statusControllerProvider;
    this.userControllerProvider = userControllerProvider;
  }

  @Override
  public FragmentConnectionStatePresenter get() {
    // The truck connection controller is resolved first, then the status controller, then the user
    // controller, matching the parameter order of the module method.
    return provideFragmentConnectionStatePresenter(module, truckConnectionControllerProvider.get(), statusControllerProvider.get(), userControllerProvider.get());
  }

  public static EldModule_ProvideFragmentConnectionStatePresenterFactory create(EldModule module,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<StatusController> statusControllerProvider,
      Provider<UserController> userControllerProvider) {
    return new EldModule_ProvideFragmentConnectionStatePresenterFactory(module, truckConnectionControllerProvider, statusControllerProvider, userControllerProvider);
  }

  // Calls the module with already-resolved instances. checkNotNullFromProvides converts a null
  // result into a NullPointerException, so the binding never supplies null.
  public static FragmentConnectionStatePresenter provideFragmentConnectionStatePresenter(
      EldModule module, TruckConnectionController truckConnectionController,
      StatusController statusController, UserController userController) {
    return Preconditions.checkNotNullFromProvides(module.provideFragmentConnectionStatePresenter(truckConnectionController, statusController, userController));
  }
}
