package com.branetor.mobile.drivers.di;

import androidx.lifecycle.ViewModel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.branetor.eldmain.settings.UpdateCustomerListFragment_MembersInjector;
import com.branetor.eldmain.settings.data.SettingsRepository;
import com.branetor.eldmain.settings.di.SettingsRepositoryModule;
import com.branetor.eldmain.settings.di.SettingsRepositoryModule_ProvideSettingsRepositoryFactory;
import com.branetor.eldmain.settings.viewmodel.SettingsViewModel;
import com.branetor.eldmain.settings.viewmodel.SettingsViewModel_Factory;
import com.branetor.mobile.commoncomponents.report.ReportDetailsInteractor;
import com.branetor.mobile.commoncomponents.report.ReportDetailsRepository;
import com.branetor.mobile.commoncomponents.report.ReportDetailsViewModel;
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory;
import com.branetor.mobile.drivers.fragments.SelectDefaultCustomerFragment;
import com.branetor.mobile.drivers.fragments.di.SelectDefaultCustomerModule_ContributeSelectDefaultCustomerModule;
import com.branetor.mobile.roadside.completed.CompletedReportsViewModel;
import com.branetor.mobile.roadside.completed.ProviderRateRepository;
import com.branetor.mobile.roadside.completed.ReportsCompletedInteractor;
import com.branetor.mobile.roadside.completed.ReportsCompletedRepository;
import com.branetor.mobile.roadside.di.InteractorModule;
import com.branetor.mobile.roadside.di.RepositoryModule;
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
import com.branetor.mobile.roadside.ui.RoadsideActivity;
import com.branetor.mobile.roadside.ui.RoadsideMainInteractor;
import com.branetor.mobile.roadside.ui.RoadsideStartViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root of the driver dependency graph. Each per-screen subcomponent below is a nested class that
 * holds a reference to the parent DriverComponentImpl so it can reach bindings declared there.
 */
@DaggerGenerated
public final class DaggerDriverComponent {
  /**
   * Injection scope for a single SelectDefaultCustomerFragment. It owns a settings repository and
   * view model provider that live only as long as this subcomponent.
   */
  private static final class SelectDefaultCustomerFragmentSubcomponentImpl implements SelectDefaultCustomerModule_ContributeSelectDefaultCustomerModule.SelectDefaultCustomerFragmentSubcomponent {
    private Provider<SettingsRepository> provideSettingsRepositoryProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private final DriverComponentImpl driverComponentImpl;

    private SelectDefaultCustomerFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        SettingsRepositoryModule settingsRepositoryModule, SelectDefaultCustomerFragment instance) {
      // Set before initialize so the parent component is available to anything wired there.
      this.driverComponentImpl = driverComponentImpl;

      // Providers are wired in initialize, not inline. They must all be set before inject runs,
      // which the constructor guarantees by calling initialize last.
      initialize(settingsRepositoryModule, instance);

    }

    private ViewModelFactory<SettingsViewModel> viewModelFactoryOfSettingsViewModel(
        ) {
      // DoubleCheck.lazy defers building the view model until the factory first asks for it, then
      // keeps that instance. Each call to this method makes a new factory with its own Lazy, so
      // two calls never share a cached view model.
      return new ViewModelFactory<SettingsViewModel>(DoubleCheck.lazy(settingsViewModelProvider));
    }

    private void initialize(SettingsRepositoryModule settingsRepositoryModule,
        SelectDefaultCustomerFragment instance) {
      // DoubleCheck.provider memoizes the repository, so every consumer inside this subcomponent
      // shares one SettingsRepository. A new module is passed in for each fragment, so that
      // sharing never crosses fragment injections.
      this.provideSettingsRepositoryProvider = DoubleCheck.provider(SettingsRepositoryModule_ProvideSettingsRepositoryFactory.create(settingsRepositoryModule));
      // Left unscoped on purpose: each get() on this provider builds a new SettingsViewModel on
      // top of the shared repository.
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(provideSettingsRepositoryProvider);
    }

