/*
 * Supplies an AvailableDutyStatusController by calling
 * EldModule.providesAvailableDutyStatusController with a UserController and a StatusController
 * taken from two stored providers. get() is the usual entry. The static method accepts ready-made
 * controllers and checks that the result is not null.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.AvailableDutyStatusController;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.StatusController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EldModule_ProvidesAvailableDutyStatusControllerFactory implements Factory<AvailableDutyStatusController> {
  private final EldModule module;

  private final Provider<UserController> userControllerProvider;

  private final Provider<StatusController> statusControllerProvider;

  public EldModule_ProvidesAvailableDutyStatusControllerFactory(EldModule module,
      Provider<UserController> userControllerProvider,
      Provider<StatusController> statusControllerProvider) {
    this.module = module;
    this.userControllerProvider = userControllerProvider;
    this.statusControllerProvider = statusControllerProvider;
  }

  @Override
  public AvailableDutyStatusController get() {
    // The user controller is fetched before the status controller. Nothing is stored between
    // calls, so each call goes back to both providers and to the module.
    return providesAvailableDutyStatusController(module, userControllerProvider.get(), statusControllerProvider.get());
  }

  public static EldModule_ProvidesAvailableDutyStatusControllerFactory create(EldModule module,
      Provider<UserController> userControllerProvider,
      Provider<StatusController> statusControllerProvider) {
    // Same effect as the constructor; neither provider is checked for null at this point.
    return new EldModule_ProvidesAvailableDutyStatusControllerFactory(module, userControllerProvider, statusControllerProvider);
  }

  public static AvailableDutyStatusController providesAvailableDutyStatusController(EldModule instance,
      UserController userController, StatusController statusController) {
    // A null from the module becomes a NullPointerException here rather than a null result.
    return Preconditions.checkNotNullFromProvides(instance.providesAvailableDutyStatusController(userController, statusController));
  }
}
