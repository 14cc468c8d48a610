/*
 * Builds the UnidentifiedLogsAlertPresenter for a Dagger graph from five dependencies. get() reads
 * each provider once, passes the values through the static provide method to EldModule, and fails
 * on a null result. @ScopeMetadata names javax.inject.Singleton, recording that the binding is
 * meant to hold one instance. This factory itself keeps no instance and calls the module on every
 * get().
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.malfunctions.MalfunctionController;
import com.branetor.eldmain.core.sync.SyncImpl;
import com.branetor.eldmain.core.truck.TruckConnectionController;
import com.branetor.eldmain.core.unidentifiedLogs.unidentifiedLogsPresentation.unidentidiedLogsAlert.UnidentifiedLogsAlertPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded here. Since get() has no cache, any single-instance behaviour
 * has to come from whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EldModule_ProvideUnidentifiedLogsAlertPresenterFactory implements Factory<UnidentifiedLogsAlertPresenter> {
  private final EldModule module;

  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<MalfunctionController> malfunctionControllerProvider;

  private final Provider<UserController> userControllerProvider;

  // Truck connection controller source, the one input here that the dates presenter factory does
  // not also take.
  private final Provider<TruckConnectionController> truckConnectionControllerProvider;

  private final Provider<SyncImpl> syncProvider;

  public EldModule_ProvideUnidentifiedLogsAlertPresenterFactory(EldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<MalfunctionController> malfunctionControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<SyncImpl> syncProvider) {
    this.module = module;
    this.databaseControllerProvider = databaseControllerProvider;
    this.malfunctionControllerProvider = malfunctionControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.truckConnectionControllerProvider = truckConnectionControllerProvider;
    this.syncProvider = syncProvider;
  }

  @Override
  public UnidentifiedLogsAlertPresenter get() {
    // Providers are queried in declaration order: database, malfunction, user, truck connection,
    // sync. This order differs from the dates presenter factory, so argument positions must be
    // matched against this module method, not copied from the other factory.
    return provideUnidentifiedLogsAlertPresenter(module, databaseControllerProvider.get(), malfunctionControllerProvider.get(), userControllerProvider.get(), truckConnectionControllerProvider.get(), syncProvider.get());
  }

  public static EldModule_ProvideUnidentifiedLogsAlertPresenterFactory create(EldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<MalfunctionController> malfunctionControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<SyncImpl> syncProvider) {
    // Returns a new factory on each call. Two factories made from the same providers still call
    // the module independently.
    return new EldModule_ProvideUnidentifiedLogsAlertPresenterFactory(module, databaseControllerProvider, malfunctionControllerProvider, userControllerProvider, truckConnectionControllerProvider, syncProvider);
  }

  public static UnidentifiedLogsAlertPresenter provideUnidentifiedLogsAlertPresenter(
      EldModule instance, DatabaseController databaseController,
      MalfunctionController malfunctionController, UserController userController,
      TruckConnectionController truckConnectionController, SyncImpl sync) {
    // A null from the module becomes a NullPointerException here rather than reaching the caller
    // as a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideUnidentifiedLogsAlertPresenter(databaseController, malfunctionController, userController, truckConnectionController, sync));
  }
}
