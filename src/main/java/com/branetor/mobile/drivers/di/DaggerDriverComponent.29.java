package com.branetor.mobile.drivers.di;

import android.app.Application;
import android.content.Context;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.purge.DataPurgeWorker;
import com.branetor.eldmain.core.purge.DataPurgeWorker_Factory;
import com.branetor.eldmain.core.sync.SyncLogsWorker;
import com.branetor.mobile.commoncomponents.FirebaseLogger;
import com.branetor.mobile.commoncomponents.contactus.di.ContactUsLocationModule_ContributeContactUseLocationFragment$commoncomponents_release;
import com.branetor.mobile.commoncomponents.db.ApplicationDatabase;
import com.branetor.mobile.commoncomponents.di.locations.LocationApiRepository;
import com.branetor.mobile.commoncomponents.di.locations.LocationInteractor;
import com.branetor.mobile.commoncomponents.di.locations.LocationLocalRepository;
import com.branetor.mobile.commoncomponents.di.locations.LocationMapInteractor;
import com.branetor.mobile.commoncomponents.di.locations.LocationPreferencesRepository;
import com.branetor.mobile.commoncomponents.di.places.PlacesRepository;
import com.branetor.mobile.commoncomponents.di.places.PlacesRepository_Factory;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsApiRepositoryModule;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsInteractorsModule;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsModule_ContributeCabCardsListFragment$commoncomponents_release;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsModule_ContributeRentalFragment$commoncomponents_release;
import com.branetor.mobile.commoncomponents.locations.LocationsFragment2_MembersInjector;
import com.branetor.mobile.commoncomponents.singletons.ConnectionState;
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;
import com.branetor.mobile.commoncomponents.util.LocationLiveData;
import com.branetor.mobile.commoncomponents.viewmodel.LocationFavoritesViewModel;
import com.branetor.mobile.commoncomponents.viewmodel.LocationFavoritesViewModel_Factory;
import com.branetor.mobile.commoncomponents.viewmodel.LocationViewModel;
import com.branetor.mobile.commoncomponents.viewmodel.LocationViewModel_Factory;
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory;
import com.branetor.mobile.drivers.feature.hosdemo.di.HOSDemoModule_ContributeHOSDemoFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.feature.locations.DriverLocationFragment2;
import com.branetor.mobile.drivers.feature.locations.di.DriverApiRepositoryModule;
import com.branetor.mobile.drivers.feature.locations.di.DriverApiRepositoryModule_LocationApiRepoFactory;
import com.branetor.mobile.drivers.feature.locations.di.DriverLocationInteractorsModule;
import com.branetor.mobile.drivers.feature.locations.di.DriverLocationInteractorsModule_LocationInteractorFactory;
import com.branetor.mobile.drivers.feature.locations.di.DriverLocationInteractorsModule_LocationMapInteractorFactory;
import com.branetor.mobile.drivers.feature.locations.di.DriverLocationModule_ContributeDriverLocationFragment2$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.feature.locations.di.DriverLocationModule_ContributeLocationDetailFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.feature.locations.di.DriverLocationModule_ContributeLocationFavoritesFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.feature.locations.di.DriverLocationModule_ContributeLocationListFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.feature.locations.di.DriverLocationsLocalRepositoryModule;
import com.branetor.mobile.drivers.feature.locations.di.DriverLocationsLocalRepositoryModule_ProvideLocationDbRepoFactory;
import com.branetor.mobile.drivers.feature.locations.di.DriverLocationsLocalRepositoryModule_ProvideLocationPreferencesRepoFactory;
import com.branetor.mobile.drivers.feature.mypenskeunit.di.UnitInfoModule_ContributeDriverUnitDetailsFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.feature.mypenskeunit.di.UnitInfoModule_ContributeMyUnitDetailsFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.feature.mypenskeunit.di.UnitInfoModule_ContributeUnitInfoFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.feature.mypenskeunit.fragments.DriverUnitDetailsFragment;
import com.branetor.mobile.drivers.forgot.di.ForgotModule_ContributeForgotFragment;
import com.branetor.mobile.drivers.fragments.di.MainModule_ContributeDriverLoginFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.fragments.di.MainModule_ContributeMainFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.registration.DriverLoginFragment;
import com.branetor.mobile.drivers.registration.DriverLoginFragment_MembersInjector;
import com.branetor.mobile.drivers.registration.di.RegisterModule_ContributeRegisterFragment;
import com.branetor.mobile.drivers.registration.di.RegisterModule_ContributeRegistrationStepTwoFragment;
import com.branetor.mobile.drivers.singletons.DriverApplication;
import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper;
import com.branetor.mobile.drivers.util.AccelerometerSensorUtil;
import com.branetor.mobile.drivers.util.FindSpeedUtil;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptModule_ContributeFuelReceiptsFragment$fuelreceipts_prodRelease;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptModule_ContributeNewReceiptFragment$fuelreceipts_prodRelease;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptModule_ContributeReceiptConfirmationPage$fuelreceipts_prodRelease;
import com.branetor.mobile.login.registration.LoginFragment_MembersInjector;
import com.branetor.mobile.login.registration.LoginInteractor;
import com.branetor.mobile.login.registration.LoginInteractor_Factory;
import com.branetor.mobile.login.registration.LoginRepository_Factory;
import com.branetor.mobile.login.registration.LoginViewModel;
import com.branetor.mobile.login.registration.LoginViewModel_Factory;
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindAccidentMapActivity;
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindContactEditActivity;
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindRateActivity;
import com.branetor.mobile.shared.views.FeaturePreferencesHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the root component and its per-fragment subcomponents as nested types. The subcomponents
 * read providers straight from DriverComponentImpl fields, not through the DriverComponent
 * interface.
 */
