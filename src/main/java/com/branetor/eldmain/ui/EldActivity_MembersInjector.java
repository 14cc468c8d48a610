/*
 * Fills the dependency fields of an EldActivity. A Dagger MembersInjector holds one javax.inject
 * Provider for each field, and injectMembers asks each provider for a value and hands it to a
 * matching public static inject method, which writes it straight into the activity's field. The
 * providers are fixed when the injector is built, through the constructor or the create factory,
 * and are never reassigned, so one injector can fill any number of EldActivity instances. Within
 * one injectMembers call the 31 fields are set in a fixed sequence, each only after the previous
 * provider's get has returned.
 */
package com.branetor.eldmain.ui;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.driverNotification.DriverSettingsController;
import com.branetor.eldmain.core.dutystatus.LastMotionStatusPresenter;
import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.DutyStatusPresenter;
import com.branetor.eldmain.core.dutystatus.motionStatus.ComputeStatusController;
import com.branetor.eldmain.core.dutystatus.user.DriverChangePresenter;
import com.branetor.eldmain.core.dutystatus.user.UserAccessPresenter;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.dutystatus.user.UserInteractionPresenter;
import com.branetor.eldmain.core.events.OnLowMemoryPresenter;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.core.events.gps.GpsController;
import com.branetor.eldmain.core.hoursofservice.DriverNotificationPresenter;
import com.branetor.eldmain.core.hoursofservice.DriverSettingsAppliedPresenter;
import com.branetor.eldmain.core.hoursofservice.DriverSettingsChangedPresenter;
import com.branetor.eldmain.core.hoursofservice.OperatingZoneAlertPresenter;
import com.branetor.eldmain.core.hoursofservice.RoadsideInspectionPresenter;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.DeferralDayTwoPresenter;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.HosStateContext;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.core.malfunctions.DataTransferComplianceController;
import com.branetor.eldmain.core.malfunctions.MalfunctionAlertPresenter;
import com.branetor.eldmain.core.malfunctions.MalfunctionController;
import com.branetor.eldmain.core.runInfo.RunInfoConnectionPresenter;
import com.branetor.eldmain.core.truck.ConnectionStatePresenter;
import com.branetor.eldmain.core.truck.MotionStatePresenter;
import com.branetor.eldmain.core.truck.PersonalConveyanceAlertPresenter;
import com.branetor.eldmain.core.truck.YardMovesStatusAlertPresenter;
import com.branetor.eldmain.core.unidentifiedLogs.unidentifiedLogsPresentation.unidentidiedLogsAlert.UnidentifiedLogsAlertPresenter;
import com.branetor.mobile.commoncomponents.FirebaseLogger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The only state is the final provider fields, so an instance can be reused for many activities.
 * Whether two activities receive the same object for a field depends on the Provider behind it: a
 * scoped binding returns one shared object from get, while an unscoped one may build a new object
 * on each call.
 */
@DaggerGenerated
@QualifierMetadata
public final class EldActivity_MembersInjector implements MembersInjector<EldActivity> {
  /**
   * Every provider field is final and assigned only in the constructor, so the sources cannot
   * change after construction. This one is read first in injectMembers, so a failure in its get
   * leaves every field of the activity as it was.
   */
  private final Provider<FirebaseLogger> firebaseLoggerProvider;

  /**
   * Read second in injectMembers and written to EldActivity.userController. Its get runs once per
   * injected activity, not once per injector, because the injector keeps the Provider and never
   * the value it returns.
   */
  private final Provider<UserController> userControllerProvider;


  private final Provider<ConnectionStatePresenter> connectionStatePresenterProvider;

  private final Provider<LastMotionStatusPresenter> lastMotionStatusPresenterProvider;

  private final Provider<UserAccessPresenter> userAccessPresenterProvider;

  private final Provider<ComputeStatusController> computeStatusControllerProvider;

  private final Provider<GpsController> gpsControllerProvider;

  private final Provider<MalfunctionController> malfunctionControllerProvider;

  private final Provider<OnLowMemoryPresenter> onLowMemoryPresenterProvider;

