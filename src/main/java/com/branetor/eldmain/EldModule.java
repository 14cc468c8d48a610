/*
 * Builds the Dagger object graph for the ELD core: each @Provides method tells Dagger how to
 * construct one controller, presenter, hours-of-service state or PDF builder. Dagger resolves each
 * method's parameters by type from the graph and passes them in. Methods marked @Singleton yield
 * one shared instance per component, so widely used controllers such as ZoneCycleController,
 * SelectedDayController, TimerController or MotionStatus are the same object wherever they are
 * injected; unmarked methods build a fresh object on every injection. The hours-of-service states
 * form a chain in which each state's provider takes the next state, and the singleton
 * HosStateContext holds the head of that chain. Construction order follows only these parameter
 * dependencies, so the graph has to stay acyclic for Dagger to generate it.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.driverNotification.DriverNotificationBehaviorHelper;
import com.branetor.eldmain.core.driverNotification.DriverNotificationController;
import com.branetor.eldmain.core.driverNotification.DriverNotificationQueueController;
import com.branetor.eldmain.core.driverNotification.DriverSettingsController;
import com.branetor.eldmain.core.driverNotification.UnassignedLogsCheckHelper;
import com.branetor.eldmain.core.dutystatus.ComplianceTimerPresenter;
import com.branetor.eldmain.core.dutystatus.LastMotionStatusPresenter;
import com.branetor.eldmain.core.dutystatus.LogInPresenter;
import com.branetor.eldmain.core.dutystatus.PreviousLogsPresenter;
import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.AvailableDutyStatusController;
import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.DutyStatusPresenter;
import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.StatusSelectorPresenter;
import com.branetor.eldmain.core.dutystatus.motionStatus.ComputeStatusController;
import com.branetor.eldmain.core.dutystatus.motionStatus.MotionStatus;
import com.branetor.eldmain.core.dutystatus.user.DriverChangePresenter;
import com.branetor.eldmain.core.dutystatus.user.RuleSetController;
import com.branetor.eldmain.core.dutystatus.user.UserAccessPresenter;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.dutystatus.user.UserInteractionPresenter;
import com.branetor.eldmain.core.dutystatus.validation.CommonValidationPresenter;
import com.branetor.eldmain.core.dutytime.LockScreenPresenter;
import com.branetor.eldmain.core.dutytime.OnDutyTimePresenter;
import com.branetor.eldmain.core.dutytime.RecapPresenter;
import com.branetor.eldmain.core.dutytime.StatusPairController;
import com.branetor.eldmain.core.dutytime.TimerController;
import com.branetor.eldmain.core.dutytime.TimerToastController;
import com.branetor.eldmain.core.dutytime.TimerToastPresenter;
import com.branetor.eldmain.core.dutytime.deferral.DeferralDayOnePresenter;
import com.branetor.eldmain.core.events.AddDutyStatusNotePresenter;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.DeferralController;
import com.branetor.eldmain.core.events.DeferralResetController;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.core.events.gps.CityFileProvider;
import com.branetor.eldmain.core.events.gps.CityMapController;
import com.branetor.eldmain.core.events.gps.GpsController;
import com.branetor.eldmain.core.hoursofservice.CanadaSetupController;
import com.branetor.eldmain.core.hoursofservice.ChangeZonePresenter;
import com.branetor.eldmain.core.hoursofservice.DriverNotificationPresenter;
import com.branetor.eldmain.core.hoursofservice.DriverSettingsAppliedPresenter;
import com.branetor.eldmain.core.hoursofservice.DriverSettingsChangedPresenter;
import com.branetor.eldmain.core.hoursofservice.EldSettingPresenter;
import com.branetor.eldmain.core.hoursofservice.EldSetupController;
import com.branetor.eldmain.core.hoursofservice.HosPresenter;
import com.branetor.eldmain.core.hoursofservice.LoggedDaysFetcher;
import com.branetor.eldmain.core.hoursofservice.OperatingZoneAlertPresenter;
import com.branetor.eldmain.core.hoursofservice.RoadsideInspectionPresenter;
import com.branetor.eldmain.core.hoursofservice.SendLogsPresenter;
import com.branetor.eldmain.core.hoursofservice.StatusTimeController;
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController;
import com.branetor.eldmain.core.hoursofservice.certify.CertifyRecordsPresenter;
import com.branetor.eldmain.core.hoursofservice.changeCycle.ChangeCyclePresenter;
import com.branetor.eldmain.core.hoursofservice.editAndCreateDay.EditRecordsPresenter;
import com.branetor.eldmain.core.hoursofservice.editAndCreateLog.EditLogPresenter;
import com.branetor.eldmain.core.hoursofservice.graph.GraphPresenter;
import com.branetor.eldmain.core.hoursofservice.hosStats.HosStatsPresenter;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.AutoSwitchDriverState;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.DeferralDayTwoPresenter;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.DeferralDayTwoState;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.DriverSettingsChangeState;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.HosInitialState;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.HosStateContext;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.LowStorageState;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.MalfunctionHosState;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.NewDayStatusLogsState;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.PcymState;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.PermittedCycleState;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.UncertifiedRecordsState;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.UnidentifiedLogsState;
import com.branetor.eldmain.core.hoursofservice.hos_state_machine.VehicleState;
import com.branetor.eldmain.core.hoursofservice.selectDay.DaySelectorPresenter;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.core.hoursofservice.selectDay.SortLogPresenter;
import com.branetor.eldmain.core.hoursofservice.trackingOdometerOnPCStatus.PcMileageCalculation;
import com.branetor.eldmain.core.hoursofservice.trackingOdometerOnPCStatus.PcOdometerController;
import com.branetor.eldmain.core.hoursofservice.trackingOdometerOnPCStatus.TrackingOdometerOnPcPresenter;
import com.branetor.eldmain.core.malfunctions.DataTransferComplianceController;
import com.branetor.eldmain.core.malfunctions.EngineSyncController;
import com.branetor.eldmain.core.malfunctions.HealthCheckInteractor;
import com.branetor.eldmain.core.malfunctions.MalfunctionController;
import com.branetor.eldmain.core.malfunctions.PowerComplianceController;
import com.branetor.eldmain.core.malfunctions.UnidentifiedLogsComplianceController;
import com.branetor.eldmain.core.malfunctions.presentation.ActiveIssueFragmentPresenter;
import com.branetor.eldmain.core.pdf.CanadaPdfPresenter;
import com.branetor.eldmain.core.pdf.ShowPdfPresenter;
import com.branetor.eldmain.core.pdf.UsaPdfPresenter;
import com.branetor.eldmain.core.runInfo.DriverProfilePresenter;
import com.branetor.eldmain.core.runInfo.RunInfoConnectionPresenter;
import com.branetor.eldmain.core.runInfo.RunInfoController;
import com.branetor.eldmain.core.runInfo.RunInfoPresenter;
import com.branetor.eldmain.core.sync.SyncImpl;
import com.branetor.eldmain.core.sync.SyncUnidentifiedImpl;
import com.branetor.eldmain.core.sync.UnidentifiedSyncPresenter;
import com.branetor.eldmain.core.truck.AdapterInterface;
import com.branetor.eldmain.core.truck.ConnectionStatePresenter;
import com.branetor.eldmain.core.truck.FragmentConnectionStatePresenter;
import com.branetor.eldmain.core.truck.MotionStatePresenter;
import com.branetor.eldmain.core.truck.PersonalConveyanceAlertPresenter;
import com.branetor.eldmain.core.truck.TruckConnectionController;
import com.branetor.eldmain.core.truck.TruckConnectionPresenter;
import com.branetor.eldmain.core.truck.TruckDataController;
import com.branetor.eldmain.core.truck.YardMovesStatusAlertPresenter;
import com.branetor.eldmain.core.unidentifiedLogs.unidentifiedLogsPresentation.unidentidiedLogsAlert.UnidentifiedLogsAlertPresenter;
import com.branetor.eldmain.core.unidentifiedLogs.unidentifiedLogsPresentation.unidentifiedDates.UnidentifiedLogDatesPresenter;
import com.branetor.eldmain.core.unidentifiedLogs.unidentifiedLogsPresentation.unidentifiedEvents.UnidentifiedEventsPresenter;
import com.branetor.eldmain.core.violation.ViolationStatusController;
import com.branetor.eldmain.data.SystemDataRepository;
import com.branetor.eldmain.ui.ToastDisplayer;
import com.branetor.eldmain.ui.hoursofservice.bottom_panel.DailyLogPanelPresenter;
import com.branetor.eldmain.ui.hoursofservice.bottom_panel.StatusPanelPresenter;
import com.branetor.eldmain.ui.utils.CanadaPdfPageBuilder;
import com.branetor.eldmain.ui.utils.PdfBuilder;
import com.branetor.eldmain.ui.utils.UsaPdfPageBuilder;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Holds no fields. Dagger matches providers to injection points by return type, not by method
 * name, so a provider can be renamed freely, but adding a second provider for the same return type
 * would clash with the existing one.
 */