    @Override
    public void inject(SelectDefaultCustomerFragment fragment) {
      injectSelectDefaultCustomerFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SelectDefaultCustomerFragment injectSelectDefaultCustomerFragment(
        SelectDefaultCustomerFragment instance) {
      // Fills the view model factory member through the injector for UpdateCustomerListFragment.
      // The fragment passed here must be accepted by that injector's parameter type.
      UpdateCustomerListFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfSettingsViewModel());
      // The same instance is returned so callers may chain. @CanIgnoreReturnValue marks that
      // discarding it is fine, as inject does.
      return instance;
    }
  }

  /**
   * Factory the parent hands out for SelectDefaultCustomerFragment. It carries no state besides
   * the parent component, so one factory can create any number of subcomponents.
   */
  private static final class SelectDefaultCustomerFragmentSubcomponentFactory implements SelectDefaultCustomerModule_ContributeSelectDefaultCustomerModule.SelectDefaultCustomerFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private SelectDefaultCustomerFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public SelectDefaultCustomerModule_ContributeSelectDefaultCustomerModule.SelectDefaultCustomerFragmentSubcomponent create(
        SelectDefaultCustomerFragment instance) {
      // Rejects a null fragment here with a NullPointerException, before any subcomponent state is
      // built.
      Preconditions.checkNotNull(instance);
      // A new SettingsRepositoryModule per call means each fragment instance gets its own module
      // and so its own memoized repository.
      return new SelectDefaultCustomerFragmentSubcomponentImpl(driverComponentImpl, new SettingsRepositoryModule(), instance);
    }
  }

  /**
   * Injection scope for one RoadsideActivity. Its providers are shared by the fragment
   * subcomponents created through the factory providers declared below.
   */
  private static final class RoadsideActivitySubcomponentImpl implements RoadsideActivityBuilder_BindRoadsideActivity.RoadsideActivitySubcomponent {
    /**
     * Maps each ViewModel class to the provider that builds it. A view model factory looks up a
     * requested class here, so a class with no entry cannot be created through it.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private final DriverComponentImpl driverComponentImpl;

    /**
     * Self reference kept as a field so nested subcomponents can be handed the activity scope
     * explicitly rather than relying on an enclosing instance.
     */
    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl = this;

    /**
     * One factory provider per fragment type. Calling get() on one yields a factory that builds a
     * fragment subcomponent bound to this activity scope.
     */
    private Provider<RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent.Factory> roadsideMainFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent.Factory> roadsideActiveFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory> baseReportActiveFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.Factory> roadsideReportBaseStatusFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory> completedListFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory> editContactFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory> contactInfoFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.Factory> unitInfoFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory> issueSelectionFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory> overviewFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.Factory> submissionOverviewFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.Factory> servicePlanInProgressFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory> completedFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.Factory> reportOverviewFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.Factory> providerRateFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory> driverReportDetailsFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory> serviceProviderMapFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory> sosCallLogFragmentSubcomponentFactoryProvider;

    /**
     * View model providers below feed the class-to-provider map. A view model missing from that
     * map cannot be produced by the factory that reads it.
     */
    private Provider<CompletedReportsViewModel> completedReportsViewModelProvider;

    private Provider<ReportDetailsViewModel> reportDetailsViewModelProvider;

    /**
     * Repository and interactor providers are fields rather than locals so that every view model
     * and fragment subcomponent in this activity scope reads the same wiring.
     */
    private Provider<ActiveReportRepository> provideSubmissionRepositoryProvider;

    private Provider<ReportOverviewViewModel> reportOverviewViewModelProvider;

    private Provider<SubmissionOverviewViewModel> submissionOverviewViewModelProvider;

    private Provider<ProviderMapViewModel> providerMapViewModelProvider;

    private Provider<ReportInProgressViewModel> reportInProgressViewModelProvider;

    private Provider<SosCallLogViewModel> sosCallLogViewModelProvider;

    private Provider<ReportLocalRepository> provideReportLocalRepositoryProvider;

    private Provider<DriverSettingsRepository> provideDriverSettingsRepositoryProvider;

    private Provider<ReportInProgressInteractor> provideReportInProgressInteractorProvider;

    private Provider<InProgressRepositoryDemo> provideInProgressRepositoryDemoProvider;

    private Provider<UnitInfoRepository> provideUnitInfoRepositoryProvider;

    private Provider<UnitInfoInteractor> provideUnitInfoInteractorProvider;

    private Provider<ReportDetailsRepository> provideReportDetailsRepositoryProvider;

    private Provider<ReportDetailsInteractor> provideReportDetailInteractorProvider;

    private Provider<GeocoderRepository> provideGeocoderRepositoryProvider;

    private Provider<ReportOverviewInteractor> provideReportOverviewInteractorProvider;

    private Provider<SubmitReportRepository> provideSubmitReportRepositoryProvider;

    private Provider<RoadsideStartViewModel> roadsideStartViewModelProvider;

    private Provider<ContactInfoViewModel> contactInfoViewModelProvider;

    private Provider<EditInfoViewModel> editInfoViewModelProvider;

    private Provider<UnitInfoViewModel> unitInfoViewModelProvider;

    private Provider<IssueSelectionViewModel> issueSelectionViewModelProvider;

    private Provider<OverviewViewModel> overviewViewModelProvider;

    private Provider<RoadsideViewModelFactory> roadsideViewModelFactoryProvider;

    private Provider<ActiveReportRepositoryLocal> provideActiveRepositoryLocalRepositoryProvider;

    private Provider<ActiveReportLocalRepositoryDemo> provideActiveRepositoryLocalRepositoryDemoProvider;

    private Provider<RoadsideMainInteractor> provideRoadsideMainInteractorProvider;

    private Provider<ContactEditRepository> provideContactEditRepositoryProvider;

    private Provider<ContactInfoInteractor> provideContactInfoInteractorProvider;

    private Provider<ContactEditInteractor> provideEditContactInteractorProvider;

    private Provider<SubmitReportInteractor> provideOverviewInteractorProvider;

    private Provider<ProfileInfoRepositoryImpl> profileInfoRepositoryImplProvider;

    private Provider<IssueSelectionRepository> provideIssueSelectionRepositoryProvider;

    private Provider<IssuesInfoInteractor> issuesInfoInteractorProvider;

    private Provider<ProviderMapRepository> provideGetProviderMapRepositoryProvider;

    private Provider<ProviderMapInteractor> provideProviderMapInteractorProvider;

    private Provider<StartRepositoryDemo> provideStartRepositoryDemoProvider;

    private Provider<SubmissionOverviewInteractor> provideSubmissionOverviewInteractorProvider;

    private Provider<ReportsCompletedRepository> provideReportCompletedRepositoryProvider;

    private Provider<ReportsCompletedInteractor> provideReportsCompletedInteractorProvider;

    private Provider<SosCallLogRepository> provideSosCallLogRepositoryProvider;

    private Provider<SosCallLogInteractor> provideSosCallLogInteractorProvider;

    private Provider<ProviderRateRepository> provideProviderRateRepositoryProvider;

    private Provider<RoadsideDatabase> provideDatabaseProvider;

    /**
     * Modules arrive already built, so the caller decides which module instances back this
     * activity scope.
     */
    private RoadsideActivitySubcomponentImpl(DriverComponentImpl driverComponentImpl,
        InteractorModule interactorModule, RepositoryModule repositoryModule,
        RoadsideStorageModule roadsideStorageModule, RoadsideActivity roadsideActivityParam) {
      // Assigned before initialize so the parent component is set by the time providers are wired.
      this.driverComponentImpl = driverComponentImpl;

      // All provider fields stay null until this call returns. Nothing may read them during
      // construction before it.
      initialize(interactorModule, repositoryModule, roadsideStorageModule, roadsideActivityParam);

    }
  }
}
