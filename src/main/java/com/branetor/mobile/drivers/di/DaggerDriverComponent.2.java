package com.branetor.mobile.drivers.di;

import androidx.lifecycle.ViewModel;
import com.branetor.mobile.commoncomponents.report.ReportDetailsInteractor;
import com.branetor.mobile.commoncomponents.report.ReportDetailsRepository;
import com.branetor.mobile.commoncomponents.report.ReportDetailsViewModel;
import com.branetor.mobile.roadside.completed.ProviderRateRepository;
import com.branetor.mobile.roadside.completed.ReportsCompletedInteractor;
import com.branetor.mobile.roadside.completed.ReportsCompletedRepository;
import com.branetor.mobile.roadside.di.InteractorModule;
import com.branetor.mobile.roadside.di.RepositoryModule;
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindSubmissionActivityActivity;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeActiveFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeDriverReportDetailsFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeEditContactFragment;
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
import com.branetor.mobile.roadside.progress.submission.SubmissionActivity;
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
 * Final holder for the nested component implementations, so it cannot be subclassed to change how
 * they are wired.
 */
@DaggerGenerated
public final class DaggerDriverComponent {

    /**
     * Subcomponent for one SubmissionActivity. It reaches parent bindings through
     * driverComponentImpl and keeps its own provider fields, so each activity gets a separate
     * graph built from the modules and activity passed to its constructor.
     */
    private static final class SubmissionActivitySubcomponentImpl implements RoadsideActivityBuilder_BindSubmissionActivityActivity.SubmissionActivitySubcomponent {
      /**
       * Field initializers run before the constructor body, so this self-reference is already set
       * when initialize runs. Anything built there can capture this exact subcomponent instance
       * through the field.
       */
      private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl = this;

      /**
       * Parent component; it must be set before initialize so parent-level bindings can be reached
       * during wiring.
       */
      private final DriverComponentImpl driverComponentImpl;

      /**
       * The provider fields below are not final because they are assigned in initialize after
       * construction. Calling get() on one before initialize completes would hit a null field.
       */
      private Provider<RoadsideMainInteractor> provideRoadsideMainInteractorProvider;

      private Provider<DriverSettingsRepository> provideDriverSettingsRepositoryProvider;

      private Provider<ReportOverviewInteractor> provideReportOverviewInteractorProvider;

      private Provider<RoadsideDatabase> provideDatabaseProvider;

      private Provider<ActiveReportRepository> provideSubmissionRepositoryProvider;

      private Provider<ReportLocalRepository> provideReportLocalRepositoryProvider;

      private Provider<ProviderRateRepository> provideProviderRateRepositoryProvider;

      private Provider<ProfileInfoRepositoryImpl> profileInfoRepositoryImplProvider;

      private Provider<ContactEditRepository> provideContactEditRepositoryProvider;

      private Provider<ActiveReportLocalRepositoryDemo> provideActiveRepositoryLocalRepositoryDemoProvider;

      private Provider<IssueSelectionRepository> provideIssueSelectionRepositoryProvider;

      private Provider<UnitInfoRepository> provideUnitInfoRepositoryProvider;

      private Provider<ContactInfoInteractor> provideContactInfoInteractorProvider;

      private Provider<UnitInfoInteractor> provideUnitInfoInteractorProvider;

      private Provider<IssuesInfoInteractor> issuesInfoInteractorProvider;

      private Provider<SubmitReportInteractor> provideOverviewInteractorProvider;

      private Provider<ContactEditInteractor> provideEditContactInteractorProvider;

      private Provider<RoadsideViewModelFactory> roadsideViewModelFactoryProvider;

      private Provider<InProgressRepositoryDemo> provideInProgressRepositoryDemoProvider;

      private Provider<ProviderMapRepository> provideGetProviderMapRepositoryProvider;

      private Provider<ReportDetailsRepository> provideReportDetailsRepositoryProvider;

      private Provider<SosCallLogRepository> provideSosCallLogRepositoryProvider;

      private Provider<GeocoderRepository> provideGeocoderRepositoryProvider;

      private Provider<ActiveReportRepositoryLocal> provideActiveRepositoryLocalRepositoryProvider;

      private Provider<SubmitReportRepository> provideSubmitReportRepositoryProvider;

      private Provider<ReportsCompletedRepository> provideReportCompletedRepositoryProvider;

