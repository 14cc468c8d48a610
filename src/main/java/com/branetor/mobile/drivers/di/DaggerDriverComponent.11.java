package com.branetor.mobile.drivers.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.branetor.mobile.commoncomponents.client.api.ReceiptsApi;
import com.branetor.mobile.commoncomponents.client.api.SelfProfileApi;
import com.branetor.mobile.commoncomponents.feature.reports.ReportCallsFragment;
import com.branetor.mobile.commoncomponents.feature.reports.ReportCallsFragment_MembersInjector;
import com.branetor.mobile.commoncomponents.feature.reports.di.ReportsInteractorModule;
import com.branetor.mobile.commoncomponents.feature.reports.di.ReportsInteractorModule_ReportCallInteractorFactory;
import com.branetor.mobile.commoncomponents.feature.reports.domain.ReportCallsInteractor;
import com.branetor.mobile.commoncomponents.feature.reports.repository.ReportCallsApiRepository;
import com.branetor.mobile.commoncomponents.feature.reports.vm.ReportCallsViewModel;
import com.branetor.mobile.commoncomponents.feature.reports.vm.ReportCallsViewModel_Factory;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsModule_ContributeRentalFragment$commoncomponents_release;
import com.branetor.mobile.commoncomponents.unit.rental.di.RentalRepoModule;
import com.branetor.mobile.commoncomponents.unit.rental.di.RentalRepoModule_ProvideForgotRepositoryFactory;
import com.branetor.mobile.commoncomponents.unit.rental.repo.RentalRepository;
import com.branetor.mobile.commoncomponents.unit.rental.ui.RentalAgreementPdfFragment;
import com.branetor.mobile.commoncomponents.unit.rental.ui.RentalAgreementPdfFragment_MembersInjector;
import com.branetor.mobile.commoncomponents.unit.rental.vm.RentalAgreementViewModel;
import com.branetor.mobile.commoncomponents.unit.rental.vm.RentalAgreementViewModel_Factory;
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory;
import com.branetor.mobile.drivers.feature.reports.di.DriverReportRepositoryModule;
import com.branetor.mobile.drivers.feature.reports.di.DriverReportRepositoryModule_ProvideReportCallsApiRepositoryFactory;
import com.branetor.mobile.drivers.feature.reports.di.DriverReportsModule_ContributeReportCallsFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.registration.RegistrationFragment;
import com.branetor.mobile.drivers.registration.RegistrationFragment_MembersInjector;
import com.branetor.mobile.drivers.registration.RegistrationRepository;
import com.branetor.mobile.drivers.registration.RegistrationStepTwoFragment;
import com.branetor.mobile.drivers.registration.RegistrationStepTwoFragment_MembersInjector;
import com.branetor.mobile.drivers.registration.di.RegisterModule_ContributeRegisterFragment;
import com.branetor.mobile.drivers.registration.di.RegisterModule_ContributeRegistrationStepTwoFragment;
import com.branetor.mobile.drivers.registration.di.RegisterRepoModule;
import com.branetor.mobile.drivers.registration.di.RegisterRepoModule_ProvideForgotRepositoryFactory;
import com.branetor.mobile.drivers.registration.vm.RegistrationViewModel;
import com.branetor.mobile.drivers.registration.vm.RegistrationViewModel_Factory;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptInteractor;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptInteractorModule;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptInteractorModule_FuelReceiptInteractorFactory;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptInteractorModule_FuelReceiptServiceApiRepoFactory;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptInteractorModule_SelfProfileApiRepoFactory;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptInteractorModule_ValidateUnitApiRepoFactory;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptModule_ContributeReceiptConfirmationPage$fuelreceipts_prodRelease;
import com.branetor.mobile.fuelreceipts.di.NewReceiptViewModel;
import com.branetor.mobile.fuelreceipts.di.NewReceiptViewModel_Factory;
import com.branetor.mobile.fuelreceipts.di.UnitNumberValidationApi;
import com.branetor.mobile.fuelreceipts.ui.addreceipt.ReceiptConfirmationPage;
import com.branetor.mobile.fuelreceipts.ui.addreceipt.ReceiptConfirmationPage_MembersInjector;
import com.branetor.mobile.roadside.completed.CompletedReportsViewModel;
import com.branetor.mobile.roadside.completed.ReportCompletedActivity;
import com.branetor.mobile.roadside.completed.ReportCompletedActivity_MembersInjector;
import com.branetor.mobile.roadside.di.InteractorModule;
import com.branetor.mobile.roadside.di.RepositoryModule;
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindRateActivity;
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindReportCompletedActivity;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeBaseReportActiveFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeCompleteFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeRoadsideCompletedFragment;
import com.branetor.mobile.roadside.di.RoadsideStorageModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the subcomponent implementations and their factories. Each factory keeps the parent
 * DriverComponentImpl so that child graphs can reach parent bindings such as context, application,
 * feature preferences and Firebase.
 */