  /**
   * The declaration only wraps for width. This is the tenth provider in the sequence and feeds
   * EldActivity.personalConveyanceAlertPresenter.
   */
  private final Provider<PersonalConveyanceAlertPresenter>
      personalConveyanceAlertPresenterProvider;

  private final Provider<YardMovesStatusAlertPresenter> yardMovesStatusAlertPresenterProvider;

  private final Provider<DutyStatusPresenter> dutyStatusPresenterProvider;

  private final Provider<RoadsideInspectionPresenter> roadsideInspectionPresenterProvider;

  private final Provider<MalfunctionAlertPresenter> malfunctionAlertPresenterProvider;

  private final Provider<StatusController> statusControllerProvider;

  private final Provider<UnidentifiedLogsAlertPresenter> unidentifiedLogsAlertPresenterProvider;

  /**
   * The 17th provider read by injectMembers, and the worked example there uses it. The Clock it
   * returns is stored by reference in EldActivity.clock, not copied.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<DataTransferComplianceController>
      dataTransferComplianceControllerProvider;

  private final Provider<SelectedDayController> selectedDayControllerProvider;

  private final Provider<DriverNotificationPresenter> driverNotificationPresenterProvider;

  /**
   * The 21st step of injectMembers. Its value goes to EldActivity.hosStateContext after the clock,
   * the data transfer, selected day and driver notification fields are already set.
   */
  private final Provider<HosStateContext> hosStateContextProvider;

  private final Provider<UserInteractionPresenter> userInteractionPresenterProvider;

  private final Provider<RunInfoConnectionPresenter> runInfoConnectionPresenterProvider;

  private final Provider<MotionStatePresenter> motionStatePresenterProvider;

  private final Provider<DeferralDayTwoPresenter> deferralDayTwoPresenterProvider;

  private final Provider<OperatingZoneAlertPresenter> operatingZoneAlertPresenterProvider;

  private final Provider<DriverChangePresenter> driverChangePresenterProvider;

  private final Provider<ToastDisplayer> toastDisplayerProvider;

  private final Provider<DriverSettingsController> driverSettingsControllerProvider;

  private final Provider<DriverSettingsChangedPresenter> driverSettingsChangedPresenterProvider;

  /**
   * The last provider in declaration order, in the constructor's parameters, in create's arguments
   * and in injectMembers. Adding a new field means appending in all four places, plus a new inject
   * method, so that the lists stay in step.
   */
  private final Provider<DriverSettingsAppliedPresenter> driverSettingsAppliedPresenterProvider;

