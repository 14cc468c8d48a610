/*
 * Supplies a UserController built by SharedEldModule from a DatabaseController, a LoginController,
 * a ZoneCycleController and a TruckConnectionController. Construction stays lazy: create() and the
 * constructor only store the module and the four providers. Each get() resolves the providers in
 * that order before delegating to the module. The module's result passes through
 * checkNotNullFromProvides, so a null controller surfaces as NullPointerException at injection
 * time.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.LoginController;
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController;
import com.branetor.eldmain.core.truck.TruckConnectionController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is recorded as metadata only, and this factory itself returns a new module result per
 * get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvideUserControllerFactory
    implements Factory<UserController> {
  private final SharedEldModule module;

  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<LoginController> loginControllerProvider;

  private final Provider<ZoneCycleController> zoneCycleControllerProvider;

  /**
   * Resolved last in get(), after the database, login and zone-cycle dependencies.
   */
  private final Provider<TruckConnectionController> truckConnectionControllerProvider;

  public SharedEldModule_ProvideUserControllerFactory(
      SharedEldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<LoginController> loginControllerProvider,
      Provider<ZoneCycleController> zoneCycleControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider) {
    this.module = module;
    this.databaseControllerProvider = databaseControllerProvider;
    this.loginControllerProvider = loginControllerProvider;
    this.zoneCycleControllerProvider = zoneCycleControllerProvider;
    this.truckConnectionControllerProvider = truckConnectionControllerProvider;
  }

  /**
   * There is no caching: two calls fetch from every provider twice and invoke the module method
   * twice. Any reuse depends on scoping applied outside this class.
   */
  @Override
  public UserController get() {
    return provideUserController(
        module,
        databaseControllerProvider.get(),
        loginControllerProvider.get(),
        zoneCycleControllerProvider.get(),
        truckConnectionControllerProvider.get());
  }

  public static SharedEldModule_ProvideUserControllerFactory create(
      SharedEldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<LoginController> loginControllerProvider,
      Provider<ZoneCycleController> zoneCycleControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider) {
    return new SharedEldModule_ProvideUserControllerFactory(
        module,
        databaseControllerProvider,
        loginControllerProvider,
        zoneCycleControllerProvider,
        truckConnectionControllerProvider);
  }

  /**
   * The parameter types are all distinct, so an argument-order error is caught at compile time.
   * The arguments themselves are not null-checked; only the returned controller is.
   */
  public static UserController provideUserController(
      SharedEldModule instance,
      DatabaseController databaseController,
      LoginController loginController,
      ZoneCycleController zoneCycleController,
      TruckConnectionController truckConnectionController) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideUserController(
            databaseController, loginController, zoneCycleController, truckConnectionController));
  }
}
