package com.branetor.mobile.drivers.di;

import androidx.lifecycle.ViewModel;
import com.branetor.mobile.commoncomponents.report.ReportDetailsInteractor;
import com.branetor.mobile.commoncomponents.report.ReportDetailsRepository;
import com.branetor.mobile.commoncomponents.report.ReportDetailsViewModel;
import com.branetor.mobile.commoncomponents.report.ReportDetailsViewModel_Factory;
import com.branetor.mobile.roadside.completed.CompletedReportsViewModel;
import com.branetor.mobile.roadside.completed.CompletedReportsViewModel_Factory;
import com.branetor.mobile.roadside.completed.ProviderRateRepository;
import com.branetor.mobile.roadside.completed.RateActivity;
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
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindRateActivity;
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
 * Container for the driver component. RateActivitySubcomponentImpl below wires the roadside
 * screens that are reached from RateActivity.
 */
@DaggerGenerated
public final class DaggerDriverComponent {

    /**
     * Subcomponent for one RateActivity. Each instance keeps its own DoubleCheck caches, so a
     * binding wrapped in DoubleCheck.provider is built at most once per instance of this class and
     * shared by every consumer wired in initialize. A second instance of this class builds its own
     * set.
     */
    private static final class RateActivitySubcomponentImpl implements RoadsideActivityBuilder_BindRateActivity.RateActivitySubcomponent {
        private Provider<RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory> baseReportActiveFragmentSubcomponentFactoryProvider;
        private Provider<RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory> completedFragmentSubcomponentFactoryProvider;
        private Provider<RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory> completedListFragmentSubcomponentFactoryProvider;
        private Provider<CompletedReportsViewModel> completedReportsViewModelProvider;
        private Provider<RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory> contactInfoFragmentSubcomponentFactoryProvider;
        private Provider<ContactInfoViewModel> contactInfoViewModelProvider;
        private Provider<RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory> driverReportDetailsFragmentSubcomponentFactoryProvider;
        private Provider<RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory> editContactFragmentSubcomponentFactoryProvider;
        private Provider<EditInfoViewModel> editInfoViewModelProvider;
        private Provider<RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory> issueSelectionFragmentSubcomponentFactoryProvider;
        private Provider<IssueSelectionViewModel> issueSelectionViewModelProvider;
        private Provider<IssuesInfoInteractor> issuesInfoInteractorProvider;
        /**
         * Keyed by ViewModel class. The values are raw-typed providers so that providers of
         * specific ViewModel subclasses fit one map type.
         */
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
        private Provider<RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory> overviewFragmentSubcomponentFactoryProvider;
        private Provider<OverviewViewModel> overviewViewModelProvider;
        private Provider<ProfileInfoRepositoryImpl> profileInfoRepositoryImplProvider;
        private Provider<ActiveReportLocalRepositoryDemo> provideActiveRepositoryLocalRepositoryDemoProvider;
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
        private Provider<SubmitReportInteractor> provideOverviewInteractorProvider;
        private Provider<ProviderMapInteractor> provideProviderMapInteractorProvider;
        private Provider<ProviderRateRepository> provideProviderRateRepositoryProvider;
        private Provider<ReportsCompletedRepository> provideReportCompletedRepositoryProvider;
        private Provider<ReportDetailsInteractor> provideReportDetailInteractorProvider;
        private Provider<ReportDetailsRepository> provideReportDetailsRepositoryProvider;
        private Provider<ReportInProgressInteractor> provideReportInProgressInteractorProvider;
        private Provider<ReportLocalRepository> provideReportLocalRepositoryProvider;
        private Provider<ReportOverviewInteractor> provideReportOverviewInteractorProvider;
        private Provider<ReportsCompletedInteractor> provideReportsCompletedInteractorProvider;
        private Provider<RoadsideMainInteractor> provideRoadsideMainInteractorProvider;
        private Provider<SosCallLogInteractor> provideSosCallLogInteractorProvider;
        private Provider<SosCallLogRepository> provideSosCallLogRepositoryProvider;
        private Provider<StartRepositoryDemo> provideStartRepositoryDemoProvider;
        private Provider<SubmissionOverviewInteractor> provideSubmissionOverviewInteractorProvider;
        private Provider<ActiveReportRepository> provideSubmissionRepositoryProvider;
        private Provider<SubmitReportRepository> provideSubmitReportRepositoryProvider;
        private Provider<UnitInfoInteractor> provideUnitInfoInteractorProvider;
        private Provider<UnitInfoRepository> provideUnitInfoRepositoryProvider;
        private Provider<ProviderMapViewModel> providerMapViewModelProvider;
        private Provider<ReportDetailsViewModel> reportDetailsViewModelProvider;

