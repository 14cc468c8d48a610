/*
 * Supplies a UserAccessPresenter, the binding with the most collaborators among these factories.
 * It has eleven, covering the clock, user and database access, status, malfunctions, motion
 * status, run info, ELD setup, zone cycle, truck connection and sync. get() resolves all eleven
 * providers in declaration order and passes them to SharedEldModule.provideUserAccessPresenter,
 * and a null result throws. UserController and TruckConnectionController also have SharedEldModule
 * factories in this package, so a single get() may cascade into building several objects.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.motionStatus.MotionStatus;
import com.branetor.eldmain.core.dutystatus.user.UserAccessPresenter;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.core.hoursofservice.EldSetupController;
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController;
import com.branetor.eldmain.core.malfunctions.MalfunctionController;
import com.branetor.eldmain.core.runInfo.RunInfoController;
import com.branetor.eldmain.core.sync.SyncImpl;
import com.branetor.eldmain.core.truck.TruckConnectionController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is metadata only; this class keeps no instance and builds through the module on every
 * get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SharedEldModule_ProvideUserAccessPresenterFactory
    implements Factory<UserAccessPresenter> {
  /**
   * The module is the single place where the presenter is actually constructed, and each get()
   * delegates to it.
   */
  private final SharedEldModule module;

  private final Provider<Clock> clockProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<StatusController> statusControllerProvider;

  private final Provider<MalfunctionController> malfunctionControllerProvider;

  private final Provider<MotionStatus> motionStatusProvider;

  private final Provider<RunInfoController> runInfoControllerProvider;

  private final Provider<EldSetupController> eldSetupControllerProvider;

  private final Provider<ZoneCycleController> zoneCycleControllerProvider;

  private final Provider<TruckConnectionController> truckConnectionControllerProvider;

  /**
   * The SyncImpl provider is resolved last and feeds the module's sync parameter.
   */
  private final Provider<SyncImpl> syncProvider;

  /**
   * All eleven providers are only stored here. None is called until get(), so creating the factory
   * builds no collaborator.
   */
  public SharedEldModule_ProvideUserAccessPresenterFactory(
      SharedEldModule module,
      Provider<Clock> clockProvider,
      Provider<UserController> userControllerProvider,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<StatusController> statusControllerProvider,
      Provider<MalfunctionController> malfunctionControllerProvider,
      Provider<MotionStatus> motionStatusProvider,
      Provider<RunInfoController> runInfoControllerProvider,
      Provider<EldSetupController> eldSetupControllerProvider,
      Provider<ZoneCycleController> zoneCycleControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<SyncImpl> syncProvider) {
    this.module = module;
    this.clockProvider = clockProvider;
    this.userControllerProvider = userControllerProvider;
    this.databaseControllerProvider = databaseControllerProvider;
    this.statusControllerProvider = statusControllerProvider;
    this.malfunctionControllerProvider = malfunctionControllerProvider;
    this.motionStatusProvider = motionStatusProvider;
    this.runInfoControllerProvider = runInfoControllerProvider;
    this.eldSetupControllerProvider = eldSetupControllerProvider;
    this.zoneCycleControllerProvider = zoneCycleControllerProvider;
    this.truckConnectionControllerProvider = truckConnectionControllerProvider;
    this.syncProvider = syncProvider;
  }

  /**
   * The clock is resolved first and SyncImpl last, and an exception from any provider stops the
   * chain. For example, a failing motionStatusProvider means the run-info, setup, zone-cycle,
   * truck-connection and sync providers are never invoked, and the module method is skipped.
   */
  @Override
  public UserAccessPresenter get() {
    return provideUserAccessPresenter(
        module,
        clockProvider.get(),
        userControllerProvider.get(),
        databaseControllerProvider.get(),
        statusControllerProvider.get(),
        malfunctionControllerProvider.get(),
        motionStatusProvider.get(),
        runInfoControllerProvider.get(),
        eldSetupControllerProvider.get(),
        zoneCycleControllerProvider.get(),
        truckConnectionControllerProvider.get(),
        syncProvider.get());
  }

  /**
   * Equivalent to the constructor; like it, this stores the providers without resolving any of
   * them.
   */
  public static SharedEldModule_ProvideUserAccessPresenterFactory create(
      SharedEldModule module,
      Provider<Clock> clockProvider,
      Provider<UserController> userControllerProvider,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<StatusController> statusControllerProvider,
      Provider<MalfunctionController> malfunctionControllerProvider,
      Provider<MotionStatus> motionStatusProvider,
      Provider<RunInfoController> runInfoControllerProvider,
      Provider<EldSetupController> eldSetupControllerProvider,
      Provider<ZoneCycleController> zoneCycleControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<SyncImpl> syncProvider) {
    return new SharedEldModule_ProvideUserAccessPresenterFactory(
        module,
        clockProvider,
        userControllerProvider,
        databaseControllerProvider,
        statusControllerProvider,
        malfunctionControllerProvider,
        motionStatusProvider,
        runInfoControllerProvider,
        eldSetupControllerProvider,
        zoneCycleControllerProvider,
        truckConnectionControllerProvider,
        syncProvider);
  }

  /**
   * Eleven distinct parameter types turn a positional mix-up into a compile error. Only the return
   * value is checked, through checkNotNullFromProvides, which throws NullPointerException on null,
   * while the arguments go to the module as received.
   */
  public static UserAccessPresenter provideUserAccessPresenter(
      SharedEldModule instance,
      Clock clock,
      UserController userController,
      DatabaseController databaseController,
      StatusController statusController,
      MalfunctionController malfunctionController,
      MotionStatus motionStatus,
      RunInfoController runInfoController,
      EldSetupController eldSetupController,
      ZoneCycleController zoneCycleController,
      TruckConnectionController truckConnectionController,
      SyncImpl sync) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideUserAccessPresenter(
            clock,
            userController,
            databaseController,
            statusController,
            malfunctionController,
            motionStatus,
            runInfoController,
            eldSetupController,
            zoneCycleController,
            truckConnectionController,
            sync));
  }
}
