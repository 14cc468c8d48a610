/*
 * Supplies a DeferralResetController by gathering five collaborators from providers and passing
 * them to EldModule.provideCanadaDeferralResetController. One of them is a DeferralController, the
 * type built by EldModule_ProvideCanadaDeferralControllerFactory, so getting a reset controller
 * through get() also resolves a deferral controller. get() reads every provider and then delegates
 * to the static provide method, which rejects a null module result.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.DeferralController;
import com.branetor.eldmain.core.events.DeferralResetController;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.core.runInfo.RunInfoController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is only recorded here; the factory itself returns a freshly built controller on every
 * get() call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EldModule_ProvideCanadaDeferralResetControllerFactory implements Factory<DeferralResetController> {
  private final EldModule module;

  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<UserController> userControllerProvider;

  // Provider for the deferral controller handed to the reset controller. It is read only inside
  // get(), not when this factory is constructed.
  private final Provider<DeferralController> deferralControllerProvider;

  private final Provider<RunInfoController> runInfoControllerProvider;

  private final Provider<StatusController> statusControllerProvider;

  public EldModule_ProvideCanadaDeferralResetControllerFactory(EldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<DeferralController> deferralControllerProvider,
      Provider<RunInfoController> runInfoControllerProvider,
      Provider<StatusController> statusControllerProvider) {
    this.module = module;
    this.databaseControllerProvider = databaseControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.deferralControllerProvider = deferralControllerProvider;
    this.runInfoControllerProvider = runInfoControllerProvider;
    this.statusControllerProvider = statusControllerProvider;
  }

  @Override
  public DeferralResetController get() {
    // Arguments are resolved left to right: database, user, deferral, run info, status. This order
    // matches the module method's parameter list, which the static helper forwards unchanged.
    return provideCanadaDeferralResetController(module, databaseControllerProvider.get(), userControllerProvider.get(), deferralControllerProvider.get(), runInfoControllerProvider.get(), statusControllerProvider.get());
  }

  // Static entry point equivalent to the constructor. It takes providers rather than instances, so
  // nothing is created until get() runs.
  public static EldModule_ProvideCanadaDeferralResetControllerFactory create(EldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<DeferralController> deferralControllerProvider,
      Provider<RunInfoController> runInfoControllerProvider,
      Provider<StatusController> statusControllerProvider) {
    return new EldModule_ProvideCanadaDeferralResetControllerFactory(module, databaseControllerProvider, userControllerProvider, deferralControllerProvider, runInfoControllerProvider, statusControllerProvider);
  }

  public static DeferralResetController provideCanadaDeferralResetController(EldModule module,
      DatabaseController databaseController, UserController userController,
      DeferralController deferralController, RunInfoController runInfoController,
      StatusController statusController) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(module.provideCanadaDeferralResetController(databaseController, userController, deferralController, runInfoController, statusController));
  }
}
