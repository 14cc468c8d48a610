/*
 * Supplies an UnassignedLogsCheckHelper built by EldModule.provideUnassignedLogsCheckHelper from
 * the UserController and DatabaseController. The empty scope metadata marks the binding as
 * unscoped. Each get() therefore resolves both controllers and asks the module again, and whether
 * two helpers share state depends entirely on what the module returns.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.driverNotification.UnassignedLogsCheckHelper;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EldModule_ProvideUnassignedLogsCheckHelperFactory implements Factory<UnassignedLogsCheckHelper> {
  private final EldModule module;

  private final Provider<UserController> userControllerProvider;

  private final Provider<DatabaseController> databaseControllerProvider;

  public EldModule_ProvideUnassignedLogsCheckHelperFactory(EldModule module,
      Provider<UserController> userControllerProvider,
      Provider<DatabaseController> databaseControllerProvider) {
    this.module = module;
    this.userControllerProvider = userControllerProvider;
    this.databaseControllerProvider = databaseControllerProvider;
  }

  @Override
  public UnassignedLogsCheckHelper get() {
    // The user controller is fetched before the database controller because of left-to-right
    // argument evaluation. Both are requested again on every call.
    return provideUnassignedLogsCheckHelper(module, userControllerProvider.get(), databaseControllerProvider.get());
  }

  public static EldModule_ProvideUnassignedLogsCheckHelperFactory create(EldModule module,
      Provider<UserController> userControllerProvider,
      Provider<DatabaseController> databaseControllerProvider) {
    return new EldModule_ProvideUnassignedLogsCheckHelperFactory(module, userControllerProvider, databaseControllerProvider);
  }

  /**
   * This static path skips the providers for callers that already hold both controllers. The null
   * check still applies to the module's result.
   */
  public static UnassignedLogsCheckHelper provideUnassignedLogsCheckHelper(EldModule module,
      UserController userController, DatabaseController databaseController) {
    return Preconditions.checkNotNullFromProvides(module.provideUnassignedLogsCheckHelper(userController, databaseController));
  }
}
