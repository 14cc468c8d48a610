/*
 * Builds an UnidentifiedEventsPresenter from eight collaborators: the database, user, status,
 * malfunction and unidentified-logs compliance controllers, the DriverNotificationPresenter, the
 * HosStateContext and the SyncImpl. They are handed in that order to
 * EldModule.provideUnidentifiedEventsPresenter. The scope metadata is empty, so the binding is
 * unscoped. Every get() resolves all eight providers again and calls the module again. Because
 * each dependency has a distinct type, the positional order shared by the constructor, create, get
 * and the static method is enforced at compile time.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.core.hoursofservice.DriverNotificationPresenter;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.HosStateContext;
import com.branetor.eldmain.core.malfunctions.MalfunctionController;
import com.branetor.eldmain.core.malfunctions.UnidentifiedLogsComplianceController;
import com.branetor.eldmain.core.sync.SyncImpl;
import com.branetor.eldmain.core.unidentifiedLogs.unidentifiedLogsPresentation.unidentifiedEvents.UnidentifiedEventsPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EldModule_ProvideUnidentifiedEventsPresenterFactory implements Factory<UnidentifiedEventsPresenter> {
  private final EldModule module;

  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<StatusController> statusControllerProvider;

  private final Provider<MalfunctionController> malfunctionControllerProvider;

  /**
   * This provider supplies the compliance controller as a separate dependency, alongside the
   * general MalfunctionController.
   */
  private final Provider<UnidentifiedLogsComplianceController> unidentifiedLogsComplianceControllerProvider;

  /**
   * One presenter is injected into another here. Its value goes in as the sixth module argument.
   */
  private final Provider<DriverNotificationPresenter> driverNotificationPresenterProvider;

  /**
   * The HosStateContext is passed as the seventh argument, just before sync. It is requested from
   * its provider on every get() like the rest.
   */
  private final Provider<HosStateContext> hosStateContextProvider;

  /**
   * This field's name differs from its type: syncProvider supplies the SyncImpl that the module
   * receives as sync.
   */
  private final Provider<SyncImpl> syncProvider;

  /**
   * The constructor stores the module and eight providers without calling any of them. No
   * dependency is built until the first get().
   */
  public EldModule_ProvideUnidentifiedEventsPresenterFactory(EldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<StatusController> statusControllerProvider,
      Provider<MalfunctionController> malfunctionControllerProvider,
      Provider<UnidentifiedLogsComplianceController> unidentifiedLogsComplianceControllerProvider,
      Provider<DriverNotificationPresenter> driverNotificationPresenterProvider,
      Provider<HosStateContext> hosStateContextProvider, Provider<SyncImpl> syncProvider) {
    this.module = module;
    this.databaseControllerProvider = databaseControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.statusControllerProvider = statusControllerProvider;
    this.malfunctionControllerProvider = malfunctionControllerProvider;
    this.unidentifiedLogsComplianceControllerProvider = unidentifiedLogsComplianceControllerProvider;
    this.driverNotificationPresenterProvider = driverNotificationPresenterProvider;
    this.hosStateContextProvider = hosStateContextProvider;
    this.syncProvider = syncProvider;
  }

  @Override
  public UnidentifiedEventsPresenter get() {
    // A single call makes eight provider requests, from the database controller first to sync
    // last, and then one module call. An exception from any provider aborts the call with no
    // presenter created.
    return provideUnidentifiedEventsPresenter(module, databaseControllerProvider.get(), userControllerProvider.get(), statusControllerProvider.get(), malfunctionControllerProvider.get(), unidentifiedLogsComplianceControllerProvider.get(), driverNotificationPresenterProvider.get(), hosStateContextProvider.get(), syncProvider.get());
  }

  public static EldModule_ProvideUnidentifiedEventsPresenterFactory create(EldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<StatusController> statusControllerProvider,
      Provider<MalfunctionController> malfunctionControllerProvider,
      Provider<UnidentifiedLogsComplianceController> unidentifiedLogsComplianceControllerProvider,
      Provider<DriverNotificationPresenter> driverNotificationPresenterProvider,
      Provider<HosStateContext> hosStateContextProvider, Provider<SyncImpl> syncProvider) {
    return new EldModule_ProvideUnidentifiedEventsPresenterFactory(module, databaseControllerProvider, userControllerProvider, statusControllerProvider, malfunctionControllerProvider, unidentifiedLogsComplianceControllerProvider, driverNotificationPresenterProvider, hosStateContextProvider, syncProvider);
  }

  /**
   * This static method lets callers that already hold all eight instances call the module without
   * providers. The same null check applies to the result.
   */
  public static UnidentifiedEventsPresenter provideUnidentifiedEventsPresenter(EldModule module,
      DatabaseController databaseController, UserController userController,
      StatusController statusController, MalfunctionController malfunctionController,
      UnidentifiedLogsComplianceController unidentifiedLogsComplianceController,
      DriverNotificationPresenter driverNotificationPresenter, HosStateContext hosStateContext,
      SyncImpl sync) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // failure surfaces at the injection point.
    return Preconditions.checkNotNullFromProvides(module.provideUnidentifiedEventsPresenter(databaseController, userController, statusController, malfunctionController, unidentifiedLogsComplianceController, driverNotificationPresenter, hosStateContext, sync));
  }
}