@dagger.Module
public class EldModule {

    /**
     * One RuleSetController is shared by every consumer in this module that takes one, such as
     * TimerController, DutyStatusPresenter, HosStatsPresenter, ViolationStatusController,
     * StatusPairController, RecapPresenter and CanadaSetupController. It depends only on
     * ZoneCycleController and on objects that are not provided here, so those controllers can
     * depend on it without forming a cycle.
     */
    @Provides
    @Singleton
    RuleSetController provideRuleSetController(ZoneCycleController zoneCycleController, DatabaseController databaseController, UserController userController) {
        return new RuleSetController(zoneCycleController, databaseController, userController);
    }

    /**
     * Single MotionStatus wrapping the shared TruckDataController. The same instance reaches
     * ComputeStatusController, ComplianceTimerPresenter, LastMotionStatusPresenter and
     * DriverNotificationController, so any state it keeps is seen by all four.
     */
    @Provides
    @Singleton
    MotionStatus provideMotionStatus(TruckDataController truckDataController) {
        return new MotionStatus(truckDataController);
    }

    /**
     * TimerController takes the widest set of inputs in this module: clock, user, status, status
     * pairs, zone cycle, deferral, rule set and sync. As a singleton it is built on first request,
     * which first builds StatusPairController and DeferralController and, through them,
     * SelectedDayController. Those three never take a TimerController, which is what keeps the
     * graph free of cycles here. Many later providers take it, including OnDutyTimePresenter,
     * DeferralDayOnePresenter, CanadaPdfPresenter, CanadaSetupController, StatusPanelPresenter,
     * TimerToastController and the driver notification and settings objects.
     */
    @Provides
    @Singleton
    TimerController provideTimerController(Clock clock, UserController userController,
                                           StatusController statusController, StatusPairController statusPairController, ZoneCycleController zoneCycleController, DeferralController deferralController, RuleSetController ruleSetController, SyncImpl syncImpl) {
        return new TimerController(clock, userController, statusController, statusPairController, zoneCycleController, deferralController, ruleSetController, syncImpl);
    }

    /**
     * Although this presenter is a singleton, PdfBuilder is unscoped. It therefore keeps its own
     * PdfBuilder, together with that builder's own page builders and PDF presenters, separate from
     * the ones held by SortLogPresenter and PreviousLogsPresenter.
     */
    @Provides
    @Singleton
    RoadsideInspectionPresenter providesRoadSideInspectionPresenter(SelectedDayController selectedDayController, PdfBuilder pdfBuilder, UserController userController, TruckConnectionController truckConnectionController, RunInfoController runInfoController) {
        return new RoadsideInspectionPresenter(selectedDayController, pdfBuilder, userController, truckConnectionController, runInfoController);
    }

    /**
     * Combines the recorded duty status with the shared MotionStatus, the clock, the user and the
     * truck connection into one shared computed-status controller. ConnectionStatePresenter,
     * PersonalConveyanceAlertPresenter, YardMovesStatusAlertPresenter and MotionStatePresenter all
     * receive this same instance.
     */
    @Provides
    @Singleton
    ComputeStatusController provideComputeStatus(StatusController statusController, MotionStatus motionStatus, Clock clock, UserController userController, TruckConnectionController truckConnectionController) {
        return new ComputeStatusController(statusController, motionStatus, clock, userController, truckConnectionController);
    }

    /**
     * Needs both the shared AvailableDutyStatusController and PcOdometerController, so requesting
     * this presenter also builds PcOdometerController, PcMileageCalculation and
     * SelectedDayController if they do not exist yet.
     */
    @Provides
    @Singleton
    DutyStatusPresenter provideDutyStatusPresenter(StatusController statusController,
                                                   UserController userController,
                                                   TruckConnectionController truckConnectionController,
                                                   SelectedDayController selectedDayController,
                                                   PcOdometerController pcOdometerController,
                                                   SyncImpl syncImpl,
                                                   AvailableDutyStatusController availableDutyStatusController,
                                                   RuleSetController ruleSetController) {
        // The constructor receives availableDutyStatusController before pcOdometerController and
        // syncImpl, which is not the order of the parameter list above; parameter order in a
        // provider has no effect on Dagger, but the constructor's order does.
        return new DutyStatusPresenter(
                statusController,
                userController,
                truckConnectionController,
                selectedDayController,
                availableDutyStatusController,
                pcOdometerController,
                syncImpl,
                ruleSetController
        );
    }

    /**
     * Uses the same PcOdometerController singleton as DutyStatusPresenter, plus
     * TruckDataController and DatabaseController for reading odometer data while personal
     * conveyance is tracked.
     */
    @Provides
    @Singleton
    TrackingOdometerOnPcPresenter provideTrackingOdometerOnPCPresenter(StatusController statusController,
                                                                       UserController userController,
                                                                       TruckConnectionController truckConnectionController,
                                                                       PcOdometerController pcOdometerController,
                                                                       ZoneCycleController zoneCycleController,
                                                                       SyncImpl syncImpl,
                                                                       TruckDataController truckDataController,
                                                                       DatabaseController databaseController) {
        // The constructor takes zoneCycleController first, followed by the status, user,
        // connection, odometer, sync, truck-data and database controllers, unlike the order of the
        // provider's parameters.
        return new TrackingOdometerOnPcPresenter(zoneCycleController, statusController,
                userController, truckConnectionController, pcOdometerController, syncImpl, truckDataController, databaseController);
    }

    /**
     * Single odometer controller shared by DutyStatusPresenter, TrackingOdometerOnPcPresenter and
     * ChangeZonePresenter. It takes the same PcMileageCalculation instance that
     * SelectedDayController holds.
     */
    @Provides
    @Singleton
    PcOdometerController providePcOdometerController(DatabaseController databaseController,
                                                    StatusController statusController,
                                                    UserController userController,
                                                    TruckDataController truckDataController,
                                                    PcMileageCalculation calculation,
                                                    SelectedDayController selectedDayController,
                                                    SyncImpl syncImpl) {
        // The constructor expects selectedDayController before calculation, which is the reverse
        // of their order in the parameter list.
        return new PcOdometerController(databaseController, statusController, userController, truckDataController, selectedDayController, calculation, syncImpl);
    }

