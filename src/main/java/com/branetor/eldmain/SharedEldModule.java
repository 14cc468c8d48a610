/*
 * Wires the ELD core into a Dagger object graph: each @Provides method builds one controller,
 * repository or interactor from the arguments Dagger resolves by type. Methods marked @Singleton
 * yield one shared instance per component, and unmarked ones build a new object at every injection
 * point. Data rises from the SQLite table repositories, bundled into one LocalStorageRepository
 * behind RepositoryInterface, through DatabaseController to the truck, GPS, user, status and
 * malfunction controllers, and on to SyncPresenter. The shared state is the Context field, which
 * setContext must fill before any provider that reads it runs.
 */
package com.branetor.eldmain;

import android.content.Context;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.EldDbHelperInterface;
import com.branetor.eldmain.core.GoogleAPIAdapter;
import com.branetor.eldmain.core.GoogleAPIInterface;
import com.branetor.eldmain.core.dutystatus.motionStatus.MotionStatus;
import com.branetor.eldmain.core.dutystatus.user.UserAccessPresenter;
import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.events.LoginController;
import com.branetor.eldmain.core.events.OnLowMemoryPresenter;
import com.branetor.eldmain.core.events.RepositoryInterface;
import com.branetor.eldmain.core.events.SharedDatabaseController;
import com.branetor.eldmain.core.events.SharedRepoInterface;
import com.branetor.eldmain.core.events.StatusController;
import com.branetor.eldmain.core.events.gps.CityFileProvider;
import com.branetor.eldmain.core.events.gps.CityMapController;
import com.branetor.eldmain.core.events.gps.GpsController;
import com.branetor.eldmain.core.events.gps.LocationSource;
import com.branetor.eldmain.core.hoursofservice.EldSetupController;
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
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
import com.branetor.eldmain.core.runInfo.RunInfoController;
import com.branetor.eldmain.core.settings.DiagnosticInteractor;
import com.branetor.eldmain.core.settings.DiagnosticPresenter;
import com.branetor.eldmain.core.sync.DriverSettingsAppliedInteractor;
import com.branetor.eldmain.core.sync.DriverSettingsInteractor;
import com.branetor.eldmain.core.sync.DriverSyncInteractor;
import com.branetor.eldmain.core.sync.EventSyncInteractorImpl;
import com.branetor.eldmain.core.sync.HardwareInfoSyncInteractor;
import com.branetor.eldmain.core.sync.HardwareSyncInteractor;
import com.branetor.eldmain.core.sync.RuleSetInteractor;
import com.branetor.eldmain.core.sync.SnapshotInteractor;
import com.branetor.eldmain.core.sync.SyncImpl;
import com.branetor.eldmain.core.sync.SyncInteractor;
import com.branetor.eldmain.core.sync.SyncPresenter;
import com.branetor.eldmain.core.sync.UnidEventsPartialSyncImpl;
import com.branetor.eldmain.core.sync.UnidentifiedLogsSyncImpl;
import com.branetor.eldmain.core.sync.VehicleInfoSyncInteractor;
import com.branetor.eldmain.core.sync.VehicleSyncInteractor;
import com.branetor.eldmain.core.truck.AdapterInterface;
import com.branetor.eldmain.core.truck.TruckConnectionController;
import com.branetor.eldmain.core.truck.TruckDataController;
import com.branetor.eldmain.core.unidentifiedLogs.UnidentifiedLogsController;
import com.branetor.eldmain.data.AndroidCityFileProvider;
import com.branetor.eldmain.data.AndroidLocationSource;
import com.branetor.eldmain.data.AndroidSystemDataRepository;
import com.branetor.eldmain.data.EldDatabaseGeneration;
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
import com.branetor.eldmain.data.sqlLiteRepository.LocalStorageRepository;
import com.branetor.eldmain.data.sqlLiteRepository.MalfunctionEventRepository;
import com.branetor.eldmain.data.sqlLiteRepository.OtherEventRepository;
import com.branetor.eldmain.data.sqlLiteRepository.PowerEventRepository;
import com.branetor.eldmain.data.sqlLiteRepository.RejectedUnidentifiedEventRepository;
import com.branetor.eldmain.data.sqlLiteRepository.RuleSetRepository;
import com.branetor.eldmain.data.sqlLiteRepository.TimeSyncRepository;
import com.branetor.eldmain.data.sqlLiteRepository.UserAccessRepository;
import com.branetor.eldmain.data.sqlLiteRepository.UserRepository;
import com.branetor.eldmain.data.sqlLiteRepository.VehicleInfoRepository;
import com.branetor.eldmain.ui.AnalyticService;
import com.branetor.eldmain.ui.EldPreferenceHelper;
import com.branetor.mobile.commoncomponents.FirebaseLogger;
import com.branetor.mobile.commoncomponents.singletons.ConnectionState;
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;