  /**
   * Only stores the providers and calls no get, so building the injector creates none of the
   * activity's dependencies. A null provider is not detected here; it surfaces only when
   * injectMembers calls get on it and a NullPointerException is thrown, after every earlier field
   * has already been set.
   */
  public EldActivity_MembersInjector(
      Provider<FirebaseLogger> firebaseLoggerProvider,
      Provider<UserController> userControllerProvider,
      Provider<ConnectionStatePresenter> connectionStatePresenterProvider,
      Provider<LastMotionStatusPresenter> lastMotionStatusPresenterProvider,
      Provider<UserAccessPresenter> userAccessPresenterProvider,
      Provider<ComputeStatusController> computeStatusControllerProvider,
      Provider<GpsController> gpsControllerProvider,
      Provider<MalfunctionController> malfunctionControllerProvider,
      Provider<OnLowMemoryPresenter> onLowMemoryPresenterProvider,
      Provider<PersonalConveyanceAlertPresenter> personalConveyanceAlertPresenterProvider,
      Provider<YardMovesStatusAlertPresenter> yardMovesStatusAlertPresenterProvider,
      Provider<DutyStatusPresenter> dutyStatusPresenterProvider,
      Provider<RoadsideInspectionPresenter> roadsideInspectionPresenterProvider,
      Provider<MalfunctionAlertPresenter> malfunctionAlertPresenterProvider,
      Provider<StatusController> statusControllerProvider,
      Provider<UnidentifiedLogsAlertPresenter> unidentifiedLogsAlertPresenterProvider,
      Provider<Clock> clockProvider,
      Provider<DataTransferComplianceController> dataTransferComplianceControllerProvider,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<DriverNotificationPresenter> driverNotificationPresenterProvider,
      Provider<HosStateContext> hosStateContextProvider,
      Provider<UserInteractionPresenter> userInteractionPresenterProvider,
      Provider<RunInfoConnectionPresenter> runInfoConnectionPresenterProvider,
      Provider<MotionStatePresenter> motionStatePresenterProvider,
      Provider<DeferralDayTwoPresenter> deferralDayTwoPresenterProvider,
      Provider<OperatingZoneAlertPresenter> operatingZoneAlertPresenterProvider,
      Provider<DriverChangePresenter> driverChangePresenterProvider,
      Provider<ToastDisplayer> toastDisplayerProvider,
      Provider<DriverSettingsController> driverSettingsControllerProvider,
      Provider<DriverSettingsChangedPresenter> driverSettingsChangedPresenterProvider,
      Provider<DriverSettingsAppliedPresenter> driverSettingsAppliedPresenterProvider) {
    // Each parameter has a different Provider type argument. Passing two providers in swapped
    // positions therefore fails to compile, rather than wiring an object of the wrong type into a
    // field.
    this.firebaseLoggerProvider = firebaseLoggerProvider;
    this.userControllerProvider = userControllerProvider;
    this.connectionStatePresenterProvider = connectionStatePresenterProvider;
    this.lastMotionStatusPresenterProvider = lastMotionStatusPresenterProvider;
    this.userAccessPresenterProvider = userAccessPresenterProvider;
    this.computeStatusControllerProvider = computeStatusControllerProvider;
    this.gpsControllerProvider = gpsControllerProvider;
    this.malfunctionControllerProvider = malfunctionControllerProvider;
    this.onLowMemoryPresenterProvider = onLowMemoryPresenterProvider;
    this.personalConveyanceAlertPresenterProvider = personalConveyanceAlertPresenterProvider;
    this.yardMovesStatusAlertPresenterProvider = yardMovesStatusAlertPresenterProvider;
    this.dutyStatusPresenterProvider = dutyStatusPresenterProvider;
    this.roadsideInspectionPresenterProvider = roadsideInspectionPresenterProvider;
    this.malfunctionAlertPresenterProvider = malfunctionAlertPresenterProvider;
    this.statusControllerProvider = statusControllerProvider;
    this.unidentifiedLogsAlertPresenterProvider = unidentifiedLogsAlertPresenterProvider;
    this.clockProvider = clockProvider;
    this.dataTransferComplianceControllerProvider = dataTransferComplianceControllerProvider;
    this.selectedDayControllerProvider = selectedDayControllerProvider;
    this.driverNotificationPresenterProvider = driverNotificationPresenterProvider;
    this.hosStateContextProvider = hosStateContextProvider;
    this.userInteractionPresenterProvider = userInteractionPresenterProvider;
    this.runInfoConnectionPresenterProvider = runInfoConnectionPresenterProvider;
    this.motionStatePresenterProvider = motionStatePresenterProvider;
    this.deferralDayTwoPresenterProvider = deferralDayTwoPresenterProvider;
    this.operatingZoneAlertPresenterProvider = operatingZoneAlertPresenterProvider;
    this.driverChangePresenterProvider = driverChangePresenterProvider;
    this.toastDisplayerProvider = toastDisplayerProvider;
    this.driverSettingsControllerProvider = driverSettingsControllerProvider;
    this.driverSettingsChangedPresenterProvider = driverSettingsChangedPresenterProvider;
    // After this assignment all 31 fields are set, and none is touched again for the life of the
    // injector.
    this.driverSettingsAppliedPresenterProvider = driverSettingsAppliedPresenterProvider;
  }

