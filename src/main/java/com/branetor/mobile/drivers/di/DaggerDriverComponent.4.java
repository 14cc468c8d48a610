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
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindSubmissionActivityActivity;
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
import com.branetor.mobile.roadside.progress.submission.SubmissionActivity;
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
import com.branetor.mobile.roadside.ui.RoadsideMainInteractor;
import com.branetor.mobile.roadside.ui.RoadsideStartViewModel;
import com.branetor.mobile.roadside.ui.RoadsideStartViewModel_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root Dagger component for the driver app. SubmissionActivity gets its own subcomponent, nested
 * here, which holds the roadside object graph for that activity.
 */
@DaggerGenerated
public final class DaggerDriverComponent {
  /**
   * Object graph for one SubmissionActivity. Every provider wrapped in DoubleCheck below is
   * memoized per instance of this class. The first get() builds the object and later calls return
   * that same object, so two activity subcomponents never share those objects. Providers without
   * DoubleCheck hand out a fresh object on each get().
   */
  private static final class SubmissionActivitySubcomponentImpl implements RoadsideActivityBuilder_BindSubmissionActivityActivity.SubmissionActivitySubcomponent {
    /**
     * Fragment subcomponent factories are reached through these providers, so a fragment
     * subcomponent is only built when a fragment of that type is injected.
     */
    private Provider<RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory> completedListFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory> contactInfoFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory> issueSelectionFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory> overviewFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory> completedFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory> editContactFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory> baseReportActiveFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory> driverReportDetailsFragmentSubcomponentFactoryProvider;

    /**
     * From here down, a field is memoized only if initialize wraps it in DoubleCheck. The
     * ViewModel providers and a few others are not, and a reader must check initialize rather than
     * the field type.
     */
    private Provider<ReportsCompletedRepository> provideReportCompletedRepositoryProvider;

    private Provider<ActiveReportRepository> provideSubmissionRepositoryProvider;

    private Provider<RoadsideMainInteractor> provideRoadsideMainInteractorProvider;

    private Provider<ReportsCompletedInteractor> provideReportsCompletedInteractorProvider;

    private Provider<ProviderRateRepository> provideProviderRateRepositoryProvider;

    private Provider<CompletedReportsViewModel> completedReportsViewModelProvider;

    private Provider<ReportLocalRepository> provideReportLocalRepositoryProvider;

    private Provider<ReportInProgressInteractor> provideReportInProgressInteractorProvider;

    private Provider<ProviderMapInteractor> provideProviderMapInteractorProvider;

    private Provider<UnitInfoInteractor> provideUnitInfoInteractorProvider;

    private Provider<IssueSelectionViewModel> issueSelectionViewModelProvider;

    private Provider<SubmitReportInteractor> provideOverviewInteractorProvider;

    private Provider<OverviewViewModel> overviewViewModelProvider;

    private Provider<ActiveReportLocalRepositoryDemo> provideActiveRepositoryLocalRepositoryDemoProvider;

    private Provider<EditInfoViewModel> editInfoViewModelProvider;