import dagger.Provides;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Singleton;

/**
 * Dagger calls these instance methods on the module object given to the component, so setContext
 * on that same object decides which Context the providers see.
 */
@dagger.Module
public class SharedEldModule {
	/**
	 * Stays null until setContext runs; the FirebaseLogger, LocationSource, PrilarioAdapter,
	 * CityFileProvider, EldDatabaseGeneration, DiagnosticPresenter, SystemDataRepository and
	 * GoogleAPIAdapter providers pass it straight on, so any of them run earlier receive null.
	 */
	protected Context context;

	/******* Firebase Start ******************************************************/

	@Provides
	@Singleton
	FirebaseLogger provideFirebase() {
		// The logger gets both the context and the ConnectionState instance looked up from it, so
		// it needs setContext to have run; as a singleton it is built once and shared with
		// AnalyticService.
		return new FirebaseLogger(context, ConnectionState.Companion.getInstance(context));
	}

    @Provides
    @Singleton
    AnalyticService provideAnalyticService(FirebaseLogger firebaseLogger) {
        return new AnalyticService(firebaseLogger);
    }

	/******* Firebase END **********************************************************/

	@Provides
	@Singleton
	TruckConnectionController provideTruckConnectionController(AdapterInterface adapterInterface, Clock clock) {
		// Built from the single AdapterInterface and the shared Clock; because Clock's provider
		// needs the database helper and repository, requesting this controller also builds the
		// whole storage stack.
		return new TruckConnectionController(adapterInterface, clock);
	}
	@Provides
	@Singleton
	TruckDataController provideTruckDataController(AdapterInterface adapterInterface,
                                                   TruckConnectionController truckConnectionController,
                                                   DatabaseController databaseController,
                                                   Clock clock,
												   MissingDataController missingDataController) {
		// It receives the same MissingDataController singleton as DatabaseController and
		// MalfunctionController, so all three refer to one object.
		return new TruckDataController(adapterInterface, truckConnectionController, databaseController,
                clock, missingDataController);
	}

	@Provides
	@Singleton
	MissingDataController provideMissingDataController() {
		// No dependencies; its one instance is passed to DatabaseController, TruckDataController
		// and MalfunctionController.
		return new MissingDataController();
	}

	@Provides
	@Singleton
	ErrorLogInteractor provideErrorLogInteractor(ErrorLogRepository repository,
	                                             RunInfoController runInfoController,
	                                             TruckDataController truckDataController,
	                                             UnidentifiedLogsController unidentifiedLogsController,
	                                             EngineSyncController engineSyncController) {
		// PreferencesHelper comes from its static getInstance() here rather than from the graph.
		// ErrorLogRepository is unscoped, so this singleton keeps the one repository Dagger built
		// for it.
		return new ErrorLogInteractor(repository, PreferencesHelper.getInstance(), runInfoController, truckDataController,
				unidentifiedLogsController, engineSyncController);
	}

	@Provides @Singleton
	LocationSource provideLocationSource() {
		// One Android-backed instance on the application context, shared by GpsController and
		// GpsMalfunctionController.
		return new AndroidLocationSource(context);
	}

	@Provides
	@Singleton
	MalfunctionAlertPresenter provideMalfunctionAlertPresenter() {
		// No dependencies; MalfunctionController is its consumer in this module.
		return new MalfunctionAlertPresenter();
	}

