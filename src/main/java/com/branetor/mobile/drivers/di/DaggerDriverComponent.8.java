package com.branetor.mobile.drivers.di;

import androidx.lifecycle.ViewModel;
import com.branetor.mobile.commoncomponents.report.ReportDetailsInteractor;
import com.branetor.mobile.commoncomponents.report.ReportDetailsRepository;
import com.branetor.mobile.commoncomponents.report.ReportDetailsViewModel;
import com.branetor.mobile.commoncomponents.report.ReportDetailsViewModel_Factory;
import com.branetor.mobile.roadside.completed.CompletedReportsViewModel;
import com.branetor.mobile.roadside.completed.CompletedReportsViewModel_Factory;
import com.branetor.mobile.roadside.completed.ProviderRateRepository;
import com.branetor.mobile.roadside.completed.ReportsCompletedInteractor;
import com.branetor.mobile.roadside.completed.ReportsCompletedRepository;
import com.branetor.mobile.roadside.di.InteractorModule;
import com.branetor.mobile.roadside.di.InteractorModule_ProvideContactInfoInteractorFactory;
import com.branetor.mobile.roadside.di.InteractorModule_ProvideEditContactInteractorFactory;
import com.branetor.mobile.roadside.di.InteractorModule_ProvideOverviewInteractorFactory;
import com.branetor.mobile.roadside.di.InteractorModule_ProvideProviderMapInteractorFactory;
import com.branetor.mobile.roadside.di.InteractorModule_ProvideReportDetailInteractorFactory;
import com.branetor.mobile.roadside.di.InteractorModule_ProvideReportInProgressInteractorFactory;
import com.branetor.mobile.roadside.di.InteractorModule_ProvideReportOverviewInteractorFactory;
import com.branetor.mobile.roadside.di.InteractorModule_ProvideReportsCompletedInteractorFactory;
import com.branetor.mobile.roadside.di.InteractorModule_ProvideRoadsideMainInteractorFactory;
import com.branetor.mobile.roadside.di.InteractorModule_ProvideSosCallLogInteractorFactory;
import com.branetor.mobile.roadside.di.InteractorModule_ProvideSubmissionOverviewInteractorFactory;
import com.branetor.mobile.roadside.di.InteractorModule_ProvideUnitInfoInteractorFactory;
import com.branetor.mobile.roadside.di.RepositoryModule;
import com.branetor.mobile.roadside.di.RepositoryModule_ProvideActiveRepositoryLocalRepositoryDemoFactory;
import com.branetor.mobile.roadside.di.RepositoryModule_ProvideActiveRepositoryLocalRepositoryFactory;
import com.branetor.mobile.roadside.di.RepositoryModule_ProvideContactEditRepositoryFactory;
import com.branetor.mobile.roadside.di.RepositoryModule_ProvideDriverSettingsRepositoryFactory;
import com.branetor.mobile.roadside.di.RepositoryModule_ProvideGeocoderRepositoryFactory;
import com.branetor.mobile.roadside.di.RepositoryModule_ProvideGetProviderMapRepositoryFactory;
import com.branetor.mobile.roadside.di.RepositoryModule_ProvideInProgressRepositoryDemoFactory;
import com.branetor.mobile.roadside.di.RepositoryModule_ProvideIssueSelectionRepositoryFactory;
import com.branetor.mobile.roadside.di.RepositoryModule_ProvideProviderRateRepositoryFactory;
import com.branetor.mobile.roadside.di.RepositoryModule_ProvideReportCompletedRepositoryFactory;
import com.branetor.mobile.roadside.di.RepositoryModule_ProvideReportDetailsRepositoryFactory;
import com.branetor.mobile.roadside.di.RepositoryModule_ProvideReportLocalRepositoryFactory;
import com.branetor.mobile.roadside.di.RepositoryModule_ProvideSosCallLogRepositoryFactory;
import com.branetor.mobile.roadside.di.RepositoryModule_ProvideStartRepositoryDemoFactory;
import com.branetor.mobile.roadside.di.RepositoryModule_ProvideSubmissionRepositoryFactory;
import com.branetor.mobile.roadside.di.RepositoryModule_ProvideSubmitReportRepositoryFactory;
import com.branetor.mobile.roadside.di.RepositoryModule_ProvideUnitInfoRepositoryFactory;
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindRoadsideActivity;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeActiveFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeBaseReportActiveFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeCompleteFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeDriverReportDetailsFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeEditContactFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeEmptyFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeIssueSelectionFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeMainFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeOverviewFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeProviderRateFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeReportOverviewFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeRoadsideCompletedFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeRoadsideReportBaseStatusFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeServicePlanInProgressFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeServiceProviderUnitIssueMapPage;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeSosCallLogFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeSubmissionOverviewFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeUnitInfoFragment;
import com.branetor.mobile.roadside.di.RoadsideStorageModule;
import com.branetor.mobile.roadside.di.RoadsideStorageModule_ProvideDatabaseFactory;
import com.branetor.mobile.roadside.di.RoadsideViewModelFactory_Factory;
import com.branetor.mobile.roadside.progress.ActiveReportLocalRepositoryDemo;
import com.branetor.mobile.roadside.progress.ActiveReportRepository;
import com.branetor.mobile.roadside.progress.ActiveReportRepositoryLocal;
import com.branetor.mobile.roadside.progress.InProgressRepositoryDemo;
import com.branetor.mobile.roadside.progress.ReportInProgressInteractor;
import com.branetor.mobile.roadside.progress.ReportInProgressViewModel;
import com.branetor.mobile.roadside.progress.ReportInProgressViewModel_Factory;
import com.branetor.mobile.roadside.progress.StartRepositoryDemo;
import com.branetor.mobile.roadside.progress.calllog.SosCallLogInteractor;
import com.branetor.mobile.roadside.progress.calllog.SosCallLogRepository;
import com.branetor.mobile.roadside.progress.calllog.SosCallLogViewModel;
import com.branetor.mobile.roadside.progress.calllog.SosCallLogViewModel_Factory;
import com.branetor.mobile.roadside.progress.providermap.ProviderMapInteractor;
import com.branetor.mobile.roadside.progress.providermap.ProviderMapRepository;
import com.branetor.mobile.roadside.progress.providermap.ProviderMapViewModel;
import com.branetor.mobile.roadside.progress.providermap.ProviderMapViewModel_Factory;
import com.branetor.mobile.roadside.progress.submission.ReportOverviewInteractor;
import com.branetor.mobile.roadside.progress.submission.ReportOverviewViewModel;
import com.branetor.mobile.roadside.progress.submission.ReportOverviewViewModel_Factory;
import com.branetor.mobile.roadside.progress.submission.SubmissionOverviewInteractor;
import com.branetor.mobile.roadside.progress.submission.SubmissionOverviewViewModel;
import com.branetor.mobile.roadside.progress.submission.SubmissionOverviewViewModel_Factory;
import com.branetor.mobile.roadside.report.ContactInfoViewModel;
import com.branetor.mobile.roadside.report.ContactInfoViewModel_Factory;
import com.branetor.mobile.roadside.report.EditInfoViewModel;
import com.branetor.mobile.roadside.report.EditInfoViewModel_Factory;
import com.branetor.mobile.roadside.report.IssueSelectionViewModel;
import com.branetor.mobile.roadside.report.IssueSelectionViewModel_Factory;
import com.branetor.mobile.roadside.report.OverviewViewModel;
import com.branetor.mobile.roadside.report.OverviewViewModel_Factory;
import com.branetor.mobile.roadside.report.UnitInfoViewModel;
import com.branetor.mobile.roadside.report.UnitInfoViewModel_Factory;
import com.branetor.mobile.roadside.report.domain.ContactEditInteractor;
import com.branetor.mobile.roadside.report.domain.ContactInfoInteractor;
import com.branetor.mobile.roadside.report.domain.IssuesInfoInteractor;
import com.branetor.mobile.roadside.report.domain.IssuesInfoInteractor_Factory;
import com.branetor.mobile.roadside.report.domain.SubmitReportInteractor;
import com.branetor.mobile.roadside.report.domain.UnitInfoInteractor;
import com.branetor.mobile.roadside.report.repository.ContactEditRepository;
import com.branetor.mobile.roadside.report.repository.GeocoderRepository;
import com.branetor.mobile.roadside.report.repository.IssueSelectionRepository;
import com.branetor.mobile.roadside.report.repository.ProfileInfoRepositoryImpl;
import com.branetor.mobile.roadside.report.repository.ProfileInfoRepositoryImpl_Factory;
import com.branetor.mobile.roadside.report.repository.ReportLocalRepository;
import com.branetor.mobile.roadside.report.repository.SubmitReportRepository;
import com.branetor.mobile.roadside.report.repository.UnitInfoRepository;
import com.branetor.mobile.roadside.report.repository.db.RoadsideDatabase;
import com.branetor.mobile.roadside.ui.DriverSettingsRepository;
import com.branetor.mobile.roadside.ui.RoadsideActivity;
import com.branetor.mobile.roadside.ui.RoadsideMainInteractor;
import com.branetor.mobile.roadside.ui.RoadsideStartViewModel;
import com.branetor.mobile.roadside.ui.RoadsideStartViewModel_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger-generated driver component. The nested RoadsideActivitySubcomponentImpl wires
 * fragment factories, repositories, interactors and view models into the map used by the
 * roadside view model factory.
 */
