package com.branetor.mobile.drivers.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.branetor.eldmain.EldApplication_MembersInjector;
import com.branetor.eldmain.EldComponent;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.sync.SyncImpl;
import com.branetor.mobile.commoncomponents.FirebaseLogger;
import com.branetor.mobile.commoncomponents.contactus.ContactUsLocationInteractor;
import com.branetor.mobile.commoncomponents.contactus.ContactUsLocationRepository;
import com.branetor.mobile.commoncomponents.contactus.ContactUsLocationViewModel;
import com.branetor.mobile.commoncomponents.contactus.ContactUsLocationViewModel_Factory;
import com.branetor.mobile.commoncomponents.contactus.ContactUsLocationsFragment;
import com.branetor.mobile.commoncomponents.contactus.ContactUsLocationsFragment_MembersInjector;
import com.branetor.mobile.commoncomponents.contactus.di.ContactUsLocationModule_ContributeContactUseLocationFragment$commoncomponents_release;
import com.branetor.mobile.commoncomponents.contactus.di.ContactUsLocationRepoModule;
import com.branetor.mobile.commoncomponents.contactus.di.ContactUsLocationRepoModule_ContactUsLocationInteractorFactory;
import com.branetor.mobile.commoncomponents.contactus.di.ContactUsLocationRepoModule_ContactUsLocationRepoFactory;
import com.branetor.mobile.commoncomponents.di.locations.LocationApiRepository;
import com.branetor.mobile.commoncomponents.di.locations.LocationApiRepositoryModule;
import com.branetor.mobile.commoncomponents.di.locations.LocationApiRepositoryModule_LocationApiRepoFactory;
import com.branetor.mobile.commoncomponents.di.locations.LocationApiRepositoryModule_PlaceRepoFactory;
import com.branetor.mobile.commoncomponents.di.locations.LocationInteractor;
import com.branetor.mobile.commoncomponents.di.locations.LocationInteractorsModule;
import com.branetor.mobile.commoncomponents.di.locations.LocationInteractorsModule_LocationInteractorFactory;
import com.branetor.mobile.commoncomponents.di.locations.LocationInteractorsModule_LocationMapInteractorFactory;
import com.branetor.mobile.commoncomponents.di.locations.LocationLocalRepository;
import com.branetor.mobile.commoncomponents.di.locations.LocationMapInteractor;
import com.branetor.mobile.commoncomponents.di.locations.LocationPreferencesRepository;
import com.branetor.mobile.commoncomponents.di.locations.LocationStorageRepositoryModule;
import com.branetor.mobile.commoncomponents.di.locations.LocationStorageRepositoryModule_ProvideLocationDbRepoFactory;
import com.branetor.mobile.commoncomponents.di.locations.LocationStorageRepositoryModule_ProvideLocationPreferencesRepoFactory;
import com.branetor.mobile.commoncomponents.di.places.PlacesRepository;
import com.branetor.mobile.commoncomponents.locations.LocationDetailFragment2_MembersInjector;
import com.branetor.mobile.commoncomponents.locations.LocationDetailViewModel;
import com.branetor.mobile.commoncomponents.locations.LocationDetailViewModel_Factory;
import com.branetor.mobile.commoncomponents.report.ReportDetailsInteractor;
import com.branetor.mobile.commoncomponents.report.ReportDetailsRepository;
import com.branetor.mobile.commoncomponents.report.ReportDetailsViewModel;
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;
import com.branetor.mobile.commoncomponents.util.LocationLiveData;
import com.branetor.mobile.commoncomponents.viewmodel.LocationFavoritesViewModel;
import com.branetor.mobile.commoncomponents.viewmodel.LocationFavoritesViewModel_Factory;
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory;
import com.branetor.mobile.drivers.singletons.DriverApplication;
import com.branetor.mobile.drivers.singletons.DriverApplication_MembersInjector;
import com.branetor.mobile.roadside.completed.CompletedReportsViewModel;
import com.branetor.mobile.roadside.completed.ProviderRateRepository;
import com.branetor.mobile.roadside.completed.ReportsCompletedInteractor;
import com.branetor.mobile.roadside.completed.ReportsCompletedRepository;
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindContactEditActivity;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeBaseReportActiveFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeCompleteFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeDriverReportDetailsFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeEditContactFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeEmptyFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeIssueSelectionFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeOverviewFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeProviderRateFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeRoadsideCompletedFragment;
import com.branetor.mobile.roadside.progress.ActiveReportLocalRepositoryDemo;
import com.branetor.mobile.roadside.progress.ActiveReportRepository;
import com.branetor.mobile.roadside.progress.ActiveReportRepositoryLocal;
import com.branetor.mobile.roadside.progress.InProgressRepositoryDemo;
import com.branetor.mobile.roadside.progress.ReportInProgressInteractor;
import com.branetor.mobile.roadside.progress.StartRepositoryDemo;
import com.branetor.mobile.roadside.progress.calllog.SosCallLogInteractor;
import com.branetor.mobile.roadside.progress.calllog.SosCallLogRepository;
import com.branetor.mobile.roadside.progress.providermap.ProviderMapInteractor;
import com.branetor.mobile.roadside.progress.providermap.ProviderMapRepository;
import com.branetor.mobile.roadside.progress.providermap.ProviderMapViewModel;
import com.branetor.mobile.roadside.progress.submission.ReportOverviewInteractor;
import com.branetor.mobile.roadside.progress.submission.SubmissionOverviewInteractor;
import com.branetor.mobile.roadside.report.ContactInfoViewModel;
import com.branetor.mobile.roadside.report.EditInfoViewModel;
import com.branetor.mobile.roadside.report.IssueSelectionViewModel;
import com.branetor.mobile.roadside.report.OverviewViewModel;
import com.branetor.mobile.roadside.report.domain.ContactEditInteractor;
import com.branetor.mobile.roadside.report.domain.ContactInfoInteractor;
import com.branetor.mobile.roadside.report.domain.IssuesInfoInteractor;
import com.branetor.mobile.roadside.report.domain.SubmitReportInteractor;
import com.branetor.mobile.roadside.report.domain.UnitInfoInteractor;
import com.branetor.mobile.roadside.report.repository.ContactEditRepository;
import com.branetor.mobile.roadside.report.repository.GeocoderRepository;
import com.branetor.mobile.roadside.report.repository.IssueSelectionRepository;
import com.branetor.mobile.roadside.report.repository.ProfileInfoRepositoryImpl;
import com.branetor.mobile.roadside.report.repository.ReportLocalRepository;
import com.branetor.mobile.roadside.report.repository.SubmitReportRepository;
import com.branetor.mobile.roadside.report.repository.UnitInfoRepository;
import com.branetor.mobile.roadside.report.repository.db.RoadsideDatabase;
import com.branetor.mobile.roadside.ui.DriverSettingsRepository;
import com.branetor.mobile.roadside.ui.RoadsideMainInteractor;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerDriverComponent {
  /**
   * Root component object. The ELD objects (sync presenter, error-log interactor, analytics,
   * database controller) are fetched from eldComponent on each request. Context, logger,
   * preferences and location data come from this class's own providers.
   */
  private static final class DriverComponentImpl implements DriverComponent {
    /**
     * Every ELD-side value is read through this reference on each call and never copied into a
     * field here, so the instances returned depend entirely on EldComponent.
     */
    private final EldComponent eldComponent;

    /**
     * These provider fields are not final because they are assigned after construction. They are
     * read directly by subcomponents, so they must be set before any subcomponent is created.
     */
    private Provider<Context> provideContextProvider;

    private Provider<FirebaseLogger> provideFirebaseProvider;

    private Provider<PreferencesHelper> providePreferencesProvider;

    private Provider<LocationLiveData> locationDataProvider;

    /**
     * Field injection for the application object; the work is done in injectDriverApplication.
     */
    @Override
    public void inject(DriverApplication application) {
      injectDriverApplication(application);
    }

    /**
     * Delegates on every call with no caching. If eldComponent returns null,
     * checkNotNullFromComponent throws NullPointerException instead of returning it.
     */
    @Override
    public SyncImpl syncPresenter() {
      return Preconditions.checkNotNullFromComponent(eldComponent.syncPresenter());
    }

    /**
     * Returns whatever the shared provider yields. Whether this is one instance or a new one per
     * call is decided by how that provider was built.
     */
    @Override
    public FirebaseLogger firebaseLogger() {
      return provideFirebaseProvider.get();
    }

    @Override
    public PreferencesHelper preferences() {
      return providePreferencesProvider.get();
    }

    @Override
    public Context context() {
      return provideContextProvider.get();
    }

    @Override
    public LocationLiveData locationData() {
      return locationDataProvider.get();
    }

    @CanIgnoreReturnValue
    private DriverApplication injectDriverApplication(DriverApplication instance) {
      // Steps run in order, and each value is null-checked before assignment. If a later ELD call
      // returns null, the NullPointerException leaves the earlier fields already set on the
      // application.
      EldApplication_MembersInjector.injectSyncPresenter(instance, Preconditions.checkNotNullFromComponent(eldComponent.syncPresenter()));
      EldApplication_MembersInjector.injectErrorLogInteractor(instance, Preconditions.checkNotNullFromComponent(eldComponent.interactor()));
      EldApplication_MembersInjector.injectAnalyticService(instance, Preconditions.checkNotNullFromComponent(eldComponent.analyticService()));
      EldApplication_MembersInjector.injectDatabaseController(instance, Preconditions.checkNotNullFromComponent(eldComponent.databaseController()));
      // The DriverApplication fields are set only after every EldApplication field has been filled
      // from eldComponent.
      DriverApplication_MembersInjector.injectMandroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DriverApplication_MembersInjector.injectScheduleWorkerFactory(instance, scheduleWorkerFactory());
      return instance;
    }

    /**
     * Wraps the component method as a Provider so it can be passed where a Provider is expected.
     * Each get() queries eldComponent again and applies the same null check.
     */
    private static final class SyncPresenterProvider implements Provider<SyncImpl> {
      private final EldComponent eldComponent;

      SyncPresenterProvider(EldComponent eldComponent) {
        this.eldComponent = eldComponent;
      }

      @Override
      public SyncImpl get() {
        return Preconditions.checkNotNullFromComponent(eldComponent.syncPresenter());
      }
    }

    /**
     * Same pattern as SyncPresenterProvider, for the database controller.
     */
    private static final class DatabaseControllerProvider implements Provider<DatabaseController> {
      private final EldComponent eldComponent;

      DatabaseControllerProvider(EldComponent eldComponent) {
        this.eldComponent = eldComponent;
      }

      @Override
      public DatabaseController get() {
        return Preconditions.checkNotNullFromComponent(eldComponent.databaseController());
      }
    }
  }

  /**
   * Builds one ContactUsLocationsFragment subcomponent per fragment instance, sharing only the
   * parent driverComponentImpl.
   */
  private static final class ContactUsLocationsFragmentSubcomponentFactory implements ContactUsLocationModule_ContributeContactUseLocationFragment$commoncomponents_release.ContactUsLocationsFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private ContactUsLocationsFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public ContactUsLocationModule_ContributeContactUseLocationFragment$commoncomponents_release.ContactUsLocationsFragmentSubcomponent create(
        ContactUsLocationsFragment instance) {
      // A null fragment fails here with NullPointerException before any module or provider is
      // built.
      Preconditions.checkNotNull(instance);
      // Each call creates fresh module instances, so module-scoped state is never shared between
      // two fragments.
      return new ContactUsLocationsFragmentSubcomponentImpl(driverComponentImpl, new ContactUsLocationRepoModule(), new LocationApiRepositoryModule(), new LocationStorageRepositoryModule(), new LocationInteractorsModule(), instance);
    }
  }

  /**
   * Per-fragment graph. Providers wrapped in DoubleCheck.provider yield one instance for the life
   * of this object. The others yield a new instance on each get().
   */
  private static final class ContactUsLocationsFragmentSubcomponentImpl implements ContactUsLocationModule_ContributeContactUseLocationFragment$commoncomponents_release.ContactUsLocationsFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactUsLocationsFragmentSubcomponentImpl contactUsLocationsFragmentSubcomponentImpl = this;

    /**
     * Assigned only in initialize, which the constructor calls, so every field is set before
     * inject() can run.
     */
    private Provider<LocationLocalRepository> provideLocationDbRepoProvider;

    private Provider<PlacesRepository> placeRepoProvider;

    private Provider<LocationPreferencesRepository> provideLocationPreferencesRepoProvider;

    private Provider<LocationInteractor> locationInteractorProvider;

    private Provider<LocationMapInteractor> locationMapInteractorProvider;

    private Provider<ContactUsLocationRepository> contactUsLocationRepoProvider;

    private Provider<LocationApiRepository> locationApiRepoProvider;

    private ContactUsLocationsFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        ContactUsLocationRepoModule contactUsLocationRepoModuleParam,
        LocationApiRepositoryModule locationApiRepositoryModuleParam,
        LocationStorageRepositoryModule locationStorageRepositoryModuleParam,
        LocationInteractorsModule locationInteractorsModuleParam,
        ContactUsLocationsFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      // The driverComponentImpl field must be assigned first, because initialize reads its
      // providers.
      initialize(contactUsLocationRepoModuleParam, locationApiRepositoryModuleParam, locationStorageRepositoryModuleParam, locationInteractorsModuleParam, fragment);
    }

    /**
     * Each call makes a new factory around a new Lazy. The view-model provider is not invoked
     * until that Lazy is first read, and then only once for that Lazy.
     */
    @SuppressWarnings("unchecked")
    private ViewModelFactory<LocationDetailViewModel> viewModelFactoryOfLocationDetailViewModel(
        ) {
      return new ViewModelFactory<LocationDetailViewModel>(DoubleCheck.lazy(locationDetailViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private ViewModelFactory<LocationFavoritesViewModel> viewModelFactoryOfLocationFavoritesViewModel(
        ) {
      return new ViewModelFactory<LocationFavoritesViewModel>(DoubleCheck.lazy(locationFavoritesViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private ViewModelFactory<ContactUsLocationViewModel> viewModelFactoryOfContactUsLocationViewModel(
        ) {
      return new ViewModelFactory<ContactUsLocationViewModel>(DoubleCheck.lazy(contactUsLocationViewModelProvider));
    }

    private Provider<ContactUsLocationViewModel> contactUsLocationViewModelProvider;

    private Provider<LocationDetailViewModel> locationDetailViewModelProvider;

    private Provider<LocationFavoritesViewModel> locationFavoritesViewModelProvider;

    private Provider<ContactUsLocationInteractor> contactUsLocationInteractorProvider;

    @SuppressWarnings("unchecked")
    private void initialize(
        final ContactUsLocationRepoModule contactUsLocationRepoModuleParam,
        final LocationApiRepositoryModule locationApiRepositoryModuleParam,
        final LocationStorageRepositoryModule locationStorageRepositoryModuleParam,
        final LocationInteractorsModule locationInteractorsModuleParam,
        final ContactUsLocationsFragment fragment) {
      // Not memoized, so each get() builds a new repository. The only consumer shown, the memoized
      // locationInteractorProvider, calls it at most once.
      this.locationApiRepoProvider = LocationApiRepositoryModule_LocationApiRepoFactory.create(locationApiRepositoryModuleParam, driverComponentImpl.providePreferencesProvider);
      // Memoized per fragment subcomponent. Every consumer here sees the same local repository.
      this.provideLocationDbRepoProvider = DoubleCheck.provider(LocationStorageRepositoryModule_ProvideLocationDbRepoFactory.create(locationStorageRepositoryModuleParam, driverComponentImpl.provideAppDatabaseProvider));
      this.placeRepoProvider = LocationApiRepositoryModule_PlaceRepoFactory.create(locationApiRepositoryModuleParam, driverComponentImpl.provideContextProvider);
      this.provideLocationPreferencesRepoProvider = DoubleCheck.provider(LocationStorageRepositoryModule_ProvideLocationPreferencesRepoFactory.create(locationStorageRepositoryModuleParam, driverComponentImpl.providePreferencesProvider));
      // Memoized. The detail and favorites view models built from this subcomponent share one
      // LocationInteractor.
      this.locationInteractorProvider = DoubleCheck.provider(LocationInteractorsModule_LocationInteractorFactory.create(locationInteractorsModuleParam, locationApiRepoProvider, provideLocationDbRepoProvider, placeRepoProvider, provideLocationPreferencesRepoProvider));
      // Shares the memoized preferences repository with the interactor above, rather than getting
      // its own copy.
      this.locationMapInteractorProvider = DoubleCheck.provider(LocationInteractorsModule_LocationMapInteractorFactory.create(locationInteractorsModuleParam, driverComponentImpl.provideContextProvider, provideLocationPreferencesRepoProvider));
      // View-model providers are not memoized. Each get() builds a new view model; any reuse comes
      // from the Lazy in the factory methods.
      this.locationDetailViewModelProvider = LocationDetailViewModel_Factory.create(locationInteractorProvider, locationMapInteractorProvider, driverComponentImpl.provideFirebaseProvider);
      this.locationFavoritesViewModelProvider = LocationFavoritesViewModel_Factory.create(driverComponentImpl.provideFirebaseProvider, locationInteractorProvider);
      // Needs only the module, with no parent providers, so it does not depend on the driver
      // component being initialized.
      this.contactUsLocationRepoProvider = DoubleCheck.provider(ContactUsLocationRepoModule_ContactUsLocationRepoFactory.create(contactUsLocationRepoModuleParam));
      this.contactUsLocationInteractorProvider = DoubleCheck.provider(ContactUsLocationRepoModule_ContactUsLocationInteractorFactory.create(contactUsLocationRepoModuleParam, contactUsLocationRepoProvider));
      // Reads locationDataProvider from the parent. That field must already be set on
      // driverComponentImpl when this subcomponent is constructed.
      this.contactUsLocationViewModelProvider = ContactUsLocationViewModel_Factory.create(driverComponentImpl.locationDataProvider, contactUsLocationInteractorProvider);
    }

    @Override
    public void inject(ContactUsLocationsFragment fragment) {
      injectContactUsLocationsFragment(fragment);
    }

    /**
     * Sets the two factories declared for LocationDetailFragment2 first, then the one declared for
     * ContactUsLocationsFragment. Each injection gets new factory objects.
     */
    @CanIgnoreReturnValue
    private ContactUsLocationsFragment injectContactUsLocationsFragment(
        ContactUsLocationsFragment instance) {
      // A new Lazy is created for each injection, so re-injecting the same fragment never reuses
      // the view model of an earlier injection through this path.
      LocationDetailFragment2_MembersInjector.injectVmFactory(instance, viewModelFactoryOfLocationDetailViewModel());
      LocationDetailFragment2_MembersInjector.injectLocationFactory(instance, viewModelFactoryOfLocationFavoritesViewModel());
      ContactUsLocationsFragment_MembersInjector.injectVmFactoryLocations(instance, viewModelFactoryOfContactUsLocationViewModel());
      return instance;
    }
  }

  /**
   * Activity-level graph for the roadside screens. Provider fields are held here, and fragment
   * subcomponent factories are held as providers.
   */
  private static final class ContactEditActivitySubcomponentImpl implements RoadsideActivityBuilder_BindContactEditActivity.ContactEditActivitySubcomponent {
    private Provider<ProviderRateRepository> provideProviderRateRepositoryProvider;

    private Provider<ReportsCompletedRepository> provideReportCompletedRepositoryProvider;

    private Provider<ReportsCompletedInteractor> provideReportsCompletedInteractorProvider;

    private Provider<ProviderMapRepository> provideGetProviderMapRepositoryProvider;

    private Provider<ProviderMapInteractor> provideProviderMapInteractorProvider;

    private Provider<ReportDetailsRepository> provideReportDetailsRepositoryProvider;

    private Provider<ReportDetailsInteractor> provideReportDetailInteractorProvider;

    private Provider<SosCallLogRepository> provideSosCallLogRepositoryProvider;

    private Provider<SosCallLogInteractor> provideSosCallLogInteractorProvider;

    private Provider<ReportInProgressInteractor> provideReportInProgressInteractorProvider;

    private Provider<SubmitReportInteractor> provideOverviewInteractorProvider;

    private Provider<IssueSelectionRepository> provideIssueSelectionRepositoryProvider;

    private Provider<GeocoderRepository> provideGeocoderRepositoryProvider;

    private Provider<ReportOverviewInteractor> provideReportOverviewInteractorProvider;

    private Provider<ContactInfoInteractor> provideContactInfoInteractorProvider;

    private Provider<UnitInfoInteractor> provideUnitInfoInteractorProvider;

    private Provider<IssuesInfoInteractor> issuesInfoInteractorProvider;

    private Provider<RoadsideDatabase> provideDatabaseProvider;

    private Provider<ActiveReportLocalRepositoryDemo> provideActiveRepositoryLocalRepositoryDemoProvider;

    private Provider<InProgressRepositoryDemo> provideInProgressRepositoryDemoProvider;

    private Provider<StartRepositoryDemo> provideStartRepositoryDemoProvider;

    private Provider<ActiveReportRepositoryLocal> provideActiveRepositoryLocalRepositoryProvider;

    private Provider<ActiveReportRepository> provideSubmissionRepositoryProvider;

    private Provider<SubmissionOverviewInteractor> provideSubmissionOverviewInteractorProvider;

    private Provider<SubmitReportRepository> provideSubmitReportRepositoryProvider;

    private Provider<DriverSettingsRepository> provideDriverSettingsRepositoryProvider;

    private Provider<RoadsideMainInteractor> provideRoadsideMainInteractorProvider;

    private Provider<ReportLocalRepository> provideReportLocalRepositoryProvider;

    private Provider<ProfileInfoRepositoryImpl> profileInfoRepositoryImplProvider;

    private Provider<ContactEditRepository> provideContactEditRepositoryProvider;

    private Provider<ContactEditInteractor> provideEditContactInteractorProvider;

    private Provider<UnitInfoRepository> provideUnitInfoRepositoryProvider;

    private Provider<IssueSelectionViewModel> issueSelectionViewModelProvider;

    private Provider<ProviderMapViewModel> providerMapViewModelProvider;

    private Provider<CompletedReportsViewModel> completedReportsViewModelProvider;

    private Provider<ReportDetailsViewModel> reportDetailsViewModelProvider;

    private Provider<OverviewViewModel> overviewViewModelProvider;

    private Provider<ContactInfoViewModel> contactInfoViewModelProvider;

    private Provider<EditInfoViewModel> editInfoViewModelProvider;

    /**
     * Map keyed by view-model class. Each entry is a Provider, so a view model is built only when
     * its entry's get() is called.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * The fragment subcomponent factories are stored as providers, so a factory is only produced
     * when a fragment of that type asks to be injected.
     */
    private Provider<RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory> issueSelectionFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.Factory> providerRateFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory> completedFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory> driverReportDetailsFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory> completedListFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory> overviewFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory> contactInfoFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory> editContactFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory> baseReportActiveFragmentSubcomponentFactoryProvider;
  }
}