	@Provides
	@Singleton
	GpsController provideGpsController(LocationSource locationSource, TruckConnectionController truckConnectionController,
	                                   TruckDataController truckDataController,
	                                   Clock clock,
	                                   CityMapController cityMapController, GpsMalfunctionController gpsMalfunctionController) {
		// GpsMalfunctionController needs TruckDataController and TruckConnectionController, so
		// those exist before this controller. LoginController, StatusController,
		// MalfunctionController, EldSetupController and DiagnosticInteractor all get this one
		// instance.
		return new GpsController(locationSource, truckConnectionController, truckDataController, clock, cityMapController, gpsMalfunctionController);
	}

	@Provides @Singleton
	GpsMalfunctionController providesGpsMalfunctionController(Clock clock,
	                                                          DatabaseController databaseController,
	                                                          TruckConnectionController truckConnectionController,
	                                                          TruckDataController truckDataController,
	                                                          LocationSource locationSource)
	{
		// The constructor takes databaseController first and clock fourth. Dagger matches
		// parameters by type, so the signature order is free, but this call must follow the
		// constructor.
		return new GpsMalfunctionController(databaseController, truckConnectionController, truckDataController, clock, locationSource);
	}

	/**
	 * PrilarioAdapter takes the Clock, so creating the adapter runs provideClock first and with it
	 * the database stack.
	 */
	@Provides @Singleton
	AdapterInterface providesAdapterController(Clock clock) {
		// This is the only AdapterInterface binding. TruckConnectionController,
		// TruckDataController and RunInfoController all talk to this one PrilarioAdapter instance.
		return new PrilarioAdapter(context, clock);
	}

    @Provides @Singleton
    UserController provideUserController(DatabaseController databaseController,
                                         LoginController loginController,
                                         ZoneCycleController zoneCycleController,
                                         TruckConnectionController truckConnectionController) {
		// Preferences come from PreferencesHelper.getInstance(). LoginController needs
		// GpsController and the truck controllers, so building a UserController constructs those
		// first.
		return new UserController(databaseController, loginController,
                PreferencesHelper.getInstance(), zoneCycleController, truckConnectionController);
	}

	@Provides @Singleton
	RunInfoController provideRunInfoController(DatabaseController databaseController,
	                                           SelectedDayController selectedDayController,
	                                           UserController userController,
	                                           AdapterInterface adapterController) {
		// RunInfoController reaches the truck through the same adapter instance.
		// MalfunctionController, StatusController, UnidentifiedLogsController, EldSetupController,
		// ErrorLogInteractor, UnidEventsPartialSyncImpl and UserAccessPresenter all receive this
		// single object.
		return new RunInfoController(databaseController, selectedDayController, userController, adapterController);
	}

    @Provides @Singleton
    LoginController provideLoginController(DatabaseController databaseController,
                                           GpsController gpsController,
                                           TruckDataController truckDataController,
                                           TruckConnectionController truckConnectionController) {
		// Takes the same GPS and truck controller singletons as StatusController, so login and
		// status work against one GPS controller and one truck connection.
		return new LoginController(databaseController, gpsController, truckDataController, truckConnectionController);
    }

    @Provides @Singleton
    DatabaseController provideDataBaseController(RepositoryInterface repo,
												 MissingDataController missingDataController) {
		// Wraps the composite repository bound as RepositoryInterface. Most controllers here reach
		// storage through this one object rather than through the table repositories.
		return new DatabaseController(repo, missingDataController);
	}

	@Provides @Singleton
	MalfunctionController provideMalfunctionController(DatabaseController databaseController,
	                                                     UserController userController,
	                                                     TruckConnectionController truckConnectionController,
	                                                     TruckDataController truckDataController,
	                                                     GpsController gpsController,
	                                                   GpsMalfunctionController gpsMalfunctionController,
	                                                     Clock clock,
	                                                     MalfunctionAlertPresenter malfunctionAlertPresenter,
                                                       TimingComplianceController timingComplianceController,
                                                       MissingDataController missingDataController,
                                                       RunInfoController runInfoController) {
		// The constructor takes clock before gpsController, unlike the parameter list.
		// OnLowMemoryPresenter, UserAccessPresenter and SyncPresenter share this one instance.
		return new MalfunctionController(databaseController, userController, truckConnectionController, truckDataController,
				clock, gpsController, gpsMalfunctionController, malfunctionAlertPresenter,
               timingComplianceController, missingDataController, runInfoController);
	}

