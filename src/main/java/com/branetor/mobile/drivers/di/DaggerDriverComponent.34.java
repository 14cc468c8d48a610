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
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindContactEditActivity;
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
import com.branetor.mobile.roadside.report.ContactEditActivity;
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
 * Holds the Dagger object graph for the driver side. Each nested implementation wires its own
 * providers out of the bindings it inherits through the driverComponentImpl field.
 */
@DaggerGenerated
public final class DaggerDriverComponent {

    /**
     * Graph for one ContactEditActivity. Every provider wrapped in DoubleCheck below caches one
     * instance per object of this class. Two activity instances therefore never share those
     * repositories, interactors or the database, while everything inside one activity does.
     */
    private static final class ContactEditActivitySubcomponentImpl
            implements RoadsideActivityBuilder_BindContactEditActivity.ContactEditActivitySubcomponent {
        /**
         * The fragment subcomponent factory providers are anonymous classes, not
         * DoubleCheck-wrapped. Each get() returns a fresh factory.
         */
        private Provider<RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory>
                baseReportActiveFragmentSubcomponentFactoryProvider;

        private Provider<RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory>
                completedFragmentSubcomponentFactoryProvider;

        private Provider<RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory>
                completedListFragmentSubcomponentFactoryProvider;

        /**
         * The ViewModel providers in this class are not DoubleCheck-wrapped. Each get() builds a
         * new ViewModel, while the interactor behind it stays the cached instance.
         */
        private Provider<CompletedReportsViewModel> completedReportsViewModelProvider;

        private Provider<RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory>
                contactInfoFragmentSubcomponentFactoryProvider;

        private Provider<ContactInfoViewModel> contactInfoViewModelProvider;

        private Provider<RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory>
                driverReportDetailsFragmentSubcomponentFactoryProvider;

        private Provider<RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory>
                editContactFragmentSubcomponentFactoryProvider;

        private Provider<EditInfoViewModel> editInfoViewModelProvider;

        private Provider<RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory>
                issueSelectionFragmentSubcomponentFactoryProvider;

        private Provider<IssueSelectionViewModel> issueSelectionViewModelProvider;

        /**
         * Not scoped. Each get() makes a new IssuesInfoInteractor, though its repository argument
         * is the cached one.
         */
        private Provider<IssuesInfoInteractor> issuesInfoInteractorProvider;

        /**
         * Maps each ViewModel class to the provider that builds it. It is filled once, at the end
         * of initialize, and is what RoadsideViewModelFactory looks up by class.
         */
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
                mapOfClassOfAndProviderOfViewModelProvider;

        private Provider<RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory>
                overviewFragmentSubcomponentFactoryProvider;

        private Provider<OverviewViewModel> overviewViewModelProvider;

        /**
         * Not scoped. The contact-info interactor and the edit-contact interactor each receive
         * their own ProfileInfoRepositoryImpl.
         */
        private Provider<ProfileInfoRepositoryImpl> profileInfoRepositoryImplProvider;

        /**
         * Demo and non-demo variants of a binding are both held here and both passed on. Neither
         * replaces the other in this graph.
         */
        private Provider<ActiveReportLocalRepositoryDemo>
                provideActiveRepositoryLocalRepositoryDemoProvider;

        private Provider<ActiveReportRepositoryLocal> provideActiveRepositoryLocalRepositoryProvider;

        private Provider<ContactEditRepository> provideContactEditRepositoryProvider;

        private Provider<ContactInfoInteractor> provideContactInfoInteractorProvider;

        /**
         * One RoadsideDatabase per subcomponent. The submission, report-local, active-report-local
         * and contact-edit repositories all read it through this same cached provider.
         */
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
         * Assigns every provider field in dependency order.
         */
        private void initialize(
                final InteractorModule interactorModule,
                final RepositoryModule repositoryModule,
                final RoadsideStorageModule roadsideStorageModule,
                final ContactEditActivity contactEditActivity) {
            // The fragment factory providers read driverComponentImpl and
            // contactEditActivitySubcomponentImpl when get() runs, not when they are assigned.
            // That is why they can come first, ahead of the providers the fragments later use.
            this.roadsideMainFragmentSubcomponentFactoryProvider =
                    new Provider<RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent.Factory>() {
                        @Override
                        public RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent.Factory get() {
                            return new RM_CMF2_RoadsideMainFragmentSubcomponentFactory(driverComponentImpl, contactEditActivitySubcomponentImpl);
                        }
                    };
            this.completedListFragmentSubcomponentFactoryProvider =
                    new Provider<RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory>() {
                        @Override
                        public RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory get() {
                            return new RM_CCF2_CompletedListFragmentSubcomponentFactory(driverComponentImpl, contactEditActivitySubcomponentImpl);
                        }
                    };
            this.providerRateFragmentSubcomponentFactoryProvider =
                    new Provider<RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.Factory>() {
                        @Override
                        public RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.Factory get() {
                            return new RM_CPRF2_ProviderRateFragmentSubcomponentFactory(driverComponentImpl, contactEditActivitySubcomponentImpl);
                        }
                    };
            this.contactInfoFragmentSubcomponentFactoryProvider =
                    new Provider<RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory>() {
                        @Override
                        public RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory get() {
                            return new RM_CEF2_ContactInfoFragmentSubcomponentFactory(driverComponentImpl, contactEditActivitySubcomponentImpl);
                        }
                    };
            this.unitInfoFragmentSubcomponentFactoryProvider =
                    new Provider<RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.Factory>() {
                        @Override
                        public RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.Factory get() {
                            return new RM_CUIF2_UnitInfoFragmentSubcomponentFactory(driverComponentImpl, contactEditActivitySubcomponentImpl);
                        }
                    };
            this.issueSelectionFragmentSubcomponentFactoryProvider =
                    new Provider<RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory>() {
                        @Override
                        public RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory get() {
                            return new RM_CISF2_IssueSelectionFragmentSubcomponentFactory(driverComponentImpl, contactEditActivitySubcomponentImpl);
                        }
                    };
            this.overviewFragmentSubcomponentFactoryProvider =
                    new Provider<RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory>() {
                        @Override
                        public RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory get() {
                            return new RM_COF2_OverviewFragmentSubcomponentFactory(driverComponentImpl, contactEditActivitySubcomponentImpl);
                        }
                    };
            this.roadsideActiveFragmentSubcomponentFactoryProvider =
                    new Provider<RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent.Factory>() {
                        @Override
                        public RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent.Factory get() {
                            return new RM_CAF2_RoadsideActiveFragmentSubcomponentFactory(driverComponentImpl, contactEditActivitySubcomponentImpl);
                        }
                    };
            this.roadsideReportBaseStatusFragmentSubcomponentFactoryProvider =
                    new Provider<RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.Factory>() {
                        @Override
                        public RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.Factory get() {
                            return new RM_CRRBSF2_RoadsideReportBaseStatusFragmentSubcomponentFactory(driverComponentImpl, contactEditActivitySubcomponentImpl);
                        }
                    };
            this.completedFragmentSubcomponentFactoryProvider =
                    new Provider<RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory>() {
                        @Override
                        public RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory get() {
                            return new RM_CRCF2_CompletedFragmentSubcomponentFactory(driverComponentImpl, contactEditActivitySubcomponentImpl);
                        }
                    };
            this.sosCallLogFragmentSubcomponentFactoryProvider =
                    new Provider<RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory>() {
                        @Override
                        public RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory get() {
                            return new RM_CSCLF2_SosCallLogFragmentSubcomponentFactory(driverComponentImpl, contactEditActivitySubcomponentImpl);
                        }
                    };
            this.editContactFragmentSubcomponentFactoryProvider =
                    new Provider<RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory>() {
                        @Override
                        public RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory get() {
                            return new RM_CECF2_EditContactFragmentSubcomponentFactory(driverComponentImpl, contactEditActivitySubcomponentImpl);
                        }
                    };
            this.submissionOverviewFragmentSubcomponentFactoryProvider =
                    new Provider<RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.Factory>() {
                        @Override
                        public RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.Factory get() {
                            return new RM_CSOF2_SubmissionOverviewFragmentSubcomponentFactory(driverComponentImpl, contactEditActivitySubcomponentImpl);
                        }
                    };
            this.reportOverviewFragmentSubcomponentFactoryProvider =
                    new Provider<RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.Factory>() {
                        @Override
                        public RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.Factory get() {
                            return new RM_CROF2_ReportOverviewFragmentSubcomponentFactory(driverComponentImpl, contactEditActivitySubcomponentImpl);
                        }
                    };
            this.servicePlanInProgressFragmentSubcomponentFactoryProvider =
                    new Provider<RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.Factory>() {
                        @Override
                        public RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.Factory get() {
                            return new RM_CSPIPF2_ServicePlanInProgressFragmentSubcomponentFactory(driverComponentImpl, contactEditActivitySubcomponentImpl);
                        }
                    };
            this.serviceProviderMapFragmentSubcomponentFactoryProvider =
                    new Provider<RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory>() {
                        @Override
                        public RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory get() {
                            return new RM_CSPUIMP2_ServiceProviderMapFragmentSubcomponentFactory(driverComponentImpl, contactEditActivitySubcomponentImpl);
                        }
                    };
            this.baseReportActiveFragmentSubcomponentFactoryProvider =
                    new Provider<RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory>() {
                        @Override
                        public RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory get() {
                            return new RM_CBRAF2_BaseReportActiveFragmentSubcomponentFactory(driverComponentImpl, contactEditActivitySubcomponentImpl);
                        }
                    };
            this.driverReportDetailsFragmentSubcomponentFactoryProvider =
                    new Provider<RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory>() {
                        @Override
                        public RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory get() {
                            return new RM_CDRDF2_DriverReportDetailsFragmentSubcomponentFactory(driverComponentImpl, contactEditActivitySubcomponentImpl);
                        }
                    };
            // From here on, repositories and interactors are wrapped in DoubleCheck. The first
            // get() creates the instance under a lock and later calls return that same object, so
            // ViewModels created at different times share state held in these objects.
            this.provideReportCompletedRepositoryProvider =
                    DoubleCheck.provider(RepositoryModule_ProvideReportCompletedRepositoryFactory.create(repositoryModule, driverComponentImpl.provideFeaturePreferencesProvider));
            // Must be assigned before the submission, report-local, active-report-local and
            // contact-edit repository providers, which all capture it at create time.
            this.provideDatabaseProvider =
                    DoubleCheck.provider(RoadsideStorageModule_ProvideDatabaseFactory.create(roadsideStorageModule, driverComponentImpl.provideContextProvider));
            // One StartRepositoryDemo is shared by four consumers: the submission repository, the
            // in-progress demo repository, the submit-report repository and the main interactor.
            // Move this above all four if reordering.
            this.provideStartRepositoryDemoProvider =
                    DoubleCheck.provider(RepositoryModule_ProvideStartRepositoryDemoFactory.create(repositoryModule));
            // Captures provideDatabaseProvider and provideStartRepositoryDemoProvider. Both must
            // already be non-null, so this line cannot move above 371 or 373.
            this.provideSubmissionRepositoryProvider =
                    DoubleCheck.provider(RepositoryModule_ProvideSubmissionRepositoryFactory.create(repositoryModule, provideDatabaseProvider, driverComponentImpl.providePreferencesProvider, provideStartRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
            this.provideDriverSettingsRepositoryProvider =
                    DoubleCheck.provider(RepositoryModule_ProvideDriverSettingsRepositoryFactory.create(repositoryModule, driverComponentImpl.providePreferencesProvider));
            // Uses the same cached completed-reports and submission repositories that other
            // interactors in this subcomponent receive. Changes one of them makes are visible to
            // the others.
            this.provideRoadsideMainInteractorProvider =
                    DoubleCheck.provider(InteractorModule_ProvideRoadsideMainInteractorFactory.create(interactorModule, provideReportCompletedRepositoryProvider, provideSubmissionRepositoryProvider, provideStartRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider, provideDriverSettingsRepositoryProvider));
            // The ViewModel factory is not scoped, so every request creates a new
            // RoadsideStartViewModel around the single cached main interactor.
            this.roadsideStartViewModelProvider = RoadsideStartViewModel_Factory.create(provideRoadsideMainInteractorProvider);
            this.provideProviderRateRepositoryProvider =
                    DoubleCheck.provider(RepositoryModule_ProvideProviderRateRepositoryFactory.create(repositoryModule));
            this.provideReportsCompletedInteractorProvider =
                    DoubleCheck.provider(InteractorModule_ProvideReportsCompletedInteractorFactory.create(interactorModule, provideReportCompletedRepositoryProvider, provideDriverSettingsRepositoryProvider, provideProviderRateRepositoryProvider));
            this.completedReportsViewModelProvider = CompletedReportsViewModel_Factory.create(provideReportsCompletedInteractorProvider);
            this.profileInfoRepositoryImplProvider = ProfileInfoRepositoryImpl_Factory.create(driverComponentImpl.providePreferencesProvider);
            // Depends only on the database. It is passed, unchanged, to the contact-info,
            // unit-info, issues and overview interactors, so all four work on one
            // ReportLocalRepository.
            this.provideReportLocalRepositoryProvider =
                    DoubleCheck.provider(RepositoryModule_ProvideReportLocalRepositoryFactory.create(repositoryModule, provideDatabaseProvider));
            // The raw (Provider) cast drops the generic check on this argument. The object
            // produced by provideReportLocalRepositoryProvider must match the type the factory
            // expects, or the mismatch shows up as a ClassCastException only when get() is first
            // called.
            this.provideContactInfoInteractorProvider =
                    DoubleCheck.provider(InteractorModule_ProvideContactInfoInteractorFactory.create(interactorModule, profileInfoRepositoryImplProvider, (Provider) provideReportLocalRepositoryProvider, provideDriverSettingsRepositoryProvider));
            this.contactInfoViewModelProvider = ContactInfoViewModel_Factory.create(provideContactInfoInteractorProvider);
            // Built from the same cached StartRepositoryDemo as the submission repository.
            this.provideInProgressRepositoryDemoProvider =
                    DoubleCheck.provider(RepositoryModule_ProvideInProgressRepositoryDemoFactory.create(repositoryModule, provideStartRepositoryDemoProvider));
            // Receives both the submission repository and its demo counterpart, together with the
            // feature preferences.
            this.provideReportInProgressInteractorProvider =
                    DoubleCheck.provider(InteractorModule_ProvideReportInProgressInteractorFactory.create(interactorModule, provideSubmissionRepositoryProvider, provideInProgressRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
            this.reportInProgressViewModelProvider = ReportInProgressViewModel_Factory.create(provideReportInProgressInteractorProvider);
            this.provideGetProviderMapRepositoryProvider =
                    DoubleCheck.provider(RepositoryModule_ProvideGetProviderMapRepositoryFactory.create(repositoryModule));
            this.provideProviderMapInteractorProvider =
                    DoubleCheck.provider(InteractorModule_ProvideProviderMapInteractorFactory.create(interactorModule, provideGetProviderMapRepositoryProvider));
            this.providerMapViewModelProvider = ProviderMapViewModel_Factory.create(provideProviderMapInteractorProvider);
            this.provideUnitInfoRepositoryProvider =
                    DoubleCheck.provider(RepositoryModule_ProvideUnitInfoRepositoryFactory.create(repositoryModule, driverComponentImpl.provideFeaturePreferencesProvider));
            this.provideUnitInfoInteractorProvider =
                    DoubleCheck.provider(InteractorModule_ProvideUnitInfoInteractorFactory.create(interactorModule, provideUnitInfoRepositoryProvider, (Provider) provideReportLocalRepositoryProvider));
            this.unitInfoViewModelProvider = UnitInfoViewModel_Factory.create(provideUnitInfoInteractorProvider);
            // Both arguments are the same provider, so the two parameters of IssuesInfoInteractor
            // always resolve to the same cached ReportLocalRepository instance. Neither argument
            // is wrapped in DoubleCheck here, so each IssueSelectionViewModel gets its own
            // interactor over that shared repository.
            this.issuesInfoInteractorProvider =
                    IssuesInfoInteractor_Factory.create((Provider) provideReportLocalRepositoryProvider, (Provider) provideReportLocalRepositoryProvider);
            this.issueSelectionViewModelProvider = IssueSelectionViewModel_Factory.create(issuesInfoInteractorProvider);
            // Needs the context provider from the driver component. It is built only on the first
            // get().
            this.provideGeocoderRepositoryProvider =
                    DoubleCheck.provider(RepositoryModule_ProvideGeocoderRepositoryFactory.create(repositoryModule, driverComponentImpl.provideContextProvider));
            this.provideSubmitReportRepositoryProvider =
                    DoubleCheck.provider(RepositoryModule_ProvideSubmitReportRepositoryFactory.create(repositoryModule, driverComponentImpl.providePreferencesProvider, driverComponentImpl.provideFeaturePreferencesProvider, provideStartRepositoryDemoProvider));
            this.provideOverviewInteractorProvider =
                    DoubleCheck.provider(InteractorModule_ProvideOverviewInteractorFactory.create(interactorModule, provideGeocoderRepositoryProvider, provideSubmitReportRepositoryProvider, (Provider) provideReportLocalRepositoryProvider, driverComponentImpl.provideFeaturePreferencesProvider));
            // The location source comes straight from the driver component rather than from this
            // subcomponent, so it is not tied to the activity's DoubleCheck caching.
            this.overviewViewModelProvider = OverviewViewModel_Factory.create(driverComponentImpl.locationDataProvider, provideOverviewInteractorProvider);
            this.provideSosCallLogRepositoryProvider =
                    DoubleCheck.provider(RepositoryModule_ProvideSosCallLogRepositoryFactory.create(repositoryModule, driverComponentImpl.provideFeaturePreferencesProvider));
            this.provideSosCallLogInteractorProvider =
                    DoubleCheck.provider(InteractorModule_ProvideSosCallLogInteractorFactory.create(interactorModule, provideSosCallLogRepositoryProvider));
            this.sosCallLogViewModelProvider = SosCallLogViewModel_Factory.create(provideSosCallLogInteractorProvider);
            // One ActiveReportRepositoryLocal, over the shared database, serves both the
            // report-overview interactor and the submission-overview interactor.
            this.provideActiveRepositoryLocalRepositoryProvider =
                    DoubleCheck.provider(RepositoryModule_ProvideActiveRepositoryLocalRepositoryFactory.create(repositoryModule, provideDatabaseProvider));
            this.provideActiveRepositoryLocalRepositoryDemoProvider =
                    DoubleCheck.provider(RepositoryModule_ProvideActiveRepositoryLocalRepositoryDemoFactory.create(repositoryModule));
            this.provideReportOverviewInteractorProvider =
                    DoubleCheck.provider(InteractorModule_ProvideReportOverviewInteractorFactory.create(interactorModule, provideActiveRepositoryLocalRepositoryProvider, provideActiveRepositoryLocalRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
            this.reportOverviewViewModelProvider = ReportOverviewViewModel_Factory.create(provideReportOverviewInteractorProvider);
            // Uses the same RoadsideDatabase instance as the other database-backed repositories.
            this.provideContactEditRepositoryProvider =
                    DoubleCheck.provider(RepositoryModule_ProvideContactEditRepositoryFactory.create(repositoryModule, provideDatabaseProvider));
            // Gets its own ProfileInfoRepositoryImpl, separate from the one handed to the
            // contact-info interactor, but shares DriverSettingsRepository with it.
            this.provideEditContactInteractorProvider =
                    DoubleCheck.provider(InteractorModule_ProvideEditContactInteractorFactory.create(interactorModule, profileInfoRepositoryImplProvider, provideContactEditRepositoryProvider, provideDriverSettingsRepositoryProvider));
            this.editInfoViewModelProvider = EditInfoViewModel_Factory.create(provideEditContactInteractorProvider);
            this.provideSubmissionOverviewInteractorProvider =
                    DoubleCheck.provider(InteractorModule_ProvideSubmissionOverviewInteractorFactory.create(interactorModule, provideActiveRepositoryLocalRepositoryProvider, provideActiveRepositoryLocalRepositoryDemoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
            this.submissionOverviewViewModelProvider = SubmissionOverviewViewModel_Factory.create(provideSubmissionOverviewInteractorProvider);
            // Needs no dependencies and is used only by the report-detail interactor below.
            this.provideReportDetailsRepositoryProvider =
                    DoubleCheck.provider(RepositoryModule_ProvideReportDetailsRepositoryFactory.create(repositoryModule));
            this.provideReportDetailInteractorProvider =
                    DoubleCheck.provider(InteractorModule_ProvideReportDetailInteractorFactory.create(interactorModule, provideReportDetailsRepositoryProvider));
            this.reportDetailsViewModelProvider = ReportDetailsViewModel_Factory.create(provideReportDetailInteractorProvider);
            // Must come after every ViewModel provider above. The builder stores the references it
            // receives, and a null field here would break lookup for that ViewModel class.
            this.mapOfClassOfAndProviderOfViewModelProvider =
                    MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(13)
                            .put(RoadsideStartViewModel.class, (Provider) roadsideStartViewModelProvider)
                            .put(CompletedReportsViewModel.class, (Provider) completedReportsViewModelProvider)
                            .put(ContactInfoViewModel.class, (Provider) contactInfoViewModelProvider)
                            .put(ReportInProgressViewModel.class, (Provider) reportInProgressViewModelProvider)
                            .put(ProviderMapViewModel.class, (Provider) providerMapViewModelProvider)
                            .put(UnitInfoViewModel.class, (Provider) unitInfoViewModelProvider)
                            .put(IssueSelectionViewModel.class, (Provider) issueSelectionViewModelProvider)
                            .put(OverviewViewModel.class, (Provider) overviewViewModelProvider)
                            .put(SosCallLogViewModel.class, (Provider) sosCallLogViewModelProvider)
                            .put(ReportOverviewViewModel.class, (Provider) reportOverviewViewModelProvider)
                            .put(EditInfoViewModel.class, (Provider) editInfoViewModelProvider)
                            .put(SubmissionOverviewViewModel.class, (Provider) submissionOverviewViewModelProvider)
                            .put(ReportDetailsViewModel.class, (Provider) reportDetailsViewModelProvider)
                            .build();
            this.roadsideViewModelFactoryProvider =
                    DoubleCheck.provider(RoadsideViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
            this.provideIssueSelectionRepositoryProvider =
                    DoubleCheck.provider(RepositoryModule_ProvideIssueSelectionRepositoryFactory.create(repositoryModule));
        }

    }
}