    /**
     * Depends on DatabaseController alone, so it can be built before SelectedDayController and
     * PcOdometerController, both of which receive this same instance.
     */
    @Provides
    @Singleton
    PcMileageCalculation providesPcMileageCalculation(DatabaseController databaseController) {
        return new PcMileageCalculation(
                databaseController
        );
    }

    /**
     * Unscoped, so every injection creates a new ConnectionStatePresenter. All of them share the
     * singleton TruckConnectionController and ComputeStatusController, so state held by the
     * controllers is common while state held by each presenter is not.
     */
    @Provides
    ConnectionStatePresenter provideConnectionStatePresenter(TruckConnectionController truckConnectionController, ComputeStatusController computeStatusController) {
        return new ConnectionStatePresenter(truckConnectionController, computeStatusController);
    }


    /**
     * The provider method is named for ignition state but returns
     * PersonalConveyanceAlertPresenter; Dagger goes by the return type. It takes the same five
     * inputs as the yard-moves alert presenter below, giving two distinct singletons over the same
     * shared controllers.
     */
    @Provides
    @Singleton
    PersonalConveyanceAlertPresenter provideIgnitionStatePresenter(TruckConnectionController truckConnectionController, StatusController statusController, UserController userController, ComputeStatusController computeStatusController, DatabaseController databaseController) {
        return new PersonalConveyanceAlertPresenter(truckConnectionController, statusController, userController, computeStatusController, databaseController);
    }

    /**
     * Mirrors the personal conveyance alert provider: same five shared inputs, different presenter
     * type, one instance for the component.
     */
    @Provides
    @Singleton
    YardMovesStatusAlertPresenter provideYmIgnitionStatePresenter(TruckConnectionController truckConnectionController, StatusController statusController, UserController userController, ComputeStatusController computeStatusController, DatabaseController databaseController) {
        return new YardMovesStatusAlertPresenter(truckConnectionController, statusController, userController, computeStatusController, databaseController);
    }

    /**
     * Presents truck connection state using the shared connection controller, the zone cycle, the
     * user and the clock; built once and shared.
     */
    @Provides
    @Singleton
    TruckConnectionPresenter provideTruckConnectionPresenter(TruckConnectionController truckConnectionController, ZoneCycleController zoneCycleController, UserController userController, Clock clock) {
        return new TruckConnectionPresenter(truckConnectionController, zoneCycleController, userController, clock);
    }

    /**
     * Unscoped, so each screen that injects it gets a new presenter, while the
     * SelectedDayController, DatabaseController and UserController behind every copy are single
     * shared instances.
     */
    @Provides
    DaySelectorPresenter provideDaySelectorPresenter(SelectedDayController selectedDayController, DatabaseController databaseController, UserController userController) {
        return new DaySelectorPresenter(selectedDayController, databaseController, userController);
    }

    /**
     * Gets the shared LoggedDaysFetcher, which RecapPresenter and both PDF page builders also
     * receive, together with a PdfBuilder of its own because PdfBuilder is unscoped.
     */
    @Provides
    @Singleton
    SortLogPresenter provideSortLogPresenter(LoggedDaysFetcher fetcher, PdfBuilder pdfBuilder,
                                             UserController userController, DatabaseController databaseController, SyncImpl syncImpl) {
        return new SortLogPresenter(fetcher, pdfBuilder, userController, databaseController, syncImpl);
    }

    /**
     * The provider method is named for events but returns HosPresenter; it is built from the
     * shared selected-day, user, status and database controllers.
     */
    @Provides
    @Singleton
    HosPresenter provideEventsPresenter(SelectedDayController selectedDayController,
                                                             UserController userController,
                                                             StatusController statusController,
                                                             DatabaseController databaseController) {
        return new HosPresenter(selectedDayController, userController, statusController, databaseController);
    }

    /**
     * Depends on TimerController, so the first request for this presenter also triggers building
     * TimerController and its whole dependency set if that has not happened yet.
     */
    @Provides
    @Singleton
    DeferralDayOnePresenter providesDeferralPresenter(TimerController timerController, DeferralController deferralController, UserController userController, RunInfoController runInfoController, TruckConnectionController truckConnectionController) {
        return new DeferralDayOnePresenter(timerController, deferralController, userController, runInfoController, truckConnectionController);
    }

    /**
     * Single fetcher of logged days over the shared selected-day, database and user controllers.
     * Every fetcher consumer in this module gets this instance, including page builders that are
     * themselves recreated on each PdfBuilder injection.
     */
    @Provides
    @Singleton
    LoggedDaysFetcher provideLoggedDaysFetcher(SelectedDayController selectedDayController, DatabaseController databaseController, UserController userController) {
        return new LoggedDaysFetcher(selectedDayController, databaseController, userController);
    }

    /**
     * Combines status times, the selected day, zone cycle, deferral, rule set and clock for one
     * shared statistics presenter.
     */
    @Provides
    @Singleton
    HosStatsPresenter provideHosStatsPresenter(StatusTimeController statusTimeController,
                                               SelectedDayController selectedDayController, ZoneCycleController zoneCycleController, DeferralController deferralController,
                                               UserController userController, RuleSetController ruleSetController, Clock clock) {
        // The constructor takes selectedDayController before statusTimeController, which swaps the
        // first two parameters of the provider.
        return new HosStatsPresenter(selectedDayController, statusTimeController, zoneCycleController, deferralController, userController, ruleSetController, clock);
    }

    /**
     * One of the most widely shared objects here. In this module its only provided dependency is
     * PcMileageCalculation; the rest come from outside. That is why StatusPairController,
     * DeferralController, PcOdometerController, StatusTimeController, LoggedDaysFetcher and
     * CanadaSetupController can all depend on it without creating a cycle.
     */
    @Provides
    @Singleton
    SelectedDayController provideSelectedDayController(DatabaseController databaseController,
                                                       UserController userController,
                                                       TruckConnectionController truckConnectionController,
                                                       TruckDataController truckDataController,
                                                       GpsController gpsController,
                                                       PcMileageCalculation calculation) {
        // The arguments go to the constructor in the same order as the parameters, ending with the
        // shared GpsController and the shared mileage calculation.
        return new SelectedDayController(databaseController, userController, truckConnectionController, truckDataController,gpsController ,calculation);
    }

    /**
     * Single status-time controller shared by HosStatsPresenter, GraphPresenter,
     * ViolationStatusController, UsaPdfPresenter and CanadaPdfPresenter.
     */
    @Provides
    @Singleton
    StatusTimeController provideStatusTimeController(SelectedDayController selectedDayController,
                                                     UserController userController, DatabaseController databaseController) {
        // The constructor takes databaseController before userController, the reverse of the
        // parameter list.
        return new StatusTimeController(selectedDayController, databaseController, userController);
    }

    /**
     * Unscoped graph presenter: each injection makes a new one over the shared
     * StatusTimeController, clock, database and selected-day controllers.
     */
    @Provides
    GraphPresenter provideGraphPresenter(StatusTimeController statusTimeController,
                                         Clock clock, DatabaseController databaseController, SelectedDayController selectedDayController) {
        return new GraphPresenter(statusTimeController, clock, databaseController, selectedDayController);
    }