    @Provides @Singleton
    TimingComplianceController provideTimingComplianceController(DatabaseController databaseController,
															  Clock clock,
                                                              TimeCheckInteractor timeCheckInteractor) {
        // TimeCheckInteractor is unscoped, so this singleton holds the fresh interactor, with its
        // own fresh TimeCheckRepository, that Dagger built for it.
        return new TimingComplianceController(databaseController, clock, timeCheckInteractor);
    }

	@Provides @Singleton
	UserAccessPresenter provideUserAccessPresenter(Clock clock,
	                                               UserController userController,
	                                               DatabaseController databaseController,
	                                               StatusController statusController,
	                                               MalfunctionController malfunctionController,
	                                               MotionStatus motionStatus,
	                                               RunInfoController runInfoController,
	                                               EldSetupController eldSetupController,
	                                               ZoneCycleController zoneCycleController,
												   TruckConnectionController truckConnectionController, SyncImpl syncImpl) {
		// SyncImpl here is the SyncPresenter singleton built below. Preferences come from
		// EldPreferenceHelper.getInstance() rather than from the graph.
		return new UserAccessPresenter(clock, userController, databaseController, statusController,
				malfunctionController, motionStatus, runInfoController, EldPreferenceHelper.getInstance(),
				eldSetupController, zoneCycleController, truckConnectionController, syncImpl);
	}

	@Provides @Singleton
	StatusController provideStatusController(DatabaseController dataController,
	                                         UserController userController,
	                                         GpsController gpsController,
	                                         TruckConnectionController truckConnectionController,
	                                         TruckDataController truckDataController,
	                                         Clock clock,
	                                         CityMapController cityMapController,
	                                         RunInfoController runInfoController,
	                                         PowerComplianceController powerComplianceController,
	                                         SyncImpl syncImpl,
	                                         SelectedDayController selectedDayController)
	{
		// The constructor receives gpsController first and dataController second, the reverse of
		// the parameters. It shares the SyncImpl singleton with UserAccessPresenter, so building
		// StatusController builds SyncPresenter and its interactor list.
		return new StatusController(gpsController, dataController, userController, truckConnectionController, truckDataController,
				clock, cityMapController, runInfoController, powerComplianceController, syncImpl, selectedDayController);
	}

	@Provides @Singleton
	UnidentifiedLogsController provideUnidentifiedLogsController(DatabaseController dataController,
	                                                             TruckConnectionController truckConnectionController, CityMapController cityMapController,
	                                                             UserController userController, RunInfoController runInfoController,
	                                                             EngineSyncController engineSyncController, PowerComplianceController powerComplianceController,
                                                                 GoogleAPIInterface googleAPIInterface) {
		// GoogleAPIInterface is the GoogleAPIAdapter singleton at the end of this module.
		// ErrorLogInteractor receives this same controller instance.
		return new UnidentifiedLogsController(dataController, truckConnectionController, cityMapController,
				userController, runInfoController, engineSyncController, powerComplianceController, googleAPIInterface);
	}

	@Provides
	@Singleton
	CityFileProvider provideCityFileProvider() {
		// Built on the application context, so setContext must have run first.
		return new AndroidCityFileProvider(context);
	}

	@Provides
	@Singleton
	Clock provideClock(EldDbHelperInterface eldDbHelperInterface,
	                   RepositoryInterface repositoryInterface)
	{
		// Uses RxJava's computation scheduler, whose thread pool is sized to the number of CPU
		// cores.
		Clock clock = new Clock(Schedulers.computation());
		// This provider takes the helper and the repository as parameters, so they cannot get the
		// Clock through their own providers without a dependency cycle. The Clock is handed to
		// them here instead. EldDbHelperInterface is the same object as EldDbHelper, so the helper
		// shared by the table repositories receives it.
		eldDbHelperInterface.setClock(clock);
		repositoryInterface.setClock(clock);
		// Both setters run before the Clock is returned, so no consumer holds the Clock before
		// storage has it.
		return clock;
	}

