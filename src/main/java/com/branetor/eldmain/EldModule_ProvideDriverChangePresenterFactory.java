/*
 * Supplies a DriverChangePresenter built by EldModule.provideDriverChangePresenter from a
 * UserController, an EldSetupController and a ZoneCycleController. The three providers are stored
 * at construction and resolved only when get() runs. The static provideDriverChangePresenter then
 * forwards the resolved values to the module and rejects a null result.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.DriverChangePresenter;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.hoursofservice.EldSetupController;
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope here is metadata only. get() holds no cached presenter and calls the module each
 * time it runs.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class EldModule_ProvideDriverChangePresenterFactory implements Factory<DriverChangePresenter> {
  private final EldModule module;

  private final Provider<UserController> userControllerProvider;

  private final Provider<EldSetupController> eldSetupControllerProvider;

  private final Provider<ZoneCycleController> zoneCycleControllerProvider;

  public EldModule_ProvideDriverChangePresenterFactory(EldModule module,
      Provider<UserController> userControllerProvider,
      Provider<EldSetupController> eldSetupControllerProvider,
      Provider<ZoneCycleController> zoneCycleControllerProvider) {
    this.module = module;
    this.userControllerProvider = userControllerProvider;
    this.eldSetupControllerProvider = eldSetupControllerProvider;
    this.zoneCycleControllerProvider = zoneCycleControllerProvider;
  }

  @Override
  public DriverChangePresenter get() {
    // Calls the three providers in the order user, setup, zone cycle. An exception from any of
    // them stops the call before the module method is reached.
    return provideDriverChangePresenter(module, userControllerProvider.get(), eldSetupControllerProvider.get(), zoneCycleControllerProvider.get());
  }

  public static EldModule_ProvideDriverChangePresenterFactory create(EldModule module,
      Provider<UserController> userControllerProvider,
      Provider<EldSetupController> eldSetupControllerProvider,
      Provider<ZoneCycleController> zoneCycleControllerProvider) {
    return new EldModule_ProvideDriverChangePresenterFactory(module, userControllerProvider, eldSetupControllerProvider, zoneCycleControllerProvider);
  }

  /**
   * Static entry point that takes ready instances instead of providers. Code that already holds
   * the three controllers can build the presenter through it and still get the same null check.
   */
  public static DriverChangePresenter provideDriverChangePresenter(EldModule instance,
      UserController userController, EldSetupController eldSetupController,
      ZoneCycleController zoneCycleController) {
    return Preconditions.checkNotNullFromProvides(instance.provideDriverChangePresenter(userController, eldSetupController, zoneCycleController));
  }
}
