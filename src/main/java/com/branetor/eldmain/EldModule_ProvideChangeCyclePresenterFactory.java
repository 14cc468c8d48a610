/*
 * Supplies a ChangeCyclePresenter by resolving a CanadaSetupController, UserController,
 * ZoneCycleController, TruckConnectionController and SyncImpl and passing them to
 * EldModule.provideChangeCyclePresenter. The CanadaSetupController it needs is the type built by
 * EldModule_ProvideCanadaSetupControllerFactory. get() queries each provider on every call and
 * routes the values through the static helper, which null-checks the result.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.hoursofservice.CanadaSetupController;
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController;
import com.branetor.eldmain.core.hoursofservice.changeCycle.ChangeCyclePresenter;
import com.branetor.eldmain.core.sync.SyncImpl;
import com.branetor.eldmain.core.truck.TruckConnectionController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so the binding is unscoped and each get() returns a newly built presenter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EldModule_ProvideChangeCyclePresenterFactory implements Factory<ChangeCyclePresenter> {
  private final EldModule module;

  // Setup controller source; it is resolved only when get() runs, never at construction.
  private final Provider<CanadaSetupController> canadaSetupControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<ZoneCycleController> zoneCycleControllerProvider;

  private final Provider<TruckConnectionController> truckConnectionControllerProvider;

  private final Provider<SyncImpl> syncPresenterProvider;

  public EldModule_ProvideChangeCyclePresenterFactory(EldModule module,
      Provider<CanadaSetupController> canadaSetupControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<ZoneCycleController> zoneCycleControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<SyncImpl> syncPresenterProvider) {
    this.module = module;
    this.canadaSetupControllerProvider = canadaSetupControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.zoneCycleControllerProvider = zoneCycleControllerProvider;
    this.truckConnectionControllerProvider = truckConnectionControllerProvider;
    this.syncPresenterProvider = syncPresenterProvider;
  }

  @Override
  public ChangeCyclePresenter get() {
    // Providers are queried in parameter order: setup, user, zone cycle, truck connection, sync. A
    // provider that throws stops the chain before the module method is called.
    return provideChangeCyclePresenter(module, canadaSetupControllerProvider.get(), userControllerProvider.get(), zoneCycleControllerProvider.get(), truckConnectionControllerProvider.get(), syncPresenterProvider.get());
  }

  // Static creator matching the constructor argument for argument.
  public static EldModule_ProvideChangeCyclePresenterFactory create(EldModule module,
      Provider<CanadaSetupController> canadaSetupControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<ZoneCycleController> zoneCycleControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<SyncImpl> syncPresenterProvider) {
    return new EldModule_ProvideChangeCyclePresenterFactory(module, canadaSetupControllerProvider, userControllerProvider, zoneCycleControllerProvider, truckConnectionControllerProvider, syncPresenterProvider);
  }

  public static ChangeCyclePresenter provideChangeCyclePresenter(EldModule module,
      CanadaSetupController canadaSetupController, UserController userController,
      ZoneCycleController zoneCycleController,
      TruckConnectionController truckConnectionController, SyncImpl syncPresenter) {
    // Throws NullPointerException if the module method returns null; otherwise returns its result
    // unchanged.
    return Preconditions.checkNotNullFromProvides(module.provideChangeCyclePresenter(canadaSetupController, userController, zoneCycleController, truckConnectionController, syncPresenter));
  }
}