	//SHARED

	@Provides @Singleton
	SharedDatabaseController provideSharedDataBaseController(SharedRepoInterface repo) { return
	       new SharedDatabaseController(repo);
	}

    @Provides @Singleton
    SharedRepoInterface provideSharedRepository(RepositoryInterface repo) {
		// No new repository is created; the cast succeeds only if the LocalStorageRepository bound
		// to RepositoryInterface also implements SharedRepoInterface, otherwise injection fails
		// with ClassCastException. SharedDatabaseController and the sync interactors therefore sit
		// on the same object as DatabaseController.
		return ((SharedRepoInterface) repo);
	}

	@Provides @Singleton
	RuleSetRepository provideRuleSetRepository(EldDbHelper eldDbHelper) {
		// Injected on its own and also passed into LocalStorageRepository; as a singleton, both
		// paths get the one instance.
		return new RuleSetRepository(eldDbHelper);
	}

	//APP

	public void setContext(Context context) {
		// Only the first non-null context is kept, and only as its application context. Later
		// calls and null arguments are ignored, so providers cannot be re-pointed at another
		// context.
		if (this.context == null && context != null) {
			this.context = context.getApplicationContext();
		}
	}

	@Provides @Singleton
	RepositoryInterface provideRepository(DutyStatusEventRepository dutyStatusEventRepository,
	                                      UserRepository userRepository,
	                                      UserAccessRepository userAccessRepository,
	                                      VehicleInfoRepository vehicleInfoRepository,
	                                      PowerEventRepository powerEventRepository,
	                                      CertifyRecordEventRepository certifyRecordEventRepository,
	                                      MalfunctionEventRepository malfunctionEventRepository,
	                                      EngineSyncComplianceTrackerRepository engineSyncComplianceTrackerRepository,
	                                      TimeSyncRepository timeSyncRepository,
	                                      GpsLostEventRepository gpsLostEventRepository,
	                                      EldDbHelper eldDbHelper,
	                                      DayEventRepository dayEventRepository,
	                                      RuleSetRepository ruleSetRepository,
	                                      OtherEventRepository otherEventRepository,
	                                      RejectedUnidentifiedEventRepository rejectedUnidentifiedEventRepository)
	{
		// Bundles fourteen table repositories and the helper into one object. The constructor
		// takes eldDbHelper before gpsLostEventRepository, a different order from the parameters,
		// and this call must keep the constructor's order.
		return new LocalStorageRepository(dutyStatusEventRepository,
				userRepository,
				userAccessRepository,
				vehicleInfoRepository,
				powerEventRepository,
				certifyRecordEventRepository,
				malfunctionEventRepository,
                engineSyncComplianceTrackerRepository,
                timeSyncRepository,
                eldDbHelper,
				gpsLostEventRepository,
				dayEventRepository,
				ruleSetRepository,
				otherEventRepository,
				rejectedUnidentifiedEventRepository);
	}

	@Provides
	@Singleton
	EldDbHelper provideEldEventDbHelper() {
		// Calls provideEldDatabaseGeneration() directly rather than through Dagger, so this
		// binding gets its own new EldDatabaseGeneration. A direct injection of
		// EldDatabaseGeneration is a separate binding with its own instance.
		return provideEldDatabaseGeneration();
	}

	@Provides
	@Singleton
	EldDatabaseGeneration provideEldDatabaseGeneration() {
		// Takes preferences from PreferencesHelper.getInstance() and the application context, so
		// it needs setContext to have run.
		return new EldDatabaseGeneration(context, PreferencesHelper.getInstance());
	}

	@Provides
	@Singleton
	EldDbHelperInterface provideEldEventDbHelperInterface(EldDbHelper eldDbHelper) {
		// Returns the same helper object, so EldDbHelperInterface and EldDbHelper name one
		// instance, and provideClock's setClock reaches the helper the repositories use.
		return eldDbHelper;
	}

	@Provides
	@Singleton
	DutyStatusEventRepository provideDutyStatusEventRepository(EldDbHelper eldEventDbHelper) {
		return new DutyStatusEventRepository(eldEventDbHelper);
	}