    /**
     * Pairs the shared StatusController with the shared AvailableDutyStatusController;
     * DutyStatusPresenter and CommonValidationPresenter use that same availability controller.
     */
    @Provides
    @Singleton
    StatusSelectorPresenter provideStatusSelectorPresenter(StatusController statusController, AvailableDutyStatusController availableDutyStatusController) {
        return new StatusSelectorPresenter(statusController, availableDutyStatusController);
    }

    /**
     * Gets the shared ViolationStatusController and MotionStatus, so requesting it builds
     * ViolationStatusController and, through it, StatusTimeController and RuleSetController if
     * needed.
     */
    @Provides
    @Singleton
    ComplianceTimerPresenter provideComplianceTimerPresenter(ViolationStatusController violationStatusController, MotionStatus motionStatus) {
        return new ComplianceTimerPresenter(violationStatusController, motionStatus);
    }

    /**
     * Single violation controller; ComplianceTimerPresenter and ChangeZonePresenter both receive
     * this instance.
     */
    @Provides
    @Singleton
    ViolationStatusController provideViolationStatusController(ZoneCycleController zoneCycleController, UserController userController,
                                                               StatusTimeController statusTimeController,
                                                               RuleSetController ruleSetController,
                                                               StatusController statusController, SyncImpl syncImpl, Clock clock) {
        // The constructor receives statusController before ruleSetController, which differs from
        // the parameter order above.
        return new ViolationStatusController(zoneCycleController, userController, statusTimeController, statusController, ruleSetController, syncImpl, clock);
    }

    /**
     * Depends on TimerController along with status, user, rule set and zone cycle; built once and
     * shared.
     */
    @Provides
    @Singleton
    OnDutyTimePresenter provideOnDutyTimePresenter(TimerController timerController, StatusController statusController,
                                                   UserController userController, RuleSetController ruleSetController, ZoneCycleController zoneCycleController) {
        return new OnDutyTimePresenter(timerController, statusController, userController, ruleSetController, zoneCycleController);
    }


    /**
     * The provider method is named for current status but returns LockScreenPresenter, built from
     * the shared status, sync and rule set objects.
     */
    @Provides
    @Singleton
    LockScreenPresenter provideCurrentStatusPresenter(StatusController statusController, SyncImpl syncImpl, RuleSetController ruleSetController) {
        return new LockScreenPresenter(statusController, syncImpl, ruleSetController);
    }

    /**
     * Run-info presenter over the shared database, selected-day, user, connection and run-info
     * controllers; built once.
     */
    @Provides
    @Singleton
    RunInfoPresenter provideRunInfoPresenter(DatabaseController databaseController, SelectedDayController selectedDayController, UserController userController,
                                             TruckConnectionController truckConnectionController, RunInfoController runInfoController) {
        return new RunInfoPresenter(databaseController, selectedDayController, userController, truckConnectionController, runInfoController);
    }

    /**
     * Needs only the database and user controllers, so it can be built without any other provider
     * in this module.
     */
    @Provides
    @Singleton
    AddDutyStatusNotePresenter provideAddNotePresenter(DatabaseController databaseController, UserController userController) {
        return new AddDutyStatusNotePresenter(databaseController, userController);
    }

    /**
     * Combines truck connection and truck data with run info and the selected day; one instance
     * shared across the component.
     */
    @Provides
    @Singleton
    RunInfoConnectionPresenter providesRunInfoConnectionPresenter(TruckConnectionController truckConnectionController,
                                                                  TruckDataController truckDataController,
                                                                  DatabaseController databaseController,
                                                                  UserController userController,
                                                                  RunInfoController runInfoController,
                                                                  SelectedDayController selectedDayController) {
        return new RunInfoConnectionPresenter(truckConnectionController, truckDataController, databaseController, userController, runInfoController, selectedDayController);
    }

    /**
     * Single presenter for certifying records, using the shared selected day, sync, run info,
     * truck connection and user.
     */
    @Provides
    @Singleton
    CertifyRecordsPresenter provideCertifyRecordsPresenter(SelectedDayController selectedDayController,
                                                           SyncImpl syncImpl, RunInfoController runInfoController,
                                                           TruckConnectionController truckConnectionController,
                                                           UserController userController) {
        return new CertifyRecordsPresenter(selectedDayController, syncImpl, runInfoController, truckConnectionController, userController);
    }

    /**
     * Unscoped: every injection gets a new LastMotionStatusPresenter, but all of them read the one
     * shared MotionStatus.
     */
    @Provides
    LastMotionStatusPresenter provideLastMotionStatusPresenter(MotionStatus motionStatus, UserController userController) {
        return new LastMotionStatusPresenter(motionStatus, userController);
    }

    /**
     * Unlike the unscoped ConnectionStatePresenter, this fragment presenter is a singleton, so
     * every injection point shares one instance.
     */
    @Provides
    @Singleton
    FragmentConnectionStatePresenter provideFragmentConnectionStatePresenter(TruckConnectionController truckConnectionController, StatusController statusController,
                                                                             UserController userController) {
        return new FragmentConnectionStatePresenter(truckConnectionController, statusController, userController);
    }

    /**
     * Unscoped. In this module its only consumer is UsaPdfPageBuilder, which is itself unscoped,
     * so each PdfBuilder ends up with its own UsaPdfPresenter.
     */
    @Provides
    UsaPdfPresenter providePdfPresenter(DatabaseController databaseController,
                                        SelectedDayController selectedDayController,
                                        StatusTimeController statusTimeController,
                                        UserController userController) {
        return new UsaPdfPresenter(databaseController, selectedDayController, statusTimeController, userController);
    }

    /**
     * Takes ten inputs. Besides the four it shares with UsaPdfPresenter, it needs the GPS, zone
     * cycle, timer, deferral, rule set and status pair controllers, so building it requires
     * TimerController and its dependencies to exist. Like UsaPdfPresenter it is unscoped, so a new
     * one comes with each CanadaPdfPageBuilder.
     */
    @Provides
    CanadaPdfPresenter provideCanadaPdfPresenter(DatabaseController databaseController,
                                                 SelectedDayController selectedDayController,
                                                 StatusTimeController statusTimeController,
                                                 UserController userController,
                                                 GpsController gpsController,
                                                 ZoneCycleController zoneCycleController,
                                                 TimerController timerController,
                                                 DeferralController deferralController,
                                                 RuleSetController ruleSetController,
                                                 StatusPairController statusPairController) {
        return new CanadaPdfPresenter(databaseController, selectedDayController, statusTimeController, userController,
                 gpsController, zoneCycleController, timerController, deferralController, ruleSetController, statusPairController);
    }

    /**
     * Single presenter for editing a day's records over the shared selected-day, user, database
     * and status controllers.
     */
    @Provides
    @Singleton
    EditRecordsPresenter provideEditRecordsPresenter(SelectedDayController selectedDayController,
                                                     UserController userController, DatabaseController databaseController,
                                                     StatusController statusController) {
        return new EditRecordsPresenter(selectedDayController, userController, databaseController, statusController);
    }

    /**
     * Unscoped. Each injection builds a new EditLogPresenter with a new CommonValidationPresenter,
     * because that provider is unscoped as well.
     */
    @Provides
    EditLogPresenter provideEditLogPresenter(SelectedDayController selectedDayController,
                                             DatabaseController databaseController,
                                             UserController userController,
                                             CommonValidationPresenter presenter) {
        return new EditLogPresenter(selectedDayController, databaseController, userController, presenter);
    }

    @Provides
    @Singleton
    DriverProfilePresenter provideDriverProfilePresenter() {
        return new DriverProfilePresenter();
    }

