package com.branetor.mobile.drivers.di;

import androidx.lifecycle.ViewModel;
import com.branetor.mobile.commoncomponents.report.ReportDetailsInteractor;
import com.branetor.mobile.commoncomponents.report.ReportDetailsRepository;
import com.branetor.mobile.commoncomponents.report.ReportDetailsViewModel;
import com.branetor.mobile.commoncomponents.report.ReportDetailsViewModel_Factory;
import com.branetor.mobile.roadside.completed.CompletedReportsViewModel;
import com.branetor.mobile.roadside.completed.CompletedReportsViewModel_Factory;
import com.branetor.mobile.roadside.completed.ProviderRateRepository;
import com.branetor.mobile.roadside.completed.ReportCompletedActivity;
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
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindReportCompletedActivity;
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
import com.branetor.mobile.roadside.ui.RoadsideMainInteractor;
import com.branetor.mobile.roadside.ui.RoadsideStartViewModel;
import com.branetor.mobile.roadside.ui.RoadsideStartViewModel_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Outer holder for the dependency graph of the driver app. The nested subcomponent below resolves
 * its own bindings and reaches parent-level bindings through driverComponentImpl.
 */
@DaggerGenerated
public final class DaggerDriverComponent {
  /**
   * Dependency scope for one ReportCompletedActivity. Bindings memoized here live as long as this
   * subcomponent instance and are not shared with other activities. Providers taken from
   * driverComponentImpl (preferences, feature preferences, context, location data) come from the
   * parent and are shared more widely.
   */
  private static final class ReportCompletedActivitySubcomponentImpl implements RoadsideActivityBuilder_BindReportCompletedActivity.ReportCompletedActivitySubcomponent {
    private Provider<RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory> completedListFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory> contactInfoFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory> issueSelectionFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory> overviewFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory> completedFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory> editContactFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory> baseReportActiveFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory> driverReportDetailsFragmentSubcomponentFactoryProvider;

    /**
     * Each field holds a provider, not an instance. Objects are created only when get() is called,
     * and whether they are reused depends on the DoubleCheck wrapping chosen in initialize.
     */
    private Provider<ReportsCompletedRepository> provideReportCompletedRepositoryProvider;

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
     * Keys are ViewModel classes and values are providers, so lookups create new view models on
     * demand. This is the value the view model factory provider captures.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<IssueSelectionRepository> provideIssueSelectionRepositoryProvider;