  /**
   * A static factory that returns the MembersInjector interface type, so callers holding only the
   * interface need not name this class. It takes exactly the constructor's parameters, in the same
   * order, and adds no checks of its own.
   */
  public static MembersInjector<EldActivity> create(
      Provider<FirebaseLogger> firebaseLoggerProvider,
      Provider<UserController> userControllerProvider,
      Provider<ConnectionStatePresenter> connectionStatePresenterProvider,
      Provider<LastMotionStatusPresenter> lastMotionStatusPresenterProvider,
      Provider<UserAccessPresenter> userAccessPresenterProvider,
      Provider<ComputeStatusController> computeStatusControllerProvider,
      Provider<GpsController> gpsControllerProvider,
      Provider<MalfunctionController> malfunctionControllerProvider,
      Provider<OnLowMemoryPresenter> onLowMemoryPresenterProvider,
      Provider<PersonalConveyanceAlertPresenter> personalConveyanceAlertPresenterProvider,
      Provider<YardMovesStatusAlertPresenter> yardMovesStatusAlertPresenterProvider,
      Provider<DutyStatusPresenter> dutyStatusPresenterProvider,
      Provider<RoadsideInspectionPresenter> roadsideInspectionPresenterProvider,
      Provider<MalfunctionAlertPresenter> malfunctionAlertPresenterProvider,
      Provider<StatusController> statusControllerProvider,
      Provider<UnidentifiedLogsAlertPresenter> unidentifiedLogsAlertPresenterProvider,
      Provider<Clock> clockProvider,
      Provider<DataTransferComplianceController> dataTransferComplianceControllerProvider,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<DriverNotificationPresenter> driverNotificationPresenterProvider,
      Provider<HosStateContext> hosStateContextProvider,
      Provider<UserInteractionPresenter> userInteractionPresenterProvider,
      Provider<RunInfoConnectionPresenter> runInfoConnectionPresenterProvider,
      Provider<MotionStatePresenter> motionStatePresenterProvider,
      Provider<DeferralDayTwoPresenter> deferralDayTwoPresenterProvider,
      Provider<OperatingZoneAlertPresenter> operatingZoneAlertPresenterProvider,
      Provider<DriverChangePresenter> driverChangePresenterProvider,
      Provider<ToastDisplayer> toastDisplayerProvider,
      Provider<DriverSettingsController> driverSettingsControllerProvider,
      Provider<DriverSettingsChangedPresenter> driverSettingsChangedPresenterProvider,
      Provider<DriverSettingsAppliedPresenter> driverSettingsAppliedPresenterProvider) {
    // Forwards every argument positionally. Because each type is distinct, a reordering mistake
    // between this call and the constructor signature shows up as a compile error, not as a
    // miswired field.
    return new EldActivity_MembersInjector(
        firebaseLoggerProvider,
        userControllerProvider,
        connectionStatePresenterProvider,
        lastMotionStatusPresenterProvider,
        userAccessPresenterProvider,
        computeStatusControllerProvider,
        gpsControllerProvider,
        malfunctionControllerProvider,
        onLowMemoryPresenterProvider,
        personalConveyanceAlertPresenterProvider,
        yardMovesStatusAlertPresenterProvider,
        dutyStatusPresenterProvider,
        roadsideInspectionPresenterProvider,
        malfunctionAlertPresenterProvider,
        statusControllerProvider,
        unidentifiedLogsAlertPresenterProvider,
        clockProvider,
        dataTransferComplianceControllerProvider,
        selectedDayControllerProvider,
        driverNotificationPresenterProvider,
        hosStateContextProvider,
        userInteractionPresenterProvider,
        runInfoConnectionPresenterProvider,
        motionStatePresenterProvider,
        deferralDayTwoPresenterProvider,
        operatingZoneAlertPresenterProvider,
        driverChangePresenterProvider,
        toastDisplayerProvider,
        driverSettingsControllerProvider,
        driverSettingsChangedPresenterProvider,
        driverSettingsAppliedPresenterProvider);
  }

