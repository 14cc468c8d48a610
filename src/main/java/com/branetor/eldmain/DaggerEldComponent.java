/*
 * Builds and holds the object graph for the ELD app. A Builder collects three modules, and
 * EldComponentImpl wires every binding into Provider fields in two initialization passes. Its
 * inject and accessor methods then hand those objects to the application, activities, fragments,
 * views and a foreground service. Bindings wrapped in DoubleCheck give one instance per component,
 * made on the first get(). Plain factories and the private helper methods give the component no
 * cache, and the helpers build a new object on each call. Each factory keeps the Provider fields
 * it was given at creation, so initialize must run before initialize2, and within each pass a
 * provider must be assigned before a later line passes it on.
 */
package com.branetor.eldmain;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.EldDbHelperInterface;
import com.branetor.eldmain.core.GoogleAPIInterface;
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
import com.branetor.eldmain.core.events.LoginController;
import com.branetor.eldmain.core.events.OnLowMemoryPresenter;
import com.branetor.eldmain.core.events.RepositoryInterface;
import com.branetor.eldmain.core.events.SharedRepoInterface;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.core.events.gps.CityFileProvider;
import com.branetor.eldmain.core.events.gps.CityMapController;
import com.branetor.eldmain.core.events.gps.GpsController;
import com.branetor.eldmain.core.events.gps.LocationSource;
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
import com.branetor.eldmain.core.malfunctions.GpsMalfunctionController;
import com.branetor.eldmain.core.malfunctions.HealthCheckInteractor;
import com.branetor.eldmain.core.malfunctions.MalfunctionAlertPresenter;
import com.branetor.eldmain.core.malfunctions.MalfunctionController;
import com.branetor.eldmain.core.malfunctions.MissingDataController;
import com.branetor.eldmain.core.malfunctions.PowerComplianceController;
import com.branetor.eldmain.core.malfunctions.TimeCheckInteractor;
import com.branetor.eldmain.core.malfunctions.TimingComplianceController;
import com.branetor.eldmain.core.malfunctions.UnidentifiedLogsComplianceController;
import com.branetor.eldmain.core.malfunctions.presentation.ActiveIssueFragmentPresenter;
import com.branetor.eldmain.core.pdf.CanadaPdfPresenter;
import com.branetor.eldmain.core.pdf.ShowPdfPresenter;
import com.branetor.eldmain.core.pdf.UsaPdfPresenter;
import com.branetor.eldmain.core.runInfo.DriverProfilePresenter;
import com.branetor.eldmain.core.runInfo.RunInfoConnectionPresenter;
import com.branetor.eldmain.core.runInfo.RunInfoController;
import com.branetor.eldmain.core.runInfo.RunInfoPresenter;
import com.branetor.eldmain.core.settings.DiagnosticInteractor;
import com.branetor.eldmain.core.settings.DiagnosticPresenter;
import com.branetor.eldmain.core.settings.DiagnosticViewModel;
import com.branetor.eldmain.core.settings.DiagnosticViewModel_MembersInjector;
import com.branetor.eldmain.core.sync.DriverSettingsAppliedInteractor;
import com.branetor.eldmain.core.sync.DriverSettingsInteractor;
import com.branetor.eldmain.core.sync.DriverSyncInteractor;
import com.branetor.eldmain.core.sync.EventSyncInteractorImpl;
import com.branetor.eldmain.core.sync.HardwareInfoSyncInteractor;
import com.branetor.eldmain.core.sync.HardwareSyncInteractor;
import com.branetor.eldmain.core.sync.RuleSetInteractor;
import com.branetor.eldmain.core.sync.RuleSetInteractor_Factory;
import com.branetor.eldmain.core.sync.SnapshotInteractor;
import com.branetor.eldmain.core.sync.SyncImpl;
import com.branetor.eldmain.core.sync.SyncInteractor;
import com.branetor.eldmain.core.sync.SyncUnidentifiedImpl;
import com.branetor.eldmain.core.sync.UnidEventsPartialSyncImpl;
import com.branetor.eldmain.core.sync.UnidentifiedLogsSyncImpl;
import com.branetor.eldmain.core.sync.VehicleInfoSyncInteractor;
import com.branetor.eldmain.core.sync.VehicleSyncInteractor;
import com.branetor.eldmain.core.truck.AdapterInterface;
import com.branetor.eldmain.core.truck.ConnectionStatePresenter;
import com.branetor.eldmain.core.truck.FragmentConnectionStatePresenter;
import com.branetor.eldmain.core.truck.MotionStatePresenter;
import com.branetor.eldmain.core.truck.PersonalConveyanceAlertPresenter;
import com.branetor.eldmain.core.truck.TruckConnectionController;
import com.branetor.eldmain.core.truck.TruckConnectionPresenter;
import com.branetor.eldmain.core.truck.TruckDataController;
import com.branetor.eldmain.core.truck.YardMovesStatusAlertPresenter;
import com.branetor.eldmain.core.unidentifiedLogs.UnidentifiedLogsController;
import com.branetor.eldmain.core.unidentifiedLogs.unidentifiedLogsPresentation.unidentidiedLogsAlert.UnidentifiedLogsAlertPresenter;
import com.branetor.eldmain.core.unidentifiedLogs.unidentifiedLogsPresentation.unidentifiedDates.UnidentifiedLogDatesPresenter;
import com.branetor.eldmain.core.unidentifiedLogs.unidentifiedLogsPresentation.unidentifiedEvents.UnidentifiedEventsPresenter;
import com.branetor.eldmain.core.violation.ViolationStatusController;
import com.branetor.eldmain.data.EldDbHelper;
import com.branetor.eldmain.data.PrilarioAdapter;
import com.branetor.eldmain.data.SystemDataRepository;
import com.branetor.eldmain.data.network.DriverRepository;
import com.branetor.eldmain.data.network.ErrorLogInteractor;
import com.branetor.eldmain.data.network.ErrorLogRepository;
import com.branetor.eldmain.data.network.EventsRepository;
import com.branetor.eldmain.data.network.HardwareRepository;
import com.branetor.eldmain.data.network.HealthCheckRepository;
import com.branetor.eldmain.data.network.RuleSetNetworkRepo;
import com.branetor.eldmain.data.network.TimeCheckRepository;
import com.branetor.eldmain.data.network.VehicleRepository;
import com.branetor.eldmain.data.sqlLiteRepository.CertifyRecordEventRepository;
import com.branetor.eldmain.data.sqlLiteRepository.DayEventRepository;
import com.branetor.eldmain.data.sqlLiteRepository.DutyStatusEventRepository;
import com.branetor.eldmain.data.sqlLiteRepository.EngineSyncComplianceTrackerRepository;
import com.branetor.eldmain.data.sqlLiteRepository.GpsLostEventRepository;
import com.branetor.eldmain.data.sqlLiteRepository.MalfunctionEventRepository;
import com.branetor.eldmain.data.sqlLiteRepository.OtherEventRepository;
import com.branetor.eldmain.data.sqlLiteRepository.OtherEventRepository_Factory;
import com.branetor.eldmain.data.sqlLiteRepository.PowerEventRepository;
import com.branetor.eldmain.data.sqlLiteRepository.RejectedUnidentifiedEventRepository;
import com.branetor.eldmain.data.sqlLiteRepository.RejectedUnidentifiedEventRepository_Factory;
import com.branetor.eldmain.data.sqlLiteRepository.RuleSetRepository;
import com.branetor.eldmain.data.sqlLiteRepository.TimeSyncRepository;
import com.branetor.eldmain.data.sqlLiteRepository.UserAccessRepository;
import com.branetor.eldmain.data.sqlLiteRepository.UserRepository;
import com.branetor.eldmain.data.sqlLiteRepository.VehicleInfoRepository;
import com.branetor.eldmain.settings.DiagnosticActivity;
import com.branetor.eldmain.settings.DiagnosticActivity_MembersInjector;
import com.branetor.eldmain.settings.SettingsActivity;
import com.branetor.eldmain.settings.SettingsActivity_MembersInjector;
import com.branetor.eldmain.ui.AnalyticService;
import com.branetor.eldmain.ui.ChangeCycleFragment;
import com.branetor.eldmain.ui.ChangeCycleFragment_MembersInjector;
import com.branetor.eldmain.ui.ChangeZoneFragment;
import com.branetor.eldmain.ui.ChangeZoneFragment_MembersInjector;
import com.branetor.eldmain.ui.CustomStatusSelectorView;
import com.branetor.eldmain.ui.CustomStatusSelectorView_MembersInjector;
import com.branetor.eldmain.ui.DriverDrawerLayoutDelegate;
import com.branetor.eldmain.ui.DriverDrawerLayoutDelegate_MembersInjector;
import com.branetor.eldmain.ui.DriverProfileFragment;
import com.branetor.eldmain.ui.DriverProfileFragment_MembersInjector;
import com.branetor.eldmain.ui.EldActivity;
import com.branetor.eldmain.ui.EldActivity_MembersInjector;
import com.branetor.eldmain.ui.LockScreenFragment;
import com.branetor.eldmain.ui.LockScreenFragment_MembersInjector;
import com.branetor.eldmain.ui.LoginFragmentLogInHelper;
import com.branetor.eldmain.ui.LoginFragmentLogInHelper_MembersInjector;
import com.branetor.eldmain.ui.MalfunctionLinksActivity;
import com.branetor.eldmain.ui.MalfunctionLinksActivity_MembersInjector;
import com.branetor.eldmain.ui.RecapFragment;
import com.branetor.eldmain.ui.RecapFragment_MembersInjector;
import com.branetor.eldmain.ui.StatusFragment;
import com.branetor.eldmain.ui.StatusFragment_MembersInjector;
import com.branetor.eldmain.ui.ToastDisplayer;
import com.branetor.eldmain.ui.TroubleshootingSuggestionsFragment;
import com.branetor.eldmain.ui.TroubleshootingSuggestionsFragment_MembersInjector;
import com.branetor.eldmain.ui.TruckForegroundService;
import com.branetor.eldmain.ui.TruckForegroundService_MembersInjector;
import com.branetor.eldmain.ui.ViewPagerFragment;
import com.branetor.eldmain.ui.ViewPagerFragment_MembersInjector;
import com.branetor.eldmain.ui.bottom_panel.PanelView;
import com.branetor.eldmain.ui.bottom_panel.PanelView_MembersInjector;
import com.branetor.eldmain.ui.help.DriverContactUsActivity;
import com.branetor.eldmain.ui.help.DriverContactUsActivity_MembersInjector;
import com.branetor.eldmain.ui.help.DriverContactUsLinksFragment;
import com.branetor.eldmain.ui.help.DriverContactUsLinksFragment_MembersInjector;
import com.branetor.eldmain.ui.help.hos_help_guide.PdfViewerToastActivity;
import com.branetor.eldmain.ui.help.hos_help_guide.PdfViewerToastActivity_MembersInjector;
import com.branetor.eldmain.ui.hoursofservice.ActiveIssuesFragment;
import com.branetor.eldmain.ui.hoursofservice.ActiveIssuesFragment_MembersInjector;
import com.branetor.eldmain.ui.hoursofservice.CertifyRecordsFragment;
import com.branetor.eldmain.ui.hoursofservice.CertifyRecordsFragment_MembersInjector;
import com.branetor.eldmain.ui.hoursofservice.CustomGraphView;
import com.branetor.eldmain.ui.hoursofservice.CustomGraphView_MembersInjector;
import com.branetor.eldmain.ui.hoursofservice.EditLogFragment;
import com.branetor.eldmain.ui.hoursofservice.EditLogFragment_MembersInjector;
import com.branetor.eldmain.ui.hoursofservice.EditRecordsFragment;
import com.branetor.eldmain.ui.hoursofservice.EditRecordsFragment_MembersInjector;
import com.branetor.eldmain.ui.hoursofservice.EditableEventListAdapterRedone;
import com.branetor.eldmain.ui.hoursofservice.EditableEventListAdapterRedone_MembersInjector;
import com.branetor.eldmain.ui.hoursofservice.EditableEventListViewRedone;
import com.branetor.eldmain.ui.hoursofservice.EditableEventListViewRedone_MembersInjector;
import com.branetor.eldmain.ui.hoursofservice.EldEventListAdapter;
import com.branetor.eldmain.ui.hoursofservice.EldEventListAdapter_MembersInjector;
import com.branetor.eldmain.ui.hoursofservice.HosFragment;
import com.branetor.eldmain.ui.hoursofservice.HosFragment_MembersInjector;
import com.branetor.eldmain.ui.hoursofservice.HosSetUpFragment;
import com.branetor.eldmain.ui.hoursofservice.HosSetUpFragment_MembersInjector;
import com.branetor.eldmain.ui.hoursofservice.HosStatsView;
import com.branetor.eldmain.ui.hoursofservice.HosStatsView_MembersInjector;
import com.branetor.eldmain.ui.hoursofservice.HosTimersPreview;
import com.branetor.eldmain.ui.hoursofservice.NewLogSelectDateFragment;
import com.branetor.eldmain.ui.hoursofservice.NewLogSelectDateFragment_MembersInjector;
import com.branetor.eldmain.ui.hoursofservice.PreviousLogsFragment;
import com.branetor.eldmain.ui.hoursofservice.PreviousLogsFragment_MembersInjector;
import com.branetor.eldmain.ui.hoursofservice.RoadsideInspectionFragment;
import com.branetor.eldmain.ui.hoursofservice.RoadsideInspectionFragment_MembersInjector;
import com.branetor.eldmain.ui.hoursofservice.SendLogsFragment;
import com.branetor.eldmain.ui.hoursofservice.SendLogsFragment_MembersInjector;
import com.branetor.eldmain.ui.hoursofservice.ShowPdfFragment;
import com.branetor.eldmain.ui.hoursofservice.ShowPdfFragment_MembersInjector;
import com.branetor.eldmain.ui.hoursofservice.ViewAllLogsFragment;
import com.branetor.eldmain.ui.hoursofservice.ViewAllLogsFragment_MembersInjector;
import com.branetor.eldmain.ui.hoursofservice.ViewAllLogsListAdapter;
import com.branetor.eldmain.ui.hoursofservice.bottom_panel.DailyLogPanelPresenter;
import com.branetor.eldmain.ui.hoursofservice.bottom_panel.StatusPanelPresenter;
import com.branetor.eldmain.ui.hoursofservice.deferral.DeferralDayOneDayOneFragment;
import com.branetor.eldmain.ui.hoursofservice.deferral.DeferralDayOneDayOneFragment_MembersInjector;
import com.branetor.eldmain.ui.run_info.RunInfoParentFragment;
import com.branetor.eldmain.ui.run_info.RunInfoParentFragment_MembersInjector;
import com.branetor.eldmain.ui.sugested_edits.SuggestedEditsFragment;
import com.branetor.eldmain.ui.sugested_edits.SuggestedEditsFragment_MembersInjector;
import com.branetor.eldmain.ui.timers.ComplianceTimer;
import com.branetor.eldmain.ui.timers.ComplianceTimer_MembersInjector;
import com.branetor.eldmain.ui.unidentified_logs.UnidentifiedEventsFragment;
import com.branetor.eldmain.ui.unidentified_logs.UnidentifiedEventsFragment_MembersInjector;
import com.branetor.eldmain.ui.unidentified_logs.UnidentifiedLogsDateFragment;
import com.branetor.eldmain.ui.unidentified_logs.UnidentifiedLogsDateFragment_MembersInjector;
import com.branetor.eldmain.ui.utils.CanadaPdfPageBuilder;
import com.branetor.eldmain.ui.utils.MediaPlayerHelper;
import com.branetor.eldmain.ui.utils.PdfBuilder;
import com.branetor.eldmain.ui.utils.UsaPdfPageBuilder;
import com.branetor.mobile.commoncomponents.FirebaseLogger;
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory;
import com.branetor.mobile.login.registration.LoginFragment_MembersInjector;
import com.branetor.mobile.login.registration.LoginInteractor;
import com.branetor.mobile.login.registration.LoginInteractor_Factory;
import com.branetor.mobile.login.registration.LoginRepository_Factory;
import com.branetor.mobile.login.registration.LoginViewModel;
import com.branetor.mobile.login.registration.LoginViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Callers reach the graph only through the static builder(). Builder.build() returns the
 * EldComponent interface, so EldComponentImpl and its Provider fields stay private to this class.
 * The suppressed warnings cover the raw and unchecked Provider casts used throughout the wiring
 * below.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerEldComponent {
  // The outer class is never instantiated. It only hosts builder(), the EldComponentImpl
  // implementation and the Builder type, so the constructor is private and empty.
  private DaggerEldComponent() {
  }

  // Each call returns a fresh Builder with all three module slots empty. Builders keep no shared
  // state, so two builders produce two independent components with separate cached instances. See
  // Builder.build() for which slots get defaults and which must be filled.
  public static Builder builder() {
    return new Builder();
  }

  // Implements EldComponent by keeping one Provider per binding. The constructor sets every field
  // through initialize and initialize2, and nothing reassigns them later, so a DoubleCheck
  // provider returns the same object for the life of this component. Two EldComponentImpl objects
  // built from one Builder share its module objects but none of their cached instances.
  private static final class EldComponentImpl implements EldComponent {
    private final EldComponentImpl eldComponentImpl = this;

    /**
     * Read by the private helper methods such as commonValidationPresenter() and pdfBuilder().
     * These call static EldModule factory methods directly instead of going through a stored
     * Provider. The constructor assigns it before the initialization passes, so no helper can
     * observe it as null.
     */
    private final EldModule eldModule;

    /**
     * Read by diagnosticInteractor(), diagnosticPresenter() and injectPanelView(). Those call
     * SharedEldModule factory methods directly, so the diagnostic interactor, the diagnostic
     * presenter and PanelView's SystemDataRepository are built afresh on every call, with no
     * caching by this component.
     */
    private final SharedEldModule sharedEldModule;

    private Provider<EldDbHelperInterface> provideEldEventDbHelperInterfaceProvider;

    /**
     * Clock cached by DoubleCheck and built from the database helper interface and the aggregate
     * repository. The first get() therefore also creates those two if nothing else has. The
     * adapter, truck connection and data controllers, GPS, timing compliance, malfunction, timer,
     * compute-status and many injected screens all receive this one instance.
     */
    private Provider<Clock> provideClockProvider;

    /**
     * Cached adapter built on the clock. The truck connection, truck data, run info and engine
     * sync controllers each receive this same Provider, so they share one adapter object.
     */
    private Provider<AdapterInterface> providesAdapterControllerProvider;

    /**
     * The single cached database helper. Every SQLite repository provider below, including the two
     * class-factory repositories, is created from this Provider, and the aggregate repository also
     * receives it directly.
     */
    private Provider<EldDbHelper> provideEldEventDbHelperProvider;

    /**
     * Cached aggregate repository built from fourteen repository providers plus the database
     * helper. The shared repository, DatabaseController, the clock and diagnosticInteractor() all
     * read it, so they see the same repository object.
     */
    private Provider<RepositoryInterface> provideRepositoryProvider;

    /**
     * Not wrapped in DoubleCheck. The component keeps no DriverRepository of its own for the
     * driver settings, snapshot, driver sync and settings-applied interactors that take this
     * Provider. Whether they share one repository is up to the factory, not this field.
     */
    private Provider<DriverRepository> provideDriverRepositoryProvider;

    private Provider<DutyStatusEventRepository> provideDutyStatusEventRepositoryProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<UserAccessRepository> provideUserAccessRepositoryProvider;

    private Provider<VehicleInfoRepository> provideVehicleInfoRepositoryProvider;

    private Provider<PowerEventRepository> providePowerRepositoryProvider;

    private Provider<CertifyRecordEventRepository> provideCertifyRepositoryProvider;

    private Provider<MalfunctionEventRepository> provideMalfunctionEventRepositoryProvider;

    private Provider<EngineSyncComplianceTrackerRepository> provideEngineSyncComplianceTrackerRepositoryProvider;

    private Provider<TimeSyncRepository> provideTimeSyncRepositoryProvider;

    private Provider<GpsLostEventRepository> provideGpsLostEventRepositoryProvider;

    private Provider<DayEventRepository> provideDayEventRepositoryProvider;

    private Provider<RuleSetRepository> provideRuleSetRepositoryProvider;

    /**
     * Unlike the module-provided repositories above, this one and the rejected-unidentified
     * repository come from their own class factories. Neither is wrapped in DoubleCheck.
     */
    private Provider<OtherEventRepository> otherEventRepositoryProvider;

    private Provider<RejectedUnidentifiedEventRepository> rejectedUnidentifiedEventRepositoryProvider;

    /**
     * Cached view over provideRepositoryProvider. The rule set, hardware, vehicle, event,
     * unidentified, driver, hardware info, vehicle info and unidentified-event partial sync
     * interactors all reach storage through it.
     */
    private Provider<SharedRepoInterface> provideSharedRepositoryProvider;

    /**
     * Cached and built with no dependencies. DatabaseController, TruckDataController and
     * MalfunctionController receive this same instance, so missing-data state recorded by one is
     * visible to the others.
     */
    private Provider<MissingDataController> provideMissingDataControllerProvider;

    /**
     * Central cached DatabaseController combining the aggregate repository with the missing-data
     * controller. databaseController() and injectEldApplication expose this same object, and most
     * controllers and presenters in both passes take it as a dependency.
     */
    private Provider<DatabaseController> provideDataBaseControllerProvider;

    private Provider<LocationSource> provideLocationSourceProvider;

    /**
     * Cached truck connection controller built on the adapter and clock. The truck data, GPS,
     * login, user, malfunction, status and most presenter bindings depend on it, and
     * TruckForegroundService and DriverDrawerLayoutDelegate are injected with it directly.
     */
    private Provider<TruckConnectionController> provideTruckConnectionControllerProvider;

    private Provider<TruckDataController> provideTruckDataControllerProvider;

    private Provider<CityFileProvider> provideCityFileProvider;

    private Provider<CityMapController> provideCityMapControllerProvider;

    private Provider<GpsMalfunctionController> providesGpsMalfunctionControllerProvider;

    private Provider<GpsController> provideGpsControllerProvider;

    private Provider<LoginController> provideLoginControllerProvider;

    /**
     * Cached user controller built from the database, login, operating zone and truck connection
     * controllers. It is the most widely passed dependency in this component: nearly every
     * presenter factory and injection method takes it.
     */
    private Provider<UserController> provideUserControllerProvider;

    private Provider<PcMileageCalculation> providesPcMileageCalculationProvider;

    /**
     * Cached selected-day controller. It depends on GPS and the PC mileage calculation, so its
     * first get() can also create the GPS malfunction controller, city map and location source
     * chain.
     */
    private Provider<SelectedDayController> provideSelectedDayControllerProvider;

    private Provider<RuleSetNetworkRepo> provideRuleSetNetworkRepoProvider;

    private Provider<RuleSetInteractor> ruleSetInteractorProvider;

    private Provider<SnapshotInteractor> provideSnapshotInteractorProvider;

    private Provider<DriverSettingsInteractor> provideDriverSettingsInteractorProvider;

    private Provider<HardwareRepository> provideHardwareRepositoryProvider;

    private Provider<PreferencesHelper> providePreferenceHelperProvider;

    private Provider<HardwareSyncInteractor> provideHarwareSyncInteractorProvider;

    private Provider<VehicleRepository> provideVehicleRepositoryProvider;

    private Provider<VehicleSyncInteractor> provideHardwareSyncInteractorProvider;

    private Provider<EventsRepository> provideEventsRepositoryProvider;

    private Provider<EventSyncInteractorImpl> provideEventSyncInteractorImplProvider;

    private Provider<UnidentifiedLogsSyncImpl> providesUnidentifiedInteractorProvider;

    private Provider<DriverSyncInteractor> provideDriverSyncInteractorProvider;

    private Provider<HardwareInfoSyncInteractor> provideHarwareInfoSyncInteractorProvider;

    private Provider<VehicleInfoSyncInteractor> provideVehicleInfoSyncInteractorProvider;

    /**
     * Cached list built from ten interactor providers. SyncImpl takes this list and also five of
     * those interactor providers separately. Only the driver settings interactor among those five
     * is wrapped in DoubleCheck, so only it is guaranteed by this component to be the same object
     * inside and outside the list.
     */
    private Provider<List<SyncInteractor>> provideSyncInteractorsProvider;

    private Provider<MalfunctionAlertPresenter> provideMalfunctionAlertPresenterProvider;

    private Provider<TimeCheckRepository> provideTimeCheckRepositoryProvider;

    private Provider<TimeCheckInteractor> provideTimeCheckInteractorProvider;

    private Provider<TimingComplianceController> provideTimingComplianceControllerProvider;

    private Provider<RunInfoController> provideRunInfoControllerProvider;

    private Provider<MalfunctionController> provideMalfunctionControllerProvider;

    private Provider<UnidentifiedLogsComplianceController> provideUnidentifiedLogsComplianceControllerProvider;

    private Provider<UnidEventsPartialSyncImpl> provideUnidEventSyncImplProvider;

    private Provider<DriverSettingsAppliedInteractor> provideDriverSettingsAppliedInteractorProvider;

    /**
     * Cached SyncImpl. syncPresenter(), EldApplication, the status controller, the timer
     * controller and many fragments and presenters all receive this single instance. Because the
     * status controller depends on it, SyncImpl must be created first.
     */
    private Provider<SyncImpl> provideSyncImplProvider;

    private Provider<GoogleAPIInterface> providesGoogleAPIPresenterProvider;

    private Provider<UnidentifiedLogsController> provideUnidentifiedLogsControllerProvider;

    /**
     * Unscoped link in the hours-of-service state chain. The component caches only the
     * HosStateContext at the top, not the individual states.
     */
    private Provider<UnidentifiedLogsState> provideUnidentifiedLogsStateProvider;

    private Provider<ErrorLogRepository> provideErrorLogRepositoryProvider;

    private Provider<ErrorLogInteractor> provideErrorLogInteractorProvider;

    private Provider<FirebaseLogger> provideFirebaseProvider;

    private Provider<AnalyticService> provideAnalyticServiceProvider;

    private Provider<SyncUnidentifiedImpl> provideSyncUnidentifiedImplProvider;

    private Provider<AvailableDutyStatusController> providesAvailableDutyStatusControllerProvider;

    private Provider<StatusController> provideStatusControllerProvider;

    private Provider<PcOdometerController> providePcOdometerControllerProvider;

    private Provider<RuleSetController> provideRuleSetControllerProvider;

    private Provider<DutyStatusPresenter> provideDutyStatusPresenterProvider;

    private Provider<OnDutyTimePresenter> provideOnDutyTimePresenterProvider;

    private Provider<TrackingOdometerOnPcPresenter> provideTrackingOdometerOnPCPresenterProvider;

    private Provider<StatusTimeController> provideStatusTimeControllerProvider;

    private Provider<EldSetupController> provideEldSetupControllerProvider;

    private Provider<EngineSyncController> provideEngineSyncControllerProvider;

    private Provider<PowerComplianceController> providePowerComplianceControllerProvider;

    private Provider<DataTransferComplianceController> provideDataTransferComplianceControllerProvider;

    private Provider<HealthCheckRepository> provideHealthCheckRepositoryProvider;

    private Provider<HealthCheckInteractor> provideHealthCheckInteractorProvider;

    private Provider<SystemDataRepository> provideSystemDataRepositoryProvider;

    private Provider<TimerController> provideTimerControllerProvider;

    private Provider<DeferralController> provideCanadaDeferralControllerProvider;

    private Provider<ZoneCycleController> provideOperatingZoneControllerProvider;

    private Provider<StatusPairController> providesStatusPairControllerProvider;

    private Provider<UnassignedLogsCheckHelper> provideUnassignedLogsCheckHelperProvider;

    private Provider<DriverNotificationQueueController> provideDriverNotificationQueueControllerProvider;

    private Provider<TruckConnectionPresenter> provideTruckConnectionPresenterProvider;

    private Provider<DriverNotificationBehaviorHelper> provideDriverNotificationBehaviorHelperProvider;

    private Provider<DriverNotificationController> provideDriverNotificationControllerProvider;

    private Provider<DriverNotificationPresenter> provideDriverNotificationPresenterProvider;

    private Provider<DriverChangePresenter> provideDriverChangePresenterProvider;

    private Provider<AutoSwitchDriverState> provideAutoSwitchDriverStateProvider;

    private Provider<UncertifiedRecordsState> provideUncertifiedRecordsStateProvider;

    private Provider<ViolationStatusController> provideViolationStatusControllerProvider;

    /**
     * Cached motion status built only from the truck data controller. Compute-status, compliance
     * timer, driver notification, user access and DriverDrawerLayoutDelegate share it.
     */
    private Provider<MotionStatus> provideMotionStatusProvider;

    private Provider<ComplianceTimerPresenter> provideComplianceTimerPresenterProvider;

    private Provider<TimerToastController> provideTimerToastControllerProvider;

    private Provider<TimerToastPresenter> provideTimerToastPresenterProvider;

    /**
     * Cached ToastDisplayer built from the timer toast presenter, which in turn rests on the timer
     * toast controller and timer controller. The same object is injected into twelve screens, from
     * StatusFragment and EldActivity to PanelView.
     */
    private Provider<ToastDisplayer> provideTimerToastShowHelperProvider;

    private Provider<ComputeStatusController> provideComputeStatusProvider;

    private Provider<UserAccessPresenter> provideUserAccessPresenterProvider;

    private Provider<OnLowMemoryPresenter> provideOnLowMemoryPresenterProvider;

    private Provider<PersonalConveyanceAlertPresenter> provideIgnitionStatePresenterProvider;

    private Provider<YardMovesStatusAlertPresenter> provideYmIgnitionStatePresenterProvider;

    private Provider<LoggedDaysFetcher> provideLoggedDaysFetcherProvider;

    private Provider<UsaPdfPresenter> providePdfPresenterProvider;

    private Provider<UsaPdfPageBuilder> provideUsaPagePdfBuilderProvider;

    private Provider<CanadaPdfPresenter> provideCanadaPdfPresenterProvider;

    private Provider<CanadaPdfPageBuilder> provideCanadaPagePdfBuilderProvider;

    private Provider<PdfBuilder> providePdfBuilderProvider;

    private Provider<RoadsideInspectionPresenter> providesRoadSideInspectionPresenterProvider;

    private Provider<UnidentifiedLogsAlertPresenter> provideUnidentifiedLogsAlertPresenterProvider;

    private Provider<VehicleState> provideVehicleStateProvider;

    private Provider<DriverSettingsChangedPresenter> provideDriverSettingsChangedPresenterProvider;

    private Provider<DriverSettingsChangeState> provideDriverSettingsChangeStateProvider;

    private Provider<PermittedCycleState> providePermittedCycleStateProvider;

    private Provider<PcymState> providePCYMStateProvider;

    private Provider<LowStorageState> provideLowStorageStateProvider;

    private Provider<MalfunctionHosState> provideTimingMalfunctionStateProvider;

    private Provider<DeferralResetController> provideCanadaDeferralResetControllerProvider;

    private Provider<DeferralDayTwoPresenter> provideDayTwoDeferralPresenterProvider;

    private Provider<DeferralDayTwoState> provideDeferralDayTwoStateProvider;

    private Provider<NewDayStatusLogsState> provideNewDayStatusLogsStateProvider;

    private Provider<HosInitialState> provideHosInitialStateProvider;

    /**
     * Cached context at the top of a twelve-state chain assembled in initialize2. The states
     * themselves are unscoped, so the component keeps just this one context.
     */
    private Provider<HosStateContext> provideHosStateContextProvider;

    private Provider<UserInteractionPresenter> provideUserInteractionPresenterProvider;

    private Provider<RunInfoConnectionPresenter> providesRunInfoConnectionPresenterProvider;

    private Provider<DriverSettingsController> provideDriverSettingsControllerProvider;

    private Provider<DriverSettingsAppliedPresenter> provideDriverSettingsAppliedPresenterProvider;

    private Provider<StatusSelectorPresenter> provideStatusSelectorPresenterProvider;

    private Provider<HosStatsPresenter> provideHosStatsPresenterProvider;

    private Provider<RunInfoPresenter> provideRunInfoPresenterProvider;

    private Provider<HosPresenter> provideEventsPresenterProvider;

    private Provider<AddDutyStatusNotePresenter> provideAddNotePresenterProvider;

    private Provider<CertifyRecordsPresenter> provideCertifyRecordsPresenterProvider;

    private Provider<FragmentConnectionStatePresenter> provideFragmentConnectionStatePresenterProvider;

    private Provider<EditRecordsPresenter> provideEditRecordsPresenterProvider;

    private Provider<SortLogPresenter> provideSortLogPresenterProvider;

    private Provider<DriverProfilePresenter> provideDriverProfilePresenterProvider;

    private Provider<LoginInteractor> loginInteractorProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<LogInPresenter> provideLogInPresenterProvider;

    private Provider<ActiveIssueFragmentPresenter> providesActiveIssueFragmentPresenterProvider;

    private Provider<ShowPdfPresenter> provideShowPromptPdfPresenterProvider;

    private Provider<PreviousLogsPresenter> providePreviousLogsPresenterProvider;

    private Provider<RecapPresenter> providesRecapPresenterProvider;

    private Provider<LockScreenPresenter> provideCurrentStatusPresenterProvider;

    private Provider<StatusPanelPresenter> providePanelPresenterProvider;

    private Provider<CanadaSetupController> provideCanadaSetupControllerProvider;

    private Provider<DeferralDayOnePresenter> providesDeferralPresenterProvider;

    /**
     * Takes the three modules chosen by Builder.build(). PreferenceModule is not kept as a field
     * because only initialize reads it, to create the preference helper provider.
     */
    private EldComponentImpl(EldModule eldModuleParam, PreferenceModule preferenceModule,
        SharedEldModule sharedEldModuleParam) {
      // The modules are stored before either initialization pass runs. Helper methods such as
      // commonValidationPresenter() and diagnosticInteractor() read these fields whenever an
      // injection calls them.
      this.eldModule = eldModuleParam;
      this.sharedEldModule = sharedEldModuleParam;
      // initialize must run before initialize2. The second pass passes on providers the first one
      // assigned, such as provideSelectedDayControllerProvider, providePdfBuilderProvider and
      // provideSyncImplProvider. Swapping the two calls would hand those factories null.
      initialize(eldModuleParam, preferenceModule, sharedEldModuleParam);
      initialize2(eldModuleParam, preferenceModule, sharedEldModuleParam);
    }

    /**
     * Builds a new CommonValidationPresenter on every call from the module's editEventPresenter
     * method and three cached controllers. StatusFragment, HosFragment, EditRecordsFragment,
     * EditableEventListViewRedone, SuggestedEditsFragment, editLogPresenter() and
     * dailyLogPanelPresenter() each get their own presenter. All of them work over the same user,
     * selected-day and available-duty-status controllers.
     */
    private CommonValidationPresenter commonValidationPresenter() {
      return EldModule_EditEventPresenterFactory.editEventPresenter(eldModule, provideUserControllerProvider.get(), provideSelectedDayControllerProvider.get(), providesAvailableDutyStatusControllerProvider.get());
    }

    /**
     * Not cached. EldActivity, TruckForegroundService and MalfunctionLinksActivity each get a
     * separate ConnectionStatePresenter, so injecting all three creates three presenters. They
     * still share one truck connection controller and one compute-status controller.
     */
    private ConnectionStatePresenter connectionStatePresenter() {
      return EldModule_ProvideConnectionStatePresenterFactory.provideConnectionStatePresenter(eldModule, provideTruckConnectionControllerProvider.get(), provideComputeStatusProvider.get());
    }

    /**
     * Fresh per call, used by EldActivity and MalfunctionLinksActivity. Each gets its own
     * presenter over the shared motion status and user controller.
     */
    private LastMotionStatusPresenter lastMotionStatusPresenter() {
      return EldModule_ProvideLastMotionStatusPresenterFactory.provideLastMotionStatusPresenter(eldModule, provideMotionStatusProvider.get(), provideUserControllerProvider.get());
    }

    /**
     * Fresh per call, used by EldActivity and TruckForegroundService. Each gets its own presenter
     * over the shared compute-status controller.
     */
    private MotionStatePresenter motionStatePresenter() {
      return EldModule_ProvideMotionStatePresenterFactory.provideMotionStatePresenter(eldModule, provideComputeStatusProvider.get());
    }

    /**
     * Fresh per call and used only by injectEldActivity. It combines the operating-zone, user and
     * ELD setup controllers with the clock, all of them cached.
     */
    private OperatingZoneAlertPresenter operatingZoneAlertPresenter() {
      return EldModule_ProvideOperatingZoneAlertPresenterFactory.provideOperatingZoneAlertPresenter(eldModule, provideOperatingZoneControllerProvider.get(), provideUserControllerProvider.get(), provideEldSetupControllerProvider.get(), provideClockProvider.get());
    }

    /**
     * Each CustomGraphView injection gets its own GraphPresenter. The status-time, database and
     * selected-day controllers and the clock underneath are shared.
     */
    private GraphPresenter graphPresenter() {
      return EldModule_ProvideGraphPresenterFactory.provideGraphPresenter(eldModule, provideStatusTimeControllerProvider.get(), provideClockProvider.get(), provideDataBaseControllerProvider.get(), provideSelectedDayControllerProvider.get());
    }

    /**
     * Fresh per ViewPagerFragment injection, built over the cached selected-day, database and user
     * controllers.
     */
    private DaySelectorPresenter daySelectorPresenter() {
      return EldModule_ProvideDaySelectorPresenterFactory.provideDaySelectorPresenter(eldModule, provideSelectedDayControllerProvider.get(), provideDataBaseControllerProvider.get(), provideUserControllerProvider.get());
    }

    /**
     * Each call also builds a fresh CommonValidationPresenter through commonValidationPresenter().
     * An EditLogFragment therefore never shares its validation presenter with any other screen.
     */
    private EditLogPresenter editLogPresenter() {
      return EldModule_ProvideEditLogPresenterFactory.provideEditLogPresenter(eldModule, provideSelectedDayControllerProvider.get(), provideDataBaseControllerProvider.get(), provideUserControllerProvider.get(), commonValidationPresenter());
    }

    /**
     * Wraps the unscoped loginViewModelProvider in DoubleCheck.lazy. Each factory creates at most
     * one LoginViewModel, on its first Lazy.get(), and none before. This method runs once per
     * LoginFragmentLogInHelper injection, so every injected helper gets its own factory and its
     * own view model.
     */
    private ViewModelFactory<LoginViewModel> viewModelFactoryOfLoginViewModel() {
      return new ViewModelFactory<LoginViewModel>(DoubleCheck.lazy(loginViewModelProvider));
    }

    /**
     * Calls the same factory class as providePdfPresenterProvider, but statically, so each call
     * builds a new UsaPdfPresenter instead of going through the stored Provider.
     */
    private UsaPdfPresenter usaPdfPresenter() {
      return EldModule_ProvidePdfPresenterFactory.providePdfPresenter(eldModule, provideDataBaseControllerProvider.get(), provideSelectedDayControllerProvider.get(), provideStatusTimeControllerProvider.get(), provideUserControllerProvider.get());
    }

    /**
     * Nests a fresh usaPdfPresenter() while sharing the cached logged-days fetcher and
     * selected-day controller. Two page builders from separate calls therefore never share a
     * presenter.
     */
    private UsaPdfPageBuilder usaPdfPageBuilder() {
      return EldModule_ProvideUsaPagePdfBuilderFactory.provideUsaPagePdfBuilder(eldModule, provideSelectedDayControllerProvider.get(), usaPdfPresenter(), provideLoggedDaysFetcherProvider.get());
    }

    /**
     * Fresh per call and takes ten cached controllers, from the database and GPS through timer,
     * deferral, rule set and status pair. Every Canada PDF presenter sees the same underlying
     * state.
     */
    private CanadaPdfPresenter canadaPdfPresenter() {
      return EldModule_ProvideCanadaPdfPresenterFactory.provideCanadaPdfPresenter(eldModule, provideDataBaseControllerProvider.get(), provideSelectedDayControllerProvider.get(), provideStatusTimeControllerProvider.get(), provideUserControllerProvider.get(), provideGpsControllerProvider.get(), provideOperatingZoneControllerProvider.get(), provideTimerControllerProvider.get(), provideCanadaDeferralControllerProvider.get(), provideRuleSetControllerProvider.get(), providesStatusPairControllerProvider.get());
    }

    /**
     * Nests a fresh canadaPdfPresenter(), in the same way usaPdfPageBuilder() nests its USA
     * presenter.
     */
    private CanadaPdfPageBuilder canadaPdfPageBuilder() {
      return EldModule_ProvideCanadaPagePdfBuilderFactory.provideCanadaPagePdfBuilder(eldModule, provideSelectedDayControllerProvider.get(), canadaPdfPresenter(), provideLoggedDaysFetcherProvider.get());
    }

    /**
     * Each call builds a new tree of five objects: one PdfBuilder, two page builders and two PDF
     * presenters. Every controller underneath comes from a cached provider. ShowPdfFragment gets
     * one such tree. SuggestedEditsFragment calls this twice, so its original and edited builders
     * share no page builder or presenter.
     */
    private PdfBuilder pdfBuilder() {
      return EldModule_ProvidePdfBuilderFactory.providePdfBuilder(eldModule, usaPdfPageBuilder(), canadaPdfPageBuilder(), provideUserControllerProvider.get());
    }

    /**
     * Reads the module field into a local once and uses it for both factory calls. The
     * SystemDataRepository is made by a direct static call instead of
     * provideSystemDataRepositoryProvider, so every diagnostic interactor gets its own repository.
     * The repository, truck connection, truck data and GPS objects are shared.
     */
    private DiagnosticInteractor diagnosticInteractor() {
      SharedEldModule sharedEldModule = this.sharedEldModule;
      return SharedEldModule_ProvideDiagnosticInteractorFactory.provideDiagnosticInteractor(sharedEldModule, SharedEldModule_ProvideSystemDataRepositoryFactory.provideSystemDataRepository(sharedEldModule), provideRepositoryProvider.get(), provideTruckConnectionControllerProvider.get(), provideTruckDataControllerProvider.get(), provideGpsControllerProvider.get());
    }

    /**
     * Fresh per call and used by injectDiagnosticViewModel. Each view model therefore gets a new
     * presenter wrapping a new interactor.
     */
    private DiagnosticPresenter diagnosticPresenter() {
      return SharedEldModule_ProvideDiagnosticPresenterFactory.provideDiagnosticPresenter(sharedEldModule, diagnosticInteractor());
    }

    /**
     * Fresh per UnidentifiedLogsDateFragment injection. Its eight dependencies are all cached.
     * Reading provideHosStateContextProvider here creates the whole hours-of-service state chain
     * if EldActivity has not already done so.
     */
    private UnidentifiedLogDatesPresenter unidentifiedLogDatesPresenter() {
      return EldModule_ProvideUnidentifiedLogDatesPresenterFactory.provideUnidentifiedLogDatesPresenter(eldModule, provideDataBaseControllerProvider.get(), provideUserControllerProvider.get(), provideStatusControllerProvider.get(), provideMalfunctionControllerProvider.get(), provideUnidentifiedLogsComplianceControllerProvider.get(), provideDriverNotificationPresenterProvider.get(), provideHosStateContextProvider.get(), provideSyncImplProvider.get());
    }

    /**
     * Takes the same eight cached dependencies as unidentifiedLogDatesPresenter(), but builds a
     * separate presenter type per UnidentifiedEventsFragment injection.
     */
    private UnidentifiedEventsPresenter unidentifiedEventsPresenter() {
      return EldModule_ProvideUnidentifiedEventsPresenterFactory.provideUnidentifiedEventsPresenter(eldModule, provideDataBaseControllerProvider.get(), provideUserControllerProvider.get(), provideStatusControllerProvider.get(), provideMalfunctionControllerProvider.get(), provideUnidentifiedLogsComplianceControllerProvider.get(), provideDriverNotificationPresenterProvider.get(), provideHosStateContextProvider.get(), provideSyncImplProvider.get());
    }

    /**
     * Fresh per SendLogsFragment injection, over the shared clock, SyncImpl and user controller.
     */
    private SendLogsPresenter sendLogsPresenter() {
      return EldModule_ProvideSendLogsPresenterFactory.provideSendLogsPresenter(eldModule, provideClockProvider.get(), provideSyncImplProvider.get(), provideUserControllerProvider.get());
    }

    /**
     * Fresh per PanelView injection. Besides seven cached controllers, it takes a new
     * CommonValidationPresenter of its own.
     */
    private DailyLogPanelPresenter dailyLogPanelPresenter() {
      return EldModule_ProvideDailyLogPanelPresenterFactory.provideDailyLogPanelPresenter(eldModule, provideSyncImplProvider.get(), provideStatusControllerProvider.get(), provideOperatingZoneControllerProvider.get(), provideUserControllerProvider.get(), provideDataBaseControllerProvider.get(), provideSelectedDayControllerProvider.get(), commonValidationPresenter());
    }

    /**
     * Reads provideCanadaSetupControllerProvider, which is assigned near the end of initialize2.
     * This works because helper methods read provider fields only when an injection calls them,
     * after construction has finished. A factory created in initialize could not have used that
     * field.
     */
    private ChangeZonePresenter changeZonePresenter() {
      return EldModule_ProvideChangeZonePresenterFactory.provideChangeZonePresenter(eldModule, provideCanadaSetupControllerProvider.get(), providePcOdometerControllerProvider.get(), provideViolationStatusControllerProvider.get(), provideTruckConnectionControllerProvider.get(), provideSyncImplProvider.get());
    }

    /**
     * Fresh per HosSetUpFragment injection, over the cached ELD setup controller, Canada setup
     * controller and SyncImpl.
     */
    private EldSettingPresenter eldSettingPresenter() {
      return EldModule_ProvideEldSettingPresenterFactory.provideEldSettingPresenter(eldModule, provideEldSetupControllerProvider.get(), provideCanadaSetupControllerProvider.get(), provideSyncImplProvider.get());
    }

    /**
     * Fresh per ChangeCycleFragment injection. It shares the Canada setup, user, operating-zone
     * and truck connection controllers and SyncImpl with every other screen.
     */
    private ChangeCyclePresenter changeCyclePresenter() {
      return EldModule_ProvideChangeCyclePresenterFactory.provideChangeCyclePresenter(eldModule, provideCanadaSetupControllerProvider.get(), provideUserControllerProvider.get(), provideOperatingZoneControllerProvider.get(), provideTruckConnectionControllerProvider.get(), provideSyncImplProvider.get());
    }

    /**
     * First wiring pass. Each line stores a Provider that captures the Provider objects given to
     * it. A field read before its own assignment would give its factory null, and the failure
     * would appear only on a later get(). Moving a line so that it precedes the assignment of
     * something it passes on would therefore break that binding.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EldModule eldModuleParam,
        final PreferenceModule preferenceModule, final SharedEldModule sharedEldModuleParam) {
      // Assigned before the driver settings interactor on the next line, which takes this
      // Provider. The snapshot, driver sync and settings-applied interactors further down also
      // take it.
      this.provideDriverRepositoryProvider = SharedEldModule_ProvideDriverRepositoryFactory.create(sharedEldModuleParam);
      this.provideDriverSettingsInteractorProvider = DoubleCheck.provider(SharedEldModule_ProvideDriverSettingsInteractorFactory.create(sharedEldModuleParam, provideDriverRepositoryProvider));
      // The database helper must exist before all fourteen repositories. Each repository factory
      // below captures this Provider, so they all resolve the same cached helper.
      this.provideEldEventDbHelperProvider = DoubleCheck.provider(SharedEldModule_ProvideEldEventDbHelperFactory.create(sharedEldModuleParam));
      this.provideDutyStatusEventRepositoryProvider = DoubleCheck.provider(SharedEldModule_ProvideDutyStatusEventRepositoryFactory.create(sharedEldModuleParam, provideEldEventDbHelperProvider));
      this.provideUserRepositoryProvider = DoubleCheck.provider(SharedEldModule_ProvideUserRepositoryFactory.create(sharedEldModuleParam, provideEldEventDbHelperProvider));
      this.provideUserAccessRepositoryProvider = DoubleCheck.provider(SharedEldModule_ProvideUserAccessRepositoryFactory.create(sharedEldModuleParam, provideEldEventDbHelperProvider));
      this.provideVehicleInfoRepositoryProvider = DoubleCheck.provider(SharedEldModule_ProvideVehicleInfoRepositoryFactory.create(sharedEldModuleParam, provideEldEventDbHelperProvider));
      this.providePowerRepositoryProvider = DoubleCheck.provider(SharedEldModule_ProvidePowerRepositoryFactory.create(sharedEldModuleParam, provideEldEventDbHelperProvider));
      this.provideCertifyRepositoryProvider = DoubleCheck.provider(SharedEldModule_ProvideCertifyRepositoryFactory.create(sharedEldModuleParam, provideEldEventDbHelperProvider));
      this.provideMalfunctionEventRepositoryProvider = DoubleCheck.provider(SharedEldModule_ProvideMalfunctionEventRepositoryFactory.create(sharedEldModuleParam, provideEldEventDbHelperProvider));
      this.provideEngineSyncComplianceTrackerRepositoryProvider = DoubleCheck.provider(SharedEldModule_ProvideEngineSyncComplianceTrackerRepositoryFactory.create(sharedEldModuleParam, provideEldEventDbHelperProvider));
      this.provideTimeSyncRepositoryProvider = DoubleCheck.provider(SharedEldModule_ProvideTimeSyncRepositoryFactory.create(sharedEldModuleParam, provideEldEventDbHelperProvider));
      this.provideGpsLostEventRepositoryProvider = DoubleCheck.provider(SharedEldModule_ProvideGpsLostEventRepositoryFactory.create(sharedEldModuleParam, provideEldEventDbHelperProvider));
      this.provideDayEventRepositoryProvider = DoubleCheck.provider(SharedEldModule_ProvideDayEventRepositoryFactory.create(sharedEldModuleParam, provideEldEventDbHelperProvider));
      this.provideRuleSetRepositoryProvider = DoubleCheck.provider(SharedEldModule_ProvideRuleSetRepositoryFactory.create(sharedEldModuleParam, provideEldEventDbHelperProvider));
      // These two repositories come from class factories, not from SharedEldModule. They are
      // assigned here because the aggregate repository on the line below needs both.
      this.otherEventRepositoryProvider = OtherEventRepository_Factory.create(provideEldEventDbHelperProvider);
      this.rejectedUnidentifiedEventRepositoryProvider = RejectedUnidentifiedEventRepository_Factory.create(provideEldEventDbHelperProvider);
      // Needs every repository above plus the helper, so it comes after them. The arguments are
      // passed positionally: the database helper sits between the GPS-lost and day-event
      // repositories, and reordering them would change what the module receives.
      this.provideRepositoryProvider = DoubleCheck.provider(SharedEldModule_ProvideRepositoryFactory.create(sharedEldModuleParam, provideDutyStatusEventRepositoryProvider, provideUserRepositoryProvider, provideUserAccessRepositoryProvider, provideVehicleInfoRepositoryProvider, providePowerRepositoryProvider, provideCertifyRepositoryProvider, provideMalfunctionEventRepositoryProvider, provideEngineSyncComplianceTrackerRepositoryProvider, provideTimeSyncRepositoryProvider, provideGpsLostEventRepositoryProvider, provideEldEventDbHelperProvider, provideDayEventRepositoryProvider, provideRuleSetRepositoryProvider, otherEventRepositoryProvider, rejectedUnidentifiedEventRepositoryProvider));
      this.provideSharedRepositoryProvider = DoubleCheck.provider(SharedEldModule_ProvideSharedRepositoryFactory.create(sharedEldModuleParam, provideRepositoryProvider));
      this.provideRuleSetNetworkRepoProvider = SharedEldModule_ProvideRuleSetNetworkRepoFactory.create(sharedEldModuleParam);
      // Built from RuleSetInteractor's own class factory, with no module method, and not cached.
      // It needs the shared repository and the rule set network repository, both assigned just
      // above.
      this.ruleSetInteractorProvider = RuleSetInteractor_Factory.create(provideSharedRepositoryProvider, provideRuleSetNetworkRepoProvider);
      this.provideMissingDataControllerProvider = DoubleCheck.provider(SharedEldModule_ProvideMissingDataControllerFactory.create(sharedEldModuleParam));
      // Needs the aggregate repository and the missing-data controller. Most later bindings read
      // this Provider, which is why it is assigned early.
      this.provideDataBaseControllerProvider = DoubleCheck.provider(SharedEldModule_ProvideDataBaseControllerFactory.create(sharedEldModuleParam, provideRepositoryProvider, provideMissingDataControllerProvider));
      this.provideLocationSourceProvider = DoubleCheck.provider(SharedEldModule_ProvideLocationSourceFactory.create(sharedEldModuleParam));
      // The clock receives this binding, which hands on the repositories' provideEldEventDbHelperProvider.
      this.provideEldEventDbHelperInterfaceProvider = DoubleCheck.provider(SharedEldModule_ProvideEldEventDbHelperInterfaceFactory.create(sharedEldModuleParam, provideEldEventDbHelperProvider));
      // Created after both of its inputs. Everything using time (adapter, truck controllers, GPS,
      // malfunction and timers) is wired after it.
      this.provideClockProvider = DoubleCheck.provider(SharedEldModule_ProvideClockFactory.create(sharedEldModuleParam, provideEldEventDbHelperInterfaceProvider, provideRepositoryProvider));
      this.providesAdapterControllerProvider = DoubleCheck.provider(SharedEldModule_ProvidesAdapterControllerFactory.create(sharedEldModuleParam, provideClockProvider));
      // Built before the truck data controller because that controller takes both the adapter and
      // this connection controller.
      this.provideTruckConnectionControllerProvider = DoubleCheck.provider(SharedEldModule_ProvideTruckConnectionControllerFactory.create(sharedEldModuleParam, providesAdapterControllerProvider, provideClockProvider));
      // Takes five providers: adapter, connection, database, clock and missing data. All of them
      // are assigned above.
      this.provideTruckDataControllerProvider = DoubleCheck.provider(SharedEldModule_ProvideTruckDataControllerFactory.create(sharedEldModuleParam, providesAdapterControllerProvider, provideTruckConnectionControllerProvider, provideDataBaseControllerProvider, provideClockProvider, provideMissingDataControllerProvider));
      this.provideCityFileProvider = DoubleCheck.provider(SharedEldModule_ProvideCityFileProviderFactory.create(sharedEldModuleParam));
      // The only binding in this stretch that comes from EldModule instead of SharedEldModule. It
      // depends solely on the cached city file provider.
      this.provideCityMapControllerProvider = DoubleCheck.provider(EldModule_ProvideCityMapControllerFactory.create(eldModuleParam, provideCityFileProvider));
      // Must precede the GPS controller on the next line, which receives this malfunction
      // controller along with the location source and city map.
      this.providesGpsMalfunctionControllerProvider = DoubleCheck.provider(SharedEldModule_ProvidesGpsMalfunctionControllerFactory.create(sharedEldModuleParam, provideClockProvider, provideDataBaseControllerProvider, provideTruckConnectionControllerProvider, provideTruckDataControllerProvider, provideLocationSourceProvider));
      this.provideGpsControllerProvider = DoubleCheck.provider(SharedEldModule_ProvideGpsControllerFactory.create(sharedEldModuleParam, provideLocationSourceProvider, provideTruckConnectionControllerProvider, provideTruckDataControllerProvider, provideClockProvider, provideCityMapControllerProvider, providesGpsMalfunctionControllerProvider));
      // The login controller needs GPS and the truck controllers. It is assigned before the
      // operating-zone and user controllers because the user controller takes it.
      this.provideLoginControllerProvider = DoubleCheck.provider(SharedEldModule_ProvideLoginControllerFactory.create(sharedEldModuleParam, provideDataBaseControllerProvider, provideGpsControllerProvider, provideTruckDataControllerProvider, provideTruckConnectionControllerProvider));
      this.provideOperatingZoneControllerProvider = DoubleCheck.provider(EldModule_ProvideOperatingZoneControllerFactory.create(eldModuleParam, provideDataBaseControllerProvider));
      // Needs the login and operating-zone controllers, so it follows both. From here on, almost
      // every factory also receives this Provider.
      this.provideUserControllerProvider = DoubleCheck.provider(SharedEldModule_ProvideUserControllerFactory.create(sharedEldModuleParam, provideDataBaseControllerProvider, provideLoginControllerProvider, provideOperatingZoneControllerProvider, provideTruckConnectionControllerProvider));
      this.providesPcMileageCalculationProvider = DoubleCheck.provider(EldModule_ProvidesPcMileageCalculationFactory.create(eldModuleParam, provideDataBaseControllerProvider));
      // Needs GPS and the PC mileage calculation, both assigned just above. The snapshot
      // interactor, run info controller and many presenters later take this controller.
      this.provideSelectedDayControllerProvider = DoubleCheck.provider(EldModule_ProvideSelectedDayControllerFactory.create(eldModuleParam, provideDataBaseControllerProvider, provideUserControllerProvider, provideTruckConnectionControllerProvider, provideTruckDataControllerProvider, provideGpsControllerProvider, providesPcMileageCalculationProvider));
      // Unscoped. It needs the driver repository, user, database and selected-day controllers, so
      // it has to come after the selected-day controller.
      this.provideSnapshotInteractorProvider = SharedEldModule_ProvideSnapshotInteractorFactory.create(sharedEldModuleParam, provideDriverRepositoryProvider, provideUserControllerProvider, provideDataBaseControllerProvider, provideSelectedDayControllerProvider);
      this.provideHardwareRepositoryProvider = SharedEldModule_ProvideHardwareRepositoryFactory.create(sharedEldModuleParam);
      // The preference helper comes from PreferenceModule, the one module the builder requires.
      // The hardware, vehicle, hardware info, time-check and health-check interactors all take
      // this Provider.
      this.providePreferenceHelperProvider = PreferenceModule_ProvidePreferenceHelperFactory.create(preferenceModule);
      // The field names differ in one letter. provideHarwareSyncInteractorProvider holds the
      // HardwareSyncInteractor, while provideHardwareSyncInteractorProvider below holds the
      // VehicleSyncInteractor. Check the declared field type before exchanging them in any
      // argument list.
      this.provideHarwareSyncInteractorProvider = SharedEldModule_ProvideHarwareSyncInteractorFactory.create(sharedEldModuleParam, provideHardwareRepositoryProvider, provideSharedRepositoryProvider, providePreferenceHelperProvider);
      this.provideVehicleRepositoryProvider = SharedEldModule_ProvideVehicleRepositoryFactory.create(sharedEldModuleParam);
      this.provideHardwareSyncInteractorProvider = SharedEldModule_ProvideHardwareSyncInteractorFactory.create(sharedEldModuleParam, provideVehicleRepositoryProvider, provideSharedRepositoryProvider, providePreferenceHelperProvider);
      this.provideEventsRepositoryProvider = SharedEldModule_ProvideEventsRepositoryFactory.create(sharedEldModuleParam);
      this.provideEventSyncInteractorImplProvider = SharedEldModule_ProvideEventSyncInteractorImplFactory.create(sharedEldModuleParam, provideEventsRepositoryProvider, provideSharedRepositoryProvider);
      this.providesUnidentifiedInteractorProvider = SharedEldModule_ProvidesUnidentifiedInteractorFactory.create(sharedEldModuleParam, provideEventsRepositoryProvider, provideSharedRepositoryProvider);
      this.provideDriverSyncInteractorProvider = SharedEldModule_ProvideDriverSyncInteractorFactory.create(sharedEldModuleParam, provideDriverRepositoryProvider, provideSharedRepositoryProvider);
      this.provideHarwareInfoSyncInteractorProvider = SharedEldModule_ProvideHarwareInfoSyncInteractorFactory.create(sharedEldModuleParam, provideHardwareRepositoryProvider, provideSharedRepositoryProvider, providePreferenceHelperProvider);
      this.provideVehicleInfoSyncInteractorProvider = SharedEldModule_ProvideVehicleInfoSyncInteractorFactory.create(sharedEldModuleParam, provideVehicleRepositoryProvider, provideSharedRepositoryProvider);
      // The ten interactors must all be assigned above this line. The list order is whatever the
      // module builds from these arguments, and the argument order here must match the module's
      // parameters.
      this.provideSyncInteractorsProvider = DoubleCheck.provider(SharedEldModule_ProvideSyncInteractorsFactory.create(sharedEldModuleParam, provideDriverSettingsInteractorProvider, ruleSetInteractorProvider, provideSnapshotInteractorProvider, provideHarwareSyncInteractorProvider, provideHardwareSyncInteractorProvider, provideEventSyncInteractorImplProvider, providesUnidentifiedInteractorProvider, provideDriverSyncInteractorProvider, provideHarwareInfoSyncInteractorProvider, provideVehicleInfoSyncInteractorProvider));
      this.provideMalfunctionAlertPresenterProvider = DoubleCheck.provider(SharedEldModule_ProvideMalfunctionAlertPresenterFactory.create(sharedEldModuleParam));
      this.provideTimeCheckRepositoryProvider = SharedEldModule_ProvideTimeCheckRepositoryFactory.create(sharedEldModuleParam);
      this.provideTimeCheckInteractorProvider = SharedEldModule_ProvideTimeCheckInteractorFactory.create(sharedEldModuleParam, provideTimeCheckRepositoryProvider, providePreferenceHelperProvider);
      // The time-check interactor is unscoped. This cached controller is its only consumer in this
      // component.
      this.provideTimingComplianceControllerProvider = DoubleCheck.provider(SharedEldModule_ProvideTimingComplianceControllerFactory.create(sharedEldModuleParam, provideDataBaseControllerProvider, provideClockProvider, provideTimeCheckInteractorProvider));
      // Run info needs the selected-day and user controllers and the adapter. It is assigned
      // before the malfunction controller, which takes it as its last argument.
      this.provideRunInfoControllerProvider = DoubleCheck.provider(SharedEldModule_ProvideRunInfoControllerFactory.create(sharedEldModuleParam, provideDataBaseControllerProvider, provideSelectedDayControllerProvider, provideUserControllerProvider, providesAdapterControllerProvider));
      // Takes eleven providers, including the malfunction alert presenter and timing compliance
      // controller. Both are assigned just above for that reason.
      this.provideMalfunctionControllerProvider = DoubleCheck.provider(SharedEldModule_ProvideMalfunctionControllerFactory.create(sharedEldModuleParam, provideDataBaseControllerProvider, provideUserControllerProvider, provideTruckConnectionControllerProvider, provideTruckDataControllerProvider, provideGpsControllerProvider, providesGpsMalfunctionControllerProvider, provideClockProvider, provideMalfunctionAlertPresenterProvider, provideTimingComplianceControllerProvider, provideMissingDataControllerProvider, provideRunInfoControllerProvider));
      // Needs the malfunction controller, so it comes after it. The unidentified-event partial
      // sync on the next line needs this compliance controller in turn.
      this.provideUnidentifiedLogsComplianceControllerProvider = DoubleCheck.provider(EldModule_ProvideUnidentifiedLogsComplianceControllerFactory.create(eldModuleParam, provideDataBaseControllerProvider, provideMalfunctionControllerProvider, provideUserControllerProvider, provideSelectedDayControllerProvider, provideClockProvider, provideTruckConnectionControllerProvider, provideTruckDataControllerProvider, provideOperatingZoneControllerProvider));
      this.provideUnidEventSyncImplProvider = DoubleCheck.provider(SharedEldModule_ProvideUnidEventSyncImplFactory.create(sharedEldModuleParam, provideEventsRepositoryProvider, provideSharedRepositoryProvider, provideRunInfoControllerProvider, provideUnidentifiedLogsComplianceControllerProvider));
      this.provideDriverSettingsAppliedInteractorProvider = DoubleCheck.provider(SharedEldModule_ProvideDriverSettingsAppliedInteractorFactory.create(sharedEldModuleParam, provideDriverRepositoryProvider));
      // SyncImpl takes twelve providers: the interactor list, user, malfunction, preferences,
      // database, unidentified-event sync, and six individual interactors. Every one is assigned
      // above. It must come before the status controller, which depends on it.
      this.provideSyncImplProvider = DoubleCheck.provider(SharedEldModule_ProvideSyncImplFactory.create(sharedEldModuleParam, provideSyncInteractorsProvider, provideUserControllerProvider, provideMalfunctionControllerProvider, providePreferenceHelperProvider, provideDataBaseControllerProvider, provideUnidEventSyncImplProvider, provideHardwareSyncInteractorProvider, provideVehicleInfoSyncInteractorProvider, provideHarwareSyncInteractorProvider, provideHarwareInfoSyncInteractorProvider, provideDriverSettingsInteractorProvider, provideDriverSettingsAppliedInteractorProvider));
      this.provideErrorLogRepositoryProvider = SharedEldModule_ProvideErrorLogRepositoryFactory.create(sharedEldModuleParam);
      // The engine sync and power compliance controllers are created here. The unidentified logs
      // controller below takes both of them.
      this.provideEngineSyncControllerProvider = DoubleCheck.provider(EldModule_ProvideEngineSyncControllerFactory.create(eldModuleParam, providesAdapterControllerProvider, provideDataBaseControllerProvider, provideMalfunctionControllerProvider, provideTruckConnectionControllerProvider, provideTruckDataControllerProvider, provideRunInfoControllerProvider, provideClockProvider));
      this.providePowerComplianceControllerProvider = DoubleCheck.provider(EldModule_ProvidePowerComplianceControllerFactory.create(eldModuleParam, provideDataBaseControllerProvider, provideTruckConnectionControllerProvider, provideTruckDataControllerProvider, provideMalfunctionControllerProvider, provideUserControllerProvider, provideRunInfoControllerProvider, provideClockProvider));
      this.providesGoogleAPIPresenterProvider = DoubleCheck.provider(SharedEldModule_ProvidesGoogleAPIPresenterFactory.create(sharedEldModuleParam));
      // Needs engine sync, power compliance, run info and the Google API binding, all assigned
      // just above. The error log interactor on the next line then takes this controller.
      this.provideUnidentifiedLogsControllerProvider = DoubleCheck.provider(SharedEldModule_ProvideUnidentifiedLogsControllerFactory.create(sharedEldModuleParam, provideDataBaseControllerProvider, provideTruckConnectionControllerProvider, provideCityMapControllerProvider, provideUserControllerProvider, provideRunInfoControllerProvider, provideEngineSyncControllerProvider, providePowerComplianceControllerProvider, providesGoogleAPIPresenterProvider));
      this.provideErrorLogInteractorProvider = DoubleCheck.provider(SharedEldModule_ProvideErrorLogInteractorFactory.create(sharedEldModuleParam, provideErrorLogRepositoryProvider, provideRunInfoControllerProvider, provideTruckDataControllerProvider, provideUnidentifiedLogsControllerProvider, provideEngineSyncControllerProvider));
      this.provideFirebaseProvider = DoubleCheck.provider(SharedEldModule_ProvideFirebaseFactory.create(sharedEldModuleParam));
      // The analytic service wraps the cached Firebase logger. EldActivity and ViewAllLogsFragment
      // receive that same logger directly.
      this.provideAnalyticServiceProvider = DoubleCheck.provider(SharedEldModule_ProvideAnalyticServiceFactory.create(sharedEldModuleParam, provideFirebaseProvider));
      // Combines the truck connection controller with SyncImpl. The driver notification queue
      // controller and the status panel presenter later take it.
      this.provideSyncUnidentifiedImplProvider = DoubleCheck.provider(EldModule_ProvideSyncUnidentifiedImplFactory.create(eldModuleParam, provideTruckConnectionControllerProvider, provideSyncImplProvider));
      // Takes eleven providers, including SyncImpl and the power compliance controller. The PC
      // odometer, available duty status, timer and many presenters below depend on it, so it is
      // assigned before them.
      this.provideStatusControllerProvider = DoubleCheck.provider(SharedEldModule_ProvideStatusControllerFactory.create(sharedEldModuleParam, provideDataBaseControllerProvider, provideUserControllerProvider, provideGpsControllerProvider, provideTruckConnectionControllerProvider, provideTruckDataControllerProvider, provideClockProvider, provideCityMapControllerProvider, provideRunInfoControllerProvider, providePowerComplianceControllerProvider, provideSyncImplProvider, provideSelectedDayControllerProvider));
      this.providePcOdometerControllerProvider = DoubleCheck.provider(EldModule_ProvidePcOdometerControllerFactory.create(eldModuleParam, provideDataBaseControllerProvider, provideStatusControllerProvider, provideUserControllerProvider, provideTruckDataControllerProvider, providesPcMileageCalculationProvider, provideSelectedDayControllerProvider, provideSyncImplProvider));
      this.providesAvailableDutyStatusControllerProvider = DoubleCheck.provider(EldModule_ProvidesAvailableDutyStatusControllerFactory.create(eldModuleParam, provideUserControllerProvider, provideStatusControllerProvider));
      this.provideRuleSetControllerProvider = DoubleCheck.provider(EldModule_ProvideRuleSetControllerFactory.create(eldModuleParam, provideOperatingZoneControllerProvider, provideDataBaseControllerProvider, provideUserControllerProvider));
      this.provideDutyStatusPresenterProvider = DoubleCheck.provider(EldModule_ProvideDutyStatusPresenterFactory.create(eldModuleParam, provideStatusControllerProvider, provideUserControllerProvider, provideTruckConnectionControllerProvider, provideSelectedDayControllerProvider, providePcOdometerControllerProvider, provideSyncImplProvider, providesAvailableDutyStatusControllerProvider, provideRuleSetControllerProvider));
      this.provideTruckConnectionPresenterProvider = DoubleCheck.provider(EldModule_ProvideTruckConnectionPresenterFactory.create(eldModuleParam, provideTruckConnectionControllerProvider, provideOperatingZoneControllerProvider, provideUserControllerProvider, provideClockProvider));
      // The status pair controller must precede the timer controller. Canada deferral, assigned
      // next, must precede it too.
      this.providesStatusPairControllerProvider = DoubleCheck.provider(EldModule_ProvidesStatusPairControllerFactory.create(eldModuleParam, provideDataBaseControllerProvider, provideUserControllerProvider, provideRuleSetControllerProvider, provideSelectedDayControllerProvider));
      this.provideCanadaDeferralControllerProvider = DoubleCheck.provider(EldModule_ProvideCanadaDeferralControllerFactory.create(eldModuleParam, provideDataBaseControllerProvider, provideSelectedDayControllerProvider, provideUserControllerProvider, provideStatusControllerProvider));
      // Takes eight dependencies: clock, user, status, status pair, operating zone, Canada
      // deferral, rule set and SyncImpl. It feeds the on-duty presenter, toast controller and
      // notification bindings.
      this.provideTimerControllerProvider = DoubleCheck.provider(EldModule_ProvideTimerControllerFactory.create(eldModuleParam, provideClockProvider, provideUserControllerProvider, provideStatusControllerProvider, providesStatusPairControllerProvider, provideOperatingZoneControllerProvider, provideCanadaDeferralControllerProvider, provideRuleSetControllerProvider, provideSyncImplProvider));
      this.provideOnDutyTimePresenterProvider = DoubleCheck.provider(EldModule_ProvideOnDutyTimePresenterFactory.create(eldModuleParam, provideTimerControllerProvider, provideStatusControllerProvider, provideUserControllerProvider, provideRuleSetControllerProvider, provideOperatingZoneControllerProvider));
      this.provideTrackingOdometerOnPCPresenterProvider = DoubleCheck.provider(EldModule_ProvideTrackingOdometerOnPCPresenterFactory.create(eldModuleParam, provideStatusControllerProvider, provideUserControllerProvider, provideTruckConnectionControllerProvider, providePcOdometerControllerProvider, provideOperatingZoneControllerProvider, provideSyncImplProvider, provideTruckDataControllerProvider, provideDataBaseControllerProvider));
      // Assigned before the violation status controller, which needs it. The PDF presenter and
      // graph bindings also read it.
      this.provideStatusTimeControllerProvider = DoubleCheck.provider(EldModule_ProvideStatusTimeControllerFactory.create(eldModuleParam, provideSelectedDayControllerProvider, provideUserControllerProvider, provideDataBaseControllerProvider));
      this.provideViolationStatusControllerProvider = DoubleCheck.provider(EldModule_ProvideViolationStatusControllerFactory.create(eldModuleParam, provideOperatingZoneControllerProvider, provideUserControllerProvider, provideStatusTimeControllerProvider, provideRuleSetControllerProvider, provideStatusControllerProvider, provideSyncImplProvider, provideClockProvider));
      this.provideMotionStatusProvider = DoubleCheck.provider(EldModule_ProvideMotionStatusFactory.create(eldModuleParam, provideTruckDataControllerProvider));
      this.provideComplianceTimerPresenterProvider = DoubleCheck.provider(EldModule_ProvideComplianceTimerPresenterFactory.create(eldModuleParam, provideViolationStatusControllerProvider, provideMotionStatusProvider));
      this.provideTimerToastControllerProvider = DoubleCheck.provider(EldModule_ProvideTimerToastControllerFactory.create(eldModuleParam, provideTimerControllerProvider, provideUserControllerProvider, provideOperatingZoneControllerProvider));
      this.provideTimerToastPresenterProvider = DoubleCheck.provider(EldModule_ProvideTimerToastPresenterFactory.create(eldModuleParam, provideTimerToastControllerProvider, provideStatusControllerProvider));
      this.provideTimerToastShowHelperProvider = DoubleCheck.provider(EldModule_ProvideTimerToastShowHelperFactory.create(eldModuleParam, provideTimerToastPresenterProvider));
      // The compute-status controller needs the motion status assigned above. The two ignition
      // presenters below and connectionStatePresenter() read it.
      this.provideComputeStatusProvider = DoubleCheck.provider(EldModule_ProvideComputeStatusFactory.create(eldModuleParam, provideStatusControllerProvider, provideMotionStatusProvider, provideClockProvider, provideUserControllerProvider, provideTruckConnectionControllerProvider));
      // The ELD setup controller needs the status controller, so it comes after it. The user
      // access presenter on the next line takes it among eleven providers.
      this.provideEldSetupControllerProvider = DoubleCheck.provider(SharedEldModule_ProvideEldSetupControllerFactory.create(sharedEldModuleParam, provideDataBaseControllerProvider, provideUserControllerProvider, provideGpsControllerProvider, provideTruckConnectionControllerProvider, provideRunInfoControllerProvider, provideStatusControllerProvider));
      this.provideUserAccessPresenterProvider = DoubleCheck.provider(SharedEldModule_ProvideUserAccessPresenterFactory.create(sharedEldModuleParam, provideClockProvider, provideUserControllerProvider, provideDataBaseControllerProvider, provideStatusControllerProvider, provideMalfunctionControllerProvider, provideMotionStatusProvider, provideRunInfoControllerProvider, provideEldSetupControllerProvider, provideOperatingZoneControllerProvider, provideTruckConnectionControllerProvider, provideSyncImplProvider));
      this.provideOnLowMemoryPresenterProvider = DoubleCheck.provider(SharedEldModule_ProvideOnLowMemoryPresenterFactory.create(sharedEldModuleParam, provideMalfunctionControllerProvider));
      this.provideIgnitionStatePresenterProvider = DoubleCheck.provider(EldModule_ProvideIgnitionStatePresenterFactory.create(eldModuleParam, provideTruckConnectionControllerProvider, provideStatusControllerProvider, provideUserControllerProvider, provideComputeStatusProvider, provideDataBaseControllerProvider));
      this.provideYmIgnitionStatePresenterProvider = DoubleCheck.provider(EldModule_ProvideYmIgnitionStatePresenterFactory.create(eldModuleParam, provideTruckConnectionControllerProvider, provideStatusControllerProvider, provideUserControllerProvider, provideComputeStatusProvider, provideDataBaseControllerProvider));
      // Unscoped PDF chain mirroring the helper methods. A presenter feeds each page builder, and
      // both page builders feed providePdfBuilderProvider. That provider goes to the roadside
      // inspection, sort log and previous logs presenters, each of which is cached and keeps what
      // it received.
      this.providePdfPresenterProvider = EldModule_ProvidePdfPresenterFactory.create(eldModuleParam, provideDataBaseControllerProvider, provideSelectedDayControllerProvider, provideStatusTimeControllerProvider, provideUserControllerProvider);
      // The logged-days fetcher is cached. The USA and Canada page builders, the sort log
      // presenter and the recap presenter share one instance.
      this.provideLoggedDaysFetcherProvider = DoubleCheck.provider(EldModule_ProvideLoggedDaysFetcherFactory.create(eldModuleParam, provideSelectedDayControllerProvider, provideDataBaseControllerProvider, provideUserControllerProvider));
      this.provideUsaPagePdfBuilderProvider = EldModule_ProvideUsaPagePdfBuilderFactory.create(eldModuleParam, provideSelectedDayControllerProvider, providePdfPresenterProvider, provideLoggedDaysFetcherProvider);
      this.provideCanadaPdfPresenterProvider = EldModule_ProvideCanadaPdfPresenterFactory.create(eldModuleParam, provideDataBaseControllerProvider, provideSelectedDayControllerProvider, provideStatusTimeControllerProvider, provideUserControllerProvider, provideGpsControllerProvider, provideOperatingZoneControllerProvider, provideTimerControllerProvider, provideCanadaDeferralControllerProvider, provideRuleSetControllerProvider, providesStatusPairControllerProvider);
      this.provideCanadaPagePdfBuilderProvider = EldModule_ProvideCanadaPagePdfBuilderFactory.create(eldModuleParam, provideSelectedDayControllerProvider, provideCanadaPdfPresenterProvider, provideLoggedDaysFetcherProvider);
      this.providePdfBuilderProvider = EldModule_ProvidePdfBuilderFactory.create(eldModuleParam, provideUsaPagePdfBuilderProvider, provideCanadaPagePdfBuilderProvider, provideUserControllerProvider);
    }

    /**
     * Second wiring pass. It reads providers set in initialize, such as providePdfBuilderProvider
     * and provideSyncImplProvider, so it must run after initialize. The same rule applies here:
     * assign before passing on.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final EldModule eldModuleParam,
        final PreferenceModule preferenceModule, final SharedEldModule sharedEldModuleParam) {
      // Uses providePdfBuilderProvider from the end of the first pass. EldActivity and
      // RoadsideInspectionFragment share this cached presenter.
      this.providesRoadSideInspectionPresenterProvider = DoubleCheck.provider(EldModule_ProvidesRoadSideInspectionPresenterFactory.create(eldModuleParam, provideSelectedDayControllerProvider, providePdfBuilderProvider, provideUserControllerProvider, provideTruckConnectionControllerProvider, provideRunInfoControllerProvider));
      this.provideUnidentifiedLogsAlertPresenterProvider = DoubleCheck.provider(EldModule_ProvideUnidentifiedLogsAlertPresenterFactory.create(eldModuleParam, provideDataBaseControllerProvider, provideMalfunctionControllerProvider, provideUserControllerProvider, provideTruckConnectionControllerProvider, provideSyncImplProvider));
      this.provideHealthCheckRepositoryProvider = SharedEldModule_ProvideHealthCheckRepositoryFactory.create(sharedEldModuleParam);
      this.provideHealthCheckInteractorProvider = SharedEldModule_ProvideHealthCheckInteractorFactory.create(sharedEldModuleParam, provideHealthCheckRepositoryProvider, providePreferenceHelperProvider);
      // Unscoped. The data transfer compliance controller, the settings-changed presenter and the
      // settings-applied presenter each take this Provider, while diagnosticInteractor() and
      // injectPanelView() bypass it with a direct static call.
      this.provideSystemDataRepositoryProvider = SharedEldModule_ProvideSystemDataRepositoryFactory.create(sharedEldModuleParam);
      this.provideDataTransferComplianceControllerProvider = DoubleCheck.provider(EldModule_ProvideDataTransferComplianceControllerFactory.create(eldModuleParam, provideDataBaseControllerProvider, provideMalfunctionControllerProvider, provideHealthCheckInteractorProvider, provideSystemDataRepositoryProvider, provideClockProvider));
      // Unscoped. Both the notification queue controller and the notification presenter take this
      // Provider, and the component does not make them share one helper.
      this.provideUnassignedLogsCheckHelperProvider = EldModule_ProvideUnassignedLogsCheckHelperFactory.create(eldModuleParam, provideUserControllerProvider, provideDataBaseControllerProvider);
      this.provideDriverNotificationQueueControllerProvider = DoubleCheck.provider(EldModule_ProvideDriverNotificationQueueControllerFactory.create(eldModuleParam, provideStatusControllerProvider, provideUserControllerProvider, provideTruckConnectionControllerProvider, provideSyncUnidentifiedImplProvider, provideMalfunctionControllerProvider, provideTimerControllerProvider, provideOperatingZoneControllerProvider, provideUnassignedLogsCheckHelperProvider));
      // Unscoped. The notification controller and notification presenter both take it, with the
      // same caveat as the unassigned-logs helper.
      this.provideDriverNotificationBehaviorHelperProvider = EldModule_ProvideDriverNotificationBehaviorHelperFactory.create(eldModuleParam, provideTruckConnectionControllerProvider);
      // Needs the queue controller and behavior helper assigned above. It is assigned before the
      // notification presenter and the driver settings controller, which both take it.
      this.provideDriverNotificationControllerProvider = DoubleCheck.provider(EldModule_ProvideDriverNotificationControllerFactory.create(eldModuleParam, provideStatusControllerProvider, provideMotionStatusProvider, provideUserControllerProvider, provideDriverNotificationQueueControllerProvider, provideDriverNotificationBehaviorHelperProvider));
      this.provideDriverNotificationPresenterProvider = DoubleCheck.provider(EldModule_ProvideDriverNotificationPresenterFactory.create(eldModuleParam, provideDriverNotificationControllerProvider, provideStatusControllerProvider, provideUserControllerProvider, provideMalfunctionControllerProvider, provideTimerControllerProvider, provideUnassignedLogsCheckHelperProvider, provideDriverNotificationBehaviorHelperProvider, provideTruckConnectionControllerProvider, provideOperatingZoneControllerProvider));
      this.provideDriverChangePresenterProvider = DoubleCheck.provider(EldModule_ProvideDriverChangePresenterFactory.create(eldModuleParam, provideUserControllerProvider, provideEldSetupControllerProvider, provideOperatingZoneControllerProvider));
      // Starts the hours-of-service state chain. Each state factory takes the provider built on
      // the line before it as its first argument. Nesting from the top: HosInitialState holds
      // NewDayStatusLogsState, then DeferralDayTwoState, MalfunctionHosState, LowStorageState,
      // PcymState, PermittedCycleState, DriverSettingsChangeState, VehicleState,
      // UnidentifiedLogsState, UncertifiedRecordsState, and finally this AutoSwitchDriverState.
      // The chain has twelve states and must be assigned bottom-up.
      this.provideAutoSwitchDriverStateProvider = EldModule_ProvideAutoSwitchDriverStateFactory.create(eldModuleParam, provideDriverChangePresenterProvider);
      // Several states also take the cached user access presenter, so they share it: this one,
      // VehicleState, PermittedCycleState, PcymState and NewDayStatusLogsState.
      this.provideUncertifiedRecordsStateProvider = EldModule_ProvideUncertifiedRecordsStateFactory.create(eldModuleParam, provideAutoSwitchDriverStateProvider, provideUserAccessPresenterProvider);
      this.provideUnidentifiedLogsStateProvider = EldModule_ProvideUnidentifiedLogsStateFactory.create(eldModuleParam, provideUncertifiedRecordsStateProvider, provideUnidentifiedLogsAlertPresenterProvider);
      this.provideVehicleStateProvider = EldModule_ProvideVehicleStateFactory.create(eldModuleParam, provideUnidentifiedLogsStateProvider, provideUserAccessPresenterProvider);
      this.provideDriverSettingsChangedPresenterProvider = DoubleCheck.provider(EldModule_ProvideDriverSettingsChangedPresenterFactory.create(eldModuleParam, provideUserControllerProvider, provideTimerControllerProvider, provideStatusControllerProvider, provideOperatingZoneControllerProvider, provideSystemDataRepositoryProvider));
      this.provideDriverSettingsChangeStateProvider = EldModule_ProvideDriverSettingsChangeStateFactory.create(eldModuleParam, provideVehicleStateProvider, provideDriverSettingsChangedPresenterProvider);
      this.providePermittedCycleStateProvider = EldModule_ProvidePermittedCycleStateFactory.create(eldModuleParam, provideDriverSettingsChangeStateProvider, provideUserAccessPresenterProvider);
      this.providePCYMStateProvider = EldModule_ProvidePCYMStateFactory.create(eldModuleParam, providePermittedCycleStateProvider, provideUserAccessPresenterProvider);
      this.provideLowStorageStateProvider = EldModule_ProvideLowStorageStateFactory.create(eldModuleParam, providePCYMStateProvider, provideDataBaseControllerProvider);
      // The field is named for timing malfunctions but holds a MalfunctionHosState. It takes the
      // low-storage state and the cached malfunction controller.
      this.provideTimingMalfunctionStateProvider = EldModule_ProvideTimingMalfunctionStateFactory.create(eldModuleParam, provideLowStorageStateProvider, provideMalfunctionControllerProvider);
      // The deferral reset controller must precede the day-two deferral presenter, which takes it
      // as its last argument.
      this.provideCanadaDeferralResetControllerProvider = DoubleCheck.provider(EldModule_ProvideCanadaDeferralResetControllerFactory.create(eldModuleParam, provideDataBaseControllerProvider, provideUserControllerProvider, provideCanadaDeferralControllerProvider, provideRunInfoControllerProvider, provideStatusControllerProvider));
      this.provideDayTwoDeferralPresenterProvider = DoubleCheck.provider(EldModule_ProvideDayTwoDeferralPresenterFactory.create(eldModuleParam, provideUserControllerProvider, provideCanadaDeferralControllerProvider, provideTimerControllerProvider, provideRunInfoControllerProvider, provideTruckConnectionControllerProvider, provideCanadaDeferralResetControllerProvider));
      this.provideDeferralDayTwoStateProvider = EldModule_ProvideDeferralDayTwoStateFactory.create(eldModuleParam, provideTimingMalfunctionStateProvider, provideDayTwoDeferralPresenterProvider);
      this.provideNewDayStatusLogsStateProvider = EldModule_ProvideNewDayStatusLogsStateFactory.create(eldModuleParam, provideDeferralDayTwoStateProvider, provideUserAccessPresenterProvider);
      // The outermost state, holding only the new-day state. The context below receives it.
      this.provideHosInitialStateProvider = EldModule_ProvideHosInitialStateFactory.create(eldModuleParam, provideNewDayStatusLogsStateProvider);
      // The only cached object in the chain. Its first get() resolves the initial state and,
      // through it, whatever the nested state factories create, together with the user and
      // malfunction controllers.
      this.provideHosStateContextProvider = DoubleCheck.provider(EldModule_ProvideHosStateContextFactory.create(eldModuleParam, provideHosInitialStateProvider, provideUserControllerProvider, provideMalfunctionControllerProvider));
      this.provideUserInteractionPresenterProvider = DoubleCheck.provider(EldModule_ProvideUserInteractionPresenterFactory.create(eldModuleParam, provideUserControllerProvider, provideClockProvider));
      this.providesRunInfoConnectionPresenterProvider = DoubleCheck.provider(EldModule_ProvidesRunInfoConnectionPresenterFactory.create(eldModuleParam, provideTruckConnectionControllerProvider, provideTruckDataControllerProvider, provideDataBaseControllerProvider, provideUserControllerProvider, provideRunInfoControllerProvider, provideSelectedDayControllerProvider));
      // Needs the HosStateContext and the notification controller, so it must follow both.
      // EldActivity receives this cached controller.
      this.provideDriverSettingsControllerProvider = DoubleCheck.provider(EldModule_ProvideDriverSettingsControllerFactory.create(eldModuleParam, provideSyncImplProvider, provideTimerControllerProvider, provideUserControllerProvider, provideHosStateContextProvider, provideDriverNotificationControllerProvider));
      this.provideDriverSettingsAppliedPresenterProvider = DoubleCheck.provider(EldModule_ProvideDriverSettingsAppliedPresenterFactory.create(eldModuleParam, provideSyncImplProvider, provideUserControllerProvider, provideSelectedDayControllerProvider, provideSystemDataRepositoryProvider));
      this.provideStatusSelectorPresenterProvider = DoubleCheck.provider(EldModule_ProvideStatusSelectorPresenterFactory.create(eldModuleParam, provideStatusControllerProvider, providesAvailableDutyStatusControllerProvider));
      this.provideHosStatsPresenterProvider = DoubleCheck.provider(EldModule_ProvideHosStatsPresenterFactory.create(eldModuleParam, provideStatusTimeControllerProvider, provideSelectedDayControllerProvider, provideOperatingZoneControllerProvider, provideCanadaDeferralControllerProvider, provideUserControllerProvider, provideRuleSetControllerProvider, provideClockProvider));
      this.provideRunInfoPresenterProvider = DoubleCheck.provider(EldModule_ProvideRunInfoPresenterFactory.create(eldModuleParam, provideDataBaseControllerProvider, provideSelectedDayControllerProvider, provideUserControllerProvider, provideTruckConnectionControllerProvider, provideRunInfoControllerProvider));
      this.provideEventsPresenterProvider = DoubleCheck.provider(EldModule_ProvideEventsPresenterFactory.create(eldModuleParam, provideSelectedDayControllerProvider, provideUserControllerProvider, provideStatusControllerProvider, provideDataBaseControllerProvider));
      this.provideAddNotePresenterProvider = DoubleCheck.provider(EldModule_ProvideAddNotePresenterFactory.create(eldModuleParam, provideDataBaseControllerProvider, provideUserControllerProvider));
      this.provideCertifyRecordsPresenterProvider = DoubleCheck.provider(EldModule_ProvideCertifyRecordsPresenterFactory.create(eldModuleParam, provideSelectedDayControllerProvider, provideSyncImplProvider, provideRunInfoControllerProvider, provideTruckConnectionControllerProvider, provideUserControllerProvider));
      this.provideFragmentConnectionStatePresenterProvider = DoubleCheck.provider(EldModule_ProvideFragmentConnectionStatePresenterFactory.create(eldModuleParam, provideTruckConnectionControllerProvider, provideStatusControllerProvider, provideUserControllerProvider));
      this.provideEditRecordsPresenterProvider = DoubleCheck.provider(EldModule_ProvideEditRecordsPresenterFactory.create(eldModuleParam, provideSelectedDayControllerProvider, provideUserControllerProvider, provideDataBaseControllerProvider, provideStatusControllerProvider));
      // Takes the unscoped providePdfBuilderProvider and the cached logged-days fetcher.
      // ViewAllLogsFragment receives this presenter.
      this.provideSortLogPresenterProvider = DoubleCheck.provider(EldModule_ProvideSortLogPresenterFactory.create(eldModuleParam, provideLoggedDaysFetcherProvider, providePdfBuilderProvider, provideUserControllerProvider, provideDataBaseControllerProvider, provideSyncImplProvider));
      this.provideDriverProfilePresenterProvider = DoubleCheck.provider(EldModule_ProvideDriverProfilePresenterFactory.create(eldModuleParam));
      // Login bindings come from class factories with no module. Both the interactor and the view
      // model are unscoped, and viewModelFactoryOfLoginViewModel() adds the only caching through
      // DoubleCheck.lazy.
      this.loginInteractorProvider = LoginInteractor_Factory.create(LoginRepository_Factory.create());
      this.loginViewModelProvider = LoginViewModel_Factory.create(loginInteractorProvider);
      this.provideLogInPresenterProvider = DoubleCheck.provider(EldModule_ProvideLogInPresenterFactory.create(eldModuleParam, provideUserControllerProvider));
      this.providesActiveIssueFragmentPresenterProvider = DoubleCheck.provider(EldModule_ProvidesActiveIssueFragmentPresenterFactory.create(eldModuleParam, provideDataBaseControllerProvider, provideUserControllerProvider, provideTruckDataControllerProvider));
      this.provideShowPromptPdfPresenterProvider = DoubleCheck.provider(EldModule_ProvideShowPromptPdfPresenterFactory.create(eldModuleParam, provideUserControllerProvider, provideOperatingZoneControllerProvider));
      this.providePreviousLogsPresenterProvider = DoubleCheck.provider(EldModule_ProvidePreviousLogsPresenterFactory.create(eldModuleParam, provideDataBaseControllerProvider, provideSelectedDayControllerProvider, provideUserControllerProvider, provideOperatingZoneControllerProvider, providePdfBuilderProvider));
      this.providesRecapPresenterProvider = DoubleCheck.provider(EldModule_ProvidesRecapPresenterFactory.create(eldModuleParam, providesStatusPairControllerProvider, provideRuleSetControllerProvider, provideLoggedDaysFetcherProvider));
      this.provideCurrentStatusPresenterProvider = DoubleCheck.provider(EldModule_ProvideCurrentStatusPresenterFactory.create(eldModuleParam, provideStatusControllerProvider, provideSyncImplProvider, provideRuleSetControllerProvider));
      // The status panel presenter takes nine providers, including both SyncImpl and
      // SyncUnidentifiedImpl. PanelView receives it alongside a fresh DailyLogPanelPresenter.
      this.providePanelPresenterProvider = DoubleCheck.provider(EldModule_ProvidePanelPresenterFactory.create(eldModuleParam, provideTruckConnectionControllerProvider, provideStatusControllerProvider, provideUserControllerProvider, provideDataBaseControllerProvider, provideTimerControllerProvider, provideOperatingZoneControllerProvider, provideSelectedDayControllerProvider, provideSyncUnidentifiedImplProvider, provideSyncImplProvider));
      // Assigned late, yet only the helper methods changeZonePresenter(), eldSettingPresenter()
      // and changeCyclePresenter() read it, and they run after construction.
      this.provideCanadaSetupControllerProvider = DoubleCheck.provider(EldModule_ProvideCanadaSetupControllerFactory.create(eldModuleParam, provideDataBaseControllerProvider, provideSelectedDayControllerProvider, provideUserControllerProvider, provideGpsControllerProvider, provideTruckConnectionControllerProvider, provideRunInfoControllerProvider, provideOperatingZoneControllerProvider, provideTimerControllerProvider, provideRuleSetControllerProvider));
      this.providesDeferralPresenterProvider = DoubleCheck.provider(EldModule_ProvidesDeferralPresenterFactory.create(eldModuleParam, provideTimerControllerProvider, provideCanadaDeferralControllerProvider, provideUserControllerProvider, provideRunInfoControllerProvider, provideTruckConnectionControllerProvider));
    }

    /**
     * These five accessors return cached instances, so repeated calls give the same object.
     * syncPresenter(), interactor(), analyticService() and databaseController() return the very
     * objects injectEldApplication sets on the application.
     */
    @Override
    public SyncImpl syncPresenter() {
      return provideSyncImplProvider.get();
    }

    @Override
    public ErrorLogInteractor interactor() {
      // The first call creates the error log interactor and, through its dependencies, the
      // unidentified logs, engine sync and run info controllers if they do not exist yet.
      return provideErrorLogInteractorProvider.get();
    }

    @Override
    public AnalyticService analyticService() {
      return provideAnalyticServiceProvider.get();
    }

    @Override
    public SyncUnidentifiedImpl syncUnidentifiedPresenter() {
      // Returns the cached SyncUnidentifiedImpl that the notification queue controller and status
      // panel presenter also hold.
      return provideSyncUnidentifiedImplProvider.get();
    }

    @Override
    public DatabaseController databaseController() {
      return provideDataBaseControllerProvider.get();
    }

    /**
     * Each public inject overload forwards to a private method that sets the instance's fields
     * through that type's MembersInjector. Java picks the overload by the argument's static type,
     * so an object passed under a supertype reference gets that supertype's injection.
     */
    @Override
    public void inject(EldApplication eldApplication) {
      injectEldApplication(eldApplication);
    }

    @Override
    public void inject(StatusFragment statusFragment) {
      injectStatusFragment(statusFragment);
    }

    @Override
    public void inject(EldActivity eldActivity) {
      injectEldActivity(eldActivity);
    }

    @Override
    public void inject(CustomGraphView customGraphView) {
      injectCustomGraphView(customGraphView);
    }

    @Override
    public void inject(CustomStatusSelectorView customStatusSelectorView) {
      injectCustomStatusSelectorView(customStatusSelectorView);
    }

    @Override
    public void inject(HosStatsView hosStatsView) {
      injectHosStatsView(hosStatsView);
    }

    @Override
    public void inject(DriverDrawerLayoutDelegate driverDrawerLayoutDelegate) {
      injectDriverDrawerLayoutDelegate(driverDrawerLayoutDelegate);
    }

    @Override
    public void inject(DriverContactUsLinksFragment driverContactUsLinksFragment) {
      injectDriverContactUsLinksFragment(driverContactUsLinksFragment);
    }

    @Override
    public void inject(TruckForegroundService truckForegroundService) {
      injectTruckForegroundService(truckForegroundService);
    }

    @Override
    public void inject(RunInfoParentFragment runInfoParentFragment) {
      injectRunInfoParentFragment(runInfoParentFragment);
    }

    @Override
    public void inject(ViewPagerFragment viewPagerFragment) {
      injectViewPagerFragment(viewPagerFragment);
    }

    @Override
    public void inject(HosFragment hosFragment) {
      injectHosFragment(hosFragment);
    }

    @Override
    public void inject(CertifyRecordsFragment fragment) {
      injectCertifyRecordsFragment(fragment);
    }

    @Override
    public void inject(TroubleshootingSuggestionsFragment fragment) {
      injectTroubleshootingSuggestionsFragment(fragment);
    }

    @Override
    public void inject(EditRecordsFragment fragment) {
      injectEditRecordsFragment(fragment);
    }

    @Override
    public void inject(EditLogFragment editLogFragment) {
      injectEditLogFragment(editLogFragment);
    }

    @Override
    public void inject(ViewAllLogsFragment viewAllLogsFragment) {
      injectViewAllLogsFragment(viewAllLogsFragment);
    }

    @Override
    public void inject(EditableEventListViewRedone editableEventListViewRedone) {
      injectEditableEventListViewRedone(editableEventListViewRedone);
    }

    @Override
    public void inject(EditableEventListAdapterRedone editableEventListAdapterRedone) {
      injectEditableEventListAdapterRedone(editableEventListAdapterRedone);
    }

    @Override
    public void inject(DriverProfileFragment driverProfileFragment) {
      injectDriverProfileFragment(driverProfileFragment);
    }

    @Override
    public void inject(LoginFragmentLogInHelper loginFragmentLogInHelper) {
      injectLoginFragmentLogInHelper(loginFragmentLogInHelper);
    }

    @Override
    public void inject(EldEventListAdapter eldEventListAdapter) {
      injectEldEventListAdapter(eldEventListAdapter);
    }

    @Override
    public void inject(NewLogSelectDateFragment newLogSelectDateFragment) {
      injectNewLogSelectDateFragment(newLogSelectDateFragment);
    }

    @Override
    public void inject(ActiveIssuesFragment fragment) {
      injectActiveIssuesFragment(fragment);
    }

    @Override
    public void inject(ShowPdfFragment showPdfFragment) {
      injectShowPdfFragment(showPdfFragment);
    }

    @Override
    public void inject(DiagnosticViewModel diagnosticViewModel) {
      injectDiagnosticViewModel(diagnosticViewModel);
    }

    @Override
    public void inject(PreviousLogsFragment previousLogsFragment) {
      injectPreviousLogsFragment(previousLogsFragment);
    }

    @Override
    public void inject(UnidentifiedLogsDateFragment unidentifiedLogsDateFragment) {
      injectUnidentifiedLogsDateFragment(unidentifiedLogsDateFragment);
    }

    @Override
    public void inject(UnidentifiedEventsFragment unidentifiedEventsFragment) {
      injectUnidentifiedEventsFragment(unidentifiedEventsFragment);
    }

    @Override
    public void inject(SuggestedEditsFragment suggestedEditsFragment) {
      injectSuggestedEditsFragment(suggestedEditsFragment);
    }

    @Override
    public void inject(SendLogsFragment sendLogsFragment) {
      injectSendLogsFragment(sendLogsFragment);
    }

    @Override
    public void inject(MalfunctionLinksActivity malfunctionLinksActivity) {
      injectMalfunctionLinksActivity(malfunctionLinksActivity);
    }

    @Override
    public void inject(DriverContactUsActivity driverContactUsActivity) {
      injectDriverContactUsActivity(driverContactUsActivity);
    }

    @Override
    public void inject(SettingsActivity settingsActivity) {
      injectSettingsActivity(settingsActivity);
    }

    @Override
    public void inject(DiagnosticActivity diagnosticActivity) {
      injectDiagnosticActivity(diagnosticActivity);
    }

    @Override
    public void inject(PdfViewerToastActivity pdfViewerToastActivity) {
      injectPdfViewerToastActivity(pdfViewerToastActivity);
    }

    @Override
    public void inject(RoadsideInspectionFragment roadsideInspectionFragment) {
      injectRoadsideInspectionFragment(roadsideInspectionFragment);
    }

    @Override
    public void inject(RecapFragment recapFragment) {
      injectRecapFragment(recapFragment);
    }

    @Override
    public void inject(LockScreenFragment lockScreenFragment) {
      injectLockScreenFragment(lockScreenFragment);
    }

    @Override
    public void inject(PanelView panelView) {
      injectPanelView(panelView);
    }

    @Override
    public void inject(ComplianceTimer complianceTimer) {
      injectComplianceTimer(complianceTimer);
    }

    @Override
    public void inject(ChangeZoneFragment changeZoneFragment) {
      injectChangeZoneFragment(changeZoneFragment);
    }

    @Override
    public void inject(HosSetUpFragment hosSetUpFragment) {
      injectHosSetUpFragment(hosSetUpFragment);
    }

    @Override
    public void inject(ChangeCycleFragment changeCycleFragment) {
      injectChangeCycleFragment(changeCycleFragment);
    }

    @Override
    public void inject(DeferralDayOneDayOneFragment deferralDayOneDayOneFragment) {
      injectDeferralDayOneDayOneFragment(deferralDayOneDayOneFragment);
    }

    /**
     * Sets the same four cached objects that the accessors expose. Injecting the application
     * therefore creates SyncImpl, the error log interactor, the analytic service and the database
     * controller if nothing has yet.
     */
    @CanIgnoreReturnValue
    private EldApplication injectEldApplication(EldApplication instance) {
      EldApplication_MembersInjector.injectSyncPresenter(instance, provideSyncImplProvider.get());
      EldApplication_MembersInjector.injectErrorLogInteractor(instance, provideErrorLogInteractorProvider.get());
      EldApplication_MembersInjector.injectAnalyticService(instance, provideAnalyticServiceProvider.get());
      EldApplication_MembersInjector.injectDatabaseController(instance, provideDataBaseControllerProvider.get());
      return instance;
    }

    /**
     * Six members come from cached providers. The CommonValidationPresenter is new for each
     * StatusFragment injection.
     */
    @CanIgnoreReturnValue
    private StatusFragment injectStatusFragment(StatusFragment instance) {
      StatusFragment_MembersInjector.injectDutyStatusPresenter(instance, provideDutyStatusPresenterProvider.get());
      StatusFragment_MembersInjector.injectTruckConnectionPresenter(instance, provideTruckConnectionPresenterProvider.get());
      StatusFragment_MembersInjector.injectCommonValidationPresenter(instance, commonValidationPresenter());
      StatusFragment_MembersInjector.injectOnDutyPresenter(instance, provideOnDutyTimePresenterProvider.get());
      StatusFragment_MembersInjector.injectTrackingOdometerOnPCPresenter(instance, provideTrackingOdometerOnPCPresenterProvider.get());
      StatusFragment_MembersInjector.injectComplianceTimerPresenter(instance, provideComplianceTimerPresenterProvider.get());
      StatusFragment_MembersInjector.injectToastDisplayer(instance, provideTimerToastShowHelperProvider.get());
      return instance;
    }

    /**
     * Sets thirty-one members. Four come from fresh helper calls: connectionStatePresenter(),
     * lastMotionStatusPresenter(), motionStatePresenter() and operatingZoneAlertPresenter(). The
     * rest are cached, so the first activity injection can create a large part of the graph in the
     * order these lines run.
     */
    @CanIgnoreReturnValue
    private EldActivity injectEldActivity(EldActivity instance) {
      EldActivity_MembersInjector.injectFirebaseLogger(instance, provideFirebaseProvider.get());
      EldActivity_MembersInjector.injectUserController(instance, provideUserControllerProvider.get());
      EldActivity_MembersInjector.injectConnectionStatePresenter(instance, connectionStatePresenter());
      EldActivity_MembersInjector.injectLastMotionStatusPresenter(instance, lastMotionStatusPresenter());
      EldActivity_MembersInjector.injectUserAccessPresenter(instance, provideUserAccessPresenterProvider.get());
      EldActivity_MembersInjector.injectComputeStatusController(instance, provideComputeStatusProvider.get());
      EldActivity_MembersInjector.injectGpsController(instance, provideGpsControllerProvider.get());
      EldActivity_MembersInjector.injectMalfunctionController(instance, provideMalfunctionControllerProvider.get());
      EldActivity_MembersInjector.injectOnLowMemoryPresenter(instance, provideOnLowMemoryPresenterProvider.get());
      EldActivity_MembersInjector.injectPersonalConveyanceAlertPresenter(instance, provideIgnitionStatePresenterProvider.get());
      EldActivity_MembersInjector.injectYardMovesStatusAlertPresenter(instance, provideYmIgnitionStatePresenterProvider.get());
      EldActivity_MembersInjector.injectDutyStatusPresenter(instance, provideDutyStatusPresenterProvider.get());
      EldActivity_MembersInjector.injectRoadsideInspectionPresenter(instance, providesRoadSideInspectionPresenterProvider.get());
      EldActivity_MembersInjector.injectMalfunctionAlertPresenter(instance, provideMalfunctionAlertPresenterProvider.get());
      EldActivity_MembersInjector.injectStatusController(instance, provideStatusControllerProvider.get());
      EldActivity_MembersInjector.injectUnidentifiedLogsAlertPresenter(instance, provideUnidentifiedLogsAlertPresenterProvider.get());
      EldActivity_MembersInjector.injectClock(instance, provideClockProvider.get());
      EldActivity_MembersInjector.injectDataTransferComplianceController(instance, provideDataTransferComplianceControllerProvider.get());
      EldActivity_MembersInjector.injectSelectedDayController(instance, provideSelectedDayControllerProvider.get());
      // The first get() here creates the notification controller, queue controller and their
      // helpers if no earlier injection did.
      EldActivity_MembersInjector.injectDriverNotificationPresenter(instance, provideDriverNotificationPresenterProvider.get());
      // Resolves the cached HosStateContext, creating the twelve-state chain on first use. The
      // unidentified-log presenters and driver settings controller share this context.
      EldActivity_MembersInjector.injectHosStateContext(instance, provideHosStateContextProvider.get());
      EldActivity_MembersInjector.injectUserInteractionPresenter(instance, provideUserInteractionPresenterProvider.get());
      EldActivity_MembersInjector.injectRunInfoConnectionPresenter(instance, providesRunInfoConnectionPresenterProvider.get());
      EldActivity_MembersInjector.injectMotionStatePresenter(instance, motionStatePresenter());
      EldActivity_MembersInjector.injectDeferralDayTwoPresenter(instance, provideDayTwoDeferralPresenterProvider.get());
      EldActivity_MembersInjector.injectOperatingZoneAlertPresenter(instance, operatingZoneAlertPresenter());
      EldActivity_MembersInjector.injectDriverChangePresenter(instance, provideDriverChangePresenterProvider.get());
      EldActivity_MembersInjector.injectToastDisplayer(instance, provideTimerToastShowHelperProvider.get());
      EldActivity_MembersInjector.injectDriverSettingsController(instance, provideDriverSettingsControllerProvider.get());
      EldActivity_MembersInjector.injectDriverSettingsChangedPresenter(instance, provideDriverSettingsChangedPresenterProvider.get());
      EldActivity_MembersInjector.injectDriverSettingsAppliedPresenter(instance, provideDriverSettingsAppliedPresenterProvider.get());
      return instance;
    }

    /**
     * Every CustomGraphView receives its own GraphPresenter.
     */
    @CanIgnoreReturnValue
    private CustomGraphView injectCustomGraphView(CustomGraphView instance) {
      CustomGraphView_MembersInjector.injectGraphPresenter(instance, graphPresenter());
      return instance;
    }

    /**
     * Both members are cached. Each selector view shares the status selector presenter and the
     * user access presenter with the others.
     */
    @CanIgnoreReturnValue
    private CustomStatusSelectorView injectCustomStatusSelectorView(
        CustomStatusSelectorView instance) {
      CustomStatusSelectorView_MembersInjector.injectStatusSelectorPresenter(instance, provideStatusSelectorPresenterProvider.get());
      CustomStatusSelectorView_MembersInjector.injectUserAccessPresenter(instance, provideUserAccessPresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private HosStatsView injectHosStatsView(HosStatsView instance) {
      HosStatsView_MembersInjector.injectPresenter(instance, provideHosStatsPresenterProvider.get());
      return instance;
    }

    /**
     * Seven cached members. The drawer delegate sees the same clock, motion status, malfunction,
     * status, truck connection and duty-status objects as EldActivity.
     */
    @CanIgnoreReturnValue
    private DriverDrawerLayoutDelegate injectDriverDrawerLayoutDelegate(
        DriverDrawerLayoutDelegate instance) {
      DriverDrawerLayoutDelegate_MembersInjector.injectClock(instance, provideClockProvider.get());
      DriverDrawerLayoutDelegate_MembersInjector.injectMotionStatus(instance, provideMotionStatusProvider.get());
      DriverDrawerLayoutDelegate_MembersInjector.injectMalfunctionController(instance, provideMalfunctionControllerProvider.get());
      DriverDrawerLayoutDelegate_MembersInjector.injectUserAccessPresenter(instance, provideUserAccessPresenterProvider.get());
      DriverDrawerLayoutDelegate_MembersInjector.injectStatusController(instance, provideStatusControllerProvider.get());
      DriverDrawerLayoutDelegate_MembersInjector.injectTruckConnectionController(instance, provideTruckConnectionControllerProvider.get());
      DriverDrawerLayoutDelegate_MembersInjector.injectAvailableDutyStatusController(instance, providesAvailableDutyStatusControllerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DriverContactUsLinksFragment injectDriverContactUsLinksFragment(
        DriverContactUsLinksFragment instance) {
      DriverContactUsLinksFragment_MembersInjector.injectSyncPresenter(instance, provideSyncImplProvider.get());
      DriverContactUsLinksFragment_MembersInjector.injectUserAccessPresenter(instance, provideUserAccessPresenterProvider.get());
      return instance;
    }

    /**
     * The service gets its own ConnectionStatePresenter and MotionStatePresenter, separate from
     * EldActivity's. The truck connection controller and compute-status controller behind them are
     * shared.
     */
    @CanIgnoreReturnValue
    private TruckForegroundService injectTruckForegroundService(TruckForegroundService instance) {
      TruckForegroundService_MembersInjector.injectConnectionStatePresenter(instance, connectionStatePresenter());
      TruckForegroundService_MembersInjector.injectTruckConnectionController(instance, provideTruckConnectionControllerProvider.get());
      TruckForegroundService_MembersInjector.injectMotionStatePresenter(instance, motionStatePresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private RunInfoParentFragment injectRunInfoParentFragment(RunInfoParentFragment instance) {
      RunInfoParentFragment_MembersInjector.injectRunInfoPresenter(instance, provideRunInfoPresenterProvider.get());
      return instance;
    }

    /**
     * The day selector presenter is fresh for each ViewPagerFragment injection. The other five
     * members are cached.
     */
    @CanIgnoreReturnValue
    private ViewPagerFragment injectViewPagerFragment(ViewPagerFragment instance) {
      ViewPagerFragment_MembersInjector.injectClock(instance, provideClockProvider.get());
      ViewPagerFragment_MembersInjector.injectUserController(instance, provideUserControllerProvider.get());
      ViewPagerFragment_MembersInjector.injectSelectedDayController(instance, provideSelectedDayControllerProvider.get());
      ViewPagerFragment_MembersInjector.injectDaySelectorPresenter(instance, daySelectorPresenter());
      ViewPagerFragment_MembersInjector.injectSyncPresenter(instance, provideSyncImplProvider.get());
      ViewPagerFragment_MembersInjector.injectDataTransferComplianceController(instance, provideDataTransferComplianceControllerProvider.get());
      return instance;
    }

    /**
     * Four cached members plus a fresh CommonValidationPresenter. The add-note presenter is the
     * same one EldEventListAdapter receives.
     */
    @CanIgnoreReturnValue
    private HosFragment injectHosFragment(HosFragment instance) {
      HosFragment_MembersInjector.injectPresenter(instance, provideEventsPresenterProvider.get());
      HosFragment_MembersInjector.injectAddDutyStatusNotePresenter(instance, provideAddNotePresenterProvider.get());
      HosFragment_MembersInjector.injectSyncPresenter(instance, provideSyncImplProvider.get());
      HosFragment_MembersInjector.injectCommonValidationPresenter(instance, commonValidationPresenter());
      HosFragment_MembersInjector.injectToastDisplayer(instance, provideTimerToastShowHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CertifyRecordsFragment injectCertifyRecordsFragment(CertifyRecordsFragment instance) {
      CertifyRecordsFragment_MembersInjector.injectPresenter(instance, provideCertifyRecordsPresenterProvider.get());
      CertifyRecordsFragment_MembersInjector.injectToastDisplayer(instance, provideTimerToastShowHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TroubleshootingSuggestionsFragment injectTroubleshootingSuggestionsFragment(
        TroubleshootingSuggestionsFragment instance) {
      TroubleshootingSuggestionsFragment_MembersInjector.injectTruckConnectionPresenter(instance, provideTruckConnectionPresenterProvider.get());
      TroubleshootingSuggestionsFragment_MembersInjector.injectFragmentConnectionStatePresenter(instance, provideFragmentConnectionStatePresenterProvider.get());
      return instance;
    }

    /**
     * Seven members. Only the CommonValidationPresenter is new per injection; the rest are cached.
     */
    @CanIgnoreReturnValue
    private EditRecordsFragment injectEditRecordsFragment(EditRecordsFragment instance) {
      EditRecordsFragment_MembersInjector.injectEditRecordsPresenter(instance, provideEditRecordsPresenterProvider.get());
      EditRecordsFragment_MembersInjector.injectCommonValidationPresenter(instance, commonValidationPresenter());
      EditRecordsFragment_MembersInjector.injectUserController(instance, provideUserControllerProvider.get());
      EditRecordsFragment_MembersInjector.injectSyncPresenter(instance, provideSyncImplProvider.get());
      EditRecordsFragment_MembersInjector.injectClock(instance, provideClockProvider.get());
      EditRecordsFragment_MembersInjector.injectSelectedDayController(instance, provideSelectedDayControllerProvider.get());
      EditRecordsFragment_MembersInjector.injectToastDisplayer(instance, provideTimerToastShowHelperProvider.get());
      return instance;
    }

    /**
     * The EditLogPresenter is built fresh, with its own nested validation presenter. The
     * selected-day controller is shared.
     */
    @CanIgnoreReturnValue
    private EditLogFragment injectEditLogFragment(EditLogFragment instance) {
      EditLogFragment_MembersInjector.injectSelectedDayController(instance, provideSelectedDayControllerProvider.get());
      EditLogFragment_MembersInjector.injectEditLogPresenter(instance, editLogPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ViewAllLogsFragment injectViewAllLogsFragment(ViewAllLogsFragment instance) {
      ViewAllLogsFragment_MembersInjector.injectFirebaseLogger(instance, provideFirebaseProvider.get());
      ViewAllLogsFragment_MembersInjector.injectMalfunctionController(instance, provideMalfunctionControllerProvider.get());
      ViewAllLogsFragment_MembersInjector.injectUserController(instance, provideUserControllerProvider.get());
      ViewAllLogsFragment_MembersInjector.injectPresenter(instance, provideSortLogPresenterProvider.get());
      ViewAllLogsFragment_MembersInjector.injectSelectedDayController(instance, provideSelectedDayControllerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EditableEventListViewRedone injectEditableEventListViewRedone(
        EditableEventListViewRedone instance) {
      EditableEventListViewRedone_MembersInjector.injectSelectedDayController(instance, provideSelectedDayControllerProvider.get());
      EditableEventListViewRedone_MembersInjector.injectDatabaseController(instance, provideDataBaseControllerProvider.get());
      EditableEventListViewRedone_MembersInjector.injectUserController(instance, provideUserControllerProvider.get());
      EditableEventListViewRedone_MembersInjector.injectCommonValidationPresenter(instance, commonValidationPresenter());
      EditableEventListViewRedone_MembersInjector.injectClock(instance, provideClockProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EditableEventListAdapterRedone injectEditableEventListAdapterRedone(
        EditableEventListAdapterRedone instance) {
      EditableEventListAdapterRedone_MembersInjector.injectUserController(instance, provideUserControllerProvider.get());
      EditableEventListAdapterRedone_MembersInjector.injectClock(instance, provideClockProvider.get());
      EditableEventListAdapterRedone_MembersInjector.injectStatusController(instance, provideStatusControllerProvider.get());
      EditableEventListAdapterRedone_MembersInjector.injectSelectedDayController(instance, provideSelectedDayControllerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DriverProfileFragment injectDriverProfileFragment(DriverProfileFragment instance) {
      DriverProfileFragment_MembersInjector.injectPresenter(instance, provideDriverProfilePresenterProvider.get());
      return instance;
    }

    /**
     * The login view-model factory is set through LoginFragment's members injector before this
     * helper's own three members. Each injection gets a new factory, as
     * viewModelFactoryOfLoginViewModel() shows.
     */
    @CanIgnoreReturnValue
    private LoginFragmentLogInHelper injectLoginFragmentLogInHelper(
        LoginFragmentLogInHelper instance) {
      LoginFragment_MembersInjector.injectLoginVMFactory(instance, viewModelFactoryOfLoginViewModel());
      LoginFragmentLogInHelper_MembersInjector.injectLogInPresenter(instance, provideLogInPresenterProvider.get());
      LoginFragmentLogInHelper_MembersInjector.injectSyncPresenter(instance, provideSyncImplProvider.get());
      LoginFragmentLogInHelper_MembersInjector.injectUserAccessPresenter(instance, provideUserAccessPresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EldEventListAdapter injectEldEventListAdapter(EldEventListAdapter instance) {
      EldEventListAdapter_MembersInjector.injectClock(instance, provideClockProvider.get());
      EldEventListAdapter_MembersInjector.injectSelectedDayController(instance, provideSelectedDayControllerProvider.get());
      EldEventListAdapter_MembersInjector.injectDatabaseController(instance, provideDataBaseControllerProvider.get());
      EldEventListAdapter_MembersInjector.injectUserController(instance, provideUserControllerProvider.get());
      EldEventListAdapter_MembersInjector.injectAddDutyStatusNotePresenter(instance, provideAddNotePresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NewLogSelectDateFragment injectNewLogSelectDateFragment(
        NewLogSelectDateFragment instance) {
      NewLogSelectDateFragment_MembersInjector.injectDatabaseController(instance, provideDataBaseControllerProvider.get());
      NewLogSelectDateFragment_MembersInjector.injectUserController(instance, provideUserControllerProvider.get());
      NewLogSelectDateFragment_MembersInjector.injectClock(instance, provideClockProvider.get());
      NewLogSelectDateFragment_MembersInjector.injectSelectedDayController(instance, provideSelectedDayControllerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ActiveIssuesFragment injectActiveIssuesFragment(ActiveIssuesFragment instance) {
      ActiveIssuesFragment_MembersInjector.injectActiveIssueFragmentPresenter(instance, providesActiveIssueFragmentPresenterProvider.get());
      return instance;
    }

    /**
     * The presenter is cached. The PdfBuilder is a new five-object tree for each ShowPdfFragment
     * injection.
     */
    @CanIgnoreReturnValue
    private ShowPdfFragment injectShowPdfFragment(ShowPdfFragment instance) {
      ShowPdfFragment_MembersInjector.injectPresenter(instance, provideShowPromptPdfPresenterProvider.get());
      ShowPdfFragment_MembersInjector.injectPdfBuilder(instance, pdfBuilder());
      return instance;
    }

    /**
     * Each DiagnosticViewModel gets a fresh presenter and interactor through
     * diagnosticPresenter().
     */
    @CanIgnoreReturnValue
    private DiagnosticViewModel injectDiagnosticViewModel(DiagnosticViewModel instance) {
      DiagnosticViewModel_MembersInjector.injectPresenter(instance, diagnosticPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private PreviousLogsFragment injectPreviousLogsFragment(PreviousLogsFragment instance) {
      PreviousLogsFragment_MembersInjector.injectPreviousLogsPresenter(instance, providePreviousLogsPresenterProvider.get());
      return instance;
    }

    /**
     * The presenter is new per injection. The controllers it wraps, including HosStateContext, are
     * shared.
     */
    @CanIgnoreReturnValue
    private UnidentifiedLogsDateFragment injectUnidentifiedLogsDateFragment(
        UnidentifiedLogsDateFragment instance) {
      UnidentifiedLogsDateFragment_MembersInjector.injectPresenter(instance, unidentifiedLogDatesPresenter());
      return instance;
    }

    /**
     * Fresh presenter per injection, plus the shared ToastDisplayer.
     */
    @CanIgnoreReturnValue
    private UnidentifiedEventsFragment injectUnidentifiedEventsFragment(
        UnidentifiedEventsFragment instance) {
      UnidentifiedEventsFragment_MembersInjector.injectPresenter(instance, unidentifiedEventsPresenter());
      UnidentifiedEventsFragment_MembersInjector.injectToastDisplayer(instance, provideTimerToastShowHelperProvider.get());
      return instance;
    }

    /**
     * pdfBuilder() runs twice here, so the original and edited builders are two independent trees.
     * The six remaining members are cached, apart from a fresh CommonValidationPresenter.
     */
    @CanIgnoreReturnValue
    private SuggestedEditsFragment injectSuggestedEditsFragment(SuggestedEditsFragment instance) {
      SuggestedEditsFragment_MembersInjector.injectOriginalPdfBuilder(instance, pdfBuilder());
      SuggestedEditsFragment_MembersInjector.injectEditedPdfBuilder(instance, pdfBuilder());
      SuggestedEditsFragment_MembersInjector.injectDatabaseController(instance, provideDataBaseControllerProvider.get());
      SuggestedEditsFragment_MembersInjector.injectUserController(instance, provideUserControllerProvider.get());
      SuggestedEditsFragment_MembersInjector.injectSelectedDayController(instance, provideSelectedDayControllerProvider.get());
      SuggestedEditsFragment_MembersInjector.injectZoneCycleController(instance, provideOperatingZoneControllerProvider.get());
      SuggestedEditsFragment_MembersInjector.injectCommonValidationPresenter(instance, commonValidationPresenter());
      SuggestedEditsFragment_MembersInjector.injectSyncPresenter(instance, provideSyncImplProvider.get());
      return instance;
    }

    /**
     * The SendLogsPresenter is built fresh; the user controller and clock are shared.
     */
    @CanIgnoreReturnValue
    private SendLogsFragment injectSendLogsFragment(SendLogsFragment instance) {
      SendLogsFragment_MembersInjector.injectSendLogsPresenter(instance, sendLogsPresenter());
      SendLogsFragment_MembersInjector.injectUserController(instance, provideUserControllerProvider.get());
      SendLogsFragment_MembersInjector.injectClock(instance, provideClockProvider.get());
      return instance;
    }

    /**
     * Like EldActivity, it gets fresh connection-state and last-motion presenters over shared
     * controllers, plus three cached members.
     */
    @CanIgnoreReturnValue
    private MalfunctionLinksActivity injectMalfunctionLinksActivity(
        MalfunctionLinksActivity instance) {
      MalfunctionLinksActivity_MembersInjector.injectUserController(instance, provideUserControllerProvider.get());
      MalfunctionLinksActivity_MembersInjector.injectMalfunctionController(instance, provideMalfunctionControllerProvider.get());
      MalfunctionLinksActivity_MembersInjector.injectConnectionStatePresenter(instance, connectionStatePresenter());
      MalfunctionLinksActivity_MembersInjector.injectLastMotionStatusPresenter(instance, lastMotionStatusPresenter());
      MalfunctionLinksActivity_MembersInjector.injectToastDisplayer(instance, provideTimerToastShowHelperProvider.get());
      return instance;
    }

    /**
     * The contact, settings, diagnostic and PDF viewer activities each receive only the shared
     * ToastDisplayer.
     */
    @CanIgnoreReturnValue
    private DriverContactUsActivity injectDriverContactUsActivity(
        DriverContactUsActivity instance) {
      DriverContactUsActivity_MembersInjector.injectToastDisplayer(instance, provideTimerToastShowHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectToastDisplayer(instance, provideTimerToastShowHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DiagnosticActivity injectDiagnosticActivity(DiagnosticActivity instance) {
      DiagnosticActivity_MembersInjector.injectToastDisplayer(instance, provideTimerToastShowHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PdfViewerToastActivity injectPdfViewerToastActivity(PdfViewerToastActivity instance) {
      PdfViewerToastActivity_MembersInjector.injectToastDisplayer(instance, provideTimerToastShowHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RoadsideInspectionFragment injectRoadsideInspectionFragment(
        RoadsideInspectionFragment instance) {
      RoadsideInspectionFragment_MembersInjector.injectRoadsideInspectionPresenter(instance, providesRoadSideInspectionPresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RecapFragment injectRecapFragment(RecapFragment instance) {
      RecapFragment_MembersInjector.injectPresenter(instance, providesRecapPresenterProvider.get());
      return instance;
    }

    /**
     * All five members are cached, so the lock screen and StatusFragment share the tracking
     * odometer, on-duty and compliance timer presenters.
     */
    @CanIgnoreReturnValue
    private LockScreenFragment injectLockScreenFragment(LockScreenFragment instance) {
      LockScreenFragment_MembersInjector.injectLockScreenPresenter(instance, provideCurrentStatusPresenterProvider.get());
      LockScreenFragment_MembersInjector.injectTrackingOdometerOnPCPresenter(instance, provideTrackingOdometerOnPCPresenterProvider.get());
      LockScreenFragment_MembersInjector.injectUserController(instance, provideUserControllerProvider.get());
      LockScreenFragment_MembersInjector.injectOnDutyPresenter(instance, provideOnDutyTimePresenterProvider.get());
      LockScreenFragment_MembersInjector.injectComplianceTimerPresenter(instance, provideComplianceTimerPresenterProvider.get());
      return instance;
    }

    /**
     * The daily log presenter is built fresh. The SystemDataRepository comes from a direct static
     * module call, so each PanelView gets its own repository instead of going through
     * provideSystemDataRepositoryProvider.
     */
    @CanIgnoreReturnValue
    private PanelView injectPanelView(PanelView instance) {
      PanelView_MembersInjector.injectStatusPresenter(instance, providePanelPresenterProvider.get());
      PanelView_MembersInjector.injectDailyLogPresenter(instance, dailyLogPanelPresenter());
      PanelView_MembersInjector.injectSystemDataRepository(instance, SharedEldModule_ProvideSystemDataRepositoryFactory.provideSystemDataRepository(sharedEldModule));
      PanelView_MembersInjector.injectToastDisplayer(instance, provideTimerToastShowHelperProvider.get());
      return instance;
    }

    /**
     * The compliance timer shares one cached presenter with StatusFragment and LockScreenFragment.
     */
    @CanIgnoreReturnValue
    private ComplianceTimer injectComplianceTimer(ComplianceTimer instance) {
      ComplianceTimer_MembersInjector.injectComplianceTimerPresenter(instance, provideComplianceTimerPresenterProvider.get());
      return instance;
    }

    /**
     * ChangeZoneFragment, HosSetUpFragment and ChangeCycleFragment each get a fresh presenter from
     * their helper methods. The helpers read the late-assigned Canada setup controller.
     */
    @CanIgnoreReturnValue
    private ChangeZoneFragment injectChangeZoneFragment(ChangeZoneFragment instance) {
      ChangeZoneFragment_MembersInjector.injectPresenter(instance, changeZonePresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private HosSetUpFragment injectHosSetUpFragment(HosSetUpFragment instance) {
      HosSetUpFragment_MembersInjector.injectPresenter(instance, eldSettingPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChangeCycleFragment injectChangeCycleFragment(ChangeCycleFragment instance) {
      ChangeCycleFragment_MembersInjector.injectPresenter(instance, changeCyclePresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private DeferralDayOneDayOneFragment injectDeferralDayOneDayOneFragment(
        DeferralDayOneDayOneFragment instance) {
      DeferralDayOneDayOneFragment_MembersInjector.injectDeferralDayOnePresenter(instance, providesDeferralPresenterProvider.get());
      return instance;
    }

    /**
     * This and the remaining inject overloads have empty bodies. They accept the instance and set
     * nothing on it, so the component leaves these types exactly as they were.
     */
    @Override
    public void inject(GoogleAPIInterface googleAPIInterface) {
    }

    @Override
    public void inject(HosStateContext hosStateContext) {
    }

    @Override
    public void inject(PcOdometerController pcOdometerController) {
    }

    @Override
    public void inject(TrackingOdometerOnPcPresenter trackingOdometerOnPcPresenter) {
    }

    @Override
    public void inject(MalfunctionController malfunctionController) {
    }

    @Override
    public void inject(PowerComplianceController powerComplianceController) {
    }

    @Override
    public void inject(TimingComplianceController timingComplianceController) {
    }

    @Override
    public void inject(EldDbHelper eldDbHelper) {
    }

    @Override
    public void inject(PrilarioAdapter prilarioAdapter) {
    }

    @Override
    public void inject(HosTimersPreview hosTimersPreview) {
    }

    @Override
    public void inject(ViewAllLogsListAdapter.ViewHolder viewHolder) {
    }

    @Override
    public void inject(CanadaPdfPageBuilder canadaPdfPageBuilder) {
    }

    @Override
    public void inject(MediaPlayerHelper mediaPlayerHelper) {
    }

    @Override
    public void inject(PdfBuilder pdfBuilder) {
    }

    @Override
    public void inject(UsaPdfPageBuilder usaPdfPageBuilder) {
    }
  }

  // Collects the three modules. Each setter returns the builder for chaining and overwrites any
  // earlier value, so only the last module given for a slot is used.
  public static final class Builder {
    private EldModule eldModule;

    private PreferenceModule preferenceModule;

    private SharedEldModule sharedEldModule;

    /**
     * Only builder() creates instances.
     */
    private Builder() {
    }

    // The module is declared but not used by the component; this is a no-op.
    @Deprecated
    public Builder androidModule(AndroidModule androidModule) {
      // Although the module is otherwise ignored, a null argument still throws
      // NullPointerException.
      Preconditions.checkNotNull(androidModule);
      return this;
    }

    public Builder eldModule(EldModule eldModule) {
      // Optional: a null argument throws NullPointerException, and an unset slot is filled with a
      // new EldModule in build().
      this.eldModule = Preconditions.checkNotNull(eldModule);
      return this;
    }

    public Builder preferenceModule(PreferenceModule preferenceModule) {
      // The only required module. build() fails if this setter was never called, because no
      // default exists.
      this.preferenceModule = Preconditions.checkNotNull(preferenceModule);
      return this;
    }

    public Builder sharedEldModule(SharedEldModule sharedEldModule) {
      // Optional like eldModule. build() creates a SharedEldModule if none was set.
      this.sharedEldModule = Preconditions.checkNotNull(sharedEldModule);
      return this;
    }

    /**
     * For example, builder().preferenceModule(p).build() gets a new EldModule and SharedEldModule,
     * while builder().build() throws IllegalStateException naming PreferenceModule. The default
     * EldModule is created before the preference check runs, so even a failed build fills that
     * slot.
     */
    public EldComponent build() {
      if (eldModule == null) {
        // The default is stored in the builder. A second build() on the same builder reuses that
        // module object while still creating a new component with new cached instances.
        this.eldModule = new EldModule();
      }
      Preconditions.checkBuilderRequirement(preferenceModule, PreferenceModule.class);
      if (sharedEldModule == null) {
        this.sharedEldModule = new SharedEldModule();
      }
      // Each build() returns a new component. Nothing cached by DoubleCheck in one component is
      // visible to another built from the same builder.
      return new EldComponentImpl(eldModule, preferenceModule, sharedEldModule);
    }
  }
}