@DaggerGenerated
public final class DaggerDriverComponent {
  /**
   * Bindings for one RoadsideActivity. Every DoubleCheck provider below holds at most one instance
   * per instance of this class. So repositories and interactors are shared by all fragments and
   * view models built through the same activity subcomponent. A new activity subcomponent gets
   * fresh ones.
   */
  private static final class RoadsideActivitySubcomponentImpl implements RoadsideActivityBuilder_BindRoadsideActivity.RoadsideActivitySubcomponent {
    private Provider<RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory> completedListFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory> contactInfoFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory> issueSelectionFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory> overviewFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory> completedFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory> editContactFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory> baseReportActiveFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory> driverReportDetailsFragmentSubcomponentFactoryProvider;

    private Provider<ReportsCompletedRepository> provideReportCompletedRepositoryProvider;

    /**
     * Scoped so every repository that opens the roadside database works on the same
     * RoadsideDatabase object within this subcomponent.
     */
    private Provider<RoadsideDatabase> provideDatabaseProvider;

    private Provider<StartRepositoryDemo> provideStartRepositoryDemoProvider;

    private Provider<ActiveReportRepository> provideSubmissionRepositoryProvider;

    private Provider<DriverSettingsRepository> provideDriverSettingsRepositoryProvider;