      private Provider<StartRepositoryDemo> provideStartRepositoryDemoProvider;

      /**
       * Maps each concrete ViewModel class to a provider for it. A lookup must use the exact class
       * as the key, and a class with no entry yields null from the map. Values are providers, so a
       * view model is only built when its entry is asked for.
       */
      private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

      /**
       * The per-screen view model providers are kept in fields so the same Provider objects back
       * the map above and any direct injection.
       */
      private Provider<ReportOverviewViewModel> reportOverviewViewModelProvider;

      private Provider<ContactInfoViewModel> contactInfoViewModelProvider;

      private Provider<OverviewViewModel> overviewViewModelProvider;

      private Provider<EditInfoViewModel> editInfoViewModelProvider;

      private Provider<IssueSelectionViewModel> issueSelectionViewModelProvider;

      private Provider<UnitInfoViewModel> unitInfoViewModelProvider;

      /**
       * These interactors feed the in-progress, call log, provider map, completed and details view
       * models that follow.
       */
      private Provider<ReportInProgressInteractor> provideReportInProgressInteractorProvider;

      private Provider<SubmissionOverviewInteractor> provideSubmissionOverviewInteractorProvider;

      private Provider<SosCallLogInteractor> provideSosCallLogInteractorProvider;

      private Provider<ProviderMapInteractor> provideProviderMapInteractorProvider;

      private Provider<ReportsCompletedInteractor> provideReportsCompletedInteractorProvider;

      private Provider<ReportDetailsInteractor> provideReportDetailInteractorProvider;

      private Provider<RoadsideStartViewModel> roadsideStartViewModelProvider;

      private Provider<ReportInProgressViewModel> reportInProgressViewModelProvider;

      private Provider<SubmissionOverviewViewModel> submissionOverviewViewModelProvider;

      private Provider<SosCallLogViewModel> sosCallLogViewModelProvider;

      private Provider<ProviderMapViewModel> providerMapViewModelProvider;

      private Provider<ReportDetailsViewModel> reportDetailsViewModelProvider;

      /**
       * One factory provider per fragment type the roadside module contributes. Each factory
       * builds a fragment-level subcomponent that stays nested under this activity subcomponent
       * and can reach its bindings. A fragment type without a matching factory here cannot be
       * injected from this activity.
       */
      private Provider<RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory> overviewFragmentSubcomponentFactoryProvider;

      private Provider<RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent.Factory> roadsideMainFragmentSubcomponentFactoryProvider;

      private Provider<RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory> editContactFragmentSubcomponentFactoryProvider;

      private Provider<RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory> issueSelectionFragmentSubcomponentFactoryProvider;

      private Provider<RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.Factory> unitInfoFragmentSubcomponentFactoryProvider;

      private Provider<RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.Factory> submissionOverviewFragmentSubcomponentFactoryProvider;

      private Provider<RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.Factory> reportOverviewFragmentSubcomponentFactoryProvider;

      private Provider<RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory> serviceProviderMapFragmentSubcomponentFactoryProvider;

      private Provider<RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory> sosCallLogFragmentSubcomponentFactoryProvider;

      private Provider<RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.Factory> servicePlanInProgressFragmentSubcomponentFactoryProvider;

      private Provider<RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.Factory> providerRateFragmentSubcomponentFactoryProvider;

      private Provider<RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent.Factory> roadsideActiveFragmentSubcomponentFactoryProvider;

      private Provider<RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory> driverReportDetailsFragmentSubcomponentFactoryProvider;

      private Provider<RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.Factory> roadsideReportBaseStatusFragmentSubcomponentFactoryProvider;

      /**
       * All three modules and the activity must be non-null when the component is built, because
       * they are handed straight to initialize for wiring.
       */
      private SubmissionActivitySubcomponentImpl(DriverComponentImpl driverComponentImpl,
          InteractorModule interactorModuleParam,
          RepositoryModule repositoryModuleParam,
          RoadsideStorageModule roadsideStorageModuleParam, SubmissionActivity submissionActivityParam) {
        // Assigned before initialize because the final field would otherwise still read null
        // inside that call.
        this.driverComponentImpl = driverComponentImpl;
        // Wires every provider field in one pass. Fields that depend on others must be assigned
        // after those others within initialize.
        initialize(interactorModuleParam, repositoryModuleParam, roadsideStorageModuleParam, submissionActivityParam);

      }
    }
}
