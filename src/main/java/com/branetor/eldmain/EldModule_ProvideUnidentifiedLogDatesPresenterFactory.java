/*
 * Supplies UnidentifiedLogDatesPresenter instances to a Dagger graph by collecting eight
 * dependencies and handing them to EldModule.provideUnidentifiedLogDatesPresenter. The constructor
 * or create only stores the module and the providers. Each get() then pulls a value from every
 * provider and calls the static provide method, which invokes the module and rejects a null
 * result. The empty @ScopeMetadata marks the binding as unscoped, and nothing in this class holds
 * on to a presenter it has built.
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
import com.branetor.eldmain.core.unidentifiedLogs.unidentifiedLogsPresentation.unidentifiedDates.UnidentifiedLogDatesPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata means no scope annotation is recorded. Every get() call on this factory
 * reaches the module method again, unlike the singleton-scoped compliance controller and alert
 * presenter factories in this set.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EldModule_ProvideUnidentifiedLogDatesPresenterFactory implements Factory<UnidentifiedLogDatesPresenter> {
  // Module whose provideUnidentifiedLogDatesPresenter method actually builds the presenter; the
  // same reference is used on every get().
  private final EldModule module;

  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<StatusController> statusControllerProvider;

  private final Provider<MalfunctionController> malfunctionControllerProvider;

  // Source of the compliance controller argument. Its type is the one
  // EldModule_ProvideUnidentifiedLogsComplianceControllerFactory produces, and that binding
  // carries singleton scope metadata.
  private final Provider<UnidentifiedLogsComplianceController> unidentifiedLogsComplianceControllerProvider;

  private final Provider<DriverNotificationPresenter> driverNotificationPresenterProvider;

  private final Provider<HosStateContext> hosStateContextProvider;

  private final Provider<SyncImpl> syncProvider;

  // Stores references only and queries no provider here. A dependency that cannot be built
  // therefore surfaces at the first get(), not at construction.
  public EldModule_ProvideUnidentifiedLogDatesPresenterFactory(EldModule module,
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
  public UnidentifiedLogDatesPresenter get() {
    // Java evaluates these arguments left to right, so the providers are queried in order from the
    // database controller through to sync. If any provider throws, the later providers and the
    // module method are never reached.
    return provideUnidentifiedLogDatesPresenter(module, databaseControllerProvider.get(), userControllerProvider.get(), statusControllerProvider.get(), malfunctionControllerProvider.get(), unidentifiedLogsComplianceControllerProvider.get(), driverNotificationPresenterProvider.get(), hosStateContextProvider.get(), syncProvider.get());
  }

  // Static counterpart of the constructor, taking the same nine arguments in the same order.
  public static EldModule_ProvideUnidentifiedLogDatesPresenterFactory create(EldModule module,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<StatusController> statusControllerProvider,
      Provider<MalfunctionController> malfunctionControllerProvider,
      Provider<UnidentifiedLogsComplianceController> unidentifiedLogsComplianceControllerProvider,
      Provider<DriverNotificationPresenter> driverNotificationPresenterProvider,
      Provider<HosStateContext> hosStateContextProvider, Provider<SyncImpl> syncProvider) {
    return new EldModule_ProvideUnidentifiedLogDatesPresenterFactory(module, databaseControllerProvider, userControllerProvider, statusControllerProvider, malfunctionControllerProvider, unidentifiedLogsComplianceControllerProvider, driverNotificationPresenterProvider, hosStateContextProvider, syncProvider);
  }

  // Lets a caller that already holds the instances skip the Provider fields; it forwards them
  // unchanged and in the same order to the module.
  public static UnidentifiedLogDatesPresenter provideUnidentifiedLogDatesPresenter(
      EldModule instance, DatabaseController databaseController, UserController userController,
      StatusController statusController, MalfunctionController malfunctionController,
      UnidentifiedLogsComplianceController unidentifiedLogsComplianceController,
      DriverNotificationPresenter driverNotificationPresenter, HosStateContext hosStateContext,
      SyncImpl sync) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // caller of get() never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideUnidentifiedLogDatesPresenter(databaseController, userController, statusController, malfunctionController, unidentifiedLogsComplianceController, driverNotificationPresenter, hosStateContext, sync));
  }
}