    private Provider<RoadsideMainInteractor> provideRoadsideMainInteractorProvider;

    private Provider<ProviderRateRepository> provideProviderRateRepositoryProvider;

    private Provider<ReportsCompletedInteractor> provideReportsCompletedInteractorProvider;

    private Provider<CompletedReportsViewModel> completedReportsViewModelProvider;

    private Provider<ProfileInfoRepositoryImpl> profileInfoRepositoryImplProvider;

    private Provider<ReportLocalRepository> provideReportLocalRepositoryProvider;

    private Provider<ContactInfoInteractor> provideContactInfoInteractorProvider;

    private Provider<ContactInfoViewModel> contactInfoViewModelProvider;

    private Provider<InProgressRepositoryDemo> provideInProgressRepositoryDemoProvider;

    private Provider<ReportInProgressInteractor> provideReportInProgressInteractorProvider;

    private Provider<ProviderMapRepository> provideGetProviderMapRepositoryProvider;

    private Provider<ProviderMapInteractor> provideProviderMapInteractorProvider;

    private Provider<ProviderMapViewModel> providerMapViewModelProvider;

    private Provider<UnitInfoRepository> provideUnitInfoRepositoryProvider;

    private Provider<UnitInfoInteractor> provideUnitInfoInteractorProvider;

    private Provider<IssuesInfoInteractor> issuesInfoInteractorProvider;

    private Provider<IssueSelectionViewModel> issueSelectionViewModelProvider;

    private Provider<GeocoderRepository> provideGeocoderRepositoryProvider;

    private Provider<SubmitReportRepository> provideSubmitReportRepositoryProvider;

    private Provider<SubmitReportInteractor> provideOverviewInteractorProvider;

    private Provider<OverviewViewModel> overviewViewModelProvider;

    private Provider<SosCallLogRepository> provideSosCallLogRepositoryProvider;

    private Provider<SosCallLogInteractor> provideSosCallLogInteractorProvider;

    private Provider<ActiveReportRepositoryLocal> provideActiveRepositoryLocalRepositoryProvider;

    private Provider<ActiveReportLocalRepositoryDemo> provideActiveRepositoryLocalRepositoryDemoProvider;