  /**
   * Calls get on each provider exactly once per invocation, in field declaration order, and passes
   * the result to the matching static setter. Values are not checked, so a provider that returns
   * null leaves that field null. There is no rollback: if the 17th call, clockProvider.get,
   * throws, the first 16 fields are already set and the remaining 14 keep whatever they held
   * before.
   */
  @Override
  public void injectMembers(EldActivity instance) {
    // Before this first step none of the injected fields is guaranteed to be set. The activity
    // should not read them until injectMembers has returned.
    injectFirebaseLogger(instance, firebaseLoggerProvider.get());
    injectUserController(instance, userControllerProvider.get());
    injectConnectionStatePresenter(instance, connectionStatePresenterProvider.get());
    injectLastMotionStatusPresenter(instance, lastMotionStatusPresenterProvider.get());
    injectUserAccessPresenter(instance, userAccessPresenterProvider.get());
    injectComputeStatusController(instance, computeStatusControllerProvider.get());
    injectGpsController(instance, gpsControllerProvider.get());
    injectMalfunctionController(instance, malfunctionControllerProvider.get());
    injectOnLowMemoryPresenter(instance, onLowMemoryPresenterProvider.get());
    // Like every step here, the value is obtained and written at once. A get that takes long
    // delays every later field, because the calls run one after another on the caller's thread.
    injectPersonalConveyanceAlertPresenter(instance, personalConveyanceAlertPresenterProvider.get());
    injectYardMovesStatusAlertPresenter(instance, yardMovesStatusAlertPresenterProvider.get());
    injectDutyStatusPresenter(instance, dutyStatusPresenterProvider.get());
    injectRoadsideInspectionPresenter(instance, roadsideInspectionPresenterProvider.get());
    injectMalfunctionAlertPresenter(instance, malfunctionAlertPresenterProvider.get());
    injectStatusController(instance, statusControllerProvider.get());
    injectUnidentifiedLogsAlertPresenter(instance, unidentifiedLogsAlertPresenterProvider.get());
    injectClock(instance, clockProvider.get());
    injectDataTransferComplianceController(instance, dataTransferComplianceControllerProvider.get());
    injectSelectedDayController(instance, selectedDayControllerProvider.get());
    injectDriverNotificationPresenter(instance, driverNotificationPresenterProvider.get());
    injectHosStateContext(instance, hosStateContextProvider.get());
    injectUserInteractionPresenter(instance, userInteractionPresenterProvider.get());
    injectRunInfoConnectionPresenter(instance, runInfoConnectionPresenterProvider.get());
    injectMotionStatePresenter(instance, motionStatePresenterProvider.get());
    injectDeferralDayTwoPresenter(instance, deferralDayTwoPresenterProvider.get());
    injectOperatingZoneAlertPresenter(instance, operatingZoneAlertPresenterProvider.get());
    injectDriverChangePresenter(instance, driverChangePresenterProvider.get());
    injectToastDisplayer(instance, toastDisplayerProvider.get());
    injectDriverSettingsController(instance, driverSettingsControllerProvider.get());
    injectDriverSettingsChangedPresenter(instance, driverSettingsChangedPresenterProvider.get());
    // The final step. Once it returns, all 31 fields hold values obtained during this call,
    // replacing anything a previous injection of the same instance put there.
    injectDriverSettingsAppliedPresenter(instance, driverSettingsAppliedPresenterProvider.get());

  }