	@Provides
	@Singleton
	UserRepository provideUserRepository(EldDbHelper eldEventDbHelper) {
		return new UserRepository(eldEventDbHelper);
	}

	@Provides
	@Singleton
	GpsLostEventRepository provideGpsLostEventRepository(EldDbHelper eldDbHelper) {
		return new GpsLostEventRepository(eldDbHelper);
	}

	@Provides
	@Singleton
	PowerEventRepository providePowerRepository(EldDbHelper eldEventDbHelper) {
		return new PowerEventRepository(eldEventDbHelper);
	}

    @Provides
	@Singleton
	UserAccessRepository provideUserAccessRepository(EldDbHelper eldEventDbHelper) {
		return new UserAccessRepository(eldEventDbHelper);
	}

	@Provides
	@Singleton
	VehicleInfoRepository provideVehicleInfoRepository(EldDbHelper eldDbHelper) {
		return new VehicleInfoRepository(eldDbHelper);
	}

	@Provides
	@Singleton
	CertifyRecordEventRepository provideCertifyRepository(EldDbHelper eldEventDbHelper) {
		return new CertifyRecordEventRepository(eldEventDbHelper);
	}

	@Provides
	@Singleton
	MalfunctionEventRepository provideMalfunctionEventRepository(EldDbHelper eldDbHelper) {
		return new MalfunctionEventRepository(eldDbHelper);
	}

	@Provides
	@Singleton
	EngineSyncComplianceTrackerRepository provideEngineSyncComplianceTrackerRepository(EldDbHelper eldDbHelper) {
		return new EngineSyncComplianceTrackerRepository(eldDbHelper);
	}

	@Provides
	@Singleton
	TimeSyncRepository provideTimeSyncRepository(EldDbHelper eldDbHelper) {
		return new TimeSyncRepository(eldDbHelper);
	}

	@Provides
	@Singleton
	OnLowMemoryPresenter provideOnLowMemoryPresenter(MalfunctionController malfunctionController) {
		// Needs only MalfunctionController, but requesting it builds most of the controller graph
		// through that controller's own inputs.
		return new OnLowMemoryPresenter(malfunctionController);
	}

	//SYNC

	@Provides
	HealthCheckInteractor provideHealthCheckInteractor(HealthCheckRepository repository,
													   PreferencesHelper preferencesHelper) {
		// Unscoped like most sync providers below: each injection point gets a new interactor with
		// a new HealthCheckRepository. PreferencesHelper arrives as a parameter here, not through
		// getInstance().
		return new HealthCheckInteractor(repository, preferencesHelper);
	}

	@Provides
	HardwareSyncInteractor provideHarwareSyncInteractor(HardwareRepository repository,
														SharedRepoInterface repo, PreferencesHelper preferencesHelper) {
		// Each of these sync interactors pairs a fresh network repository with the shared
		// SharedRepoInterface view of local storage.
		return new HardwareSyncInteractor(repository, repo, preferencesHelper);
	}

	@Provides
	HardwareInfoSyncInteractor provideHarwareInfoSyncInteractor(HardwareRepository repository,
																SharedRepoInterface repo, PreferencesHelper preferencesHelper) {
		return new HardwareInfoSyncInteractor(repository, repo, preferencesHelper);
	}

	@Provides
	EventSyncInteractorImpl provideEventSyncInteractorImpl(EventsRepository repository, SharedRepoInterface repo) {
		return new EventSyncInteractorImpl(repository, repo);
	}

	@Provides
	VehicleSyncInteractor provideHardwareSyncInteractor(VehicleRepository repository, SharedRepoInterface repo,
														PreferencesHelper preferencesHelper) {
		return new VehicleSyncInteractor(repository, repo, preferencesHelper);
	}

	@Provides
	DriverSyncInteractor provideDriverSyncInteractor(DriverRepository repository, SharedRepoInterface repository1 ) {
		// repository1 is the SharedRepoInterface view, the same object bound as
		// RepositoryInterface.
		return new DriverSyncInteractor(repository, repository1);
	}

	@Provides
	UnidentifiedLogsSyncImpl providesUnidentifiedInteractor(EventsRepository repository,
															SharedRepoInterface repo) {
		return new UnidentifiedLogsSyncImpl(repository, repo);
	}

