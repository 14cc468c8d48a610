package com.branetor.mobile.drivers.di;

import androidx.lifecycle.ViewModel;
import com.branetor.mobile.commoncomponents.report.ReportDetailsInteractor;
import com.branetor.mobile.commoncomponents.report.ReportDetailsRepository;
import com.branetor.mobile.commoncomponents.report.ReportDetailsViewModel;
import com.branetor.mobile.roadside.completed.ProviderRateRepository;
import com.branetor.mobile.roadside.completed.RateActivity;
import com.branetor.mobile.roadside.completed.ReportsCompletedInteractor;
import com.branetor.mobile.roadside.completed.ReportsCompletedRepository;
import com.branetor.mobile.roadside.di.InteractorModule;
import com.branetor.mobile.roadside.di.RepositoryModule;
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindRateActivity;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeActiveFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeDriverReportDetailsFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeEditContactFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeEmptyFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeIssueSelectionFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeMainFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeOverviewFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeProviderRateFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeReportOverviewFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeRoadsideReportBaseStatusFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeServicePlanInProgressFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeServiceProviderUnitIssueMapPage;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeSosCallLogFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeSubmissionOverviewFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeUnitInfoFragment;
import com.branetor.mobile.roadside.di.RoadsideStorageModule;
import com.branetor.mobile.roadside.di.RoadsideViewModelFactory;
import com.branetor.mobile.roadside.progress.ActiveReportLocalRepositoryDemo;
import com.branetor.mobile.roadside.progress.ActiveReportRepository;
import com.branetor.mobile.roadside.progress.ActiveReportRepositoryLocal;
import com.branetor.mobile.roadside.progress.InProgressRepositoryDemo;
import com.branetor.mobile.roadside.progress.ReportInProgressInteractor;
import com.branetor.mobile.roadside.progress.ReportInProgressViewModel;
import com.branetor.mobile.roadside.progress.StartRepositoryDemo;
import com.branetor.mobile.roadside.progress.calllog.SosCallLogInteractor;
import com.branetor.mobile.roadside.progress.calllog.SosCallLogRepository;
import com.branetor.mobile.roadside.progress.calllog.SosCallLogViewModel;
import com.branetor.mobile.roadside.progress.providermap.ProviderMapInteractor;
import com.branetor.mobile.roadside.progress.providermap.ProviderMapRepository;
import com.branetor.mobile.roadside.progress.providermap.ProviderMapViewModel;
import com.branetor.mobile.roadside.progress.submission.ReportOverviewInteractor;
import com.branetor.mobile.roadside.progress.submission.ReportOverviewViewModel;
import com.branetor.mobile.roadside.progress.submission.SubmissionOverviewInteractor;
import com.branetor.mobile.roadside.progress.submission.SubmissionOverviewViewModel;
import com.branetor.mobile.roadside.report.ContactInfoViewModel;
import com.branetor.mobile.roadside.report.EditInfoViewModel;
import com.branetor.mobile.roadside.report.IssueSelectionViewModel;
import com.branetor.mobile.roadside.report.OverviewViewModel;
import com.branetor.mobile.roadside.report.UnitInfoViewModel;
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
import com.branetor.mobile.roadside.ui.RoadsideStartViewModel;
import dagger.internal.DaggerGenerated;

import java.util.Map;

import javax.inject.Provider;

/**
 * This is the top-level component for the driver app. It is final, and the rate activity
 * subcomponent is nested inside it, so only this class can construct it.
 */
@DaggerGenerated
public final class DaggerDriverComponent {