  /**
   * Each inject method is public and static, so other code can set one field directly without
   * building the full set of providers. The annotation records the fully qualified name of the
   * field the method writes, and it must be kept equal to that field's name if the field is
   * renamed.
   */
  @InjectedFieldSignature("com.branetor.eldmain.ui.EldActivity.firebaseLogger")
  public static void injectFirebaseLogger(EldActivity instance, FirebaseLogger firebaseLogger) {
    // A direct field write. The field must be accessible from this package, so making it private
    // in EldActivity breaks compilation here. The reference passed in is stored as is, with no
    // null check and no copy.
    instance.firebaseLogger = firebaseLogger;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.EldActivity.userController")
  public static void injectUserController(EldActivity instance, UserController userController) {
    instance.userController = userController;
  }

  /**
   * Same pattern: it takes the instance first and the value second, and assigns without any
   * further logic. Calling it twice leaves the second value in place.
   */
  @InjectedFieldSignature("com.branetor.eldmain.ui.EldActivity.connectionStatePresenter")
  public static void injectConnectionStatePresenter(EldActivity instance,
      ConnectionStatePresenter connectionStatePresenter) {
    instance.connectionStatePresenter = connectionStatePresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.EldActivity.lastMotionStatusPresenter")
  public static void injectLastMotionStatusPresenter(EldActivity instance,
      LastMotionStatusPresenter lastMotionStatusPresenter) {
    instance.lastMotionStatusPresenter = lastMotionStatusPresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.EldActivity.userAccessPresenter")
  public static void injectUserAccessPresenter(EldActivity instance,
      UserAccessPresenter userAccessPresenter) {
    instance.userAccessPresenter = userAccessPresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.EldActivity.computeStatusController")
  public static void injectComputeStatusController(EldActivity instance,
      ComputeStatusController computeStatusController) {
    instance.computeStatusController = computeStatusController;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.EldActivity.gpsController")
  public static void injectGpsController(EldActivity instance, GpsController gpsController) {
    instance.gpsController = gpsController;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.EldActivity.malfunctionController")
  public static void injectMalfunctionController(EldActivity instance,
      MalfunctionController malfunctionController) {
    instance.malfunctionController = malfunctionController;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.EldActivity.onLowMemoryPresenter")
  public static void injectOnLowMemoryPresenter(EldActivity instance,
      OnLowMemoryPresenter onLowMemoryPresenter) {
    instance.onLowMemoryPresenter = onLowMemoryPresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.EldActivity.personalConveyanceAlertPresenter")
  public static void injectPersonalConveyanceAlertPresenter(EldActivity instance,
      PersonalConveyanceAlertPresenter personalConveyanceAlertPresenter) {
    instance.personalConveyanceAlertPresenter = personalConveyanceAlertPresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.EldActivity.yardMovesStatusAlertPresenter")
  public static void injectYardMovesStatusAlertPresenter(EldActivity instance,
      YardMovesStatusAlertPresenter yardMovesStatusAlertPresenter) {
    instance.yardMovesStatusAlertPresenter = yardMovesStatusAlertPresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.EldActivity.dutyStatusPresenter")
  public static void injectDutyStatusPresenter(EldActivity instance,
      DutyStatusPresenter dutyStatusPresenter) {
    instance.dutyStatusPresenter = dutyStatusPresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.EldActivity.roadsideInspectionPresenter")
  public static void injectRoadsideInspectionPresenter(EldActivity instance,
      RoadsideInspectionPresenter roadsideInspectionPresenter) {
    instance.roadsideInspectionPresenter = roadsideInspectionPresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.EldActivity.malfunctionAlertPresenter")
  public static void injectMalfunctionAlertPresenter(EldActivity instance,
      MalfunctionAlertPresenter malfunctionAlertPresenter) {
    instance.malfunctionAlertPresenter = malfunctionAlertPresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.EldActivity.statusController")
  public static void injectStatusController(EldActivity instance,
      StatusController statusController) {
    instance.statusController = statusController;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.EldActivity.unidentifiedLogsAlertPresenter")
  public static void injectUnidentifiedLogsAlertPresenter(EldActivity instance,
      UnidentifiedLogsAlertPresenter unidentifiedLogsAlertPresenter) {
    instance.unidentifiedLogsAlertPresenter = unidentifiedLogsAlertPresenter;
  }

  /**
   * Overwrites the field unconditionally. Calling this after injectMembers replaces the Clock set
   * there, and any later read of EldActivity.clock sees the new object.
   */
  @InjectedFieldSignature("com.branetor.eldmain.ui.EldActivity.clock")
  public static void injectClock(EldActivity instance, Clock clock) {
    instance.clock = clock;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.EldActivity.dataTransferComplianceController")
  public static void injectDataTransferComplianceController(EldActivity instance,
      DataTransferComplianceController dataTransferComplianceController) {
    instance.dataTransferComplianceController = dataTransferComplianceController;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.EldActivity.selectedDayController")
  public static void injectSelectedDayController(EldActivity instance,
      SelectedDayController selectedDayController) {
    instance.selectedDayController = selectedDayController;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.EldActivity.driverNotificationPresenter")
  public static void injectDriverNotificationPresenter(EldActivity instance,
      DriverNotificationPresenter driverNotificationPresenter) {
    instance.driverNotificationPresenter = driverNotificationPresenter;
  }

  /**
   * Stores the HosStateContext reference as given. Whether other holders see the same object
   * depends on the provider that produced it, not on this method.
   */
  @InjectedFieldSignature("com.branetor.eldmain.ui.EldActivity.hosStateContext")
  public static void injectHosStateContext(EldActivity instance, HosStateContext hosStateContext) {
    instance.hosStateContext = hosStateContext;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.EldActivity.userInteractionPresenter")
  public static void injectUserInteractionPresenter(EldActivity instance,
      UserInteractionPresenter userInteractionPresenter) {
    instance.userInteractionPresenter = userInteractionPresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.EldActivity.runInfoConnectionPresenter")
  public static void injectRunInfoConnectionPresenter(EldActivity instance,
      RunInfoConnectionPresenter runInfoConnectionPresenter) {
    instance.runInfoConnectionPresenter = runInfoConnectionPresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.EldActivity.motionStatePresenter")
  public static void injectMotionStatePresenter(EldActivity instance,
      MotionStatePresenter motionStatePresenter) {
    instance.motionStatePresenter = motionStatePresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.EldActivity.deferralDayTwoPresenter")
  public static void injectDeferralDayTwoPresenter(EldActivity instance,
      DeferralDayTwoPresenter deferralDayTwoPresenter) {
    instance.deferralDayTwoPresenter = deferralDayTwoPresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.EldActivity.operatingZoneAlertPresenter")
  public static void injectOperatingZoneAlertPresenter(EldActivity instance,
      OperatingZoneAlertPresenter operatingZoneAlertPresenter) {
    instance.operatingZoneAlertPresenter = operatingZoneAlertPresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.EldActivity.driverChangePresenter")
  public static void injectDriverChangePresenter(EldActivity instance,
      DriverChangePresenter driverChangePresenter) {
    // Assigns EldActivity.driverChangePresenter. The 27th call made by injectMembers lands here.
    instance.driverChangePresenter = driverChangePresenter;
  }

  /**
   * ToastDisplayer has no import, so it resolves from com.branetor.eldmain.ui, the same package as
   * EldActivity. Moving that type to another package means adding an import here.
   */
  @InjectedFieldSignature("com.branetor.eldmain.ui.EldActivity.toastDisplayer")
  public static void injectToastDisplayer(EldActivity instance, ToastDisplayer toastDisplayer) {
    // Follows the same access rule as the other setters: EldActivity.toastDisplayer must stay
    // visible from this package for the assignment to compile.
    instance.toastDisplayer = toastDisplayer;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.EldActivity.driverSettingsController")
  public static void injectDriverSettingsController(EldActivity instance,
      DriverSettingsController driverSettingsController) {
    // Receives the 29th value produced in injectMembers. The two driver settings presenters that
    // follow are set only after this field.
    instance.driverSettingsController = driverSettingsController;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.EldActivity.driverSettingsChangedPresenter")
  public static void injectDriverSettingsChangedPresenter(EldActivity instance,
      DriverSettingsChangedPresenter driverSettingsChangedPresenter) {
    instance.driverSettingsChangedPresenter = driverSettingsChangedPresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.EldActivity.driverSettingsAppliedPresenter")
  public static void injectDriverSettingsAppliedPresenter(EldActivity instance,
      DriverSettingsAppliedPresenter driverSettingsAppliedPresenter) {
    // The last setter called by injectMembers. When it returns, the injection of the activity is
    // complete.
    instance.driverSettingsAppliedPresenter = driverSettingsAppliedPresenter;
  }
}
