/*
 * Supplies DriverSettingsChangedPresenter instances built by
 * EldModule.provideDriverSettingsChangedPresenter from five collaborators. The factory holds one
 * Provider per collaborator: UserController, TimerController, StatusController,
 * ZoneCycleController and SystemDataRepository. get() resolves all five in that order and passes
 * them to the static helper, which calls the module and rejects a null result. The Singleton scope
 * is recorded only as metadata, so this class itself builds a new result on every get().
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.dutytime.TimerController;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.core.hoursofservice.DriverSettingsChangedPresenter;
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController;
import com.branetor.eldmain.data.SystemDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class EldModule_ProvideDriverSettingsChangedPresenterFactory implements Factory<DriverSettingsChangedPresenter> {
  private final EldModule module;

  private final Provider<UserController> userControllerProvider;

  private final Provider<TimerController> timerControllerProvider;

  private final Provider<StatusController> statusControllerProvider;

  private final Provider<ZoneCycleController> zoneCycleControllerProvider;

  private final Provider<SystemDataRepository> systemDataRepositoryProvider;

  /**
   * Only stores the Providers. None is called here, so building the factory does not build any
   * controller or repository.
   */
  public EldModule_ProvideDriverSettingsChangedPresenterFactory(EldModule module,
      Provider<UserController> userControllerProvider,
      Provider<TimerController> timerControllerProvider,
      Provider<StatusController> statusControllerProvider,
      Provider<ZoneCycleController> zoneCycleControllerProvider,
                                                                Provider<SystemDataRepository> systemDataRepositoryProvider) {
    this.module = module;
    this.userControllerProvider = userControllerProvider;
    this.timerControllerProvider = timerControllerProvider;
    this.statusControllerProvider = statusControllerProvider;
    this.zoneCycleControllerProvider = zoneCycleControllerProvider;
    this.systemDataRepositoryProvider = systemDataRepositoryProvider;
  }

  @Override
  public DriverSettingsChangedPresenter get() {
    // The five dependencies are resolved left to right on every call, then the module is invoked
    // once with them. Swapping arguments of the same type would silently wire the wrong object, so
    // the order must match the module method's parameters.
    return provideDriverSettingsChangedPresenter(module, userControllerProvider.get(), timerControllerProvider.get(), statusControllerProvider.get(), zoneCycleControllerProvider.get(), systemDataRepositoryProvider.get());
  }

  /**
   * Static entry point that simply forwards to the constructor with the same six arguments.
   */
  public static EldModule_ProvideDriverSettingsChangedPresenterFactory create(EldModule module,
                                                                              Provider<UserController> userControllerProvider, Provider<TimerController> timerControllerProvider, Provider<StatusController> statusControllerProvider, Provider<ZoneCycleController> zoneCycleControllerProvider, Provider<SystemDataRepository> systemDataRepositoryProvider) {
    return new EldModule_ProvideDriverSettingsChangedPresenterFactory(module, userControllerProvider, timerControllerProvider, statusControllerProvider, zoneCycleControllerProvider, systemDataRepositoryProvider);
  }

  /**
   * Usable without Providers when the caller already has the module and the five resolved
   * dependencies.
   */
  public static DriverSettingsChangedPresenter provideDriverSettingsChangedPresenter(EldModule module, UserController userController, TimerController timerController, StatusController statusController, ZoneCycleController zoneCycleController, SystemDataRepository systemDataRepository) {
    // Throws NullPointerException if the module method returns null, so callers of get() can rely
    // on a non-null presenter.
    return Preconditions.checkNotNullFromProvides(module.provideDriverSettingsChangedPresenter(userController, timerController, statusController, zoneCycleController, systemDataRepository));
  }

}
