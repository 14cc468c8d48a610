/*
 * Fills the seven dependency fields of a DriverDrawerLayoutDelegate during Dagger's
 * members-injection step. The constructor or create stores one Provider per dependency.
 * injectMembers then calls get on each provider in a fixed order and passes each result to a
 * matching static setter, which assigns the field directly. The setters are public and static, so
 * other injection code can set a single field without going through an instance of this class.
 */
package com.branetor.eldmain.ui;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.AvailableDutyStatusController;
import com.branetor.eldmain.core.dutystatus.motionStatus.MotionStatus;
import com.branetor.eldmain.core.dutystatus.user.UserAccessPresenter;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.core.malfunctions.MalfunctionController;
import com.branetor.eldmain.core.truck.TruckConnectionController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DriverDrawerLayoutDelegate_MembersInjector implements MembersInjector<DriverDrawerLayoutDelegate> {
  // Providers are kept instead of resolved values, so each injectMembers call asks them afresh;
  // whether two delegates share the same Clock or controller depends on how each provider is
  // scoped, not on this class.
  private final Provider<Clock> clockProvider;

  private final Provider<MotionStatus> motionStatusProvider;

  private final Provider<MalfunctionController> malfunctionControllerProvider;

  private final Provider<UserAccessPresenter> userAccessPresenterProvider;

  private final Provider<StatusController> statusControllerProvider;

  private final Provider<TruckConnectionController> truckConnectionControllerProvider;

  private final Provider<AvailableDutyStatusController> availableDutyStatusControllerProvider;

  // The providers are stored as given with no checks, so a null provider fails only later, when
  // injectMembers calls get on it.
  public DriverDrawerLayoutDelegate_MembersInjector(Provider<Clock> clockProvider,
      Provider<MotionStatus> motionStatusProvider,
      Provider<MalfunctionController> malfunctionControllerProvider,
      Provider<UserAccessPresenter> userAccessPresenterProvider,
      Provider<StatusController> statusControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<AvailableDutyStatusController> availableDutyStatusControllerProvider) {
    this.clockProvider = clockProvider;
    this.motionStatusProvider = motionStatusProvider;
    this.malfunctionControllerProvider = malfunctionControllerProvider;
    this.userAccessPresenterProvider = userAccessPresenterProvider;
    this.statusControllerProvider = statusControllerProvider;
    this.truckConnectionControllerProvider = truckConnectionControllerProvider;
    this.availableDutyStatusControllerProvider = availableDutyStatusControllerProvider;
  }

  // Factory form of the constructor; callers pass the seven providers in the same order, and the
  // class adds nothing beyond storing them.
  public static MembersInjector<DriverDrawerLayoutDelegate> create(Provider<Clock> clockProvider,
      Provider<MotionStatus> motionStatusProvider,
      Provider<MalfunctionController> malfunctionControllerProvider,
      Provider<UserAccessPresenter> userAccessPresenterProvider,
      Provider<StatusController> statusControllerProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<AvailableDutyStatusController> availableDutyStatusControllerProvider) {
    return new DriverDrawerLayoutDelegate_MembersInjector(clockProvider, motionStatusProvider, malfunctionControllerProvider, userAccessPresenterProvider, statusControllerProvider, truckConnectionControllerProvider, availableDutyStatusControllerProvider);
  }

  // Resolves and assigns the dependencies in declaration order, writing each field once per call;
  // if one provider's get throws, the fields before it are already assigned and the ones after it
  // stay unset.
  @Override
  public void injectMembers(DriverDrawerLayoutDelegate instance) {
    injectClock(instance, clockProvider.get());
    injectMotionStatus(instance, motionStatusProvider.get());
    injectMalfunctionController(instance, malfunctionControllerProvider.get());
    injectUserAccessPresenter(instance, userAccessPresenterProvider.get());
    injectStatusController(instance, statusControllerProvider.get());
    injectTruckConnectionController(instance, truckConnectionControllerProvider.get());
    injectAvailableDutyStatusController(instance, availableDutyStatusControllerProvider.get());
  }

  // The annotation names the exact target field. Because the setters write instance fields
  // directly, these fields in DriverDrawerLayoutDelegate must stay non-private and keep their
  // names, or this class no longer compiles.
  @InjectedFieldSignature("com.branetor.eldmain.ui.DriverDrawerLayoutDelegate.clock")
  public static void injectClock(DriverDrawerLayoutDelegate instance, Clock clock) {
    instance.clock = clock;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.DriverDrawerLayoutDelegate.motionStatus")
  public static void injectMotionStatus(DriverDrawerLayoutDelegate instance,
      MotionStatus motionStatus) {
    instance.motionStatus = motionStatus;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.DriverDrawerLayoutDelegate.malfunctionController")
  public static void injectMalfunctionController(DriverDrawerLayoutDelegate instance,
      MalfunctionController malfunctionController) {
    instance.malfunctionController = malfunctionController;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.DriverDrawerLayoutDelegate.userAccessPresenter")
  public static void injectUserAccessPresenter(DriverDrawerLayoutDelegate instance,
      UserAccessPresenter userAccessPresenter) {
    instance.userAccessPresenter = userAccessPresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.DriverDrawerLayoutDelegate.statusController")
  public static void injectStatusController(DriverDrawerLayoutDelegate instance,
      StatusController statusController) {
    instance.statusController = statusController;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.DriverDrawerLayoutDelegate.truckConnectionController")
  public static void injectTruckConnectionController(DriverDrawerLayoutDelegate instance,
      TruckConnectionController truckConnectionController) {
    instance.truckConnectionController = truckConnectionController;
  }

  // This is the last setter in the sequence. A further injected field on the delegate needs its
  // own provider field, a constructor and create parameter, a line in injectMembers, and a setter
  // like this one.
  @InjectedFieldSignature("com.branetor.eldmain.ui.DriverDrawerLayoutDelegate.availableDutyStatusController")
  public static void injectAvailableDutyStatusController(DriverDrawerLayoutDelegate instance,
      AvailableDutyStatusController availableDutyStatusController) {
    instance.availableDutyStatusController = availableDutyStatusController;
  }
}
