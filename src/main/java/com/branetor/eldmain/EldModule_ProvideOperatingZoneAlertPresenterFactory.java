/*
 * Builds an OperatingZoneAlertPresenter for Dagger from a ZoneCycleController, UserController,
 * EldSetupController and Clock, passed to EldModule.provideOperatingZoneAlertPresenter. The
 * constructor or create() stores the module with the four providers; get() resolves them and goes
 * through the static provideOperatingZoneAlertPresenter, which throws on a null return. Empty
 * scope metadata leaves the binding unscoped.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.hoursofservice.EldSetupController;
import com.branetor.eldmain.core.hoursofservice.OperatingZoneAlertPresenter;
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EldModule_ProvideOperatingZoneAlertPresenterFactory implements Factory<OperatingZoneAlertPresenter> {
  private final EldModule module;

  private final Provider<ZoneCycleController> zoneCycleControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<EldSetupController> eldSetupControllerProvider;

  /**
   * Supplies the Clock handed to the module method; because it arrives through a Provider, the
   * component, not this class, decides which Clock the presenter sees.
   */
  private final Provider<Clock> clockProvider;

  public EldModule_ProvideOperatingZoneAlertPresenterFactory(EldModule module,
      Provider<ZoneCycleController> zoneCycleControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<EldSetupController> eldSetupControllerProvider, Provider<Clock> clockProvider) {
    this.module = module;
    this.zoneCycleControllerProvider = zoneCycleControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.eldSetupControllerProvider = eldSetupControllerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public OperatingZoneAlertPresenter get() {
    // All four providers are queried on every call, in the order zone cycle, user, setup, clock,
    // so repeated get() calls can produce separate presenters, each built against the dependencies
    // current at that moment.
    return provideOperatingZoneAlertPresenter(module, zoneCycleControllerProvider.get(), userControllerProvider.get(), eldSetupControllerProvider.get(), clockProvider.get());
  }

  public static EldModule_ProvideOperatingZoneAlertPresenterFactory create(EldModule module,
      Provider<ZoneCycleController> zoneCycleControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<EldSetupController> eldSetupControllerProvider, Provider<Clock> clockProvider) {
    return new EldModule_ProvideOperatingZoneAlertPresenterFactory(module, zoneCycleControllerProvider, userControllerProvider, eldSetupControllerProvider, clockProvider);
  }

  public static OperatingZoneAlertPresenter provideOperatingZoneAlertPresenter(EldModule instance,
      ZoneCycleController zoneCycleController, UserController userController,
      EldSetupController eldSetupController, Clock clock) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideOperatingZoneAlertPresenter(zoneCycleController, userController, eldSetupController, clock));
  }
}
