/*
 * Builds a SnapshotInteractor from a DriverRepository out of the data.network package, plus the
 * UserController, DatabaseController and SelectedDayController. get() resolves the four providers
 * in that order and forwards the instances to SharedEldModule.provideSnapshotInteractor through
 * the static helper, which rejects a null result. Its ScopeMetadata carries no scope name, so
 * nothing here marks the interactor as shared. Each get() returns whatever the module builds on
 * that call.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.core.sync.SnapshotInteractor;
import com.branetor.eldmain.data.network.DriverRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvideSnapshotInteractorFactory implements Factory<SnapshotInteractor> {
  private final SharedEldModule module;

  /**
   * Provides the DriverRepository that the module receives as its first argument, under the
   * parameter name networkRepo.
   */
  private final Provider<DriverRepository> networkRepoProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<SelectedDayController> selectedDayControllerProvider;

  /**
   * Stores the four providers without resolving any of them, so constructing the factory does not
   * create the repository or the controllers.
   */
  public SharedEldModule_ProvideSnapshotInteractorFactory(SharedEldModule module,
      Provider<DriverRepository> networkRepoProvider,
      Provider<UserController> userControllerProvider,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<SelectedDayController> selectedDayControllerProvider) {
    this.module = module;
    this.networkRepoProvider = networkRepoProvider;
    this.userControllerProvider = userControllerProvider;
    this.databaseControllerProvider = databaseControllerProvider;
    this.selectedDayControllerProvider = selectedDayControllerProvider;
  }

  @Override
  public SnapshotInteractor get() {
    // The arguments are evaluated left to right: the DriverRepository first, then the user,
    // database and selected-day controllers. If an earlier provider throws, the later ones and the
    // module method never run.
    return provideSnapshotInteractor(module, networkRepoProvider.get(), userControllerProvider.get(), databaseControllerProvider.get(), selectedDayControllerProvider.get());
  }

  public static SharedEldModule_ProvideSnapshotInteractorFactory create(SharedEldModule module,
      Provider<DriverRepository> networkRepoProvider,
      Provider<UserController> userControllerProvider,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<SelectedDayController> selectedDayControllerProvider) {
    return new SharedEldModule_ProvideSnapshotInteractorFactory(module, networkRepoProvider, userControllerProvider, databaseControllerProvider, selectedDayControllerProvider);
  }

  /**
   * Direct entry for callers that already hold the four dependencies; it passes them to the module
   * unchanged and in the same order.
   */
  public static SnapshotInteractor provideSnapshotInteractor(SharedEldModule module,
      DriverRepository networkRepo, UserController userController,
      DatabaseController databaseController, SelectedDayController selectedDayController) {
    // checkNotNullFromProvides converts a null interactor from the module into a
    // NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.provideSnapshotInteractor(networkRepo, userController, databaseController, selectedDayController));
  }
}