	@Provides
	VehicleInfoSyncInteractor provideVehicleInfoSyncInteractor(VehicleRepository repository, SharedRepoInterface repo ) {
		return new VehicleInfoSyncInteractor(repository, repo);
	}

	@Provides
	SnapshotInteractor provideSnapshotInteractor(DriverRepository repository,
												 UserController userController,
												 DatabaseController databaseController,
												 SelectedDayController selectedDayController )
	{
		// Unscoped: it pairs a fresh DriverRepository with the singleton user, database and
		// selected-day controllers, and the list below holds its own copy.
		return new SnapshotInteractor(repository, userController, databaseController, selectedDayController);
	}

	@Provides
	@Singleton
	List<SyncInteractor> provideSyncInteractors(DriverSettingsInteractor driverSettingsInteractor,
												RuleSetInteractor ruleSetInteractor,
												SnapshotInteractor snapshotInteractor,
												HardwareSyncInteractor hardwareSyncInteractor,
												VehicleSyncInteractor vehicleSyncInteractor,
												EventSyncInteractorImpl eventSyncInteractor,
												UnidentifiedLogsSyncImpl unidentifiedLogsSync,
												DriverSyncInteractor driverSyncInteractor,
												HardwareInfoSyncInteractor hardwareInfoSyncInteractor,
												VehicleInfoSyncInteractor vehicleInfoSyncInteractor
												) {
		// Insertion order is the order any consumer walking the list sees: driver settings first,
		// vehicle info last. The list is a singleton while most elements are unscoped.
		// DriverSettingsInteractor is a singleton, so SyncPresenter's separate argument is this
		// list's first element. The vehicle, vehicle-info, hardware and hardware-info interactors
		// passed separately to SyncPresenter are different instances from those in the list.
		List<SyncInteractor> syncInteractors = new LinkedList<>();
		syncInteractors.add(driverSettingsInteractor);
		syncInteractors.add(ruleSetInteractor);
		syncInteractors.add(snapshotInteractor);
		syncInteractors.add(hardwareSyncInteractor);
		syncInteractors.add(vehicleSyncInteractor);
		syncInteractors.add(eventSyncInteractor);
		syncInteractors.add(unidentifiedLogsSync);
		syncInteractors.add(driverSyncInteractor);
		syncInteractors.add(hardwareInfoSyncInteractor);
		syncInteractors.add(vehicleInfoSyncInteractor);
		return syncInteractors;
	}

	@Provides
	HardwareRepository provideHardwareRepository() {
		// The network repositories take no arguments and have no scope, so each consumer gets its
		// own new instance.
		return new HardwareRepository();
	}

	@Provides
	HealthCheckRepository provideHealthCheckRepository() {
		return new HealthCheckRepository();
	}

	@Provides
	ErrorLogRepository provideErrorLogRepository() {
		return new ErrorLogRepository();
	}

	@Provides
	EventsRepository provideEventsRepository() {
		return new EventsRepository();
	}

	@Provides
	VehicleRepository provideVehicleRepository() {
		return new VehicleRepository();
	}

	@Provides
	RuleSetNetworkRepo provideRuleSetNetworkRepo() {
		return new RuleSetNetworkRepo();
	}

	@Provides
	DriverRepository provideDriverRepository() {
		return new DriverRepository();
	}

	@Provides
	@Singleton
	SyncImpl provideSyncImpl(List<SyncInteractor> interactors, UserController userController,
							 MalfunctionController malfunctionController,
							 PreferencesHelper preferencesHelper,
							 DatabaseController databaseController,
							 UnidEventsPartialSyncImpl unidEventsPartialSync,
							 VehicleSyncInteractor vehicleSyncInteractor,
							 VehicleInfoSyncInteractor vehicleInfoSyncInteractor,
							 HardwareSyncInteractor hardwareSyncInteractor,
							 HardwareInfoSyncInteractor hardwareInfoSyncInteractor,
							 DriverSettingsInteractor driverSettingsInteractor,
							 DriverSettingsAppliedInteractor driverSettingsAppliedInteractor) {
		// SyncPresenter is the SyncImpl bound here. Its constructor takes
		// vehicleInfoSyncInteractor before vehicleSyncInteractor, the reverse of the parameter
		// list, so edits must keep the call matched to the constructor. StatusController and
		// UserAccessPresenter share this instance.
		return new SyncPresenter(interactors, userController,  malfunctionController,
				preferencesHelper, databaseController, unidEventsPartialSync,
				vehicleInfoSyncInteractor,vehicleSyncInteractor,
				hardwareSyncInteractor, hardwareInfoSyncInteractor,
				driverSettingsInteractor,driverSettingsAppliedInteractor);
	}