    /**
     * Lookup from ViewModel class to the provider that builds it. A class missing from this map
     * has no entry, so a new ViewModel must be added to the map as well as given a provider field.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ContactInfoViewModel> contactInfoViewModelProvider;

    private Provider<IssuesInfoInteractor> issuesInfoInteractorProvider;

    private Provider<ProfileInfoRepositoryImpl> profileInfoRepositoryImplProvider;

    private Provider<ActiveReportRepositoryLocal> provideActiveRepositoryLocalRepositoryProvider;

    private Provider<ContactEditRepository> provideContactEditRepositoryProvider;

    private Provider<ContactInfoInteractor> provideContactInfoInteractorProvider;

    private Provider<RoadsideDatabase> provideDatabaseProvider;

    private Provider<DriverSettingsRepository> provideDriverSettingsRepositoryProvider;

    private Provider<ContactEditInteractor> provideEditContactInteractorProvider;

    private Provider<GeocoderRepository> provideGeocoderRepositoryProvider;

    private Provider<ProviderMapRepository> provideGetProviderMapRepositoryProvider;

    private Provider<InProgressRepositoryDemo> provideInProgressRepositoryDemoProvider;

    private Provider<IssueSelectionRepository> provideIssueSelectionRepositoryProvider;

    private Provider<ReportDetailsInteractor> provideReportDetailInteractorProvider;

    private Provider<ReportDetailsRepository> provideReportDetailsRepositoryProvider;

    private Provider<ReportOverviewInteractor> provideReportOverviewInteractorProvider;

    private Provider<SosCallLogInteractor> provideSosCallLogInteractorProvider;

    private Provider<SosCallLogRepository> provideSosCallLogRepositoryProvider;

    private Provider<StartRepositoryDemo> provideStartRepositoryDemoProvider;

    private Provider<SubmissionOverviewInteractor> provideSubmissionOverviewInteractorProvider;

    private Provider<SubmitReportRepository> provideSubmitReportRepositoryProvider;

    private Provider<UnitInfoRepository> provideUnitInfoRepositoryProvider;

    private Provider<ProviderMapViewModel> providerMapViewModelProvider;

    private Provider<ReportDetailsViewModel> reportDetailsViewModelProvider;

    /**
     * Statement order matters here. Each create call stores the provider objects it is handed at
     * that moment. A field used before it is assigned would be passed as null, and the failure
     * would only show when that dependency is first requested. Keep every provider assigned above
     * its first use. For example, the database at 355 must stay above the repositories that take
     * it.
     */
    private void initialize(final InteractorModule interactorModuleParam,
        final RepositoryModule repositoryModuleParam, final RoadsideStorageModule roadsideStorageModuleParam,
        final SubmissionActivity submissionActivityArg) {
      // This anonymous provider is not memoized, so each get() returns a new factory. Every
      // factory carries both the parent component and this subcomponent, so fragment subcomponents
      // can reach objects from either level.
      this.roadsideMainFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent.Factory get(
            ) {
          return new RM_CMF3_RoadsideMainFragmentSubcomponentFactory(driverComponentImpl, submissionActivitySubcomponentImpl);
        }
      };
      this.completedListFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory get(
            ) {
          return new RM_CCF3_CompletedListFragmentSubcomponentFactory(driverComponentImpl, submissionActivitySubcomponentImpl);
        }
      };
      this.providerRateFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.Factory get(
            ) {
          return new RM_CPRF3_ProviderRateFragmentSubcomponentFactory(driverComponentImpl, submissionActivitySubcomponentImpl);
        }
      };
      this.contactInfoFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory get() {
          return new RM_CEF3_ContactInfoFragmentSubcomponentFactory(driverComponentImpl, submissionActivitySubcomponentImpl);
        }
      };
      this.unitInfoFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.Factory get(
            ) {
          return new RM_CUIF3_UnitInfoFragmentSubcomponentFactory(driverComponentImpl, submissionActivitySubcomponentImpl);
        }
      };
      this.issueSelectionFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory get(
            ) {
          return new RM_CISF3_IssueSelectionFragmentSubcomponentFactory(driverComponentImpl, submissionActivitySubcomponentImpl);
        }
      };
      this.overviewFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory get(
            ) {
          return new RM_COF3_OverviewFragmentSubcomponentFactory(driverComponentImpl, submissionActivitySubcomponentImpl);
        }
      };
      this.roadsideActiveFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent.Factory get(
            ) {
          return new RM_CAF3_RoadsideActiveFragmentSubcomponentFactory(driverComponentImpl, submissionActivitySubcomponentImpl);
        }
      };
      this.roadsideReportBaseStatusFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.Factory get(
            ) {
          return new RM_CRRBSF3_RoadsideReportBaseStatusFragmentSubcomponentFactory(driverComponentImpl, submissionActivitySubcomponentImpl);
        }
      };
      this.completedFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory get(
            ) {
          return new RM_CRCF3_CompletedFragmentSubcomponentFactory(driverComponentImpl, submissionActivitySubcomponentImpl);
        }
      };
      this.sosCallLogFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory get(
            ) {
          return new RM_CSCLF3_SosCallLogFragmentSubcomponentFactory(driverComponentImpl, submissionActivitySubcomponentImpl);
        }
      };
      this.editContactFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory get(
            ) {
          return new RM_CECF3_EditContactFragmentSubcomponentFactory(driverComponentImpl, submissionActivitySubcomponentImpl);
        }
      };
      this.submissionOverviewFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.Factory get(
            ) {
          return new RM_CSOF3_SubmissionOverviewFragmentSubcomponentFactory(driverComponentImpl, submissionActivitySubcomponentImpl);
        }
      };
      this.reportOverviewFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.Factory get(
            ) {
          return new RM_CROF3_ReportOverviewFragmentSubcomponentFactory(driverComponentImpl, submissionActivitySubcomponentImpl);
        }
      };
      this.servicePlanInProgressFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.Factory get(
            ) {
          return new RM_CSPIPF3_ServicePlanInProgressFragmentSubcomponentFactory(driverComponentImpl, submissionActivitySubcomponentImpl);
        }
      };
      this.serviceProviderMapFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory get(
            ) {
          return new RM_CSPUIMP3_ServiceProviderMapFragmentSubcomponentFactory(driverComponentImpl, submissionActivitySubcomponentImpl);
        }
      };
      this.baseReportActiveFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory get(
            ) {
          return new RM_CBRAF3_BaseReportActiveFragmentSubcomponentFactory(driverComponentImpl, submissionActivitySubcomponentImpl);
        }
      };
      this.driverReportDetailsFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory get(
            ) {
          return new RM_CDRDF3_DriverReportDetailsFragmentSubcomponentFactory(driverComponentImpl, submissionActivitySubcomponentImpl);
        }
      };
      // Memoized: one completed-reports repository per subcomponent. It is shared by the main
      // interactor (359) and the completed-reports interactor (362).
      this.provideReportCompletedRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideReportCompletedRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.provideFeaturePreferencesProvider));
      // The single database instance for this subcomponent. It is shared by the submission, local
      // report, active local and contact edit repositories, so all of them read and write through
      // the same object.
      this.provideDatabaseProvider = DoubleCheck.provider(RoadsideStorageModule_ProvideDatabaseFactory.create(roadsideStorageModuleParam, driverComponentImpl.provideContextProvider));
      // One demo start repository, shared by the submission repository, the main interactor, the
      // in-progress demo repository and the submit-report repository. It must be assigned before
      // any of them.
      this.provideStartRepositoryDemoProvider = DoubleCheck.provider(RepositoryModule_ProvideStartRepositoryDemoFactory.create(repositoryModuleParam));
      // Depends on the database and the demo start repository above it, and on the parent's
      // preferences and feature preferences. Moving it above 355 or 356 would pass null providers.
      this.provideSubmissionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSubmissionRepositoryFactory.create(repositoryModuleParam, provideDatabaseProvider, driverComponentImpl.providePreferencesProvider, provideStartRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
      this.provideDriverSettingsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideDriverSettingsRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.providePreferencesProvider));
      // Takes both the completed repository and the submission repository, plus the demo start
      // repository and feature preferences. All of these must already be assigned.
      this.provideRoadsideMainInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideRoadsideMainInteractorFactory.create(interactorModuleParam, provideReportCompletedRepositoryProvider, provideSubmissionRepositoryProvider, provideStartRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider, provideDriverSettingsRepositoryProvider));
      // ViewModel factories are not wrapped in DoubleCheck, so each get() builds a new
      // RoadsideStartViewModel. The interactor it receives is still the single memoized one.
      this.roadsideStartViewModelProvider = RoadsideStartViewModel_Factory.create(provideRoadsideMainInteractorProvider);
      // Built from the module alone, with no other dependencies in this graph.
      this.provideProviderRateRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideProviderRateRepositoryFactory.create(repositoryModuleParam));
      // The raw cast lets the provider field's declared type stand where the factory expects its
      // own parameter type. Generic erasure means nothing is checked at this point. A type
      // mismatch would only surface when the value is used.
      this.provideReportsCompletedInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideReportsCompletedInteractorFactory.create(interactorModuleParam, provideReportCompletedRepositoryProvider, provideDriverSettingsRepositoryProvider, (Provider) provideProviderRateRepositoryProvider));
      this.completedReportsViewModelProvider = CompletedReportsViewModel_Factory.create(provideReportsCompletedInteractorProvider);
      // Unscoped: every get() creates a new ProfileInfoRepositoryImpl. The contact info interactor
      // (366) and the edit contact interactor (392) share this provider but not the instance it
      // returns.
      this.profileInfoRepositoryImplProvider = ProfileInfoRepositoryImpl_Factory.create(driverComponentImpl.providePreferencesProvider);
      // One local report repository per subcomponent, used by the contact info, unit info, issues
      // and overview interactors. Data written through one of them is visible to the others
      // through the same object.
      this.provideReportLocalRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideReportLocalRepositoryFactory.create(repositoryModuleParam, provideDatabaseProvider));
      this.provideContactInfoInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideContactInfoInteractorFactory.create(interactorModuleParam, profileInfoRepositoryImplProvider, (Provider) provideReportLocalRepositoryProvider, provideDriverSettingsRepositoryProvider));
      this.contactInfoViewModelProvider = ContactInfoViewModel_Factory.create(provideContactInfoInteractorProvider);
      // The in-progress demo repository is built on top of the same demo start repository as the
      // submission repository.
      this.provideInProgressRepositoryDemoProvider = DoubleCheck.provider(RepositoryModule_ProvideInProgressRepositoryDemoFactory.create(repositoryModuleParam, provideStartRepositoryDemoProvider));
      // Receives both the real submission repository and the demo in-progress repository, plus
      // feature preferences from the parent component.
      this.provideReportInProgressInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideReportInProgressInteractorFactory.create(interactorModuleParam, provideSubmissionRepositoryProvider, (Provider) provideInProgressRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
      this.reportInProgressViewModelProvider = ReportInProgressViewModel_Factory.create(provideReportInProgressInteractorProvider);
      this.provideGetProviderMapRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideGetProviderMapRepositoryFactory.create(repositoryModuleParam));
      // Memoized interactor over the provider map repository. That repository takes only the
      // module.
      this.provideProviderMapInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideProviderMapInteractorFactory.create(interactorModuleParam, provideGetProviderMapRepositoryProvider));
      this.providerMapViewModelProvider = ProviderMapViewModel_Factory.create(provideProviderMapInteractorProvider);
      // The unit info repository reads feature preferences from the parent component.
      this.provideUnitInfoRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUnitInfoRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.provideFeaturePreferencesProvider));
      // Combines unit info with the shared local report repository from 365.
      this.provideUnitInfoInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideUnitInfoInteractorFactory.create(interactorModuleParam, provideUnitInfoRepositoryProvider, (Provider) provideReportLocalRepositoryProvider));
      this.unitInfoViewModelProvider = UnitInfoViewModel_Factory.create(provideUnitInfoInteractorProvider);
      // The local report repository backs both dependencies of the issues interactor.
      this.issuesInfoInteractorProvider = IssuesInfoInteractor_Factory.create((Provider) provideReportLocalRepositoryProvider, (Provider) provideReportLocalRepositoryProvider);
      this.issueSelectionViewModelProvider = IssueSelectionViewModel_Factory.create(issuesInfoInteractorProvider);
      // The geocoder repository takes the application context from the parent component.
      this.provideGeocoderRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideGeocoderRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.provideContextProvider));
      // The submit-report repository shares the demo start repository with the submission
      // repository.
      this.provideSubmitReportRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSubmitReportRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.providePreferencesProvider, driverComponentImpl.provideFeaturePreferencesProvider, provideStartRepositoryDemoProvider));
      // The overview interactor draws on four sources: the geocoder, submit-report and local
      // report repositories, and feature preferences. The two casts are the same raw provider
      // casts as above.
      this.provideOverviewInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideOverviewInteractorFactory.create(interactorModuleParam, provideGeocoderRepositoryProvider, (Provider) provideSubmitReportRepositoryProvider, (Provider) provideReportLocalRepositoryProvider, driverComponentImpl.provideFeaturePreferencesProvider));
      // The only ViewModel here that also takes a parent-level provider directly, namely location
      // data.
      this.overviewViewModelProvider = OverviewViewModel_Factory.create(driverComponentImpl.locationDataProvider, provideOverviewInteractorProvider);
      this.provideSosCallLogRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSosCallLogRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.provideFeaturePreferencesProvider));
      this.provideSosCallLogInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideSosCallLogInteractorFactory.create(interactorModuleParam, provideSosCallLogRepositoryProvider));
      this.sosCallLogViewModelProvider = SosCallLogViewModel_Factory.create(provideSosCallLogInteractorProvider);
      // Both the database-backed active repository and its demo counterpart (388) are built. The
      // report overview interactor (389) and the submission overview interactor (394) each receive
      // both, along with feature preferences.
      this.provideActiveRepositoryLocalRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideActiveRepositoryLocalRepositoryFactory.create(repositoryModuleParam, provideDatabaseProvider));
      this.provideActiveRepositoryLocalRepositoryDemoProvider = DoubleCheck.provider(RepositoryModule_ProvideActiveRepositoryLocalRepositoryDemoFactory.create(repositoryModuleParam));
      this.provideReportOverviewInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideReportOverviewInteractorFactory.create(interactorModuleParam, provideActiveRepositoryLocalRepositoryProvider, (Provider) provideActiveRepositoryLocalRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
      this.reportOverviewViewModelProvider = ReportOverviewViewModel_Factory.create(provideReportOverviewInteractorProvider);
      // The contact edit repository works against the same database instance as the other
      // repositories.
      this.provideContactEditRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideContactEditRepositoryFactory.create(repositoryModuleParam, provideDatabaseProvider));
      // Shares the unscoped profile provider with the contact info interactor, so each instance
      // gets its own profile repository.
      this.provideEditContactInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideEditContactInteractorFactory.create(interactorModuleParam, profileInfoRepositoryImplProvider, (Provider) provideContactEditRepositoryProvider, provideDriverSettingsRepositoryProvider));
      this.editInfoViewModelProvider = EditInfoViewModel_Factory.create(provideEditContactInteractorProvider);
      this.provideSubmissionOverviewInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideSubmissionOverviewInteractorFactory.create(interactorModuleParam, provideActiveRepositoryLocalRepositoryProvider, provideActiveRepositoryLocalRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
      this.submissionOverviewViewModelProvider = SubmissionOverviewViewModel_Factory.create(provideSubmissionOverviewInteractorProvider);
      // Built from the module alone. The report details interactor and ViewModel below depend only
      // on it.
      this.provideReportDetailsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideReportDetailsRepositoryFactory.create(repositoryModuleParam));
      this.provideReportDetailInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideReportDetailInteractorFactory.create(interactorModuleParam, provideReportDetailsRepositoryProvider));
      this.reportDetailsViewModelProvider = ReportDetailsViewModel_Factory.create(provideReportDetailInteractorProvider);
      // The size hint of 13 matches the 13 put calls. Every provider passed here must already be
      // assigned above this line. Each key is a ViewModel class, and adding a ViewModel means
      // adding a put here and raising the count.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(13).put(RoadsideStartViewModel.class, (Provider) roadsideStartViewModelProvider).put(CompletedReportsViewModel.class, (Provider) completedReportsViewModelProvider).put(ContactInfoViewModel.class, (Provider) contactInfoViewModelProvider).put(ReportInProgressViewModel.class, (Provider) reportInProgressViewModelProvider).put(ProviderMapViewModel.class, (Provider) providerMapViewModelProvider).put(UnitInfoViewModel.class, (Provider) unitInfoViewModelProvider).put(IssueSelectionViewModel.class, (Provider) issueSelectionViewModelProvider).put(OverviewViewModel.class, (Provider) overviewViewModelProvider).put(SosCallLogViewModel.class, (Provider) sosCallLogViewModelProvider).put(ReportOverviewViewModel.class, (Provider) reportOverviewViewModelProvider).put(EditInfoViewModel.class, (Provider) editInfoViewModelProvider).put(SubmissionOverviewViewModel.class, (Provider) submissionOverviewViewModelProvider).put(ReportDetailsViewModel.class, (Provider) reportDetailsViewModelProvider).build();
      // One view model factory per subcomponent, holding the map built just above. It must come
      // after the map, which must come after every ViewModel provider.
      this.roadsideViewModelFactoryProvider = DoubleCheck.provider(RoadsideViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      this.provideIssueSelectionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideIssueSelectionRepositoryFactory.create(repositoryModuleParam));
    }
  }
}