    /**
     * Unscoped validation presenter, provided by a method named editEventPresenter.
     * EditLogPresenter and DailyLogPanelPresenter each receive a separate instance, but every copy
     * uses the same shared user, selected-day and available-duty-status controllers.
     */
    @Provides
    CommonValidationPresenter editEventPresenter(UserController userController,
                                                 SelectedDayController selectedDayController,
                                                 AvailableDutyStatusController availableDutyStatusController) {
        return new CommonValidationPresenter(userController, selectedDayController, availableDutyStatusController);
    }

    /**
     * Login presenter built from the shared UserController only.
     */
    @Provides
    @Singleton
    LogInPresenter provideLogInPresenter(UserController userController) {
        return new LogInPresenter(userController);
    }

    /**
     * Brings together the database, malfunction controller, health-check interactor, system data
     * repository and clock into one shared data-transfer compliance controller.
     */
    @Provides
    @Singleton
    DataTransferComplianceController provideDataTransferComplianceController(DatabaseController databaseController, MalfunctionController malfunctionController,
                                                                             HealthCheckInteractor interactor, SystemDataRepository repository, Clock clock) {
        return new DataTransferComplianceController(databaseController, malfunctionController, interactor, repository, clock);
    }

    /**
     * Unscoped. Each injection creates a new page builder and a new UsaPdfPresenter for it, while
     * the selected-day controller and LoggedDaysFetcher are the shared singletons.
     */
    @Provides
    UsaPdfPageBuilder provideUsaPagePdfBuilder(SelectedDayController selectedDayController,
                                            UsaPdfPresenter presenter,
                                            LoggedDaysFetcher fetcher) {
        return new UsaPdfPageBuilder(selectedDayController, presenter, fetcher);
    }

    /**
     * Unscoped like its USA counterpart. Each instance gets a fresh CanadaPdfPresenter and the
     * shared selected-day controller and logged-days fetcher.
     */
    @Provides
    CanadaPdfPageBuilder provideCanadaPagePdfBuilder(SelectedDayController selectedDayController,
                                                     CanadaPdfPresenter presenter,
                                                     LoggedDaysFetcher fetcher) {
        return new CanadaPdfPageBuilder(selectedDayController, presenter, fetcher);
    }

    /**
     * Unscoped, and every dependency chain under it is unscoped too. Each PdfBuilder injection,
     * for example into RoadsideInspectionPresenter, SortLogPresenter and PreviousLogsPresenter,
     * therefore creates four new objects: two page builders and their two PDF presenters. The
     * UserController passed alongside them is shared.
     */
    @Provides
    PdfBuilder providePdfBuilder(UsaPdfPageBuilder usaPdfPageBuilder,
                                 CanadaPdfPageBuilder canadaPdfPageBuilder,
                                 UserController userController) {
        return new PdfBuilder(usaPdfPageBuilder, canadaPdfPageBuilder, userController);
    }

    /**
     * The only provider here that takes AdapterInterface. It combines the adapter with the
     * database, malfunction, connection, truck data, run info and clock into one shared
     * engine-sync controller.
     */
    @Provides
    @Singleton
    EngineSyncController provideEngineSyncController(AdapterInterface adapterInterface,
                                                     DatabaseController databaseController,
                                                     MalfunctionController malfunctionController,
                                                     TruckConnectionController truckConnectionController,
                                                     TruckDataController truckDataController,
                                                     RunInfoController runInfoController,
                                                     Clock clock) {
        return new EngineSyncController(adapterInterface, databaseController, malfunctionController,
                truckConnectionController, truckDataController, runInfoController, clock);
    }

    /**
     * Single city map controller built from the CityFileProvider supplied by the graph.
     */
    @Provides
    @Singleton
    CityMapController provideCityMapController(CityFileProvider cityFileProvider) {
        return new CityMapController(cityFileProvider);
    }

    /**
     * Single compliance controller for unidentified logs. UnidentifiedLogDatesPresenter and
     * UnidentifiedEventsPresenter both receive this same instance even though those presenters are
     * unscoped.
     */
    @Provides
    @Singleton
    UnidentifiedLogsComplianceController provideUnidentifiedLogsComplianceController(DatabaseController databaseController,
                                                                              MalfunctionController malfunctionController,
                                                                              UserController userController,
                                                                              SelectedDayController selectedDayController,
                                                                              Clock clock,
                                                                              TruckConnectionController truckConnectionController,
                                                                              TruckDataController truckDataController,
                                                                              ZoneCycleController zoneCycleController) {
        return new UnidentifiedLogsComplianceController(databaseController, malfunctionController, userController, selectedDayController, clock,
                truckConnectionController, truckDataController, zoneCycleController);
    }

    /**
     * Single power compliance controller; takes the same connection, truck data, malfunction, run
     * info and clock inputs as EngineSyncController, plus the UserController.
     */
    @Provides
    @Singleton
    PowerComplianceController providePowerComplianceController(DatabaseController databaseController,
                                                               TruckConnectionController truckConnectionController,
                                                               TruckDataController truckDataController,
                                                               MalfunctionController malfunctionController,
                                                               UserController userController,
                                                               RunInfoController runInfoController,
                                                               Clock clock) {
        return new PowerComplianceController(databaseController, truckConnectionController,
                truckDataController, malfunctionController, userController, runInfoController, clock);
    }

    /**
     * A singleton that holds its own unscoped PdfBuilder, separate from the ones in
     * RoadsideInspectionPresenter and SortLogPresenter.
     */
    @Provides
    @Singleton
    PreviousLogsPresenter providePreviousLogsPresenter(DatabaseController databaseController,
                                                       SelectedDayController selectedDayController,
                                                       UserController userController,
                                                       ZoneCycleController zoneCycleController,
                                                       PdfBuilder pdfBuilder) {
        return new PreviousLogsPresenter(databaseController, selectedDayController, userController, zoneCycleController, pdfBuilder);
    }

    /**
     * Besides its direct consumers, this singleton is passed into UnidentifiedLogsState, so any
     * chain of hours-of-service states refers to this one alert presenter.
     */
    @Provides
    @Singleton
    UnidentifiedLogsAlertPresenter provideUnidentifiedLogsAlertPresenter(DatabaseController databaseController,
                                                                          MalfunctionController malfunctionController,
                                                                          UserController userController,
                                                                          TruckConnectionController truckConnectionController,
                                                                          SyncImpl syncImpl) {
        return new UnidentifiedLogsAlertPresenter(
                databaseController,
                malfunctionController,
                userController,
                truckConnectionController,
                syncImpl
        );
    }

    /**
     * Next-to-last link of the hours-of-service chain: it wraps AutoSwitchDriverState as its next
     * state and uses UserAccessPresenter. Like every state provider here it is unscoped, so each
     * request builds a new state and everything after it in the chain.
     */
    @Provides
    UncertifiedRecordsState provideUncertifiedRecordsState(AutoSwitchDriverState state,
                                                           UserAccessPresenter presenter) {
        return new UncertifiedRecordsState(state, presenter);
    }

    /**
     * End of the state chain: the only state provider here that takes no next state, just the
     * shared DriverChangePresenter.
     */
    @Provides
    AutoSwitchDriverState provideAutoSwitchDriverState(DriverChangePresenter presenter) {
        return new AutoSwitchDriverState(presenter);
    }