    /*
     * Subcomponent that backs the rate activity: holds the provider fields for view models,
     * interactors and repositories, and hands the modules and activity to initialize.
     */
    private static final class RateActivitySubcomponentImpl
            implements RoadsideActivityBuilder_BindRateActivity.RateActivitySubcomponent {
        private Provider<ContactInfoViewModel> contactInfoViewModelProvider;

        /**
         * Keys are ViewModel subclasses and values are providers, so a view model is built only
         * when its entry's provider is asked for it, not when the map is built.
         */
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

        /**
         * Held as a Provider like every other binding here, so each request goes through the
         * provider rather than a shared field value.
         */
        private Provider<RoadsideViewModelFactory> roadsideViewModelFactoryProvider;

        private Provider<ContactEditRepository> provideContactEditRepositoryProvider;
        private Provider<ContactEditInteractor> provideEditContactInteractorProvider;

        private Provider<ProfileInfoRepositoryImpl> profileInfoRepositoryImplProvider;
        private Provider<ContactInfoInteractor> provideContactInfoInteractorProvider;

        private Provider<ReportDetailsRepository> provideReportDetailsRepositoryProvider;
        private Provider<ReportDetailsInteractor> provideReportDetailInteractorProvider;

        private Provider<ReportLocalRepository> provideReportLocalRepositoryProvider;
        /**
         * The declared type is ActiveReportRepository. The field name does not match the type, so
         * go by the type when wiring consumers.
         */
        private Provider<ActiveReportRepository> provideSubmissionRepositoryProvider;
        private Provider<SubmitReportRepository> provideSubmitReportRepositoryProvider;
        /**
         * The declared type is SubmitReportInteractor. Match consumers on the type, not the field
         * name.
         */
        private Provider<SubmitReportInteractor> provideOverviewInteractorProvider;

        private Provider<UnitInfoRepository> provideUnitInfoRepositoryProvider;
        private Provider<UnitInfoInteractor> provideUnitInfoInteractorProvider;

        private Provider<IssueSelectionRepository> provideIssueSelectionRepositoryProvider;
        private Provider<IssuesInfoInteractor> issuesInfoInteractorProvider;

        private Provider<ReportDetailsViewModel> reportDetailsViewModelProvider;
        private Provider<OverviewViewModel> overviewViewModelProvider;
        private Provider<EditInfoViewModel> editInfoViewModelProvider;
        private Provider<UnitInfoViewModel> unitInfoViewModelProvider;
        private Provider<IssueSelectionViewModel> issueSelectionViewModelProvider;

        private Provider<RoadsideStartViewModel> roadsideStartViewModelProvider;
        private Provider<RoadsideMainInteractor> provideRoadsideMainInteractorProvider;

        private Provider<GeocoderRepository> provideGeocoderRepositoryProvider;

        private Provider<ProviderMapRepository> provideGetProviderMapRepositoryProvider;
        private Provider<ProviderMapInteractor> provideProviderMapInteractorProvider;
        private Provider<ProviderMapViewModel> providerMapViewModelProvider;

        /**
         * This is the database provider that the storage-backed repositories below share.
         */
        private Provider<RoadsideDatabase> provideDatabaseProvider;
        /**
         * Both the demo and the regular local active-report repositories have providers here.
         * Which one a consumer receives is decided by the wiring, not by this field list.
         */
        private Provider<ActiveReportLocalRepositoryDemo> provideActiveRepositoryLocalRepositoryDemoProvider;
        private Provider<ActiveReportRepositoryLocal> provideActiveRepositoryLocalRepositoryProvider;
        private Provider<DriverSettingsRepository> provideDriverSettingsRepositoryProvider;
        /**
         * The start repository is only provided in its demo form in this subcomponent.
         */
        private Provider<StartRepositoryDemo> provideStartRepositoryDemoProvider;

        private Provider<ReportInProgressInteractor> provideReportInProgressInteractorProvider;
        private Provider<ReportInProgressViewModel> reportInProgressViewModelProvider;

        private Provider<SosCallLogRepository> provideSosCallLogRepositoryProvider;
        private Provider<SosCallLogInteractor> provideSosCallLogInteractorProvider;
        private Provider<SosCallLogViewModel> sosCallLogViewModelProvider;

        private Provider<SubmissionOverviewInteractor> provideSubmissionOverviewInteractorProvider;
        private Provider<SubmissionOverviewViewModel> submissionOverviewViewModelProvider;

        private Provider<ReportOverviewInteractor> provideReportOverviewInteractorProvider;
        private Provider<ReportOverviewViewModel> reportOverviewViewModelProvider;
        /**
         * The in-progress repository is likewise only provided in its demo form here.
         */
        private Provider<InProgressRepositoryDemo> provideInProgressRepositoryDemoProvider;

        private Provider<ReportsCompletedRepository> provideReportCompletedRepositoryProvider;
        private Provider<ProviderRateRepository> provideProviderRateRepositoryProvider;
        private Provider<ReportsCompletedInteractor> provideReportsCompletedInteractorProvider;

        /**
         * Each fragment subcomponent factory creates a fresh subcomponent per fragment. The
         * factory providers are wired once, but a subcomponent is built only when a fragment is
         * injected.
         */
        private Provider<RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory> issueSelectionFragmentSubcomponentFactoryProvider;
        private Provider<RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory> contactInfoFragmentSubcomponentFactoryProvider;
        private Provider<RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory> editContactFragmentSubcomponentFactoryProvider;
        private Provider<RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory> overviewFragmentSubcomponentFactoryProvider;
        private Provider<RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.Factory> unitInfoFragmentSubcomponentFactoryProvider;
        private Provider<RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent.Factory> roadsideMainFragmentSubcomponentFactoryProvider;
        private Provider<RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.Factory> roadsideReportBaseStatusFragmentSubcomponentFactoryProvider;
        private Provider<RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.Factory> servicePlanInProgressFragmentSubcomponentFactoryProvider;
        private Provider<RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory> sosCallLogFragmentSubcomponentFactoryProvider;
        private Provider<RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent.Factory> roadsideActiveFragmentSubcomponentFactoryProvider;
        private Provider<RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.Factory> submissionOverviewFragmentSubcomponentFactoryProvider;
        private Provider<RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.Factory> reportOverviewFragmentSubcomponentFactoryProvider;
        private Provider<RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory> driverReportDetailsFragmentSubcomponentFactoryProvider;
        private Provider<RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory> serviceProviderMapFragmentSubcomponentFactoryProvider;
        private Provider<RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.Factory> providerRateFragmentSubcomponentFactoryProvider;
        /**
         * This field initializer runs before the constructor body, so the self-reference is
         * already set when initialize is called and wiring can capture it.
         */
        private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl = this;
        /**
         * This is the parent component. Bindings not declared in this subcomponent are looked up
         * through it, so it must be non-null before any provider is used.
         */
        private final DriverComponentImpl driverComponentImpl;

        /**
         * Private, so only code inside DaggerDriverComponent can create the subcomponent. Each
         * instance is tied to one RateActivity passed in as rateActivityParam.
         */
        private RateActivitySubcomponentImpl(DriverComponentImpl driverComponentImpl,
                InteractorModule interactorModule, RepositoryModule repositoryModule,
                RoadsideStorageModule roadsideStorageModule, RateActivity rateActivityParam) {
            // This is assigned before initialize runs so the wiring can reach bindings held by the
            // enclosing component. Swapping the two lines would make initialize read a null
            // parent.
            this.driverComponentImpl = driverComponentImpl;
            // Every Provider field above is non-final and stays null until this call fills it in.
            // No binding may be requested before the constructor returns. The modules and the
            // activity are passed only to initialize and are not kept as fields here.
            initialize(interactorModule, repositoryModule, roadsideStorageModule, rateActivityParam);
        }
    }
}