@DaggerGenerated
public final class DaggerDriverComponent {
  /**
   * Subcomponent for one ReportCompletedActivity. It holds no providers of its own, and injection
   * sets only the fragment injector.
   */
  private static final class ReportCompletedActivitySubcomponentImpl
      implements RoadsideActivityBuilder_BindReportCompletedActivity.ReportCompletedActivitySubcomponent {
    /**
     * The modules and the activity passed in are not stored, because injection needs nothing from
     * them.
     */
    private ReportCompletedActivitySubcomponentImpl(DriverComponentImpl driverComponentImpl,
        InteractorModule interactorModuleParam, RepositoryModule repositoryModuleParam,
        RoadsideStorageModule roadsideStorageModuleParam, ReportCompletedActivity activity) {
    }

    @Override
    public void inject(ReportCompletedActivity activity) {
      injectReportCompletedActivity(activity);
    }

    /**
     * The returned instance is the same object that was passed in, so inject() can drop it.
     */
    @CanIgnoreReturnValue
    private ReportCompletedActivity injectReportCompletedActivity(ReportCompletedActivity instance) {
      ReportCompletedActivity_MembersInjector.injectFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Builds one ReportCompletedActivity subcomponent per create() call, giving it fresh module
   * instances.
   */
  private static final class ReportCompletedActivitySubcomponentFactory
      implements RoadsideActivityBuilder_BindReportCompletedActivity.ReportCompletedActivitySubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private ReportCompletedActivitySubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public RoadsideActivityBuilder_BindReportCompletedActivity.ReportCompletedActivitySubcomponent create(ReportCompletedActivity activity) {
      // A null activity throws NullPointerException here, before any module is built.
      Preconditions.checkNotNull(activity);
      return new ReportCompletedActivitySubcomponentImpl(driverComponentImpl, new InteractorModule(),
          new RepositoryModule(), new RoadsideStorageModule(), activity);
    }
  }

  /**
   * Subcomponent for one ReportCallsFragment. The repository and interactor are memoized per
   * instance of this class, so each create() call gets its own pair.
   */
  private static final class ReportCallsFragmentSubcomponentImpl
      implements DriverReportsModule_ContributeReportCallsFragment$driverapp_9_2_112_20231108_prodRelease.ReportCallsFragmentSubcomponent {
    private Provider<ReportCallsApiRepository> provideReportCallsApiRepositoryProvider;

    private Provider<ReportCallsInteractor> reportCallInteractorProvider;

    private Provider<ReportCallsViewModel> reportCallsViewModelProvider;

    private final ReportCallsFragmentSubcomponentImpl reportCallsFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    /**
     * initialize() must run in the constructor, because the provider fields stay null until it
     * does and inject() reads them.
     */
    private ReportCallsFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        ReportsInteractorModule reportsInteractorModuleParam,
        DriverReportRepositoryModule driverReportRepositoryModuleParam, ReportCallsFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      initialize(reportsInteractorModuleParam, driverReportRepositoryModuleParam, fragment);

    }

    /**
     * The Lazy builds the ViewModel on its first get() and returns that same object afterwards.
     * Each call here wraps a new Lazy, so every injection gets its own ViewModel.
     */
    private ViewModelFactory<ReportCallsViewModel> viewModelFactoryOfReportCallsViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(reportCallsViewModelProvider));
    }

    private void initialize(final ReportsInteractorModule reportsInteractorModuleParam,
        final DriverReportRepositoryModule driverReportRepositoryModuleParam, final ReportCallsFragment fragment) {
      // The order matters: each create() captures the provider field as it is at that moment. If
      // this line moved below its users, they would capture null.
      this.provideReportCallsApiRepositoryProvider = DoubleCheck.provider(DriverReportRepositoryModule_ProvideReportCallsApiRepositoryFactory.create(driverReportRepositoryModuleParam, driverComponentImpl.provideContextProvider));

      // The interactor reuses the memoized repository, so both always talk to the same instance
      // within this subcomponent.
      this.reportCallInteractorProvider = DoubleCheck.provider(ReportsInteractorModule_ReportCallInteractorFactory.create(reportsInteractorModuleParam, provideReportCallsApiRepositoryProvider));

      // This provider is not wrapped in DoubleCheck, so every get() builds a new
      // ReportCallsViewModel. Reuse comes only from the Lazy in
      // viewModelFactoryOfReportCallsViewModel().
      this.reportCallsViewModelProvider = ReportCallsViewModel_Factory.create(reportCallInteractorProvider);
    }

    @Override
    public void inject(ReportCallsFragment fragment) {
      injectReportCallsFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ReportCallsFragment injectReportCallsFragment(ReportCallsFragment instance) {
      ReportCallsFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfReportCallsViewModel());
      return instance;
    }


  }

  /**
   * One ReportCallsFragment subcomponent per create() call. Three fragments give three
   * repositories and three interactors.
   */
  private static final class ReportCallsFragmentSubcomponentFactory
      implements DriverReportsModule_ContributeReportCallsFragment$driverapp_9_2_112_20231108_prodRelease.ReportCallsFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private ReportCallsFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public DriverReportsModule_ContributeReportCallsFragment$driverapp_9_2_112_20231108_prodRelease.ReportCallsFragmentSubcomponent create(ReportCallsFragment fragment) {
      // A null fragment throws NullPointerException before the modules are created.
      Preconditions.checkNotNull(fragment);
      return new ReportCallsFragmentSubcomponentImpl(driverComponentImpl, new ReportsInteractorModule(), new DriverReportRepositoryModule(), fragment);
    }
  }

  /**
   * Subcomponent for one RentalAgreementPdfFragment. The RentalRepository is memoized per
   * instance, and the application comes from the parent.
   */
  private static final class RentalAgreementPdfFragmentSubcomponentImpl
      implements UnitDetailsModule_ContributeRentalFragment$commoncomponents_release.RentalAgreementPdfFragmentSubcomponent {
    private Provider<RentalRepository> provideForgotRepositoryProvider;

    private Provider<RentalAgreementViewModel> rentalAgreementViewModelProvider;

    private final RentalAgreementPdfFragmentSubcomponentImpl rentalAgreementPdfFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private RentalAgreementPdfFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        RentalRepoModule rentalRepoModuleParam, RentalAgreementPdfFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      initialize(rentalRepoModuleParam, fragment);

    }

    private ViewModelFactory<RentalAgreementViewModel> viewModelFactoryOfRentalAgreementViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(rentalAgreementViewModelProvider));
    }

    private void initialize(final RentalRepoModule rentalRepoModuleParam,
        final RentalAgreementPdfFragment fragment) {
      // This must be assigned before rentalAgreementViewModelProvider, which captures it.
      this.provideForgotRepositoryProvider = DoubleCheck.provider(RentalRepoModule_ProvideForgotRepositoryFactory.create(rentalRepoModuleParam));

      // The application provider belongs to the parent, so every subcomponent shares it. Only the
      // repository is per fragment.
      this.rentalAgreementViewModelProvider = RentalAgreementViewModel_Factory.create(driverComponentImpl.provideApplicationProvider, provideForgotRepositoryProvider);
    }

    @Override
    public void inject(RentalAgreementPdfFragment fragment) {
      injectRentalAgreementPdfFragment(fragment);
    }

    @CanIgnoreReturnValue
    private RentalAgreementPdfFragment injectRentalAgreementPdfFragment(RentalAgreementPdfFragment instance) {
      RentalAgreementPdfFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfRentalAgreementViewModel());
      return instance;
    }


  }

  /**
   * A fresh RentalRepoModule for each fragment keeps module state out of other subcomponents.
   */
  private static final class RentalAgreementPdfFragmentSubcomponentFactory
      implements UnitDetailsModule_ContributeRentalFragment$commoncomponents_release.RentalAgreementPdfFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private RentalAgreementPdfFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public UnitDetailsModule_ContributeRentalFragment$commoncomponents_release.RentalAgreementPdfFragmentSubcomponent create(RentalAgreementPdfFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RentalAgreementPdfFragmentSubcomponentImpl(driverComponentImpl, new RentalRepoModule(), fragment);
    }
  }

  /**
   * Subcomponent for one RegistrationStepTwoFragment. It builds its own RegisterRepoModule and
   * memoized RegistrationRepository, so the repository object is not the one RegistrationFragment
   * receives.
   */
  private static final class RegistrationStepTwoFragmentSubcomponentImpl
      implements RegisterModule_ContributeRegistrationStepTwoFragment.RegistrationStepTwoFragmentSubcomponent {
    private Provider<RegistrationRepository> provideForgotRepositoryProvider;

    private Provider<RegistrationViewModel> registrationViewModelProvider;

    private final RegistrationStepTwoFragmentSubcomponentImpl registrationStepTwoFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private RegistrationStepTwoFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        RegisterRepoModule registerRepoModuleParam, RegistrationStepTwoFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      initialize(registerRepoModuleParam, fragment);

    }

    private ViewModelFactory<RegistrationViewModel> viewModelFactoryOfRegistrationViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(registrationViewModelProvider));
    }

    private void initialize(final RegisterRepoModule registerRepoModuleParam,
        final RegistrationStepTwoFragment fragment) {
      // This must be assigned before registrationViewModelProvider, which captures this field.
      this.provideForgotRepositoryProvider = DoubleCheck.provider(RegisterRepoModule_ProvideForgotRepositoryFactory.create(registerRepoModuleParam));

      // This provider is not memoized, so repeated get() calls yield new RegistrationViewModel
      // objects that share the one repository.
      this.registrationViewModelProvider = RegistrationViewModel_Factory.create(provideForgotRepositoryProvider);
    }

    @Override
    public void inject(RegistrationStepTwoFragment fragment) {
      injectRegistrationStepTwoFragment(fragment);
    }

    @CanIgnoreReturnValue
    private RegistrationStepTwoFragment injectRegistrationStepTwoFragment(RegistrationStepTwoFragment instance) {
      RegistrationStepTwoFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfRegistrationViewModel());
      return instance;
    }


  }

  /**
   * Each create() builds a new RegisterRepoModule, so two step-two fragments get two separate
   * repositories.
   */
  private static final class RegistrationStepTwoFragmentSubcomponentFactory
      implements RegisterModule_ContributeRegistrationStepTwoFragment.RegistrationStepTwoFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private RegistrationStepTwoFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public RegisterModule_ContributeRegistrationStepTwoFragment.RegistrationStepTwoFragmentSubcomponent create(RegistrationStepTwoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegistrationStepTwoFragmentSubcomponentImpl(driverComponentImpl, new RegisterRepoModule(), fragment);
    }
  }

  /**
   * Subcomponent for one RegistrationFragment. The wiring matches the step-two subcomponent, but
   * the instances are separate, so no repository state passes between the two fragments through
   * this graph.
   */
  private static final class RegistrationFragmentSubcomponentImpl
      implements RegisterModule_ContributeRegisterFragment.RegistrationFragmentSubcomponent {
    private Provider<RegistrationRepository> provideForgotRepositoryProvider;

    private Provider<RegistrationViewModel> registrationViewModelProvider;

    private final RegistrationFragmentSubcomponentImpl registrationFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private RegistrationFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        RegisterRepoModule registerRepoModuleParam, RegistrationFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      initialize(registerRepoModuleParam, fragment);

    }

    private ViewModelFactory<RegistrationViewModel> viewModelFactoryOfRegistrationViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(registrationViewModelProvider));
    }

    private void initialize(final RegisterRepoModule registerRepoModuleParam,
        final RegistrationFragment fragment) {
      // This must come before the ViewModel provider below, which captures it.
      this.provideForgotRepositoryProvider = DoubleCheck.provider(RegisterRepoModule_ProvideForgotRepositoryFactory.create(registerRepoModuleParam));

      this.registrationViewModelProvider = RegistrationViewModel_Factory.create(provideForgotRepositoryProvider);
    }

    @Override
    public void inject(RegistrationFragment fragment) {
      injectRegistrationFragment(fragment);
    }

    @CanIgnoreReturnValue
    private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
      RegistrationFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfRegistrationViewModel());
      return instance;
    }


  }

  /**
   * A null fragment is rejected in create(), and each call gets a fresh RegisterRepoModule.
   */
  private static final class RegistrationFragmentSubcomponentFactory
      implements RegisterModule_ContributeRegisterFragment.RegistrationFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private RegistrationFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public RegisterModule_ContributeRegisterFragment.RegistrationFragmentSubcomponent create(RegistrationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RegistrationFragmentSubcomponentImpl(driverComponentImpl, new RegisterRepoModule(), fragment);
    }
  }

  /**
   * Subcomponent for one ReceiptConfirmationPage. The three API repositories and the interactor
   * are memoized per instance, and feature preferences and Firebase come from the parent.
   */
  private static final class ReceiptConfirmationPageSubcomponentImpl
      implements FuelReceiptModule_ContributeReceiptConfirmationPage$fuelreceipts_prodRelease.ReceiptConfirmationPageSubcomponent {
    private Provider<ReceiptsApi> fuelReceiptServiceApiRepoProvider;

    private Provider<SelfProfileApi> selfProfileApiRepoProvider;

    private Provider<UnitNumberValidationApi> validateUnitApiRepoProvider;

    private Provider<FuelReceiptInteractor> fuelReceiptInteractorProvider;

    private Provider<NewReceiptViewModel> newReceiptViewModelProvider;

    private final ReceiptConfirmationPageSubcomponentImpl receiptConfirmationPageSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private ReceiptConfirmationPageSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        FuelReceiptInteractorModule fuelReceiptInteractorModuleParam, ReceiptConfirmationPage page) {
      this.driverComponentImpl = driverComponentImpl;
      initialize(fuelReceiptInteractorModuleParam, page);

    }

    private ViewModelFactory<NewReceiptViewModel> viewModelFactoryOfNewReceiptViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(newReceiptViewModelProvider));
    }

    private void initialize(final FuelReceiptInteractorModule fuelReceiptInteractorModuleParam,
        final ReceiptConfirmationPage page) {
      // All four module providers here share one FuelReceiptInteractorModule instance, the one
      // created by this page's factory.
      this.fuelReceiptServiceApiRepoProvider = DoubleCheck.provider(FuelReceiptInteractorModule_FuelReceiptServiceApiRepoFactory.create(fuelReceiptInteractorModuleParam));

      this.selfProfileApiRepoProvider = DoubleCheck.provider(FuelReceiptInteractorModule_SelfProfileApiRepoFactory.create(fuelReceiptInteractorModuleParam));

      this.validateUnitApiRepoProvider = DoubleCheck.provider(FuelReceiptInteractorModule_ValidateUnitApiRepoFactory.create(fuelReceiptInteractorModuleParam));

      // This captures the three memoized API providers, so they must already be assigned above.
      // Any reordering would pass null.
      this.fuelReceiptInteractorProvider = DoubleCheck.provider(FuelReceiptInteractorModule_FuelReceiptInteractorFactory.create(fuelReceiptInteractorModuleParam, fuelReceiptServiceApiRepoProvider, selfProfileApiRepoProvider, validateUnitApiRepoProvider, driverComponentImpl.provideFeaturePreferencesProvider));

      // The interactor is memoized, so every NewReceiptViewModel built by this subcomponent uses
      // the same interactor, while Firebase is the parent's binding.
      this.newReceiptViewModelProvider = NewReceiptViewModel_Factory.create(fuelReceiptInteractorProvider, driverComponentImpl.provideFirebaseProvider);
    }

    @Override
    public void inject(ReceiptConfirmationPage page) {
      injectReceiptConfirmationPage(page);
    }

    @CanIgnoreReturnValue
    private ReceiptConfirmationPage injectReceiptConfirmationPage(ReceiptConfirmationPage instance) {
      ReceiptConfirmationPage_MembersInjector.injectVmFactory(instance, viewModelFactoryOfNewReceiptViewModel());
      return instance;
    }


  }

  /**
   * One ReceiptConfirmationPage subcomponent per create() call. A null page throws before anything
   * is built.
   */
  private static final class ReceiptConfirmationPageSubcomponentFactory
      implements FuelReceiptModule_ContributeReceiptConfirmationPage$fuelreceipts_prodRelease.ReceiptConfirmationPageSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private ReceiptConfirmationPageSubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public FuelReceiptModule_ContributeReceiptConfirmationPage$fuelreceipts_prodRelease.ReceiptConfirmationPageSubcomponent create(ReceiptConfirmationPage page) {
      Preconditions.checkNotNull(page);
      return new ReceiptConfirmationPageSubcomponentImpl(driverComponentImpl, new FuelReceiptInteractorModule(), page);
    }
  }

  /**
   * Subcomponent for a rate activity. It declares providers for the completed-reports ViewModel
   * and for three fragment subcomponent factories.
   */
  private static final class RateActivitySubcomponentImpl
      implements RoadsideActivityBuilder_BindRateActivity.RateActivitySubcomponent {
    private Provider<CompletedReportsViewModel> completedReportsViewModelProvider;

    private Provider<RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory> completedFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory> completedListFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory> baseReportActiveFragmentSubcomponentFactoryProvider;

  }
}