    /**
     * Sits between VehicleState and UncertifiedRecordsState in the chain and uses the singleton
     * UnidentifiedLogsAlertPresenter.
     */
    @Provides
    UnidentifiedLogsState provideUnidentifiedLogsState(UncertifiedRecordsState state,
                                                       UnidentifiedLogsAlertPresenter presenter) {
        return new UnidentifiedLogsState(state, presenter);
    }

    /**
     * Second link after HosInitialState. It hands off to DeferralDayTwoState and uses
     * UserAccessPresenter.
     */
    @Provides
    NewDayStatusLogsState provideNewDayStatusLogsState(DeferralDayTwoState state,
                                                       UserAccessPresenter presenter) {
        return new NewDayStatusLogsState(state, presenter);
    }

    /**
     * Wraps PcymState as its next state and reads the shared DatabaseController.
     */
    @Provides
    LowStorageState provideLowStorageState(PcymState state,
                                           DatabaseController databaseController) {
        return new LowStorageState(state, databaseController);
    }

    /**
     * Head of the state chain, which runs HosInitialState, NewDayStatusLogsState,
     * DeferralDayTwoState, MalfunctionHosState, LowStorageState, PcymState, PermittedCycleState,
     * DriverSettingsChangeState, VehicleState, UnidentifiedLogsState, UncertifiedRecordsState,
     * AutoSwitchDriverState. To reorder it, change which state type each provider takes. Making a
     * later state take an earlier one would form a cycle that Dagger rejects.
     */
    @Provides
    HosInitialState provideHosInitialState(NewDayStatusLogsState state) {
        return new HosInitialState(state);
    }

    /**
     * Follows NewDayStatusLogsState and hands off to MalfunctionHosState. It uses the singleton
     * DeferralDayTwoPresenter, so every chain built shares that presenter.
     */
    @Provides
    DeferralDayTwoState provideDeferralDayTwoState(MalfunctionHosState state,
                                                   DeferralDayTwoPresenter presenter) {
        return new DeferralDayTwoState(state, presenter);
    }

    /**
     * The provider method is named for a timing malfunction but returns MalfunctionHosState. It
     * links to LowStorageState and uses the shared MalfunctionController.
     */
    @Provides
    MalfunctionHosState provideTimingMalfunctionState(LowStorageState state,
                                                      MalfunctionController malfunctionController) {
        return new MalfunctionHosState(state, malfunctionController);
    }

    /**
     * Follows LowStorageState and links to PermittedCycleState, with UserAccessPresenter.
     */
    @Provides
    PcymState providePCYMState(PermittedCycleState state,
                               UserAccessPresenter presenter) {
        return new PcymState(state, presenter);
    }

    /**
     * Follows PcymState and links to DriverSettingsChangeState, with UserAccessPresenter.
     */
    @Provides
    PermittedCycleState providePermittedCycleState(DriverSettingsChangeState state,
                                                   UserAccessPresenter presenter) {
        return new PermittedCycleState(state, presenter);
    }

    /**
     * Follows PermittedCycleState and links to VehicleState. It uses the singleton
     * DriverSettingsChangedPresenter, the same instance injected anywhere else in the graph.
     */
    @Provides
    DriverSettingsChangeState provideDriverSettingsChangeState(VehicleState state,
                                                               DriverSettingsChangedPresenter presenter) {
        return new DriverSettingsChangeState(state,  presenter);
    }

    /**
     * Follows DriverSettingsChangeState and links to UnidentifiedLogsState, with
     * UserAccessPresenter.
     */
    @Provides
    VehicleState provideVehicleState(UnidentifiedLogsState state,
                                     UserAccessPresenter presenter) {
        return new VehicleState(state, presenter);
    }

    /**
     * Unscoped: each injection makes a new presenter over the shared clock, sync and user
     * controller.
     */
    @Provides
    SendLogsPresenter provideSendLogsPresenter(Clock clock, SyncImpl syncImpl, UserController userController) {
        // The constructor takes userController before syncImpl, the reverse of the parameter order
        // above.
        return new SendLogsPresenter(clock, userController, syncImpl);
    }

    /**
     * Because the state providers are unscoped, asking for HosInitialState builds all twelve
     * states in the chain. As a singleton, the context does this once and keeps that single chain,
     * together with the shared user and malfunction controllers. UnidentifiedLogDatesPresenter,
     * UnidentifiedEventsPresenter and DriverSettingsController all receive this context, so they
     * act on the same chain.
     */
    @Provides
    @Singleton
    HosStateContext provideHosStateContext(HosInitialState state,
                                           UserController userController,
                                           MalfunctionController malfunctionController) {
        return new HosStateContext(state, userController, malfunctionController);
    }

    /**
     * Single user-interaction presenter over the shared user controller and clock.
     */
    @Provides
    @Singleton
    UserInteractionPresenter provideUserInteractionPresenter(UserController userController, Clock clock) {
        return new UserInteractionPresenter(userController, clock);
    }

    /**
     * One presenter for the active-issue fragment, built from the shared database, user and truck
     * data controllers.
     */
    @Provides
    @Singleton
    ActiveIssueFragmentPresenter providesActiveIssueFragmentPresenter(DatabaseController databaseController,
                                                                      UserController userController,
                                                                      TruckDataController truckDataController) {
        return new ActiveIssueFragmentPresenter(
                databaseController,
                userController,
                truckDataController
        );
    }

    /**
     * Recap presenter combining the shared status pairs, rule set and logged-days fetcher; built
     * once.
     */
    @Provides
    @Singleton
    RecapPresenter providesRecapPresenter(StatusPairController statusPairController,
                                          RuleSetController ruleSetController,
                                          LoggedDaysFetcher fetcher) {
        return new RecapPresenter(statusPairController, ruleSetController, fetcher);
    }

    /**
     * Single status-pair controller used by TimerController, CanadaPdfPresenter and
     * RecapPresenter. It depends on RuleSetController and SelectedDayController but not on
     * TimerController, so TimerController can take it without a cycle.
     */
    @Provides
    @Singleton
    StatusPairController providesStatusPairController(DatabaseController databaseController,
                                                      UserController userController,
                                                      RuleSetController ruleSetController,
                                                      SelectedDayController selectedDayController) {
        // The constructor expects userController before databaseController, which swaps the first
        // two parameters of the provider.
        return new StatusPairController(userController, databaseController, ruleSetController, selectedDayController);
    }

    /**
     * Depends only on user and status controllers. DutyStatusPresenter, StatusSelectorPresenter
     * and every CommonValidationPresenter share this instance.
     */
    @Provides
    @Singleton
    AvailableDutyStatusController providesAvailableDutyStatusController(UserController userController,
                                                                        StatusController statusController) {
        return new AvailableDutyStatusController(userController, statusController);
    }

    /**
     * Unscoped; each injection builds a new presenter. Its eight inputs, including the singleton
     * HosStateContext and the unidentified-logs compliance controller, are all shared. It takes
     * the same parameter list as UnidentifiedEventsPresenter.
     */
    @Provides
    UnidentifiedLogDatesPresenter provideUnidentifiedLogDatesPresenter(DatabaseController databaseController, UserController userController,
                                                                       StatusController statusController, MalfunctionController malfunctionController,
                                                                       UnidentifiedLogsComplianceController complianceController,
                                                                       DriverNotificationPresenter presenter, HosStateContext context, SyncImpl syncImpl) {
        return new UnidentifiedLogDatesPresenter(databaseController, userController, statusController, malfunctionController, complianceController, presenter, context, syncImpl);
    }