@DaggerGenerated
public final class DaggerDriverComponent {
  /**
   * Builds one DriverUnitDetailsFragment subcomponent per create call, each tied to the same root
   * component.
   */
  private static final class DriverUnitDetailsFragmentSubcomponentFactory implements UnitInfoModule_ContributeDriverUnitDetailsFragment$driverapp_9_2_112_20231108_prodRelease.DriverUnitDetailsFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private DriverUnitDetailsFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public UnitInfoModule_ContributeDriverUnitDetailsFragment$driverapp_9_2_112_20231108_prodRelease.DriverUnitDetailsFragmentSubcomponent create(DriverUnitDetailsFragment instance) {
      // Throws NullPointerException on a null fragment, before any subcomponent or module is
      // built.
      Preconditions.checkNotNull(instance);
      // New module objects are made on every call, so no module state is shared between two
      // fragment instances.
      return new DriverUnitDetailsFragmentSubcomponentImpl(driverComponentImpl, new UnitDetailsApiRepositoryModule(), new UnitDetailsInteractorsModule(), instance);
    }
  }

  /**
   * Builds one DriverLoginFragment subcomponent per create call, each tied to the same root
   * component.
   */
  private static final class DriverLoginFragmentSubcomponentFactory implements MainModule_ContributeDriverLoginFragment$driverapp_9_2_112_20231108_prodRelease.DriverLoginFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private DriverLoginFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public MainModule_ContributeDriverLoginFragment$driverapp_9_2_112_20231108_prodRelease.DriverLoginFragmentSubcomponent create(
        DriverLoginFragment instance) {
      // Throws NullPointerException on a null fragment, before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new DriverLoginFragmentSubcomponentImpl(driverComponentImpl, instance);
    }
  }

  /**
   * Scope for one login fragment. Nothing here is wrapped in DoubleCheck.provider, so every get on
   * loginViewModelProvider builds a new LoginViewModel with its own LoginInteractor and
   * repository.
   */
  private static final class DriverLoginFragmentSubcomponentImpl implements MainModule_ContributeDriverLoginFragment$driverapp_9_2_112_20231108_prodRelease.DriverLoginFragmentSubcomponent {
    private final DriverLoginFragmentSubcomponentImpl driverLoginFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private Provider<LoginInteractor> loginInteractorProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private DriverLoginFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        DriverLoginFragment instance) {
      this.driverComponentImpl = driverComponentImpl;

      initialize(instance);

    }

    /**
     * Each call makes a new Lazy. The view model is built on the first get of that Lazy, not at
     * injection time, and that Lazy reuses it afterwards. Two calls give two Lazies and so may
     * give two view models.
     */
    private ViewModelFactory<LoginViewModel> viewModelFactoryOfLoginViewModel() {
      return new ViewModelFactory<LoginViewModel>(DoubleCheck.lazy(loginViewModelProvider));
    }

    /**
     * A new helper is made on every injection. It reads the root component's context provider when
     * called, so that provider must already be set.
     */
    private AccelerometerSensorUtil accelerometerSensorUtil() {
      return new AccelerometerSensorUtil(driverComponentImpl.provideContextProvider.get());
    }

    private void initialize(final DriverLoginFragment instance) {
      // Order matters here. Each create call keeps the provider object it is given, so
      // loginInteractorProvider must be assigned before the view model factory is created.
      // Swapping these lines would hand the view model factory a null provider.
      this.loginInteractorProvider = LoginInteractor_Factory.create(LoginRepository_Factory.create());

      this.loginViewModelProvider = LoginViewModel_Factory.create(loginInteractorProvider);

    }

    @Override
    public void inject(DriverLoginFragment fragment) {
      injectDriverLoginFragment(fragment);
    }

    /**
     * Returns the same fragment so callers may chain. inject discards the result.
     */
    @CanIgnoreReturnValue
    private DriverLoginFragment injectDriverLoginFragment(DriverLoginFragment instance) {
      LoginFragment_MembersInjector.injectLoginVMFactory(instance, viewModelFactoryOfLoginViewModel());
      DriverLoginFragment_MembersInjector.injectAccelerometerSensorUtil(instance, accelerometerSensorUtil());
      // Built directly rather than through a provider, so each injection gets a new instance.
      DriverLoginFragment_MembersInjector.injectFindSpeedUtil(instance, new FindSpeedUtil());
      return instance;
    }
  }

  /**
   * Builds one DriverLocationFragment2 subcomponent per create call, each tied to the same root
   * component.
   */
  private static final class DriverLocationFragment2SubcomponentFactory implements DriverLocationModule_ContributeDriverLocationFragment2$driverapp_9_2_112_20231108_prodRelease.DriverLocationFragment2Subcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private DriverLocationFragment2SubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public DriverLocationModule_ContributeDriverLocationFragment2$driverapp_9_2_112_20231108_prodRelease.DriverLocationFragment2Subcomponent create(
        DriverLocationFragment2 instance) {
      // Throws NullPointerException on a null fragment, before any module is built.
      Preconditions.checkNotNull(instance);
      // Fresh modules are made per call. The memoized providers built from them live only as long
      // as this one subcomponent.
      return new DriverLocationFragment2SubcomponentImpl(driverComponentImpl, new DriverApiRepositoryModule(), new DriverLocationsLocalRepositoryModule(), new DriverLocationInteractorsModule(), instance);
    }
  }

  /**
   * Per-fragment scope for DriverLocationFragment2. Providers wrapped in DoubleCheck.provider hand
   * out one instance for the life of this subcomponent. The places repository and both view model
   * providers build a new object on each get.
   */
  private static final class DriverLocationFragment2SubcomponentImpl implements DriverLocationModule_ContributeDriverLocationFragment2$driverapp_9_2_112_20231108_prodRelease.DriverLocationFragment2Subcomponent {
    private final DriverLocationFragment2SubcomponentImpl driverLocationFragment2SubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private Provider<LocationApiRepository> locationApiRepoProvider;

    private Provider<LocationLocalRepository> provideLocationDbRepoProvider;

    private Provider<PlacesRepository> placesRepositoryProvider;

    private Provider<LocationPreferencesRepository> provideLocationPreferencesRepoProvider;

    private Provider<LocationInteractor> locationInteractorProvider;

    private Provider<LocationMapInteractor> locationMapInteractorProvider;

    private Provider<LocationViewModel> locationViewModelProvider;

    private Provider<LocationFavoritesViewModel> locationFavoritesViewModelProvider;

    private DriverLocationFragment2SubcomponentImpl(DriverComponentImpl driverComponentImpl,
        DriverApiRepositoryModule driverApiRepositoryModule,
        DriverLocationsLocalRepositoryModule driverLocationsLocalRepositoryModule,
        DriverLocationInteractorsModule driverLocationInteractorsModule,
        DriverLocationFragment2 instance) {
      this.driverComponentImpl = driverComponentImpl;

      initialize(driverApiRepositoryModule, driverLocationsLocalRepositoryModule, driverLocationInteractorsModule, instance);

    }

    private ViewModelFactory<LocationViewModel> viewModelFactoryOfLocationViewModel() {
      return new ViewModelFactory<LocationViewModel>(DoubleCheck.lazy(locationViewModelProvider));
    }

    private ViewModelFactory<LocationFavoritesViewModel> viewModelFactoryOfLocationFavoritesViewModel(
        ) {
      return new ViewModelFactory<LocationFavoritesViewModel>(DoubleCheck.lazy(locationFavoritesViewModelProvider)
          );
    }

    /**
     * Assignment order follows dependencies. Each create call receives provider objects as they
     * stand at that moment, so a provider must be assigned before any line that passes it on. For
     * example, locationInteractorProvider takes the four repository providers above it; moving it
     * up would hand it nulls. Root component fields read here must likewise already be set.
     */
    private void initialize(final DriverApiRepositoryModule driverApiRepositoryModule,
        final DriverLocationsLocalRepositoryModule driverLocationsLocalRepositoryModule,
        final DriverLocationInteractorsModule driverLocationInteractorsModule,
        final DriverLocationFragment2 instance) {
      this.locationApiRepoProvider = DoubleCheck.provider(DriverApiRepositoryModule_LocationApiRepoFactory.create(driverApiRepositoryModule, driverComponentImpl.provideDriverPreferencesProvider));
      this.provideLocationDbRepoProvider = DoubleCheck.provider(DriverLocationsLocalRepositoryModule_ProvideLocationDbRepoFactory.create(driverLocationsLocalRepositoryModule, driverComponentImpl.provideAppDatabaseProvider));
      // Unlike its neighbours, this one is not memoized, so each get builds a new
      // PlacesRepository.
      this.placesRepositoryProvider = PlacesRepository_Factory.create(driverComponentImpl.provideContextProvider);
      // Because it is memoized, locationInteractorProvider and locationMapInteractorProvider below
      // receive the same preferences repository instance within this subcomponent.
      this.provideLocationPreferencesRepoProvider = DoubleCheck.provider(DriverLocationsLocalRepositoryModule_ProvideLocationPreferencesRepoFactory.create(driverLocationsLocalRepositoryModule, driverComponentImpl.providePreferencesProvider));
      this.locationInteractorProvider = DoubleCheck.provider(DriverLocationInteractorsModule_LocationInteractorFactory.create(driverLocationInteractorsModule, locationApiRepoProvider, provideLocationDbRepoProvider, placesRepositoryProvider, provideLocationPreferencesRepoProvider));
      this.locationMapInteractorProvider = DoubleCheck.provider(DriverLocationInteractorsModule_LocationMapInteractorFactory.create(driverLocationInteractorsModule, driverComponentImpl.provideContextProvider, provideLocationPreferencesRepoProvider));
      // Both view models draw on the one memoized locationInteractorProvider, so within one
      // subcomponent they share the same interactor.
      this.locationViewModelProvider = LocationViewModel_Factory.create(driverComponentImpl.locationDataProvider, driverComponentImpl.provideFirebaseProvider, locationInteractorProvider, locationMapInteractorProvider);
      this.locationFavoritesViewModelProvider = LocationFavoritesViewModel_Factory.create(driverComponentImpl.provideFirebaseProvider, locationInteractorProvider);
    }

    @Override
    public void inject(DriverLocationFragment2 fragment) {
      injectDriverLocationFragment2(fragment);
    }

    @CanIgnoreReturnValue
    private DriverLocationFragment2 injectDriverLocationFragment2(DriverLocationFragment2 instance) {
      // Each factory gets its own fresh Lazy, so each view model is created only when its factory
      // first asks for it.
      LocationsFragment2_MembersInjector.injectVmFactory(instance, viewModelFactoryOfLocationViewModel());
      LocationsFragment2_MembersInjector.injectFavoritesFactory(instance, viewModelFactoryOfLocationFavoritesViewModel());
      return instance;
    }
  }

  /**
   * Root component. Subcomponents copy these Provider references during their own initialize, so
   * every field they read must be assigned before the first subcomponent is created. A field left
   * null then stays null inside that subcomponent.
   */
  private static final class DriverComponentImpl implements DriverComponent {
    private Provider<Context> provideContextProvider;

    private Provider<PreferencesHelper> providePreferencesProvider;

    private Provider<DriverPreferencesHelper> provideDriverPreferencesProvider;

    private Provider<FirebaseLogger> provideFirebaseProvider;

    private Provider<Application> provideApplicationProvider;

    private Provider<ApplicationDatabase> provideAppDatabaseProvider;

    private Provider<DriverApplication> applicationProvider;

    private Provider<MainModule_ContributeMainFragment$driverapp_9_2_112_20231108_prodRelease.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

    private Provider<MainModule_ContributeDriverLoginFragment$driverapp_9_2_112_20231108_prodRelease.DriverLoginFragmentSubcomponent.Factory> driverLoginFragmentSubcomponentFactoryProvider;

    private Provider<DriverLocationModule_ContributeDriverLocationFragment2$driverapp_9_2_112_20231108_prodRelease.DriverLocationFragment2Subcomponent.Factory> driverLocationFragment2SubcomponentFactoryProvider;

    private Provider<RoadsideActivityBuilder_BindAccidentMapActivity.AccidentMapActivitySubcomponent.Factory> accidentMapActivitySubcomponentFactoryProvider;

    private Provider<UnitDetailsModule_ContributeCabCardsListFragment$commoncomponents_release.CabCardsListFragmentSubcomponent.Factory> cabCardsListFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideActivityBuilder_BindContactEditActivity.ContactEditActivitySubcomponent.Factory> contactEditActivitySubcomponentFactoryProvider;

    private Provider<ContactUsLocationModule_ContributeContactUseLocationFragment$commoncomponents_release.ContactUsLocationsFragmentSubcomponent.Factory> contactUsLocationsFragmentSubcomponentFactoryProvider;

    private DataPurgeWorker_Factory dataPurgeWorkerProvider;

    private Provider<DatabaseController> databaseControllerProvider;

    private Provider<UnitInfoModule_ContributeDriverUnitDetailsFragment$driverapp_9_2_112_20231108_prodRelease.DriverUnitDetailsFragmentSubcomponent.Factory> driverUnitDetailsFragmentSubcomponentFactoryProvider;

    private Provider<SyncLogsWorker.Factory> factoryProvider;

    private Provider<DataPurgeWorker.Factory> factoryProvider2;

    private Provider<ForgotModule_ContributeForgotFragment.ForgotFragmentSubcomponent.Factory> forgotFragmentSubcomponentFactoryProvider;

    private Provider<FuelReceiptModule_ContributeFuelReceiptsFragment$fuelreceipts_prodRelease.FuelReceiptsFragmentSubcomponent.Factory> fuelReceiptsFragmentSubcomponentFactoryProvider;

    private Provider<HOSDemoModule_ContributeHOSDemoFragment$driverapp_9_2_112_20231108_prodRelease.HOSOnBoardingViewPagerFragmentSubcomponent.Factory> hOSOnBoardingViewPagerFragmentSubcomponentFactoryProvider;

    private Provider<LocationLiveData> locationDataProvider;

    private Provider<DriverLocationModule_ContributeLocationDetailFragment$driverapp_9_2_112_20231108_prodRelease.LocationDetailFragment2Subcomponent.Factory> locationDetailFragment2SubcomponentFactoryProvider;

    private Provider<DriverLocationModule_ContributeLocationListFragment$driverapp_9_2_112_20231108_prodRelease.LocationListFragment2Subcomponent.Factory> locationListFragment2SubcomponentFactoryProvider;

    private Provider<DriverLocationModule_ContributeLocationFavoritesFragment$driverapp_9_2_112_20231108_prodRelease.LocationsFavoritesFragment2Subcomponent.Factory> locationsFavoritesFragment2SubcomponentFactoryProvider;

    private Provider<UnitInfoModule_ContributeUnitInfoFragment$driverapp_9_2_112_20231108_prodRelease.MyBranetorUnitDetailsFragmentSubcomponent.Factory> myBranetorUnitDetailsFragmentSubcomponentFactoryProvider;

    private Provider<UnitInfoModule_ContributeMyUnitDetailsFragment$driverapp_9_2_112_20231108_prodRelease.MyUnitDetailsFragmentSubcomponent.Factory> myUnitDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FuelReceiptModule_ContributeNewReceiptFragment$fuelreceipts_prodRelease.NewReceiptComposeFragmentSubcomponent.Factory> newReceiptComposeFragmentSubcomponentFactoryProvider;

    private Provider<ConnectionState> provideConnectionStateProvider;

    private Provider<FeaturePreferencesHelper> provideFeaturePreferencesProvider;

    private Provider<RoadsideActivityBuilder_BindRateActivity.RateActivitySubcomponent.Factory> rateActivitySubcomponentFactoryProvider;

    private Provider<FuelReceiptModule_ContributeReceiptConfirmationPage$fuelreceipts_prodRelease.ReceiptConfirmationPageSubcomponent.Factory> receiptConfirmationPageSubcomponentFactoryProvider;

    private Provider<RegisterModule_ContributeRegisterFragment.RegistrationFragmentSubcomponent.Factory> registrationFragmentSubcomponentFactoryProvider;

    private Provider<RegisterModule_ContributeRegistrationStepTwoFragment.RegistrationStepTwoFragmentSubcomponent.Factory> registrationStepTwoFragmentSubcomponentFactoryProvider;

    private Provider<UnitDetailsModule_ContributeRentalFragment$commoncomponents_release.RentalAgreementPdfFragmentSubcomponent.Factory> rentalAgreementPdfFragmentSubcomponentFactoryProvider;
  }
}
