package com.branetor.mobile.drivers.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.branetor.eldmain.settings.SettingsChangeUsername;
import com.branetor.eldmain.settings.SettingsChangeUsername_MembersInjector;
import com.branetor.eldmain.settings.SettingsCustomersListFragment;
import com.branetor.eldmain.settings.SettingsFragment;
import com.branetor.eldmain.settings.SettingsFragment_MembersInjector;
import com.branetor.eldmain.settings.data.SettingsRepository;
import com.branetor.eldmain.settings.di.ChangeUsernamePassModule_ContributeSettingsChangeUsername;
import com.branetor.eldmain.settings.di.SettingsModule_ContributeSettingsFragment;
import com.branetor.eldmain.settings.di.SettingsRepositoryModule;
import com.branetor.eldmain.settings.di.SettingsRepositoryModule_ProvideSettingsRepositoryFactory;
import com.branetor.eldmain.settings.viewmodel.SettingsViewModel;
import com.branetor.eldmain.settings.viewmodel.SettingsViewModel_Factory;
import com.branetor.mobile.commoncomponents.contactus.ContactUsLocationsFragment;
import com.branetor.mobile.commoncomponents.feature.reports.ReportCallsFragment;
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.CabCardsListFragment;
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitDetailsFragment2;
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitFragment2;
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitRoadsideHistoryFragment2;
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitServiceHistoryFragment2;
import com.branetor.mobile.commoncomponents.locations.LocationDetailFragment2;
import com.branetor.mobile.commoncomponents.locations.LocationListFragment2;
import com.branetor.mobile.commoncomponents.locations.LocationsFavoritesFragment2;
import com.branetor.mobile.commoncomponents.unit.rental.ui.RentalAgreementPdfFragment;
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory;
import com.branetor.mobile.drivers.feature.hosdemo.fragments.HOSOnBoardingViewPagerFragment;
import com.branetor.mobile.drivers.feature.locations.DriverLocationFragment2;
import com.branetor.mobile.drivers.feature.mypenskeunit.fragments.DriverUnitDetailsFragment;
import com.branetor.mobile.drivers.feature.mypenskeunit.fragments.MyBranetorUnitDetailsFragment;
import com.branetor.mobile.drivers.feature.mypenskeunit.fragments.MyUnitDetailsFragment;
import com.branetor.mobile.drivers.forgot.ui.ForgotFragment;
import com.branetor.mobile.drivers.fragments.MainFragment;
import com.branetor.mobile.drivers.fragments.SelectDefaultCustomerFragment;
import com.branetor.mobile.drivers.fragments.di.SelectDefaultCustomerModule_ContributeSelectDefaultCustomerModule;
import com.branetor.mobile.drivers.registration.DriverLoginFragment;
import com.branetor.mobile.drivers.registration.RegistrationFragment;
import com.branetor.mobile.drivers.registration.RegistrationStepTwoFragment;
import com.branetor.mobile.drivers.resetPass.ui.TemporaryPasswordResetFragment;
import com.branetor.mobile.fuelreceipts.ui.addreceipt.NewReceiptComposeFragment;
import com.branetor.mobile.fuelreceipts.ui.addreceipt.ReceiptConfirmationPage;
import com.branetor.mobile.fuelreceipts.ui.home.FuelReceiptsFragment;
import com.branetor.mobile.roadside.completed.RateActivity;
import com.branetor.mobile.roadside.completed.ReportCompletedActivity;
import com.branetor.mobile.roadside.di.CallLogModule_ContributeSosCallLogFragment;
import com.branetor.mobile.roadside.di.InteractorModule;
import com.branetor.mobile.roadside.di.InteractorModule_ProvideSosCallLogInteractorFactory;
import com.branetor.mobile.roadside.di.RepositoryModule;
import com.branetor.mobile.roadside.di.RepositoryModule_ProvideSosCallLogRepositoryFactory;
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindSosCallLogActivity;
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindSubmissionActivityActivity;
import com.branetor.mobile.roadside.di.RoadsideStorageModule;
import com.branetor.mobile.roadside.di.RoadsideViewModelFactory;
import com.branetor.mobile.roadside.di.RoadsideViewModelFactory_Factory;
import com.branetor.mobile.roadside.progress.calllog.SosCallLogActivity;
import com.branetor.mobile.roadside.progress.calllog.SosCallLogActivity_MembersInjector;
import com.branetor.mobile.roadside.progress.calllog.SosCallLogFragment;
import com.branetor.mobile.roadside.progress.calllog.SosCallLogInteractor;
import com.branetor.mobile.roadside.progress.calllog.SosCallLogRepository;
import com.branetor.mobile.roadside.progress.calllog.SosCallLogViewModel;
import com.branetor.mobile.roadside.progress.calllog.SosCallLogViewModel_Factory;
import com.branetor.mobile.roadside.progress.submission.AccidentMapActivity;
import com.branetor.mobile.roadside.progress.submission.SubmissionActivity;
import com.branetor.mobile.roadside.progress.submission.SubmissionActivity_MembersInjector;
import com.branetor.mobile.roadside.report.ContactEditActivity;
import com.branetor.mobile.roadside.ui.RoadsideActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the object graph for the driver app: Android injector subcomponents for activities and
 * fragments, plus their factories.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDriverComponent {
  private static final class SubmissionActivitySubcomponentImpl implements RoadsideActivityBuilder_BindSubmissionActivityActivity.SubmissionActivitySubcomponent {
    @Override
    public void inject(SubmissionActivity submissionActivity) {
      injectSubmissionActivity(submissionActivity);
    }

    @CanIgnoreReturnValue
    private SubmissionActivity injectSubmissionActivity(SubmissionActivity instance) {
      SubmissionActivity_MembersInjector.injectFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Creates one SubmissionActivity subcomponent per activity instance, sharing the parent
  // component passed in.
  private static final class SubmissionActivitySubcomponentFactory implements RoadsideActivityBuilder_BindSubmissionActivityActivity.SubmissionActivitySubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private SubmissionActivitySubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public RoadsideActivityBuilder_BindSubmissionActivityActivity.SubmissionActivitySubcomponent create(SubmissionActivity instance) {
      // Fails with NullPointerException on a null activity before any subcomponent or module is
      // built.
      Preconditions.checkNotNull(instance);
      // New module instances on every create(), so nothing memoized inside one
      // SubmissionActivity's subcomponent is shared with another.
      return new SubmissionActivitySubcomponentImpl(driverComponentImpl, new InteractorModule(), new RepositoryModule(), new RoadsideStorageModule(), instance);
    }
  }

  // Injector for SosCallLogActivity. It owns the call log repository, interactor and view model
  // factory for that activity and its SosCallLogFragment.
  private static final class SosCallLogActivitySubcomponentImpl implements RoadsideActivityBuilder_BindSosCallLogActivity.SosCallLogActivitySubcomponent {
    /**
     * Field initializers run before the constructor body, so this self reference is already set
     * when initialize() builds the fragment factory provider.
     */
    private final SosCallLogActivitySubcomponentImpl sosCallLogActivitySubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private Provider<CallLogModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory> sosCallLogFragmentSubcomponentFactoryProvider;

    private Provider<SosCallLogInteractor> provideSosCallLogInteractorProvider;

    private Provider<SosCallLogRepository> provideSosCallLogRepositoryProvider;

    private Provider<SosCallLogViewModel> sosCallLogViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<RoadsideViewModelFactory> roadsideViewModelFactoryProvider;

    private SosCallLogActivitySubcomponentImpl(DriverComponentImpl driverComponentImpl,
        InteractorModule interactorModule, RepositoryModule repositoryModule, SosCallLogActivity sosCallLogActivity) {
      this.driverComponentImpl = driverComponentImpl;

      initialize(interactorModule, repositoryModule, sosCallLogActivity);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Maps each activity or fragment class to the provider of its injector factory, with 38
      // entries to match the expected size. Two different classes are both named
      // SettingsCustomersListFragment, so the fuel receipts one is fully qualified and each keeps
      // its own key. ImmutableMap's build() throws on a duplicate key. Every entry except
      // SosCallLogFragment reads from the parent component. SosCallLogFragment uses this
      // subcomponent's own provider, so fragments injected through this activity can reach its
      // bindings.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(38).put(DriverLocationFragment2.class, (Provider) driverComponentImpl.driverLocationFragment2SubcomponentFactoryProvider).put(LocationListFragment2.class, (Provider) driverComponentImpl.locationListFragment2SubcomponentFactoryProvider).put(LocationsFavoritesFragment2.class, (Provider) driverComponentImpl.locationsFavoritesFragment2SubcomponentFactoryProvider).put(LocationDetailFragment2.class, (Provider) driverComponentImpl.locationDetailFragment2SubcomponentFactoryProvider).put(ContactUsLocationsFragment.class, (Provider) driverComponentImpl.contactUsLocationsFragmentSubcomponentFactoryProvider).put(RoadsideActivity.class, (Provider) driverComponentImpl.roadsideActivitySubcomponentFactoryProvider).put(SosCallLogActivity.class, (Provider) driverComponentImpl.sosCallLogActivitySubcomponentFactoryProvider).put(ContactEditActivity.class, (Provider) driverComponentImpl.contactEditActivitySubcomponentFactoryProvider).put(SubmissionActivity.class, (Provider) driverComponentImpl.submissionActivitySubcomponentFactoryProvider).put(ReportCompletedActivity.class, (Provider) driverComponentImpl.reportCompletedActivitySubcomponentFactoryProvider).put(AccidentMapActivity.class, (Provider) driverComponentImpl.accidentMapActivitySubcomponentFactoryProvider).put(RateActivity.class, (Provider) driverComponentImpl.rateActivitySubcomponentFactoryProvider).put(FuelReceiptsFragment.class, (Provider) driverComponentImpl.fuelReceiptsFragmentSubcomponentFactoryProvider).put(NewReceiptComposeFragment.class, (Provider) driverComponentImpl.newReceiptComposeFragmentSubcomponentFactoryProvider).put(ReceiptConfirmationPage.class, (Provider) driverComponentImpl.receiptConfirmationPageSubcomponentFactoryProvider).put(com.branetor.mobile.fuelreceipts.ui.settings.SettingsCustomersListFragment.class, (Provider) driverComponentImpl.settingsCustomersListFragmentSubcomponentFactoryProvider).put(UnitFragment2.class, (Provider) driverComponentImpl.unitFragment2SubcomponentFactoryProvider).put(UnitDetailsFragment2.class, (Provider) driverComponentImpl.unitDetailsFragment2SubcomponentFactoryProvider).put(UnitRoadsideHistoryFragment2.class, (Provider) driverComponentImpl.unitRoadsideHistoryFragment2SubcomponentFactoryProvider).put(UnitServiceHistoryFragment2.class, (Provider) driverComponentImpl.unitServiceHistoryFragment2SubcomponentFactoryProvider).put(CabCardsListFragment.class, (Provider) driverComponentImpl.cabCardsListFragmentSubcomponentFactoryProvider).put(RentalAgreementPdfFragment.class, (Provider) driverComponentImpl.rentalAgreementPdfFragmentSubcomponentFactoryProvider).put(HOSOnBoardingViewPagerFragment.class, (Provider) driverComponentImpl.hOSOnBoardingViewPagerFragmentSubcomponentFactoryProvider).put(MyBranetorUnitDetailsFragment.class, (Provider) driverComponentImpl.myBranetorUnitDetailsFragmentSubcomponentFactoryProvider).put(DriverUnitDetailsFragment.class, (Provider) driverComponentImpl.driverUnitDetailsFragmentSubcomponentFactoryProvider).put(MyUnitDetailsFragment.class, (Provider) driverComponentImpl.myUnitDetailsFragmentSubcomponentFactoryProvider).put(ReportCallsFragment.class, (Provider) driverComponentImpl.reportCallsFragmentSubcomponentFactoryProvider).put(MainFragment.class, (Provider) driverComponentImpl.mainFragmentSubcomponentFactoryProvider).put(DriverLoginFragment.class, (Provider) driverComponentImpl.driverLoginFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) driverComponentImpl.settingsFragmentSubcomponentFactoryProvider).put(SettingsCustomersListFragment.class, (Provider) driverComponentImpl.settingsCustomersListFragmentSubcomponentFactoryProvider2).put(SettingsChangeUsername.class, (Provider) driverComponentImpl.settingsChangeUsernameSubcomponentFactoryProvider).put(ForgotFragment.class, (Provider) driverComponentImpl.forgotFragmentSubcomponentFactoryProvider).put(RegistrationFragment.class, (Provider) driverComponentImpl.registrationFragmentSubcomponentFactoryProvider).put(RegistrationStepTwoFragment.class, (Provider) driverComponentImpl.registrationStepTwoFragmentSubcomponentFactoryProvider).put(TemporaryPasswordResetFragment.class, (Provider) driverComponentImpl.temporaryPasswordResetFragmentSubcomponentFactoryProvider).put(SelectDefaultCustomerFragment.class, (Provider) driverComponentImpl.selectDefaultCustomerFragmentSubcomponentFactoryProvider).put(SosCallLogFragment.class, (Provider) (Provider) sosCallLogFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Builds a new key map and injector on every call, and the string-keyed map is always empty.
      // An activity holds whichever injector it got at injection time.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private void initialize(final InteractorModule interactorModule,
        final RepositoryModule repositoryModule, final SosCallLogActivity sosCallLogActivity) {
      // Each get() returns a new fragment subcomponent factory. The factory captures this activity
      // subcomponent, so the fragment shares the repository, interactor and view model factory
      // held here.
      this.sosCallLogFragmentSubcomponentFactoryProvider = new Provider<CallLogModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory>() {
        @Override
        public CallLogModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory get() {
          return new CLM_CSCLF_SosCallLogFragmentSubcomponentFactory(driverComponentImpl, sosCallLogActivitySubcomponentImpl);
        }
      };
      // These assignments must stay in this order. Each provider is passed the one assigned on the
      // line before, and moving a line up would hand a null provider to a factory.
      this.provideSosCallLogRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSosCallLogRepositoryFactory.create(repositoryModule, driverComponentImpl.provideFeaturePreferencesProvider));
      // Also memoized: every view model built here shares one interactor and, through it, one
      // repository.
      this.provideSosCallLogInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideSosCallLogInteractorFactory.create(interactorModule, provideSosCallLogRepositoryProvider));
      // Not wrapped in DoubleCheck, so each get() builds a new SosCallLogViewModel over the shared
      // interactor.
      this.sosCallLogViewModelProvider = SosCallLogViewModel_Factory.create(provideSosCallLogInteractorProvider);
      // A map with exactly one entry, keyed by view model class. Its value is the unmemoized
      // provider, so lookups still yield a fresh view model each time.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(SosCallLogViewModel.class, (Provider) sosCallLogViewModelProvider).build();
      // One RoadsideViewModelFactory per activity subcomponent, reading view models from the map
      // above.
      this.roadsideViewModelFactoryProvider = DoubleCheck.provider(RoadsideViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(SosCallLogActivity sosCallLogActivity) {
      injectSosCallLogActivity(sosCallLogActivity);
    }

    @CanIgnoreReturnValue
    private SosCallLogActivity injectSosCallLogActivity(SosCallLogActivity instance) {
      // Hands the activity a dispatching injector whose map includes SosCallLogFragment. Fragments
      // attached to this activity are then injected through this subcomponent.
      SosCallLogActivity_MembersInjector.injectFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Creates one SosCallLogActivity subcomponent per activity instance; all of them share the
  // single parent component.
  private static final class SosCallLogActivitySubcomponentFactory implements RoadsideActivityBuilder_BindSosCallLogActivity.SosCallLogActivitySubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private SosCallLogActivitySubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public RoadsideActivityBuilder_BindSosCallLogActivity.SosCallLogActivitySubcomponent create(SosCallLogActivity instance) {
      // A null activity is rejected here rather than inside the subcomponent.
      Preconditions.checkNotNull(instance);
      // Fresh InteractorModule and RepositoryModule per activity, so each SosCallLogActivity gets
      // its own repository and interactor.
      return new SosCallLogActivitySubcomponentImpl(driverComponentImpl, new InteractorModule(), new RepositoryModule(), instance);
    }
  }

  // Injector for SettingsFragment, building a settings repository and view model private to that
  // fragment.
  private static final class SettingsFragmentSubcomponentImpl implements SettingsModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
    private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private Provider<SettingsRepository> provideSettingsRepositoryProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private SettingsFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        SettingsRepositoryModule settingsRepositoryModule, SettingsFragment settingsFragment) {
      this.driverComponentImpl = driverComponentImpl;

      initialize(settingsRepositoryModule, settingsFragment);

    }

    private ViewModelFactory<SettingsViewModel> viewModelFactoryOfSettingsViewModel(
        ) {
      // DoubleCheck.lazy defers building the view model until the first get() on the Lazy, then
      // returns that same instance. Each call of this method makes a new Lazy, so each injected
      // fragment gets its own view model.
      return new ViewModelFactory<SettingsViewModel>(DoubleCheck.lazy(settingsViewModelProvider));
    }

    private void initialize(final SettingsRepositoryModule settingsRepositoryModule,
        final SettingsFragment settingsFragment) {
      // The repository is memoized per fragment subcomponent and is not shared with the
      // change-username screen, which builds its own.
      this.provideSettingsRepositoryProvider = DoubleCheck.provider(SettingsRepositoryModule_ProvideSettingsRepositoryFactory.create(settingsRepositoryModule));
      // The view model provider is unmemoized; single-instance behaviour comes only from the Lazy
      // wrapper above.
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(provideSettingsRepositoryProvider);
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    @CanIgnoreReturnValue
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // The fragment receives a factory, not a view model, so nothing is built until the factory
      // is first asked for one.
      SettingsFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfSettingsViewModel());
      return instance;
    }
  }

  private static final class SettingsFragmentSubcomponentFactory implements SettingsModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private SettingsFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public SettingsModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(SettingsFragment instance) {
      // A null fragment is rejected before a module or subcomponent is created.
      Preconditions.checkNotNull(instance);
      // A new SettingsRepositoryModule per fragment instance keeps each fragment's memoized
      // repository separate.
      return new SettingsFragmentSubcomponentImpl(driverComponentImpl, new SettingsRepositoryModule(), instance);
    }
  }

  // Injector for SettingsChangeUsername. It builds the same kind of graph as the settings fragment
  // but keeps separate instances.
  private static final class SettingsChangeUsernameSubcomponentImpl implements ChangeUsernamePassModule_ContributeSettingsChangeUsername.SettingsChangeUsernameSubcomponent {
    private final SettingsChangeUsernameSubcomponentImpl settingsChangeUsernameSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private Provider<SettingsRepository> provideSettingsRepositoryProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private SettingsChangeUsernameSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        SettingsRepositoryModule settingsRepositoryModule,
        SettingsChangeUsername settingsChangeUsername) {
      this.driverComponentImpl = driverComponentImpl;

      initialize(settingsRepositoryModule, settingsChangeUsername);

    }

    private ViewModelFactory<SettingsViewModel> viewModelFactoryOfSettingsViewModel(
        ) {
      // Same Lazy rule as the settings fragment: one view model per returned factory, built on
      // first use.
      return new ViewModelFactory<SettingsViewModel>(DoubleCheck.lazy(settingsViewModelProvider));
    }

    private void initialize(final SettingsRepositoryModule settingsRepositoryModule,
        final SettingsChangeUsername settingsChangeUsername) {
      // Memoized only within this subcomponent; a SettingsFragment gets a different repository
      // instance.
      this.provideSettingsRepositoryProvider = DoubleCheck.provider(SettingsRepositoryModule_ProvideSettingsRepositoryFactory.create(settingsRepositoryModule));
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(provideSettingsRepositoryProvider);
    }

    @Override
    public void inject(SettingsChangeUsername settingsChangeUsername) {
      injectSettingsChangeUsername(settingsChangeUsername);
    }

    @CanIgnoreReturnValue
    private SettingsChangeUsername injectSettingsChangeUsername(SettingsChangeUsername instance) {
      // Injection only sets the factory field; the view model and repository are built when the
      // screen first requests them.
      SettingsChangeUsername_MembersInjector.injectVmFactory(instance, viewModelFactoryOfSettingsViewModel());
      return instance;
    }
  }

  private static final class SettingsChangeUsernameSubcomponentFactory implements ChangeUsernamePassModule_ContributeSettingsChangeUsername.SettingsChangeUsernameSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private SettingsChangeUsernameSubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public ChangeUsernamePassModule_ContributeSettingsChangeUsername.SettingsChangeUsernameSubcomponent create(SettingsChangeUsername instance) {
      // A null instance fails here with NullPointerException.
      Preconditions.checkNotNull(instance);
      // Fresh module per screen instance, so repositories are never carried over between two
      // change-username screens.
      return new SettingsChangeUsernameSubcomponentImpl(driverComponentImpl, new SettingsRepositoryModule(), instance);
    }
  }

  private static final class SelectDefaultCustomerFragmentSubcomponentImpl implements SelectDefaultCustomerModule_ContributeSelectDefaultCustomerModule.SelectDefaultCustomerFragmentSubcomponent {
    private final SelectDefaultCustomerFragmentSubcomponentImpl selectDefaultCustomerFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private Provider<SettingsRepository> provideSettingsRepositoryProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;
  }
}