    private Provider<ReportOverviewInteractor> provideReportOverviewInteractorProvider;

    private Provider<ContactEditRepository> provideContactEditRepositoryProvider;

    private Provider<ContactEditInteractor> provideEditContactInteractorProvider;

    private Provider<EditInfoViewModel> editInfoViewModelProvider;

    private Provider<SubmissionOverviewInteractor> provideSubmissionOverviewInteractorProvider;

    private Provider<ReportDetailsRepository> provideReportDetailsRepositoryProvider;

    private Provider<ReportDetailsInteractor> provideReportDetailInteractorProvider;

    private Provider<ReportDetailsViewModel> reportDetailsViewModelProvider;

    /**
     * Holds the class-to-provider map consumed by roadsideViewModelFactoryProvider. A view model
     * class is resolvable through that factory only if it has an entry here.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<IssueSelectionRepository> provideIssueSelectionRepositoryProvider;

    /**
     * Fields are assigned in dependency order. Each factory's create() takes the provider objects
     * as they are at that moment, so a provider must be assigned before any line that passes it
     * on. Moving a line above the assignment of one of its inputs would hand a null provider to
     * that factory. The driverComponentImpl providers are read here too, so the parent component
     * must already be initialized when this runs.
     */
    private void initialize(final InteractorModule interactorModuleParam,
        final RepositoryModule repositoryModuleParam, final RoadsideStorageModule roadsideStorageModuleParam,
        final RoadsideActivity roadsideActivityParam) {
      // Each fragment subcomponent factory is wrapped in a plain anonymous Provider with no
      // caching, so every get() returns a new factory object. Both the parent component and this
      // subcomponent are passed in so the fragment subcomponents can reach bindings from either
      // level.
      this.roadsideMainFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent.Factory>() {

        @Override
        public RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent.Factory get() {
          return new RM_CMF_RoadsideMainFragmentSubcomponentFactory(driverComponentImpl, roadsideActivitySubcomponentImpl);
        }
      };
      this.completedListFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory>() {

        @Override
        public RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory get() {
          return new RM_CCF_CompletedListFragmentSubcomponentFactory(driverComponentImpl, roadsideActivitySubcomponentImpl);
        }
      };
      this.providerRateFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.Factory>() {

        @Override
        public RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.Factory get() {
          return new RM_CPRF_ProviderRateFragmentSubcomponentFactory(driverComponentImpl, roadsideActivitySubcomponentImpl);
        }
      };
      this.contactInfoFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory>() {

        @Override
        public RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory get() {
          return new RM_CEF_ContactInfoFragmentSubcomponentFactory(driverComponentImpl, roadsideActivitySubcomponentImpl);
        }
      };
      this.unitInfoFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.Factory>() {

        @Override
        public RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.Factory get() {
          return new RM_CUIF_UnitInfoFragmentSubcomponentFactory(driverComponentImpl, roadsideActivitySubcomponentImpl);
        }
      };
      this.issueSelectionFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory>() {

        @Override
        public RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory get() {
          return new RM_CISF_IssueSelectionFragmentSubcomponentFactory(driverComponentImpl, roadsideActivitySubcomponentImpl);
        }
      };
      this.overviewFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory>() {

        @Override
        public RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory get() {
          return new RM_COF_OverviewFragmentSubcomponentFactory(driverComponentImpl, roadsideActivitySubcomponentImpl);
        }
      };
      this.roadsideActiveFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent.Factory>() {

        @Override
        public RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent.Factory get() {
          return new RM_CAF_RoadsideActiveFragmentSubcomponentFactory(driverComponentImpl, roadsideActivitySubcomponentImpl);
        }
      };
      this.roadsideReportBaseStatusFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.Factory>() {

        @Override
        public RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.Factory get() {
          return new RM_CRRBSF_RoadsideReportBaseStatusFragmentSubcomponentFactory(driverComponentImpl, roadsideActivitySubcomponentImpl);
        }
      };
      this.completedFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory>() {

        @Override
        public RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory get() {
          return new RM_CRCF_CompletedFragmentSubcomponentFactory(driverComponentImpl, roadsideActivitySubcomponentImpl);
        }
      };
      this.sosCallLogFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory>() {

        @Override
        public RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory get() {
          return new RM_CSCLF_SosCallLogFragmentSubcomponentFactory(driverComponentImpl, roadsideActivitySubcomponentImpl);
        }
      };
      this.editContactFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory>() {

        @Override
        public RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory get() {
          return new RM_CECF_EditContactFragmentSubcomponentFactory(driverComponentImpl, roadsideActivitySubcomponentImpl);
        }
      };
      this.submissionOverviewFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.Factory>() {

        @Override
        public RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.Factory get() {
          return new RM_CSOF_SubmissionOverviewFragmentSubcomponentFactory(driverComponentImpl, roadsideActivitySubcomponentImpl);
        }
      };
      this.reportOverviewFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.Factory>() {

        @Override
        public RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.Factory get() {
          return new RM_CROF_ReportOverviewFragmentSubcomponentFactory(driverComponentImpl, roadsideActivitySubcomponentImpl);
        }
      };
      this.servicePlanInProgressFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.Factory>() {

        @Override
        public RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.Factory get() {
          return new RM_CSPIPF_ServicePlanInProgressFragmentSubcomponentFactory(driverComponentImpl, roadsideActivitySubcomponentImpl);
        }
      };
      this.serviceProviderMapFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory>() {

        @Override
        public RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory get() {
          return new RM_CSPUIMP_ServiceProviderMapFragmentSubcomponentFactory(driverComponentImpl, roadsideActivitySubcomponentImpl);
        }
      };
      this.baseReportActiveFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory>() {

        @Override
        public RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory get() {
          return new RM_CBRAF_BaseReportActiveFragmentSubcomponentFactory(driverComponentImpl, roadsideActivitySubcomponentImpl);
        }
      };
      this.driverReportDetailsFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory>() {

        @Override
        public RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory get() {
          return new RM_CDRDF_DriverReportDetailsFragmentSubcomponentFactory(driverComponentImpl, roadsideActivitySubcomponentImpl);
        }
      };
      // DoubleCheck memoizes the first result and returns it on every later get(), with locking so
      // concurrent first calls still yield a single instance.
      this.provideReportCompletedRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideReportCompletedRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.provideFeaturePreferencesProvider));
      // One RoadsideDatabase per subcomponent. It is shared by the submission, report-local,
      // active-report-local and contact-edit repositories, which all receive this same provider.
      this.provideDatabaseProvider = DoubleCheck.provider(RoadsideStorageModule_ProvideDatabaseFactory.create(roadsideStorageModuleParam, driverComponentImpl.provideContextProvider));
      this.provideStartRepositoryDemoProvider = DoubleCheck.provider(RepositoryModule_ProvideStartRepositoryDemoFactory.create(repositoryModuleParam));
      // provideDatabaseProvider and provideStartRepositoryDemoProvider must already be assigned at
      // this point. Both are passed in here, and the same StartRepositoryDemo instance also
      // reaches the main interactor, the in-progress demo repository and the submit-report
      // repository.
      this.provideSubmissionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSubmissionRepositoryFactory.create(repositoryModuleParam, provideDatabaseProvider, driverComponentImpl.providePreferencesProvider, provideStartRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
      this.provideDriverSettingsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideDriverSettingsRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.providePreferencesProvider));
      this.provideRoadsideMainInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideRoadsideMainInteractorFactory.create(interactorModuleParam, provideReportCompletedRepositoryProvider, provideSubmissionRepositoryProvider, provideStartRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider, provideDriverSettingsRepositoryProvider));
      // View model factories are left unscoped on purpose, so each call creates a new view model.
      // Sharing comes only from the scoped interactor passed in.
      this.roadsideStartViewModelProvider = RoadsideStartViewModel_Factory.create(provideRoadsideMainInteractorProvider);
      this.provideProviderRateRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideProviderRateRepositoryFactory.create(repositoryModuleParam));
      this.provideReportsCompletedInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideReportsCompletedInteractorFactory.create(interactorModuleParam, provideReportCompletedRepositoryProvider, provideDriverSettingsRepositoryProvider, provideProviderRateRepositoryProvider));
      this.completedReportsViewModelProvider = CompletedReportsViewModel_Factory.create(provideReportsCompletedInteractorProvider);
      // ProfileInfoRepositoryImpl is unscoped, so each consumer's get() creates a new instance.
      // The contact-info and edit-contact interactors are each scoped, so each builds one on first
      // use. Together that makes two separate ProfileInfoRepositoryImpl objects, not a shared one.
      this.profileInfoRepositoryImplProvider = ProfileInfoRepositoryImpl_Factory.create(driverComponentImpl.providePreferencesProvider);
      this.provideReportLocalRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideReportLocalRepositoryFactory.create(repositoryModuleParam, provideDatabaseProvider));
      // The raw (Provider) cast passes the ReportLocalRepository provider where the factory
      // declares a different type argument. The compiler does not check it, so the object's
      // runtime type must match what the interactor expects. The same holds for the identical
      // casts on the lines that follow.
      this.provideContactInfoInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideContactInfoInteractorFactory.create(interactorModuleParam, profileInfoRepositoryImplProvider, (Provider) provideReportLocalRepositoryProvider, provideDriverSettingsRepositoryProvider));
      this.contactInfoViewModelProvider = ContactInfoViewModel_Factory.create(provideContactInfoInteractorProvider);
      this.provideInProgressRepositoryDemoProvider = DoubleCheck.provider(RepositoryModule_ProvideInProgressRepositoryDemoFactory.create(repositoryModuleParam, provideStartRepositoryDemoProvider));
      this.provideReportInProgressInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideReportInProgressInteractorFactory.create(interactorModuleParam, provideSubmissionRepositoryProvider, (Provider) provideInProgressRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
      this.reportInProgressViewModelProvider = ReportInProgressViewModel_Factory.create(provideReportInProgressInteractorProvider);
      this.provideGetProviderMapRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideGetProviderMapRepositoryFactory.create(repositoryModuleParam));
      this.provideProviderMapInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideProviderMapInteractorFactory.create(interactorModuleParam, provideGetProviderMapRepositoryProvider));
      this.providerMapViewModelProvider = ProviderMapViewModel_Factory.create(provideProviderMapInteractorProvider);
      this.provideUnitInfoRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUnitInfoRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.provideFeaturePreferencesProvider));
      this.provideUnitInfoInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideUnitInfoInteractorFactory.create(interactorModuleParam, provideUnitInfoRepositoryProvider, (Provider) provideReportLocalRepositoryProvider));
      this.unitInfoViewModelProvider = UnitInfoViewModel_Factory.create(provideUnitInfoInteractorProvider);
      // Both arguments are the same scoped provider, so the interactor gets one
      // ReportLocalRepository instance for both parameters. The raw casts drop the type argument,
      // so the compiler no longer checks that this object fits each parameter's declared type. A
      // mismatch would surface only as a ClassCastException at runtime.
      this.issuesInfoInteractorProvider = IssuesInfoInteractor_Factory.create((Provider) provideReportLocalRepositoryProvider, (Provider) provideReportLocalRepositoryProvider);
      // issuesInfoInteractorProvider is not wrapped in DoubleCheck. Every IssueSelectionViewModel
      // therefore gets its own IssuesInfoInteractor, unlike the other view models here, which
      // share a scoped interactor.
      this.issueSelectionViewModelProvider = IssueSelectionViewModel_Factory.create(issuesInfoInteractorProvider);
      this.provideGeocoderRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideGeocoderRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.provideContextProvider));
      this.provideSubmitReportRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSubmitReportRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.providePreferencesProvider, driverComponentImpl.provideFeaturePreferencesProvider, provideStartRepositoryDemoProvider));
      this.provideOverviewInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideOverviewInteractorFactory.create(interactorModuleParam, provideGeocoderRepositoryProvider, provideSubmitReportRepositoryProvider, (Provider) provideReportLocalRepositoryProvider, driverComponentImpl.provideFeaturePreferencesProvider));
      // This view model takes locationDataProvider straight from the parent component, alongside
      // the scoped overview interactor, rather than through a provider of this subcomponent.
      this.overviewViewModelProvider = OverviewViewModel_Factory.create(driverComponentImpl.locationDataProvider, provideOverviewInteractorProvider);
      this.provideSosCallLogRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSosCallLogRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.provideFeaturePreferencesProvider));
      this.provideSosCallLogInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideSosCallLogInteractorFactory.create(interactorModuleParam, provideSosCallLogRepositoryProvider));
      this.sosCallLogViewModelProvider = SosCallLogViewModel_Factory.create(provideSosCallLogInteractorProvider);
      // The local and demo active-report repositories are separate scoped instances. Both are
      // handed to the report-overview and submission-overview interactors, which therefore see the
      // same two objects.
      this.provideActiveRepositoryLocalRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideActiveRepositoryLocalRepositoryFactory.create(repositoryModuleParam, provideDatabaseProvider));
      this.provideActiveRepositoryLocalRepositoryDemoProvider = DoubleCheck.provider(RepositoryModule_ProvideActiveRepositoryLocalRepositoryDemoFactory.create(repositoryModuleParam));
      this.provideReportOverviewInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideReportOverviewInteractorFactory.create(interactorModuleParam, provideActiveRepositoryLocalRepositoryProvider, provideActiveRepositoryLocalRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
      this.reportOverviewViewModelProvider = ReportOverviewViewModel_Factory.create(provideReportOverviewInteractorProvider);
      this.provideContactEditRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideContactEditRepositoryFactory.create(repositoryModuleParam, provideDatabaseProvider));
      this.provideEditContactInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideEditContactInteractorFactory.create(interactorModuleParam, profileInfoRepositoryImplProvider, provideContactEditRepositoryProvider, provideDriverSettingsRepositoryProvider));
      this.editInfoViewModelProvider = EditInfoViewModel_Factory.create(provideEditContactInteractorProvider);
      // Built from exactly the same three providers as the report-overview interactor, yet it is a
      // distinct scoped instance of a different interactor type.
      this.provideSubmissionOverviewInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideSubmissionOverviewInteractorFactory.create(interactorModuleParam, provideActiveRepositoryLocalRepositoryProvider, provideActiveRepositoryLocalRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
      this.submissionOverviewViewModelProvider = SubmissionOverviewViewModel_Factory.create(provideSubmissionOverviewInteractorProvider);
      this.provideReportDetailsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideReportDetailsRepositoryFactory.create(repositoryModuleParam));
      this.provideReportDetailInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideReportDetailInteractorFactory.create(interactorModuleParam, provideReportDetailsRepositoryProvider));
      this.reportDetailsViewModelProvider = ReportDetailsViewModel_Factory.create(provideReportDetailInteractorProvider);
      // Keys are the concrete view model classes and values are the unscoped view model providers,
      // so each lookup builds a new view model and nothing is created until a class is asked for.
      // The argument 13 is the expected entry count and matches the thirteen put calls. Change it
      // together with any added or removed entry. Each raw (Provider) cast widens a typed provider
      // to Provider<ViewModel>, which is sound only because every value here produces a ViewModel
      // subclass.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(13).put(RoadsideStartViewModel.class, (Provider) roadsideStartViewModelProvider).put(CompletedReportsViewModel.class, (Provider) completedReportsViewModelProvider).put(ContactInfoViewModel.class, (Provider) contactInfoViewModelProvider).put(ReportInProgressViewModel.class, (Provider) reportInProgressViewModelProvider).put(ProviderMapViewModel.class, (Provider) providerMapViewModelProvider).put(UnitInfoViewModel.class, (Provider) unitInfoViewModelProvider).put(IssueSelectionViewModel.class, (Provider) issueSelectionViewModelProvider).put(OverviewViewModel.class, (Provider) overviewViewModelProvider).put(SosCallLogViewModel.class, (Provider) sosCallLogViewModelProvider).put(ReportOverviewViewModel.class, (Provider) reportOverviewViewModelProvider).put(EditInfoViewModel.class, (Provider) editInfoViewModelProvider).put(SubmissionOverviewViewModel.class, (Provider) submissionOverviewViewModelProvider).put(ReportDetailsViewModel.class, (Provider) reportDetailsViewModelProvider).build();
      // The view model factory is scoped, so one instance holding the map provider serves the
      // whole subcomponent. The view models it hands out still come from the unscoped entries and
      // are new on each lookup.
      this.roadsideViewModelFactoryProvider = DoubleCheck.provider(RoadsideViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      // Assigned after the map and the view model factory, and passed to none of the providers
      // built above. Its position in the sequence therefore has no effect on the earlier
      // assignments.
      this.provideIssueSelectionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideIssueSelectionRepositoryFactory.create(repositoryModuleParam));
    }
  }
}