    // Wires the fragment subcomponent factories, repositories, interactors and view models of this activity.
    private void initialize(final InteractorModule interactorModuleParam,
        final RepositoryModule repositoryModuleParam,
        final RoadsideStorageModule roadsideStorageModuleParam,
        final ReportCompletedActivity reportCompletedActivityParam) {
      // An anonymous Provider delays building the fragment subcomponent factory until a fragment
      // of that type is injected. Each get() returns a new factory object bound to both the parent
      // component and this activity subcomponent, so the fragment can resolve bindings from
      // either. The factory providers that follow work the same way.
      this.roadsideMainFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent.Factory get(
            ) {
          return new RM_CMF4_RoadsideMainFragmentSubcomponentFactory(driverComponentImpl, reportCompletedActivitySubcomponentImpl);
        }
      };
      this.completedListFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory get(
            ) {
          return new RM_CCF4_CompletedListFragmentSubcomponentFactory(driverComponentImpl, reportCompletedActivitySubcomponentImpl);
        }
      };
      this.providerRateFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.Factory get(
            ) {
          return new RM_CPRF4_ProviderRateFragmentSubcomponentFactory(driverComponentImpl, reportCompletedActivitySubcomponentImpl);
        }
      };
      this.contactInfoFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory get(
            ) {
          return new RM_CEF4_ContactInfoFragmentSubcomponentFactory(driverComponentImpl, reportCompletedActivitySubcomponentImpl);
        }
      };
      this.unitInfoFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.Factory get(
            ) {
          return new RM_CUIF4_UnitInfoFragmentSubcomponentFactory(driverComponentImpl, reportCompletedActivitySubcomponentImpl);
        }
      };
      this.issueSelectionFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory get(
            ) {
          return new RM_CISF4_IssueSelectionFragmentSubcomponentFactory(driverComponentImpl, reportCompletedActivitySubcomponentImpl);
        }
      };
      this.overviewFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory get(
            ) {
          return new RM_COF4_OverviewFragmentSubcomponentFactory(driverComponentImpl, reportCompletedActivitySubcomponentImpl);
        }
      };
      this.roadsideActiveFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent.Factory get(
            ) {
          return new RM_CAF4_RoadsideActiveFragmentSubcomponentFactory(driverComponentImpl, reportCompletedActivitySubcomponentImpl);
        }
      };
      this.roadsideReportBaseStatusFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.Factory get(
            ) {
          return new RM_CRRBSF4_RoadsideReportBaseStatusFragmentSubcomponentFactory(driverComponentImpl, reportCompletedActivitySubcomponentImpl);
        }
      };
      this.completedFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory get(
            ) {
          return new RM_CRCF4_CompletedFragmentSubcomponentFactory(driverComponentImpl, reportCompletedActivitySubcomponentImpl);
        }
      };
      this.sosCallLogFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory get(
            ) {
          return new RM_CSCLF4_SosCallLogFragmentSubcomponentFactory(driverComponentImpl, reportCompletedActivitySubcomponentImpl);
        }
      };
      this.editContactFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory get(
            ) {
          return new RM_CECF4_EditContactFragmentSubcomponentFactory(driverComponentImpl, reportCompletedActivitySubcomponentImpl);
        }
      };
      this.submissionOverviewFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.Factory get(
            ) {
          return new RM_CSOF4_SubmissionOverviewFragmentSubcomponentFactory(driverComponentImpl, reportCompletedActivitySubcomponentImpl);
        }
      };
      this.reportOverviewFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.Factory get(
            ) {
          return new RM_CROF4_ReportOverviewFragmentSubcomponentFactory(driverComponentImpl, reportCompletedActivitySubcomponentImpl);
        }
      };
      this.servicePlanInProgressFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.Factory get(
            ) {
          return new RM_CSPIPF4_ServicePlanInProgressFragmentSubcomponentFactory(driverComponentImpl, reportCompletedActivitySubcomponentImpl);
        }
      };
      this.serviceProviderMapFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory get(
            ) {
          return new RM_CSPUIMP4_ServiceProviderMapFragmentSubcomponentFactory(driverComponentImpl, reportCompletedActivitySubcomponentImpl);
        }
      };
      this.baseReportActiveFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory get(
            ) {
          return new RM_CBRAF4_BaseReportActiveFragmentSubcomponentFactory(driverComponentImpl, reportCompletedActivitySubcomponentImpl);
        }
      };
      this.driverReportDetailsFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory>() {
        @Override
        public RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory get(
            ) {
          return new RM_CDRDF4_DriverReportDetailsFragmentSubcomponentFactory(driverComponentImpl, reportCompletedActivitySubcomponentImpl);
        }
      };
      // Wrapping in DoubleCheck.provider makes the repository a lazy single instance. It is built
      // on the first get(), with synchronized double-checked creation, and reused for the life of
      // this subcomponent. Every repository and interactor below that uses DoubleCheck follows the
      // same rule.
      this.provideReportCompletedRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideReportCompletedRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.provideFeaturePreferencesProvider));
      // The database provider must be assigned before every repository that takes it (submission,
      // report-local, active-local and contact-edit). Each create call captures the field's value
      // at that moment. Moving this line below a consumer would hand that consumer a null
      // provider, and the failure would only appear on the first get().
      this.provideDatabaseProvider = DoubleCheck.provider(RoadsideStorageModule_ProvideDatabaseFactory.create(roadsideStorageModuleParam, driverComponentImpl.provideContextProvider));
      // The start demo repository must exist before the submission repository, the main
      // interactor, the in-progress demo repository and the submit-report repository. All four
      // receive this same memoized instance.
      this.provideStartRepositoryDemoProvider = DoubleCheck.provider(RepositoryModule_ProvideStartRepositoryDemoFactory.create(repositoryModuleParam));
      // The submission repository needs the database, preferences, the start demo repository and
      // feature preferences. Its single instance is shared by the main interactor and the
      // in-progress interactor.
      this.provideSubmissionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSubmissionRepositoryFactory.create(repositoryModuleParam, provideDatabaseProvider, driverComponentImpl.providePreferencesProvider, provideStartRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
      this.provideDriverSettingsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideDriverSettingsRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.providePreferencesProvider));
      // Every argument here must already be assigned: the completed-reports repository, submission
      // repository, start demo repository and driver settings repository. A null captured provider
      // would fail only when the interactor is first requested.
      this.provideRoadsideMainInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideRoadsideMainInteractorFactory.create(interactorModuleParam, provideReportCompletedRepositoryProvider, provideSubmissionRepositoryProvider, provideStartRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider, provideDriverSettingsRepositoryProvider));
      // No DoubleCheck here: every get() builds a new RoadsideStartViewModel. All of them share
      // the single memoized main interactor, so state kept in the interactor outlives any one view
      // model.
      this.roadsideStartViewModelProvider = RoadsideStartViewModel_Factory.create(provideRoadsideMainInteractorProvider);
      this.provideProviderRateRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideProviderRateRepositoryFactory.create(repositoryModuleParam));
      // The raw cast hands the ProviderRateRepository provider to a parameter whose declared
      // element type differs. The compiler no longer checks that match, so a wrong type would
      // surface only as a ClassCastException when the interactor first uses the value.
      this.provideReportsCompletedInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideReportsCompletedInteractorFactory.create(interactorModuleParam, provideReportCompletedRepositoryProvider, provideDriverSettingsRepositoryProvider, (Provider) provideProviderRateRepositoryProvider));
      this.completedReportsViewModelProvider = CompletedReportsViewModel_Factory.create(provideReportsCompletedInteractorProvider);
      // Not memoized, so the contact-info interactor and the edit-contact interactor each receive
      // their own ProfileInfoRepositoryImpl instance.
      this.profileInfoRepositoryImplProvider = ProfileInfoRepositoryImpl_Factory.create(driverComponentImpl.providePreferencesProvider);
      // This repository is consumed by the contact-info, unit-info, issues-info and overview
      // interactors. All of them see the one instance kept by DoubleCheck, so data written through
      // one is visible to the others.
      this.provideReportLocalRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideReportLocalRepositoryFactory.create(repositoryModuleParam, provideDatabaseProvider));
      this.provideContactInfoInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideContactInfoInteractorFactory.create(interactorModuleParam, profileInfoRepositoryImplProvider, (Provider) provideReportLocalRepositoryProvider, provideDriverSettingsRepositoryProvider));
      this.contactInfoViewModelProvider = ContactInfoViewModel_Factory.create(provideContactInfoInteractorProvider);
      this.provideInProgressRepositoryDemoProvider = DoubleCheck.provider(RepositoryModule_ProvideInProgressRepositoryDemoFactory.create(repositoryModuleParam, provideStartRepositoryDemoProvider));
      // The raw cast passes the in-progress demo provider where the factory declares a different
      // element type. Only a runtime cast checks that match.
      this.provideReportInProgressInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideReportInProgressInteractorFactory.create(interactorModuleParam, provideSubmissionRepositoryProvider, (Provider) provideInProgressRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
      this.reportInProgressViewModelProvider = ReportInProgressViewModel_Factory.create(provideReportInProgressInteractorProvider);
      this.provideGetProviderMapRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideGetProviderMapRepositoryFactory.create(repositoryModuleParam));
      this.provideProviderMapInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideProviderMapInteractorFactory.create(interactorModuleParam, provideGetProviderMapRepositoryProvider));
      this.providerMapViewModelProvider = ProviderMapViewModel_Factory.create(provideProviderMapInteractorProvider);
      this.provideUnitInfoRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUnitInfoRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.provideFeaturePreferencesProvider));
      this.provideUnitInfoInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideUnitInfoInteractorFactory.create(interactorModuleParam, provideUnitInfoRepositoryProvider, (Provider) provideReportLocalRepositoryProvider));
      this.unitInfoViewModelProvider = UnitInfoViewModel_Factory.create(provideUnitInfoInteractorProvider);
      // The same memoized report-local repository fills both constructor parameters, so the
      // interactor works on one instance in both roles. The interactor itself is not memoized, so
      // each new IssueSelectionViewModel gets its own interactor over that shared repository.
      this.issuesInfoInteractorProvider = IssuesInfoInteractor_Factory.create((Provider) provideReportLocalRepositoryProvider, (Provider) provideReportLocalRepositoryProvider);
      this.issueSelectionViewModelProvider = IssueSelectionViewModel_Factory.create(issuesInfoInteractorProvider);
      this.provideGeocoderRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideGeocoderRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.provideContextProvider));
      // Built from preferences, feature preferences and the start demo repository. It does not
      // take the database, so its placement depends only on the start demo provider being set.
      this.provideSubmitReportRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSubmitReportRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.providePreferencesProvider, driverComponentImpl.provideFeaturePreferencesProvider, provideStartRepositoryDemoProvider));
      this.provideOverviewInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideOverviewInteractorFactory.create(interactorModuleParam, provideGeocoderRepositoryProvider, (Provider) provideSubmitReportRepositoryProvider, (Provider) provideReportLocalRepositoryProvider, driverComponentImpl.provideFeaturePreferencesProvider));
      // Location data comes from the parent component's provider, not from a binding of this
      // subcomponent. Its lifetime is therefore set by the parent.
      this.overviewViewModelProvider = OverviewViewModel_Factory.create(driverComponentImpl.locationDataProvider, provideOverviewInteractorProvider);
      this.provideSosCallLogRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSosCallLogRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.provideFeaturePreferencesProvider));
      this.provideSosCallLogInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideSosCallLogInteractorFactory.create(interactorModuleParam, provideSosCallLogRepositoryProvider));
      this.sosCallLogViewModelProvider = SosCallLogViewModel_Factory.create(provideSosCallLogInteractorProvider);
      // The active-local and active-local demo repositories are memoized, so the report-overview
      // and submission-overview interactors share the same two instances.
      this.provideActiveRepositoryLocalRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideActiveRepositoryLocalRepositoryFactory.create(repositoryModuleParam, provideDatabaseProvider));
      this.provideActiveRepositoryLocalRepositoryDemoProvider = DoubleCheck.provider(RepositoryModule_ProvideActiveRepositoryLocalRepositoryDemoFactory.create(repositoryModuleParam));
      // The raw cast on the demo provider lets it fill a parameter with a differing declared type.
      // The submission-overview interactor below takes the same provider without a cast.
      this.provideReportOverviewInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideReportOverviewInteractorFactory.create(interactorModuleParam, provideActiveRepositoryLocalRepositoryProvider, (Provider) provideActiveRepositoryLocalRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
      this.reportOverviewViewModelProvider = ReportOverviewViewModel_Factory.create(provideReportOverviewInteractorProvider);
      this.provideContactEditRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideContactEditRepositoryFactory.create(repositoryModuleParam, provideDatabaseProvider));
      // This uses the same ProfileInfoRepositoryImpl provider as the contact-info interactor.
      // Because that provider is not memoized, this interactor gets a separate instance.
      this.provideEditContactInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideEditContactInteractorFactory.create(interactorModuleParam, profileInfoRepositoryImplProvider, (Provider) provideContactEditRepositoryProvider, provideDriverSettingsRepositoryProvider));
      this.editInfoViewModelProvider = EditInfoViewModel_Factory.create(provideEditContactInteractorProvider);
      this.provideSubmissionOverviewInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideSubmissionOverviewInteractorFactory.create(interactorModuleParam, provideActiveRepositoryLocalRepositoryProvider, provideActiveRepositoryLocalRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
      this.submissionOverviewViewModelProvider = SubmissionOverviewViewModel_Factory.create(provideSubmissionOverviewInteractorProvider);
      // Takes only the module, so it can be placed anywhere before the report-detail interactor
      // that consumes it.
      this.provideReportDetailsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideReportDetailsRepositoryFactory.create(repositoryModuleParam));
      this.provideReportDetailInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideReportDetailInteractorFactory.create(interactorModuleParam, provideReportDetailsRepositoryProvider));
      this.reportDetailsViewModelProvider = ReportDetailsViewModel_Factory.create(provideReportDetailInteractorProvider);
      // The map holds providers, not view model instances. Each lookup by class therefore calls an
      // unwrapped view model factory and gets a new object. The 13 passed to builder is the
      // expected entry count and matches the thirteen put calls. The raw casts let each typed
      // provider fit the common Provider<ViewModel> value type without compile-time checking.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(13).put(RoadsideStartViewModel.class, (Provider) roadsideStartViewModelProvider).put(CompletedReportsViewModel.class, (Provider) completedReportsViewModelProvider).put(ContactInfoViewModel.class, (Provider) contactInfoViewModelProvider).put(ReportInProgressViewModel.class, (Provider) reportInProgressViewModelProvider).put(ProviderMapViewModel.class, (Provider) providerMapViewModelProvider).put(UnitInfoViewModel.class, (Provider) unitInfoViewModelProvider).put(IssueSelectionViewModel.class, (Provider) issueSelectionViewModelProvider).put(OverviewViewModel.class, (Provider) overviewViewModelProvider).put(SosCallLogViewModel.class, (Provider) sosCallLogViewModelProvider).put(ReportOverviewViewModel.class, (Provider) reportOverviewViewModelProvider).put(EditInfoViewModel.class, (Provider) editInfoViewModelProvider).put(SubmissionOverviewViewModel.class, (Provider) submissionOverviewViewModelProvider).put(ReportDetailsViewModel.class, (Provider) reportDetailsViewModelProvider).build();
      // Assigned after the map because it captures the map provider. DoubleCheck keeps one view
      // model factory per activity subcomponent, while the view models it hands out are still
      // created fresh per request.
      this.roadsideViewModelFactoryProvider = DoubleCheck.provider(RoadsideViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      // Takes only the module and no other provider here, so its position in this sequence has no
      // ordering constraint.
      this.provideIssueSelectionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideIssueSelectionRepositoryFactory.create(repositoryModuleParam));
    }
  }

}