    /**
     * Same eight shared inputs as UnidentifiedLogDatesPresenter, also unscoped, so each injection
     * creates a new presenter over the same context and controllers.
     */
    @Provides
    UnidentifiedEventsPresenter provideUnidentifiedEventsPresenter(DatabaseController databaseController, UserController userController,
                                                                   StatusController statusController, MalfunctionController malfunctionController,
                                                                   UnidentifiedLogsComplianceController complianceController,
                                                                   DriverNotificationPresenter presenter, HosStateContext context, SyncImpl syncImpl) {
        return new UnidentifiedEventsPresenter(databaseController, userController, statusController, malfunctionController, complianceController, presenter, context, syncImpl);
    }

    /**
     * Unscoped; each copy reads the one shared ComputeStatusController.
     */
    @Provides
    MotionStatePresenter provideMotionStatePresenter(ComputeStatusController computeStatusController) {
        return new MotionStatePresenter(computeStatusController);
    }

    /**
     * Single status panel presenter. The SyncUnidentifiedImpl it receives is the
     * UnidentifiedSyncPresenter singleton, the same one DriverNotificationQueueController gets.
     */
    @Provides
    @Singleton
    StatusPanelPresenter providePanelPresenter(TruckConnectionController truckConnectionController,
                                               StatusController statusController, UserController userController,
                                               DatabaseController databaseController, TimerController timerController,
                                               ZoneCycleController zoneCycleController, SelectedDayController selectedDayController, SyncUnidentifiedImpl unidentifiedSyncImpl, SyncImpl syncImpl) {
        // The constructor receives unidentifiedSyncImpl before selectedDayController, which
        // differs from the parameter order above.
        return new StatusPanelPresenter(truckConnectionController, statusController, userController,
                databaseController, timerController, zoneCycleController, unidentifiedSyncImpl, selectedDayController, syncImpl);
    }

    /**
     * Unscoped; each injection builds a new panel presenter with its own new
     * CommonValidationPresenter, over the shared sync, status, zone cycle, user, database and
     * selected-day objects.
     */
    @Provides
    DailyLogPanelPresenter provideDailyLogPanelPresenter(SyncImpl syncImpl, StatusController statusController,
                                                         ZoneCycleController zoneCycleController, UserController userController,
                                                         DatabaseController databaseController, SelectedDayController selectedDayController, CommonValidationPresenter presenter) {
        // The constructor takes userController before zoneCycleController, the reverse of their
        // order in the parameter list.
        return new DailyLogPanelPresenter(syncImpl, statusController, userController, zoneCycleController, databaseController, selectedDayController, presenter);
    }

    /**
     * Unscoped presenter for changing operating zone. It uses the shared CanadaSetupController,
     * PcOdometerController, ViolationStatusController, connection controller and sync.
     */
    @Provides
    ChangeZonePresenter provideChangeZonePresenter(CanadaSetupController canadaSetupController,
                                                   PcOdometerController pcOdometerController,
                                                   ViolationStatusController violationStatusController,
                                                   TruckConnectionController truckConnectionController, SyncImpl syncImpl) {
        return new ChangeZonePresenter(canadaSetupController, pcOdometerController, violationStatusController, truckConnectionController, syncImpl);
    }

    /**
     * Unscoped alert presenter for the operating zone, over the shared zone cycle, user, ELD setup
     * controller and clock.
     */
    @Provides
    OperatingZoneAlertPresenter provideOperatingZoneAlertPresenter(ZoneCycleController zoneCycleController,
                                                                   UserController userController,
                                                                   EldSetupController eldSetupController,
                                                                   Clock clock) {
        return new OperatingZoneAlertPresenter(zoneCycleController, userController, eldSetupController, clock);
    }

    /**
     * Unscoped settings presenter; it shares CanadaSetupController with ChangeZonePresenter and
     * ChangeCyclePresenter.
     */
    @Provides
    EldSettingPresenter provideEldSettingPresenter(EldSetupController eldSetupController, CanadaSetupController canadaSetupController, SyncImpl syncImpl) {
        return new EldSettingPresenter(eldSetupController, canadaSetupController, syncImpl);
    }

    /**
     * The provider method is named for the operating zone but returns ZoneCycleController. It
     * depends on DatabaseController alone, so it sits at the bottom of the graph, where
     * RuleSetController, TimerController and many presenters can take it.
     */
    @Provides
    @Singleton
    ZoneCycleController provideOperatingZoneController(DatabaseController databaseController) {
        return new ZoneCycleController(databaseController);
    }

    /**
     * Nine inputs, including TimerController and RuleSetController, so requesting it builds the
     * full timer dependency set first. ChangeZonePresenter, EldSettingPresenter and
     * ChangeCyclePresenter each get this same instance.
     */
    @Provides
    @Singleton
    CanadaSetupController provideCanadaSetupController(DatabaseController databaseController,
                                                       SelectedDayController selectedDayController,
                                                       UserController userController,
                                                       GpsController gpsController,
                                                       TruckConnectionController truckConnectionController,
                                                       RunInfoController runInfoController,
                                                       ZoneCycleController zoneCycleController,
                                                       TimerController timerController,
                                                       RuleSetController ruleSetController) {
        return new CanadaSetupController(databaseController, selectedDayController, userController, gpsController,
                truckConnectionController, runInfoController, zoneCycleController, timerController, ruleSetController);
    }

    /**
     * Unscoped cycle-change presenter over the shared CanadaSetupController, user, zone cycle,
     * connection and sync.
     */
    @Provides
    ChangeCyclePresenter provideChangeCyclePresenter(CanadaSetupController canadaSetupController,
                                                     UserController userController,
                                                     ZoneCycleController zoneCycleController,
                                                     TruckConnectionController truckConnectionController, SyncImpl syncImpl) {
        return new ChangeCyclePresenter(canadaSetupController, userController, zoneCycleController, truckConnectionController, syncImpl);
    }

    /**
     * Single deferral controller shared by TimerController, HosStatsPresenter,
     * DeferralDayOnePresenter, CanadaPdfPresenter, DeferralDayTwoPresenter and
     * DeferralResetController. It takes only selected-day, user, status and database controllers,
     * none of which depend on TimerController, so the timer can depend on it.
     */
    @Provides
    @Singleton
    DeferralController provideCanadaDeferralController(DatabaseController databaseController,
                                                       SelectedDayController selectedDayController,
                                                       UserController userController,
                                                       StatusController statusController) {

        return new DeferralController(databaseController, selectedDayController, userController, statusController);
    }

    /**
     * Singleton driver-change presenter. It is also the sole input of AutoSwitchDriverState, so
     * the end of any state chain uses this instance.
     */
    @Provides
    @Singleton
    DriverChangePresenter provideDriverChangePresenter(UserController userController,
                                                       EldSetupController eldSetupController,
                                                       ZoneCycleController zoneCycleController) {
        return new DriverChangePresenter(userController, eldSetupController, zoneCycleController);
    }

    /**
     * Depends on DeferralResetController, which in turn needs DeferralController, so building this
     * presenter builds both. DeferralDayTwoState receives this same instance.
     */
    @Provides
    @Singleton
    DeferralDayTwoPresenter provideDayTwoDeferralPresenter(UserController userController,
                                                           DeferralController deferralController,
                                                           TimerController timerController, RunInfoController runInfoController,
                                                           TruckConnectionController truckConnectionController,
                                                           DeferralResetController deferralResetController) {
        return new DeferralDayTwoPresenter(userController, deferralController, timerController, runInfoController,
                truckConnectionController, deferralResetController);
    }