	@Provides
	@Singleton
	UnidEventsPartialSyncImpl provideUnidEventSyncImpl(EventsRepository repository,
													   SharedRepoInterface repo,
													   RunInfoController runInfoController,
													   UnidentifiedLogsComplianceController unidentifiedLogsComplianceController) {
		// A singleton, unlike the other event sync interactors, so SyncPresenter holds the one
		// instance, tied to RunInfoController and the unidentified-logs compliance controller.
		return new UnidEventsPartialSyncImpl(repository, repo, runInfoController, unidentifiedLogsComplianceController);
	}

	@Provides
	@Singleton
	DriverSettingsInteractor provideDriverSettingsInteractor(DriverRepository repository) {
		// Both settings interactors are singletons, each on its own fresh DriverRepository.
		return new DriverSettingsInteractor(repository);
	}

	@Provides
	@Singleton
	DriverSettingsAppliedInteractor provideDriverSettingsAppliedInteractor(DriverRepository repository) {
		return new DriverSettingsAppliedInteractor(repository);
	}

	//SETTINGS
	@Provides
	DiagnosticPresenter provideDiagnosticPresenter(DiagnosticInteractor diagnosticInteractor) {
		// Unscoped: each injection gets a new presenter on the application context, with a new
		// interactor and a new AndroidSystemDataRepository.
		return new DiagnosticPresenter(context, diagnosticInteractor);
	}

	@Provides
	DiagnosticInteractor provideDiagnosticInteractor(SystemDataRepository systemDataRepository,
													 RepositoryInterface repositoryInterface,
													 TruckConnectionController truckConnectionController,
													 TruckDataController truckDataController,
													 GpsController gpsController) {
		// The constructor takes repositoryInterface fourth, after the truck controllers. The
		// truck, GPS and repository arguments are the shared singletons, so diagnostics use the
		// same objects as the rest of the graph.
		return new DiagnosticInteractor(systemDataRepository, truckConnectionController, truckDataController,
				repositoryInterface, gpsController);
	}

	@Provides
	SystemDataRepository provideSystemDataRepository() {
		return new AndroidSystemDataRepository(context);
	}

	@Provides @Singleton
	DayEventRepository provideDayEventRepository(EldDbHelper eldDbHelper) {
		// Also passed into LocalStorageRepository; as a singleton, that is the same instance any
		// direct injection gets.
		return new DayEventRepository(eldDbHelper);
	}

	@Provides
	TimeCheckInteractor provideTimeCheckInteractor(TimeCheckRepository repository, PreferencesHelper preferencesHelper) {
		// Unscoped; TimingComplianceController, its singleton consumer above, keeps the instance
		// built for it.
		return new TimeCheckInteractor(repository, preferencesHelper);
	}

	@Provides
	TimeCheckRepository provideTimeCheckRepository() {
		return new TimeCheckRepository();
	}

	@Provides @Singleton
	EldSetupController provideEldSetupController(DatabaseController databaseController,
	                                             UserController userController, GpsController gpsController,
	                                             TruckConnectionController truckConnectionController,
	                                             RunInfoController runInfoController,
	                                             StatusController statusController) {
		// Depends on StatusController, so building it constructs the status stack, including
		// SyncPresenter and its interactor list.
		return new EldSetupController(databaseController, userController, gpsController,
				truckConnectionController, runInfoController, statusController);
	}

	@Provides @Singleton
	GoogleAPIInterface providesGoogleAPIPresenter() {
		// Singleton on the application context; UnidentifiedLogsController is its consumer in this
		// module.
		return new GoogleAPIAdapter(context);
	}
}
