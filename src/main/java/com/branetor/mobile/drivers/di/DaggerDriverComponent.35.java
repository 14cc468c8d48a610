package com.branetor.mobile.drivers.di;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.branetor.eldmain.EldComponent;
import com.branetor.eldmain.settings.SettingsCustomersListFragment;
import com.branetor.eldmain.settings.UpdateCustomerListFragment_MembersInjector;
import com.branetor.eldmain.settings.data.SettingsRepository;
import com.branetor.eldmain.settings.di.CustomerListModule_ContributeSettingsCustomerListFragment;
import com.branetor.eldmain.settings.di.SettingsRepositoryModule;
import com.branetor.eldmain.settings.di.SettingsRepositoryModule_ProvideSettingsRepositoryFactory;
import com.branetor.eldmain.settings.viewmodel.SettingsViewModel;
import com.branetor.eldmain.settings.viewmodel.SettingsViewModel_Factory;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.AttachmentsApiRepository;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsApiRepository;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsApiRepositoryModule;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsApiRepositoryModule_AttachmentsApiRepoFactory;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsApiRepositoryModule_UnitDetailsApiRepoFactory;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsInteractor;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsInteractorsModule;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsInteractorsModule_UnitDetailsInteractorFactory;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsModule_ContributeCabCardsListFragment$commoncomponents_release;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsViewModel;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsViewModel_Factory;
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.CabCardsListFragment;
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.CabCardsListFragment_MembersInjector;
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory;
import com.branetor.mobile.drivers.singletons.DriverApplication;
import com.branetor.mobile.roadside.di.AccidentModule_ContributeAccidentMapFragment;
import com.branetor.mobile.roadside.di.CallLogModule_ContributeSosCallLogFragment;
import com.branetor.mobile.roadside.di.InteractorModule;
import com.branetor.mobile.roadside.di.RepositoryModule;
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindAccidentMapActivity;
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindContactEditActivity;
import com.branetor.mobile.roadside.di.RoadsideStorageModule;
import com.branetor.mobile.roadside.progress.calllog.SosCallLogFragment;
import com.branetor.mobile.roadside.progress.calllog.SosCallLogFragment_MembersInjector;
import com.branetor.mobile.roadside.progress.submission.AccidentMapActivity;
import com.branetor.mobile.roadside.progress.submission.AccidentMapFragment;
import com.branetor.mobile.roadside.progress.submission.AccidentMapFragment_MembersInjector;
import com.branetor.mobile.roadside.report.ContactEditActivity;
import com.branetor.mobile.roadside.report.ContactEditActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerDriverComponent {
  private static final class ContactEditActivitySubcomponentImpl implements RoadsideActivityBuilder_BindContactEditActivity.ContactEditActivitySubcomponent {
    @Override
    public void inject(ContactEditActivity activity) {
      injectContactEditActivity(activity);
    }

    /**
     * Returns the instance only so it can be chained. inject() discards it, which this annotation
     * permits.
     */
    @CanIgnoreReturnValue
    private ContactEditActivity injectContactEditActivity(ContactEditActivity instance) {
      ContactEditActivity_MembersInjector.injectFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class ContactEditActivitySubcomponentFactory implements RoadsideActivityBuilder_BindContactEditActivity.ContactEditActivitySubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private ContactEditActivitySubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public RoadsideActivityBuilder_BindContactEditActivity.ContactEditActivitySubcomponent create(ContactEditActivity activity) {
      // checkNotNull throws a NullPointerException on a null activity, so a subcomponent is never
      // built around null.
      Preconditions.checkNotNull(activity);
      return new ContactEditActivitySubcomponentImpl(driverComponentImpl, new InteractorModule(), new RepositoryModule(), new RoadsideStorageModule(), activity);
    }
  }

  private static final class CabCardsListFragmentSubcomponentImpl implements UnitDetailsModule_ContributeCabCardsListFragment$commoncomponents_release.CabCardsListFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final CabCardsListFragmentSubcomponentImpl cabCardsListFragmentSubcomponentImpl = this;

    private Provider<UnitDetailsApiRepository> unitDetailsApiRepoProvider;

    private Provider<AttachmentsApiRepository> attachmentsApiRepoProvider;

    private Provider<UnitDetailsInteractor> unitDetailsInteractorProvider;

    private Provider<UnitDetailsViewModel> unitDetailsViewModelProvider;

    private CabCardsListFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        UnitDetailsApiRepositoryModule unitDetailsApiRepositoryModuleParam,
        UnitDetailsInteractorsModule unitDetailsInteractorsModuleParam,
        CabCardsListFragment cabCardsListFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;

      // initialize runs only after driverComponentImpl is assigned, because it reads
      // driverComponentImpl.provideFirebaseProvider. Swapping these two lines would throw a
      // NullPointerException.
      initialize(unitDetailsApiRepositoryModuleParam, unitDetailsInteractorsModuleParam, cabCardsListFragmentParam);
    }

    private ViewModelFactory<UnitDetailsViewModel> viewModelFactoryOfUnitDetailsViewModel() {
      // DoubleCheck.lazy defers building the view model until the factory first asks for it, then
      // keeps returning that same instance. A new Lazy is made on every call, so each injected
      // fragment's factory holds its own view model rather than sharing one.
      return new ViewModelFactory<>(DoubleCheck.lazy(unitDetailsViewModelProvider));
    }

    private void initialize(
        final UnitDetailsApiRepositoryModule unitDetailsApiRepositoryModuleParam,
        final UnitDetailsInteractorsModule unitDetailsInteractorsModuleParam,
        final CabCardsListFragment cabCardsListFragmentParam) {
      // DoubleCheck.provider caches one repository per subcomponent. Because create() builds a new
      // subcomponent with a new module for each fragment, "one" means one per fragment injection,
      // not one per app.
      this.unitDetailsApiRepoProvider = DoubleCheck.provider(UnitDetailsApiRepositoryModule_UnitDetailsApiRepoFactory.create(unitDetailsApiRepositoryModuleParam));
      this.attachmentsApiRepoProvider = DoubleCheck.provider(UnitDetailsApiRepositoryModule_AttachmentsApiRepoFactory.create(unitDetailsApiRepositoryModuleParam));
      // The interactor factory captures the two repository providers by reference. They must be
      // assigned on the lines above, or it would hold nulls and fail on first use.
      this.unitDetailsInteractorProvider = DoubleCheck.provider(UnitDetailsInteractorsModule_UnitDetailsInteractorFactory.create(unitDetailsInteractorsModuleParam, unitDetailsApiRepoProvider, attachmentsApiRepoProvider));
      this.unitDetailsViewModelProvider = UnitDetailsViewModel_Factory.create(unitDetailsInteractorProvider, driverComponentImpl.provideFirebaseProvider);
    }

    @Override
    public void inject(CabCardsListFragment cabCardsListFragmentParam) {
      injectCabCardsListFragment(cabCardsListFragmentParam);
    }

    /**
     * Sets only the view model factory. The fragment creates its view model from that factory
     * later, not during injection.
     */
    @CanIgnoreReturnValue
    private CabCardsListFragment injectCabCardsListFragment(CabCardsListFragment instance) {
      CabCardsListFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfUnitDetailsViewModel());
      return instance;
    }
  }

  private static final class CabCardsListFragmentSubcomponentFactory implements UnitDetailsModule_ContributeCabCardsListFragment$commoncomponents_release.CabCardsListFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private CabCardsListFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public UnitDetailsModule_ContributeCabCardsListFragment$commoncomponents_release.CabCardsListFragmentSubcomponent create(CabCardsListFragment fragment) {
      // A null fragment is rejected here with a NullPointerException before any module or provider
      // is created.
      Preconditions.checkNotNull(fragment);
      // Fresh module instances on every create() mean no repository or interactor state carries
      // over from one CabCardsListFragment to the next.
      return new CabCardsListFragmentSubcomponentImpl(driverComponentImpl, new UnitDetailsApiRepositoryModule(), new UnitDetailsInteractorsModule(), fragment);
    }
  }

  private static final class CLM_CSCLF_SosCallLogFragmentSubcomponentImpl implements CallLogModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final SosCallLogActivitySubcomponentImpl sosCallLogActivitySubcomponentImpl;

    private final CLM_CSCLF_SosCallLogFragmentSubcomponentImpl cLM_CSCLF_SosCallLogFragmentSubcomponentImpl = this;

    private CLM_CSCLF_SosCallLogFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        SosCallLogActivitySubcomponentImpl sosCallLogActivitySubcomponentImplParam,
        SosCallLogFragment sosCallLogFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;
      this.sosCallLogActivitySubcomponentImpl = sosCallLogActivitySubcomponentImplParam;


    }

    @Override
    public void inject(SosCallLogFragment sosCallLogFragmentParam) {
      injectSosCallLogFragment(sosCallLogFragmentParam);
    }

    @CanIgnoreReturnValue
    private SosCallLogFragment injectSosCallLogFragment(SosCallLogFragment instance) {
      // The view model factory is taken from the enclosing SosCallLogActivitySubcomponentImpl, not
      // built here. The fragment therefore draws from the same provider as its host activity's
      // graph.
      SosCallLogFragment_MembersInjector.injectVmFactory(instance, sosCallLogActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class CLM_CSCLF_SosCallLogFragmentSubcomponentFactory implements CallLogModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final SosCallLogActivitySubcomponentImpl sosCallLogActivitySubcomponentImpl;

    /**
     * Holding the activity subcomponent lets every fragment subcomponent made by this factory
     * reach that activity's bindings instead of only the root ones.
     */
    private CLM_CSCLF_SosCallLogFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        SosCallLogActivitySubcomponentImpl sosCallLogActivitySubcomponentImplParam) {
      this.driverComponentImpl = driverComponentImpl;
      this.sosCallLogActivitySubcomponentImpl = sosCallLogActivitySubcomponentImplParam;
    }

    @Override
    public CallLogModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent create(SosCallLogFragment sosCallLogFragmentParam) {
      // A null fragment is rejected before the subcomponent is tied to the parent activity's
      // graph.
      Preconditions.checkNotNull(sosCallLogFragmentParam);
      return new CLM_CSCLF_SosCallLogFragmentSubcomponentImpl(driverComponentImpl, sosCallLogActivitySubcomponentImpl, sosCallLogFragmentParam);
    }
  }

  private static final class CLM_CSCLF_SettingsCustomersListFragmentSubcomponentImpl implements CustomerListModule_ContributeSettingsCustomerListFragment.SettingsCustomersListFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final CLM_CSCLF_SettingsCustomersListFragmentSubcomponentImpl cLM_CSCLF_SettingsCustomersListFragmentSubcomponentImpl = this;

    private Provider<SettingsRepository> provideSettingsRepositoryProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private CLM_CSCLF_SettingsCustomersListFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        SettingsRepositoryModule settingsRepositoryModuleParam,
        SettingsCustomersListFragment settingsCustomersListFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;

      initialize(settingsRepositoryModuleParam, settingsCustomersListFragmentParam);
    }

    private ViewModelFactory<SettingsViewModel> viewModelFactoryOfSettingsViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(settingsViewModelProvider));
    }

    private void initialize(final SettingsRepositoryModule settingsRepositoryModuleParam,
        final SettingsCustomersListFragment settingsCustomersListFragmentParam) {
      // The settings repository is cached once per subcomponent, so every view model built by the
      // factory below shares it.
      this.provideSettingsRepositoryProvider = DoubleCheck.provider(SettingsRepositoryModule_ProvideSettingsRepositoryFactory.create(settingsRepositoryModuleParam));
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(provideSettingsRepositoryProvider);
    }

    @Override
    public void inject(SettingsCustomersListFragment settingsCustomersListFragmentParam) {
      injectSettingsCustomersListFragment(settingsCustomersListFragmentParam);
    }

    @CanIgnoreReturnValue
    private SettingsCustomersListFragment injectSettingsCustomersListFragment(
        SettingsCustomersListFragment instance) {
      // The vmFactory field is set through UpdateCustomerListFragment's members injector.
      UpdateCustomerListFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfSettingsViewModel());
      return instance;
    }
  }

  private static final class CLM_CSCLF_SettingsCustomersListFragmentSubcomponentFactory implements CustomerListModule_ContributeSettingsCustomerListFragment.SettingsCustomersListFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private CLM_CSCLF_SettingsCustomersListFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public CustomerListModule_ContributeSettingsCustomerListFragment.SettingsCustomersListFragmentSubcomponent create(
        SettingsCustomersListFragment settingsCustomersListFragmentParam) {
      // A null fragment throws here, so initialize never runs for it.
      Preconditions.checkNotNull(settingsCustomersListFragmentParam);
      return new CLM_CSCLF_SettingsCustomersListFragmentSubcomponentImpl(driverComponentImpl, new SettingsRepositoryModule(), settingsCustomersListFragmentParam);
    }
  }

  /**
   * Both application and eldComponent are required. build() fails if either setter was never
   * called.
   */
  private static final class Builder implements DriverComponent.Builder {
    private DriverApplication application;

    private EldComponent eldComponent;

    @Override
    public Builder application(DriverApplication application) {
      // Null is rejected at the time it is set, so a later build() cannot see a value that was
      // passed in as null.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder eldComponent(EldComponent eldComponent) {
      this.eldComponent = Preconditions.checkNotNull(eldComponent);
      return this;
    }

    @Override
    public DriverComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing type when the
      // setter was skipped.
      Preconditions.checkBuilderRequirement(application, DriverApplication.class);
      Preconditions.checkBuilderRequirement(eldComponent, EldComponent.class);
      // Each build() call makes a new DriverAppModule and a new component graph, so calling it
      // twice gives two independent sets of singletons.
      return new DriverComponentImpl(new DriverAppModule(), eldComponent, application);
    }
  }

  private static final class AccidentMapFragmentSubcomponentImpl implements AccidentModule_ContributeAccidentMapFragment.AccidentMapFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final AccidentMapActivitySubcomponentImpl accidentMapActivitySubcomponentImpl;

    private final AccidentMapFragmentSubcomponentImpl accidentMapFragmentSubcomponentImpl = this;

    private AccidentMapFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        AccidentMapActivitySubcomponentImpl accidentMapActivitySubcomponentImplParam,
        AccidentMapFragment accidentMapFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;
      this.accidentMapActivitySubcomponentImpl = accidentMapActivitySubcomponentImplParam;


    }

    @Override
    public void inject(AccidentMapFragment accidentMapFragmentParam) {
      injectAccidentMapFragment(accidentMapFragmentParam);
    }

    @CanIgnoreReturnValue
    private AccidentMapFragment injectAccidentMapFragment(AccidentMapFragment instance) {
      // Feature preferences come straight from the root component's provider, not from the
      // activity subcomponent this fragment belongs to.
      AccidentMapFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      return instance;
    }
  }

  private static final class AccidentMapFragmentSubcomponentFactory implements AccidentModule_ContributeAccidentMapFragment.AccidentMapFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final AccidentMapActivitySubcomponentImpl accidentMapActivitySubcomponentImpl;

    private AccidentMapFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        AccidentMapActivitySubcomponentImpl accidentMapActivitySubcomponentImplParam) {
      this.driverComponentImpl = driverComponentImpl;
      this.accidentMapActivitySubcomponentImpl = accidentMapActivitySubcomponentImplParam;
    }

    @Override
    public AccidentModule_ContributeAccidentMapFragment.AccidentMapFragmentSubcomponent create(AccidentMapFragment accidentMapFragmentParam) {
      // A null fragment is rejected before the subcomponent is created.
      Preconditions.checkNotNull(accidentMapFragmentParam);
      return new AccidentMapFragmentSubcomponentImpl(driverComponentImpl, accidentMapActivitySubcomponentImpl, accidentMapFragmentParam);
    }
  }

  private static final class AccidentMapActivitySubcomponentImpl implements RoadsideActivityBuilder_BindAccidentMapActivity.AccidentMapActivitySubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    /**
     * Filled in by initialize rather than in the declaration, so it is null until the constructor
     * finishes.
     */
    private Provider<AccidentModule_ContributeAccidentMapFragment.AccidentMapFragmentSubcomponent.Factory> accidentMapFragmentSubcomponentFactoryProvider;

    private final AccidentMapActivitySubcomponentImpl accidentMapActivitySubcomponentImpl = this;

    private AccidentMapActivitySubcomponentImpl(DriverComponentImpl driverComponentImpl,
        AccidentMapActivity accidentMapActivityParam) {
      // The parent reference is stored before initialize runs.
      this.driverComponentImpl = driverComponentImpl;

      initialize(accidentMapActivityParam);
    }

  }
}