    /**
     * The provider method is named for a prompt but returns ShowPdfPresenter. It needs only the
     * user and zone cycle controllers.
     */
    @Provides
    @Singleton
    ShowPdfPresenter provideShowPromptPdfPresenter(UserController userController,
                                                   ZoneCycleController zoneCycleController) {
        return new ShowPdfPresenter(userController, zoneCycleController);
    }

    /**
     * Receives the notification queue controller and its own unscoped
     * DriverNotificationBehaviorHelper. DriverNotificationPresenter and DriverSettingsController
     * share this controller instance.
     */
    @Provides
    @Singleton
    DriverNotificationController provideDriverNotificationController(StatusController statusController,
                                                                     MotionStatus motionStatus, UserController userController,
                                                                     DriverNotificationQueueController driverNotificationQueueController,
                                                                     DriverNotificationBehaviorHelper driverNotificationBehaviorHelper) {
        // The constructor takes userController before motionStatus, which swaps their order
        // relative to the parameter list.
        return new DriverNotificationController(statusController, userController, motionStatus,
                driverNotificationQueueController, driverNotificationBehaviorHelper);
    }

    /**
     * Gets the shared notification controller plus its own unscoped UnassignedLogsCheckHelper and
     * DriverNotificationBehaviorHelper, separate from the helpers held by the queue controller and
     * the notification controller. UnidentifiedLogDatesPresenter and UnidentifiedEventsPresenter
     * receive this presenter.
     */
    @Provides
    @Singleton
    DriverNotificationPresenter provideDriverNotificationPresenter(DriverNotificationController driverNotificationController,
                                                                   StatusController statusController, UserController userController,
                                                                   MalfunctionController malfunctionController, TimerController timerController,
                                                                   UnassignedLogsCheckHelper unassignedLogsCheckHelper,
                                                                   DriverNotificationBehaviorHelper driverNotificationBehaviorHelper,
                                                                   TruckConnectionController truckConnectionController,
                                                                   ZoneCycleController zoneCycleController) {
        // The constructor receives userController before statusController, the reverse of the
        // provider's order for those two.
        return new DriverNotificationPresenter(driverNotificationController, userController,
                statusController, malfunctionController, timerController, unassignedLogsCheckHelper, driverNotificationBehaviorHelper, truckConnectionController, zoneCycleController);
    }

    /**
     * Single notification queue controller. Its SyncUnidentifiedImpl is the
     * UnidentifiedSyncPresenter singleton, while its UnassignedLogsCheckHelper is a fresh unscoped
     * instance.
     */
    @Provides
    @Singleton
    DriverNotificationQueueController provideDriverNotificationQueueController(StatusController statusController,
                                                                               UserController userController,
                                                                               TruckConnectionController truckConnectionController,
                                                                               SyncUnidentifiedImpl unidentifiedSyncImpl,
                                                                               MalfunctionController malfunctionController,
                                                                               TimerController timerController,
                                                                               ZoneCycleController zoneCycleController,
                                                                               UnassignedLogsCheckHelper unassignedLogsCheckHelper) {
        return new DriverNotificationQueueController(statusController, userController,
                truckConnectionController, unidentifiedSyncImpl, malfunctionController, timerController, zoneCycleController, unassignedLogsCheckHelper);
    }

    /**
     * Takes HosStateContext, so the first request builds the whole hours-of-service state chain if
     * the context does not exist yet. It also needs the shared notification controller, timer,
     * user and sync.
     */
    @Provides
    @Singleton
    DriverSettingsController provideDriverSettingsController(SyncImpl syncImpl, TimerController timerController,
                                                             UserController userController, HosStateContext context, DriverNotificationController driverNotificationController) {
        return new DriverSettingsController(syncImpl, timerController, userController, context, driverNotificationController);
    }

    /**
     * Single presenter for applied driver settings, using the shared sync, user, selected day and
     * SystemDataRepository.
     */
    @Provides
    @Singleton
    DriverSettingsAppliedPresenter provideDriverSettingsAppliedPresenter(SyncImpl syncImpl, UserController userController, SelectedDayController selectedDayController, SystemDataRepository repository) {
        return new DriverSettingsAppliedPresenter(syncImpl, userController, selectedDayController, repository);
    }

    /**
     * This singleton is also injected into DriverSettingsChangeState, so the state chain and any
     * direct consumers work with the same presenter.
     */
    @Provides
    @Singleton
    DriverSettingsChangedPresenter provideDriverSettingsChangedPresenter(UserController userController, TimerController timerController,
                                                                         StatusController statusController,
                                                                         ZoneCycleController zoneCycleController, SystemDataRepository repository) {
        return new DriverSettingsChangedPresenter(userController, timerController, statusController, zoneCycleController, repository);
    }

    /**
     * Unscoped; DriverNotificationPresenter and DriverNotificationQueueController each hold a
     * separate helper over the shared user and database controllers.
     */
    @Provides
    UnassignedLogsCheckHelper provideUnassignedLogsCheckHelper(UserController userController, DatabaseController databaseController) {
        return new UnassignedLogsCheckHelper(userController, databaseController);
    }

    /**
     * Unscoped; the notification controller and the notification presenter each get their own
     * helper, both wrapping the one shared TruckConnectionController.
     */
    @Provides
    DriverNotificationBehaviorHelper provideDriverNotificationBehaviorHelper(TruckConnectionController truckConnectionController) {
        return new DriverNotificationBehaviorHelper(truckConnectionController);
    }

    /**
     * First step of the toast chain: ToastDisplayer needs TimerToastPresenter, which needs this
     * controller, which needs TimerController. Requesting ToastDisplayer therefore builds all of
     * them.
     */
    @Provides
    @Singleton
    TimerToastController provideTimerToastController(TimerController timerController, UserController userController,
                                                     ZoneCycleController zoneCycleController) {
        return new TimerToastController(timerController, userController, zoneCycleController);
    }

    /**
     * Single toast presenter combining the shared toast controller with the status controller.
     */
    @Provides
    @Singleton
    TimerToastPresenter provideTimerToastPresenter(TimerToastController timerToastController, StatusController statusController) {
        return new TimerToastPresenter(timerToastController, statusController);
    }

    /**
     * The provider method is named as a toast helper but returns ToastDisplayer, built from the
     * single TimerToastPresenter.
     */
    @Provides
    @Singleton
    ToastDisplayer provideTimerToastShowHelper(TimerToastPresenter presenter) {
        return new ToastDisplayer(presenter);
    }

    /**
     * Declares SyncUnidentifiedImpl as the return type but constructs UnidentifiedSyncPresenter,
     * so every injection of SyncUnidentifiedImpl receives this one UnidentifiedSyncPresenter.
     * StatusPanelPresenter and DriverNotificationQueueController are its consumers here.
     */
    @Provides
    @Singleton
    SyncUnidentifiedImpl provideSyncUnidentifiedImpl(TruckConnectionController truckConnectionController, SyncImpl syncImpl) {
        return new UnidentifiedSyncPresenter(truckConnectionController, syncImpl);
    }

    /**
     * Single deferral reset controller that depends on the shared DeferralController;
     * DeferralDayTwoPresenter receives this instance.
     */
    @Provides
    @Singleton
    DeferralResetController provideCanadaDeferralResetController(DatabaseController databaseController,
                                                                     UserController userController,
                                                                     DeferralController deferralController,
                                                                     RunInfoController runInfoController,
                                                                     StatusController statusController) {

        return new DeferralResetController(databaseController, userController, deferralController, runInfoController, statusController);
    }
}