        /**
         * Assigns every provider field. Apart from the anonymous subcomponent-factory providers,
         * nothing is built here. DoubleCheck wrappers and factory classes defer construction until
         * get() is called. The module parameters decide how each binding is produced.
         */
        private void initialize(
                InteractorModule interactorModuleParam,
                RepositoryModule repositoryModuleParam,
                RoadsideStorageModule roadsideStorageModuleParam,
                RateActivity activity) {
            // Each anonymous provider builds a new fragment subcomponent factory on every get()
            // and hands it both the parent component and this activity subcomponent. Fragment
            // subcomponents therefore resolve bindings through these two objects and keep them
            // reachable while they live. The fields are read only when get() runs, so these
            // providers can be assigned in any order relative to each other and to the bindings
            // below.
            this.roadsideMainFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent.Factory>() {
                @Override
                public RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent.Factory get() {
                    return new RM_CMF5_RoadsideMainFragmentSubcomponentFactory(RateActivitySubcomponentImpl.this.driverComponentImpl,
                            RateActivitySubcomponentImpl.this.rateActivitySubcomponentImpl);
                }
            };
            this.completedListFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory>() {
                @Override
                public RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory get() {
                    return new RM_CCF5_CompletedListFragmentSubcomponentFactory(RateActivitySubcomponentImpl.this.driverComponentImpl,
                            RateActivitySubcomponentImpl.this.rateActivitySubcomponentImpl);
                }
            };
            this.providerRateFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.Factory>() {
                @Override
                public RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.Factory get() {
                    return new RM_CPRF5_ProviderRateFragmentSubcomponentFactory(RateActivitySubcomponentImpl.this.driverComponentImpl,
                            RateActivitySubcomponentImpl.this.rateActivitySubcomponentImpl);
                }
            };
            this.contactInfoFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory>() {
                @Override
                public RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory get() {
                    return new RM_CEF5_ContactInfoFragmentSubcomponentFactory(RateActivitySubcomponentImpl.this.driverComponentImpl,
                            RateActivitySubcomponentImpl.this.rateActivitySubcomponentImpl);
                }
            };
            this.unitInfoFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.Factory>() {
                @Override
                public RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.Factory get() {
                    return new RM_CUIF5_UnitInfoFragmentSubcomponentFactory(RateActivitySubcomponentImpl.this.driverComponentImpl,
                            RateActivitySubcomponentImpl.this.rateActivitySubcomponentImpl);
                }
            };
            this.issueSelectionFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory>() {
                @Override
                public RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory get() {
                    return new RM_CISF5_IssueSelectionFragmentSubcomponentFactory(RateActivitySubcomponentImpl.this.driverComponentImpl,
                            RateActivitySubcomponentImpl.this.rateActivitySubcomponentImpl);
                }
            };
            this.overviewFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory>() {
                @Override
                public RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory get() {
                    return new RM_COF5_OverviewFragmentSubcomponentFactory(RateActivitySubcomponentImpl.this.driverComponentImpl,
                            RateActivitySubcomponentImpl.this.rateActivitySubcomponentImpl);
                }
            };
            this.roadsideActiveFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent.Factory>() {
                @Override
                public RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent.Factory get() {
                    return new RM_CAF5_RoadsideActiveFragmentSubcomponentFactory(RateActivitySubcomponentImpl.this.driverComponentImpl,
                            RateActivitySubcomponentImpl.this.rateActivitySubcomponentImpl);
                }
            };
            this.roadsideReportBaseStatusFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.Factory>() {
                @Override
                public RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.Factory get() {
                    return new RM_CRRBSF5_RoadsideReportBaseStatusFragmentSubcomponentFactory(RateActivitySubcomponentImpl.this.driverComponentImpl,
                            RateActivitySubcomponentImpl.this.rateActivitySubcomponentImpl);
                }
            };
            this.completedFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory>() {
                @Override
                public RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory get() {
                    return new RM_CRCF5_CompletedFragmentSubcomponentFactory(RateActivitySubcomponentImpl.this.driverComponentImpl,
                            RateActivitySubcomponentImpl.this.rateActivitySubcomponentImpl);
                }
            };
            this.sosCallLogFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory>() {
                @Override
                public RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory get() {
                    return new RM_CSCLF5_SosCallLogFragmentSubcomponentFactory(RateActivitySubcomponentImpl.this.driverComponentImpl,
                            RateActivitySubcomponentImpl.this.rateActivitySubcomponentImpl);
                }
            };
            this.editContactFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory>() {
                @Override
                public RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory get() {
                    return new RM_CECF5_EditContactFragmentSubcomponentFactory(RateActivitySubcomponentImpl.this.driverComponentImpl,
                            RateActivitySubcomponentImpl.this.rateActivitySubcomponentImpl);
                }
            };
            this.submissionOverviewFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.Factory>() {
                @Override
                public RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.Factory get() {
                    return new RM_CSOF5_SubmissionOverviewFragmentSubcomponentFactory(RateActivitySubcomponentImpl.this.driverComponentImpl,
                            RateActivitySubcomponentImpl.this.rateActivitySubcomponentImpl);
                }
            };
            this.reportOverviewFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.Factory>() {
                @Override
                public RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.Factory get() {
                    return new RM_CROF5_ReportOverviewFragmentSubcomponentFactory(RateActivitySubcomponentImpl.this.driverComponentImpl,
                            RateActivitySubcomponentImpl.this.rateActivitySubcomponentImpl);
                }
            };
            this.servicePlanInProgressFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.Factory>() {
                @Override
                public RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.Factory get() {
                    return new RM_CSPIPF5_ServicePlanInProgressFragmentSubcomponentFactory(RateActivitySubcomponentImpl.this.driverComponentImpl,
                            RateActivitySubcomponentImpl.this.rateActivitySubcomponentImpl);
                }
            };
            this.serviceProviderMapFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory>() {
                @Override
                public RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory get() {
                    return new RM_CSPUIMP5_ServiceProviderMapFragmentSubcomponentFactory(RateActivitySubcomponentImpl.this.driverComponentImpl,
                            RateActivitySubcomponentImpl.this.rateActivitySubcomponentImpl);
                }
            };
            this.baseReportActiveFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory>() {
                @Override
                public RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory get() {
                    return new RM_CBRAF5_BaseReportActiveFragmentSubcomponentFactory(RateActivitySubcomponentImpl.this.driverComponentImpl,
                            RateActivitySubcomponentImpl.this.rateActivitySubcomponentImpl);
                }
            };
            this.driverReportDetailsFragmentSubcomponentFactoryProvider = new Provider<RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory>() {
                @Override
                public RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory get() {
                    return new RM_CDRDF5_DriverReportDetailsFragmentSubcomponentFactory(RateActivitySubcomponentImpl.this.driverComponentImpl,
                            RateActivitySubcomponentImpl.this.rateActivitySubcomponentImpl);
                }
            };
            // The completed-report repository is cached here and shared by the main interactor and
            // the completed-reports interactor below. Both therefore observe the same repository
            // object.
            this.provideReportCompletedRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideReportCompletedRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.provideFeaturePreferencesProvider));
            // The database is not opened on this line. DoubleCheck defers construction to the
            // first get(). Every repository that receives provideDatabaseProvider shares that
            // single cached database for this subcomponent: the submission, report-local,
            // active-local and contact-edit repositories.
            this.provideDatabaseProvider = DoubleCheck.provider(RoadsideStorageModule_ProvideDatabaseFactory.create(roadsideStorageModuleParam, driverComponentImpl.provideContextProvider));
            // The start demo repository is cached, so the submission repository, main interactor,
            // in-progress demo repository and submit-report repository all receive the same
            // instance.
            this.provideStartRepositoryDemoProvider = DoubleCheck.provider(RepositoryModule_ProvideStartRepositoryDemoFactory.create(repositoryModuleParam));
            // Factory create calls copy the provider references they are given at that moment. So
            // provideDatabaseProvider and provideStartRepositoryDemoProvider must already be
            // assigned above this line. Moving it earlier would hand the factory null providers
            // instead of the ones assigned later, and the failure would only show when the
            // submission repository is first requested. The same ordering rule holds for every
            // binding below that reads another field.
            this.provideSubmissionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSubmissionRepositoryFactory.create(repositoryModuleParam, provideDatabaseProvider, driverComponentImpl.providePreferencesProvider, provideStartRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
            this.provideDriverSettingsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideDriverSettingsRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.providePreferencesProvider));
            // All six inputs come from cached providers or the parent component. The main
            // interactor therefore shares its repositories with the other interactors wired here
            // rather than holding private copies.
            this.provideRoadsideMainInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideRoadsideMainInteractorFactory.create(interactorModuleParam, provideReportCompletedRepositoryProvider, provideSubmissionRepositoryProvider, provideStartRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider, provideDriverSettingsRepositoryProvider));
            // ViewModel factories are not wrapped in DoubleCheck, so each get() builds a new
            // ViewModel. Only the interactor passed in is shared between those ViewModels.
            this.roadsideStartViewModelProvider = RoadsideStartViewModel_Factory.create(provideRoadsideMainInteractorProvider);
            this.provideProviderRateRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideProviderRateRepositoryFactory.create(repositoryModuleParam));
            // The raw (Provider) cast drops the generic check so this provider can be passed where
            // the factory declares a different type argument. Nothing checks the element type at
            // compile time. The object the provider returns must really be usable as the type the
            // interactor factory expects, or a ClassCastException surfaces when the interactor is
            // first built. The same rule applies to every raw cast in this method.
            this.provideReportsCompletedInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideReportsCompletedInteractorFactory.create(interactorModuleParam, provideReportCompletedRepositoryProvider, provideDriverSettingsRepositoryProvider, (Provider) provideProviderRateRepositoryProvider));
            this.completedReportsViewModelProvider = CompletedReportsViewModel_Factory.create(provideReportsCompletedInteractorProvider);
            // ProfileInfoRepositoryImpl is not cached. The contact-info interactor and the
            // edit-contact interactor each get their own instance when they are first built.
            this.profileInfoRepositoryImplProvider = ProfileInfoRepositoryImpl_Factory.create(driverComponentImpl.providePreferencesProvider);
            this.provideReportLocalRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideReportLocalRepositoryFactory.create(repositoryModuleParam, provideDatabaseProvider));
            // The report-local repository is cast to a raw Provider here. The object it returns
            // must satisfy the type the contact-info factory expects for that parameter.
            this.provideContactInfoInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideContactInfoInteractorFactory.create(interactorModuleParam, profileInfoRepositoryImplProvider, (Provider) provideReportLocalRepositoryProvider, provideDriverSettingsRepositoryProvider));
            this.contactInfoViewModelProvider = ContactInfoViewModel_Factory.create(provideContactInfoInteractorProvider);
            this.provideInProgressRepositoryDemoProvider = DoubleCheck.provider(RepositoryModule_ProvideInProgressRepositoryDemoFactory.create(repositoryModuleParam, provideStartRepositoryDemoProvider));
            // The submission repository provider is already typed as ActiveReportRepository and
            // needs no cast. The in-progress demo provider is passed raw, so its object must match
            // the type the interactor factory declares for that slot.
            this.provideReportInProgressInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideReportInProgressInteractorFactory.create(interactorModuleParam, provideSubmissionRepositoryProvider, (Provider) provideInProgressRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
            this.reportInProgressViewModelProvider = ReportInProgressViewModel_Factory.create(provideReportInProgressInteractorProvider);
            this.provideGetProviderMapRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideGetProviderMapRepositoryFactory.create(repositoryModuleParam));
            this.provideProviderMapInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideProviderMapInteractorFactory.create(interactorModuleParam, provideGetProviderMapRepositoryProvider));
            this.providerMapViewModelProvider = ProviderMapViewModel_Factory.create(provideProviderMapInteractorProvider);
            this.provideUnitInfoRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUnitInfoRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.provideFeaturePreferencesProvider));
            // The unit-info interactor reads the same cached report-local repository as the
            // contact-info, issues and overview interactors. Data written through one is seen
            // through the others for this subcomponent.
            this.provideUnitInfoInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideUnitInfoInteractorFactory.create(interactorModuleParam, provideUnitInfoRepositoryProvider, (Provider) provideReportLocalRepositoryProvider));
            this.unitInfoViewModelProvider = UnitInfoViewModel_Factory.create(provideUnitInfoInteractorProvider);
            // Both dependencies of IssuesInfoInteractor come from the same cached provider, so
            // they resolve to one ReportLocalRepository object. The interactor itself is not
            // cached, so each new issue-selection ViewModel gets a new interactor.
            this.issuesInfoInteractorProvider = IssuesInfoInteractor_Factory.create((Provider) provideReportLocalRepositoryProvider, (Provider) provideReportLocalRepositoryProvider);
            this.issueSelectionViewModelProvider = IssueSelectionViewModel_Factory.create(issuesInfoInteractorProvider);
            this.provideGeocoderRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideGeocoderRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.provideContextProvider));
            // The submit-report repository takes the parent's preference providers plus the shared
            // start demo repository. It reuses the same cached demo instance as the submission and
            // in-progress demo repositories.
            this.provideSubmitReportRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSubmitReportRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.providePreferencesProvider, driverComponentImpl.provideFeaturePreferencesProvider, provideStartRepositoryDemoProvider));
            // Three of the overview interactor's inputs are passed as raw providers. Each returned
            // object must match the type the factory declares for its position, or construction
            // fails at first use.
            this.provideOverviewInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideOverviewInteractorFactory.create(interactorModuleParam, provideGeocoderRepositoryProvider, (Provider) provideSubmitReportRepositoryProvider, (Provider) provideReportLocalRepositoryProvider, driverComponentImpl.provideFeaturePreferencesProvider));
            // Location data comes straight from a provider held by the parent component, not from
            // a binding created in this subcomponent. Its lifetime is therefore governed by the
            // parent.
            this.overviewViewModelProvider = OverviewViewModel_Factory.create(driverComponentImpl.locationDataProvider, provideOverviewInteractorProvider);
            this.provideSosCallLogRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSosCallLogRepositoryFactory.create(repositoryModuleParam, driverComponentImpl.provideFeaturePreferencesProvider));
            this.provideSosCallLogInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideSosCallLogInteractorFactory.create(interactorModuleParam, provideSosCallLogRepositoryProvider));
            this.sosCallLogViewModelProvider = SosCallLogViewModel_Factory.create(provideSosCallLogInteractorProvider);
            // The database-backed active repository and the demo one below are both cached. The
            // report-overview and submission-overview interactors each receive these same two
            // instances.
            this.provideActiveRepositoryLocalRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideActiveRepositoryLocalRepositoryFactory.create(repositoryModuleParam, provideDatabaseProvider));
            this.provideActiveRepositoryLocalRepositoryDemoProvider = DoubleCheck.provider(RepositoryModule_ProvideActiveRepositoryLocalRepositoryDemoFactory.create(repositoryModuleParam));
            // The demo repository is passed raw here but typed in the submission-overview call
            // below. The object must satisfy both factories' parameter types.
            this.provideReportOverviewInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideReportOverviewInteractorFactory.create(interactorModuleParam, provideActiveRepositoryLocalRepositoryProvider, (Provider) provideActiveRepositoryLocalRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
            this.reportOverviewViewModelProvider = ReportOverviewViewModel_Factory.create(provideReportOverviewInteractorProvider);
            this.provideContactEditRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideContactEditRepositoryFactory.create(repositoryModuleParam, provideDatabaseProvider));
            // Edit-contact shares the cached driver-settings repository with the main,
            // completed-reports and contact-info interactors. It gets its own uncached
            // ProfileInfoRepositoryImpl.
            this.provideEditContactInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideEditContactInteractorFactory.create(interactorModuleParam, profileInfoRepositoryImplProvider, (Provider) provideContactEditRepositoryProvider, provideDriverSettingsRepositoryProvider));
            this.editInfoViewModelProvider = EditInfoViewModel_Factory.create(provideEditContactInteractorProvider);
            // The same active-local and demo instances as the report-overview interactor are
            // passed here without casts.
            this.provideSubmissionOverviewInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideSubmissionOverviewInteractorFactory.create(interactorModuleParam, provideActiveRepositoryLocalRepositoryProvider, provideActiveRepositoryLocalRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
            this.submissionOverviewViewModelProvider = SubmissionOverviewViewModel_Factory.create(provideSubmissionOverviewInteractorProvider);
            this.provideReportDetailsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideReportDetailsRepositoryFactory.create(repositoryModuleParam));
            this.provideReportDetailInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideReportDetailInteractorFactory.create(interactorModuleParam, provideReportDetailsRepositoryProvider));
            this.reportDetailsViewModelProvider = ReportDetailsViewModel_Factory.create(provideReportDetailInteractorProvider);
            // The size hint of 13 matches the 13 put calls. It only presizes the map, but it
            // should change when entries are added or removed. Keys are ViewModel classes, so a
            // ViewModel class with no put here cannot be obtained through this map. The values are
            // the uncached ViewModel providers, so each lookup builds a fresh ViewModel rather
            // than returning a shared one. This line must stay after every ViewModel provider it
            // reads has been assigned. Otherwise the map would store the null field values
            // instead.
            this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(13).put(RoadsideStartViewModel.class, (Provider) roadsideStartViewModelProvider).put(CompletedReportsViewModel.class, (Provider) completedReportsViewModelProvider).put(ContactInfoViewModel.class, (Provider) contactInfoViewModelProvider).put(ReportInProgressViewModel.class, (Provider) reportInProgressViewModelProvider).put(ProviderMapViewModel.class, (Provider) providerMapViewModelProvider).put(UnitInfoViewModel.class, (Provider) unitInfoViewModelProvider).put(IssueSelectionViewModel.class, (Provider) issueSelectionViewModelProvider).put(OverviewViewModel.class, (Provider) overviewViewModelProvider).put(SosCallLogViewModel.class, (Provider) sosCallLogViewModelProvider).put(ReportOverviewViewModel.class, (Provider) reportOverviewViewModelProvider).put(EditInfoViewModel.class, (Provider) editInfoViewModelProvider).put(SubmissionOverviewViewModel.class, (Provider) submissionOverviewViewModelProvider).put(ReportDetailsViewModel.class, (Provider) reportDetailsViewModelProvider).build();
            // The factory wrapping the ViewModel map is cached, so screens under this subcomponent
            // share one factory object. That factory still hands out fresh ViewModels through the
            // map's uncached providers.
            this.roadsideViewModelFactoryProvider = DoubleCheck.provider(RoadsideViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
            // None of the providers assigned above reads this field, so its position after the map
            // does not change how any ViewModel is wired.
            this.provideIssueSelectionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideIssueSelectionRepositoryFactory.create(repositoryModuleParam));
        }
    }
}
