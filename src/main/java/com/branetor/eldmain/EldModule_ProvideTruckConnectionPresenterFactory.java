/*
 * Creates a TruckConnectionPresenter from the TruckConnectionController, ZoneCycleController,
 * UserController and Clock. It resolves each provider and passes the four values to
 * EldModule.provideTruckConnectionPresenter. The Clock is injected like the controllers, so the
 * presenter uses whatever Clock binding the graph supplies. The Singleton scope is only recorded
 * in the metadata, and the module method runs on every get().
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController;
import com.branetor.eldmain.core.truck.TruckConnectionController;
import com.branetor.eldmain.core.truck.TruckConnectionPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EldModule_ProvideTruckConnectionPresenterFactory implements Factory<TruckConnectionPresenter> {
  private final EldModule module;

  private final Provider<TruckConnectionController> truckConnectionControllerProvider;

  private final Provider<ZoneCycleController> zoneCycleControllerProvider;

  private final Provider<UserController> userControllerProvider;

  /**
   * The Clock is resolved last in get(), after all three controllers, and goes in as the module's
   * final argument.
   */
  private final Provider<Clock> clockProvider;

  public EldModule_ProvideTruckConnectionPresenterFactory(EldModule module,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<ZoneCycleController> zoneCycleControllerProvider,
      Provider<UserController> userControllerProvider, Provider<Clock> clockProvider) {
    this.module = module;
    this.truckConnectionControllerProvider = truckConnectionControllerProvider;
    this.zoneCycleControllerProvider = zoneCycleControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public TruckConnectionPresenter get() {
    // Each call makes four provider requests in declaration order and then one module call. If any
    // provider throws, no presenter is built.
    return provideTruckConnectionPresenter(module, truckConnectionControllerProvider.get(), zoneCycleControllerProvider.get(), userControllerProvider.get(), clockProvider.get());
  }

  public static EldModule_ProvideTruckConnectionPresenterFactory create(EldModule module,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<ZoneCycleController> zoneCycleControllerProvider,
      Provider<UserController> userControllerProvider, Provider<Clock> clockProvider) {
    return new EldModule_ProvideTruckConnectionPresenterFactory(module, truckConnectionControllerProvider, zoneCycleControllerProvider, userControllerProvider, clockProvider);
  }

  public static TruckConnectionPresenter provideTruckConnectionPresenter(EldModule module,
      TruckConnectionController truckConnectionController,
      ZoneCycleController zoneCycleController, UserController userController, Clock clock) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so
    // injection sites never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(module.provideTruckConnectionPresenter(truckConnectionController, zoneCycleController, userController, clock));
  }
}
