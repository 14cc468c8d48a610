package com.branetor.mobile.drivers.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.branetor.mobile.commoncomponents.client.api.DriversApi;
import com.branetor.mobile.commoncomponents.di.locations.LocationApiRepository;
import com.branetor.mobile.commoncomponents.di.locations.LocationInteractor;
import com.branetor.mobile.commoncomponents.di.locations.LocationLocalRepository;
import com.branetor.mobile.commoncomponents.di.locations.LocationMapInteractor;
import com.branetor.mobile.commoncomponents.di.locations.LocationPreferencesRepository;
import com.branetor.mobile.commoncomponents.di.places.PlacesRepository;
import com.branetor.mobile.commoncomponents.di.places.PlacesRepository_Factory;
import com.branetor.mobile.commoncomponents.locations.LocationDetailFragment2;
import com.branetor.mobile.commoncomponents.locations.LocationDetailFragment2_MembersInjector;
import com.branetor.mobile.commoncomponents.locations.LocationDetailViewModel;
import com.branetor.mobile.commoncomponents.locations.LocationDetailViewModel_Factory;
import com.branetor.mobile.commoncomponents.locations.LocationListFragment2;
import com.branetor.mobile.commoncomponents.locations.LocationListFragment2_MembersInjector;
import com.branetor.mobile.commoncomponents.locations.LocationsFavoritesFragment2;
import com.branetor.mobile.commoncomponents.locations.LocationsFavoritesFragment2_MembersInjector;
import com.branetor.mobile.commoncomponents.viewmodel.LocationFavoritesViewModel;
import com.branetor.mobile.commoncomponents.viewmodel.LocationFavoritesViewModel_Factory;
import com.branetor.mobile.commoncomponents.viewmodel.LocationListViewModel;
import com.branetor.mobile.commoncomponents.viewmodel.LocationListViewModel_Factory;
import com.branetor.mobile.commoncomponents.viewmodel.LocationViewModel;
import com.branetor.mobile.commoncomponents.viewmodel.LocationViewModel_Factory;
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory;
import com.branetor.mobile.drivers.feature.hosdemo.di.HOSDemoInteractorModule;
import com.branetor.mobile.drivers.feature.hosdemo.di.HOSDemoModule_ContributeHOSDemoFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.feature.hosdemo.di.HOSDemoRepositoryModule;
import com.branetor.mobile.drivers.feature.hosdemo.fragments.HOSOnBoardingViewPagerFragment;
import com.branetor.mobile.drivers.feature.hosdemo.model.HOSDemoApiRepository;
import com.branetor.mobile.drivers.feature.hosdemo.model.HOSDemoInteractor;
import com.branetor.mobile.drivers.feature.hosdemo.model.HOSDemoLocalRepository;
import com.branetor.mobile.drivers.feature.hosdemo.vm.HOSDemoViewModel;
import com.branetor.mobile.drivers.feature.locations.di.DriverApiRepositoryModule;
import com.branetor.mobile.drivers.feature.locations.di.DriverApiRepositoryModule_LocationApiRepoFactory;
import com.branetor.mobile.drivers.feature.locations.di.DriverLocationInteractorsModule;
import com.branetor.mobile.drivers.feature.locations.di.DriverLocationInteractorsModule_LocationInteractorFactory;
import com.branetor.mobile.drivers.feature.locations.di.DriverLocationInteractorsModule_LocationMapInteractorFactory;
import com.branetor.mobile.drivers.feature.locations.di.DriverLocationModule_ContributeLocationDetailFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.feature.locations.di.DriverLocationModule_ContributeLocationFavoritesFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.feature.locations.di.DriverLocationModule_ContributeLocationListFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.feature.locations.di.DriverLocationsLocalRepositoryModule;
import com.branetor.mobile.drivers.feature.locations.di.DriverLocationsLocalRepositoryModule_ProvideLocationDbRepoFactory;
import com.branetor.mobile.drivers.feature.locations.di.DriverLocationsLocalRepositoryModule_ProvideLocationPreferencesRepoFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one subcomponent factory and implementation per injected fragment. The three location
 * subcomponents wire the same repository and interactor graph, but each builds it separately, so
 * no location repository or interactor instance is shared between them.
 */
@DaggerGenerated
public final class DaggerDriverComponent {
  /**
   * Subcomponent for HOSOnBoardingViewPagerFragment. Its view model providers stay per instance,
   * like the location subcomponents below.
   */
  private static final class HOSOnBoardingViewPagerFragmentSubcomponentImpl implements HOSDemoModule_ContributeHOSDemoFragment$driverapp_9_2_112_20231108_prodRelease.HOSOnBoardingViewPagerFragmentSubcomponent {
    private final HOSOnBoardingViewPagerFragmentSubcomponentImpl hOSOnBoardingViewPagerFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private Provider<HOSDemoViewModel> hOSDemoViewModelProvider;

    private Provider<HOSDemoApiRepository> provideApiRepositoryProvider;

    private Provider<DriversApi> provideDriverApiProvider;

    private Provider<HOSDemoInteractor> provideInteractorProvider;

    private Provider<HOSDemoLocalRepository> provideLocalRepositoryProvider;

    private HOSOnBoardingViewPagerFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        HOSDemoInteractorModule hOSDemoInteractorModule,
        HOSDemoRepositoryModule hOSDemoRepositoryModule,
        HOSOnBoardingViewPagerFragment hOSOnBoardingViewPagerFragmentParam) {
      // The parent is assigned before initialize runs, so anything initialize reads from it is
      // already set.
      this.driverComponentImpl = driverComponentImpl;

      initialize(hOSDemoInteractorModule, hOSDemoRepositoryModule, hOSOnBoardingViewPagerFragmentParam);

    }

    /**
     * Each call wraps the provider in a fresh Lazy, so each returned factory yields at most one
     * HOSDemoViewModel, and two factories never share one.
     */
    private ViewModelFactory<HOSDemoViewModel> viewModelFactoryOfHOSDemoViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(hOSDemoViewModelProvider));
    }
  }

  /**
   * Builds one subcomponent per LocationsFavoritesFragment2 passed to create. A repeated create
   * for the same fragment builds a second, independent graph.
   */
  private static final class LocationsFavoritesFragment2SubcomponentFactory implements DriverLocationModule_ContributeLocationFavoritesFragment$driverapp_9_2_112_20231108_prodRelease.LocationsFavoritesFragment2Subcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private LocationsFavoritesFragment2SubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public DriverLocationModule_ContributeLocationFavoritesFragment$driverapp_9_2_112_20231108_prodRelease.LocationsFavoritesFragment2Subcomponent create(
        LocationsFavoritesFragment2 fragment) {
      // A null fragment fails here with a NullPointerException, at creation time, rather than
      // later during injection.
      Preconditions.checkNotNull(fragment);
      // Fresh no-argument module instances on every create, so module objects are never reused
      // across fragments.
      return new LocationsFavoritesFragment2SubcomponentImpl(driverComponentImpl, new DriverApiRepositoryModule(), new DriverLocationsLocalRepositoryModule(), new DriverLocationInteractorsModule(), fragment);
    }
  }

  /**
   * Per-fragment graph for LocationsFavoritesFragment2. Both view models it exposes draw on the
   * same memoized LocationInteractor.
   */
  private static final class LocationsFavoritesFragment2SubcomponentImpl implements DriverLocationModule_ContributeLocationFavoritesFragment$driverapp_9_2_112_20231108_prodRelease.LocationsFavoritesFragment2Subcomponent {
    private final LocationsFavoritesFragment2SubcomponentImpl locationsFavoritesFragment2SubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private Provider<LocationApiRepository> locationApiRepoProvider;

    private Provider<LocationLocalRepository> provideLocationDbRepoProvider;

    private Provider<PlacesRepository> placesRepositoryProvider;

    private Provider<LocationPreferencesRepository> provideLocationPreferencesRepoProvider;

    private Provider<LocationInteractor> locationInteractorProvider;

    private Provider<LocationMapInteractor> locationMapInteractorProvider;

    private Provider<LocationViewModel> locationViewModelProvider;

    private Provider<LocationFavoritesViewModel> locationFavoritesViewModelProvider;

    private LocationsFavoritesFragment2SubcomponentImpl(DriverComponentImpl driverComponentImpl,
        DriverApiRepositoryModule driverApiRepositoryModule,
        DriverLocationsLocalRepositoryModule driverLocationsLocalRepositoryModule,
        DriverLocationInteractorsModule driverLocationInteractorsModule,
        LocationsFavoritesFragment2 locationsFavoritesFragment2Param) {
      this.driverComponentImpl = driverComponentImpl;

      initialize(driverApiRepositoryModule, driverLocationsLocalRepositoryModule, driverLocationInteractorsModule, locationsFavoritesFragment2Param);

    }

    /**
     * Assignment order matters. Each provider passed to a factory must already be assigned,
     * because create receives the field's current value. Moving the interactor line above the four
     * repository lines would hand it null providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(DriverApiRepositoryModule driverApiRepositoryModule,
        DriverLocationsLocalRepositoryModule driverLocationsLocalRepositoryModule,
        DriverLocationInteractorsModule driverLocationInteractorsModule,
        final LocationsFavoritesFragment2 locationsFavoritesFragment2Param) {
      // DoubleCheck.provider memoizes behind a lock, so within this subcomponent every get returns
      // the same LocationApiRepository, even across threads.
      this.locationApiRepoProvider = DoubleCheck.provider(DriverApiRepositoryModule_LocationApiRepoFactory.create(driverApiRepositoryModule, driverComponentImpl.provideDriverPreferencesProvider));
      this.provideLocationDbRepoProvider = DoubleCheck.provider(DriverLocationsLocalRepositoryModule_ProvideLocationDbRepoFactory.create(driverLocationsLocalRepositoryModule, driverComponentImpl.provideAppDatabaseProvider));
      // Not memoized. Every get on this provider builds a new PlacesRepository. The interactor
      // below is memoized, so it is built only once through this path.
      this.placesRepositoryProvider = PlacesRepository_Factory.create(driverComponentImpl.provideContextProvider);
      this.provideLocationPreferencesRepoProvider = DoubleCheck.provider(DriverLocationsLocalRepositoryModule_ProvideLocationPreferencesRepoFactory.create(driverLocationsLocalRepositoryModule, driverComponentImpl.providePreferencesProvider));
      // One LocationInteractor per subcomponent, shared by both view model providers below.
      // Favorites and location view models therefore see the same interactor state.
      this.locationInteractorProvider = DoubleCheck.provider(DriverLocationInteractorsModule_LocationInteractorFactory.create(driverLocationInteractorsModule, locationApiRepoProvider, provideLocationDbRepoProvider, placesRepositoryProvider, provideLocationPreferencesRepoProvider));
      this.locationMapInteractorProvider = DoubleCheck.provider(DriverLocationInteractorsModule_LocationMapInteractorFactory.create(driverLocationInteractorsModule, driverComponentImpl.provideContextProvider, provideLocationPreferencesRepoProvider));
      // View model providers are not memoized. Each get builds a new LocationViewModel. Caching
      // happens only in the Lazy created by the factory methods below.
      this.locationViewModelProvider = LocationViewModel_Factory.create(driverComponentImpl.locationDataProvider, driverComponentImpl.provideFirebaseProvider, locationInteractorProvider, locationMapInteractorProvider);
      this.locationFavoritesViewModelProvider = LocationFavoritesViewModel_Factory.create(driverComponentImpl.provideFirebaseProvider, locationInteractorProvider);
    }

    /**
     * Only assigns the two factory fields. No view model is built until a factory first asks its
     * Lazy.
     */
    @Override
    public void inject(LocationsFavoritesFragment2 fragment) {
      injectLocationsFavoritesFragment2(fragment);
    }

    /**
     * Returns the same instance it received. inject discards it.
     */
    @CanIgnoreReturnValue
    private LocationsFavoritesFragment2 injectLocationsFavoritesFragment2(
        LocationsFavoritesFragment2 instance) {
      // Each injection gets a new factory and therefore a new Lazy. Injecting the same fragment
      // twice replaces its factories, and the old cached view models are no longer reachable
      // through them.
      LocationsFavoritesFragment2_MembersInjector.injectVmLocationFactory(instance, viewModelFactoryOfLocationViewModel());
      LocationsFavoritesFragment2_MembersInjector.injectVmLocationFavoriteFactory(instance, viewModelFactoryOfLocationFavoritesViewModel());
      return instance;
    }

    /**
     * DoubleCheck.lazy computes on the first get and returns that same LocationViewModel
     * afterwards.
     */
    private ViewModelFactory<LocationViewModel> viewModelFactoryOfLocationViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(locationViewModelProvider));
    }

    private ViewModelFactory<LocationFavoritesViewModel> viewModelFactoryOfLocationFavoritesViewModel(
        ) {
      return new ViewModelFactory<>(DoubleCheck.lazy(locationFavoritesViewModelProvider));
    }
  }

  /**
   * Same shape as the favorites factory above, but for LocationListFragment2.
   */
  private static final class LocationListFragment2SubcomponentFactory implements DriverLocationModule_ContributeLocationListFragment$driverapp_9_2_112_20231108_prodRelease.LocationListFragment2Subcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private LocationListFragment2SubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public DriverLocationModule_ContributeLocationListFragment$driverapp_9_2_112_20231108_prodRelease.LocationListFragment2Subcomponent create(
        LocationListFragment2 fragment) {
      // A null fragment fails here rather than during injection.
      Preconditions.checkNotNull(fragment);
      return new LocationListFragment2SubcomponentImpl(driverComponentImpl, new DriverApiRepositoryModule(), new DriverLocationsLocalRepositoryModule(), new DriverLocationInteractorsModule(), fragment);
    }
  }

  /**
   * Per-fragment graph for LocationListFragment2. The repository and interactor wiring is line for
   * line the same as the favorites subcomponent. A change to one usually needs the same change in
   * the others.
   */
  private static final class LocationListFragment2SubcomponentImpl implements DriverLocationModule_ContributeLocationListFragment$driverapp_9_2_112_20231108_prodRelease.LocationListFragment2Subcomponent {
    private final LocationListFragment2SubcomponentImpl locationListFragment2SubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private Provider<LocationApiRepository> locationApiRepoProvider;

    private Provider<LocationLocalRepository> provideLocationDbRepoProvider;

    private Provider<PlacesRepository> placesRepositoryProvider;

    private Provider<LocationPreferencesRepository> provideLocationPreferencesRepoProvider;

    private Provider<LocationInteractor> locationInteractorProvider;

    private Provider<LocationMapInteractor> locationMapInteractorProvider;

    private Provider<LocationViewModel> locationViewModelProvider;

    private Provider<LocationListViewModel> locationListViewModelProvider;

    private LocationListFragment2SubcomponentImpl(DriverComponentImpl driverComponentImpl,
        DriverApiRepositoryModule driverApiRepositoryModule,
        DriverLocationsLocalRepositoryModule driverLocationsLocalRepositoryModule,
        DriverLocationInteractorsModule driverLocationInteractorsModule,
        LocationListFragment2 locationListFragment2Param) {
      this.driverComponentImpl = driverComponentImpl;

      initialize(driverApiRepositoryModule, driverLocationsLocalRepositoryModule, driverLocationInteractorsModule, locationListFragment2Param);

    }

    /**
     * Same ordering rule: dependencies are assigned before the providers that take them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(DriverApiRepositoryModule driverApiRepositoryModule,
        DriverLocationsLocalRepositoryModule driverLocationsLocalRepositoryModule,
        DriverLocationInteractorsModule driverLocationInteractorsModule,
        final LocationListFragment2 locationListFragment2Param) {
      this.locationApiRepoProvider = DoubleCheck.provider(DriverApiRepositoryModule_LocationApiRepoFactory.create(driverApiRepositoryModule, driverComponentImpl.provideDriverPreferencesProvider));
      this.provideLocationDbRepoProvider = DoubleCheck.provider(DriverLocationsLocalRepositoryModule_ProvideLocationDbRepoFactory.create(driverLocationsLocalRepositoryModule, driverComponentImpl.provideAppDatabaseProvider));
      // Unmemoized, as in the favorites graph.
      this.placesRepositoryProvider = PlacesRepository_Factory.create(driverComponentImpl.provideContextProvider);
      this.provideLocationPreferencesRepoProvider = DoubleCheck.provider(DriverLocationsLocalRepositoryModule_ProvideLocationPreferencesRepoFactory.create(driverLocationsLocalRepositoryModule, driverComponentImpl.providePreferencesProvider));
      // Memoized, so LocationViewModel and LocationListViewModel from this subcomponent share one
      // interactor.
      this.locationInteractorProvider = DoubleCheck.provider(DriverLocationInteractorsModule_LocationInteractorFactory.create(driverLocationInteractorsModule, locationApiRepoProvider, provideLocationDbRepoProvider, placesRepositoryProvider, provideLocationPreferencesRepoProvider));
      this.locationMapInteractorProvider = DoubleCheck.provider(DriverLocationInteractorsModule_LocationMapInteractorFactory.create(driverLocationInteractorsModule, driverComponentImpl.provideContextProvider, provideLocationPreferencesRepoProvider));
      this.locationViewModelProvider = LocationViewModel_Factory.create(driverComponentImpl.locationDataProvider, driverComponentImpl.provideFirebaseProvider, locationInteractorProvider, locationMapInteractorProvider);
      // The list view model takes the interactor first and Firebase second. This is the reverse of
      // the favorites view model factory's argument order.
      this.locationListViewModelProvider = LocationListViewModel_Factory.create(locationInteractorProvider, driverComponentImpl.provideFirebaseProvider);
    }

    @Override
    public void inject(LocationListFragment2 fragment) {
      injectLocationListFragment2(fragment);
    }

    @CanIgnoreReturnValue
    private LocationListFragment2 injectLocationListFragment2(LocationListFragment2 instance) {
      LocationListFragment2_MembersInjector.injectVmLocationFactory(instance, viewModelFactoryOfLocationViewModel());
      // The list factory is independent of the location factory injected just above. Each has its
      // own Lazy and its own view model.
      LocationListFragment2_MembersInjector.injectVmListFactory(instance, viewModelFactoryOfLocationListViewModel());
      return instance;
    }

    private ViewModelFactory<LocationViewModel> viewModelFactoryOfLocationViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(locationViewModelProvider));
    }

    private ViewModelFactory<LocationListViewModel> viewModelFactoryOfLocationListViewModel() {
      return new ViewModelFactory<>(DoubleCheck.lazy(locationListViewModelProvider));
    }
  }

  /**
   * Same shape as the other factories, for LocationDetailFragment2.
   */
  private static final class LocationDetailFragment2SubcomponentFactory implements DriverLocationModule_ContributeLocationDetailFragment$driverapp_9_2_112_20231108_prodRelease.LocationDetailFragment2Subcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private LocationDetailFragment2SubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public DriverLocationModule_ContributeLocationDetailFragment$driverapp_9_2_112_20231108_prodRelease.LocationDetailFragment2Subcomponent create(
        LocationDetailFragment2 fragment) {
      // A null fragment fails here rather than during injection.
      Preconditions.checkNotNull(fragment);
      return new LocationDetailFragment2SubcomponentImpl(driverComponentImpl, new DriverApiRepositoryModule(), new DriverLocationsLocalRepositoryModule(), new DriverLocationInteractorsModule(), fragment);
    }
  }

  /**
   * Per-fragment graph for LocationDetailFragment2. It exposes a detail view model and a favorites
   * view model over one shared interactor.
   */
  private static final class LocationDetailFragment2SubcomponentImpl implements DriverLocationModule_ContributeLocationDetailFragment$driverapp_9_2_112_20231108_prodRelease.LocationDetailFragment2Subcomponent {
    private final LocationDetailFragment2SubcomponentImpl locationDetailFragment2SubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private Provider<LocationApiRepository> locationApiRepoProvider;

    private Provider<LocationLocalRepository> provideLocationDbRepoProvider;

    private Provider<PlacesRepository> placesRepositoryProvider;

    private Provider<LocationPreferencesRepository> provideLocationPreferencesRepoProvider;

    private Provider<LocationInteractor> locationInteractorProvider;

    private Provider<LocationMapInteractor> locationMapInteractorProvider;

    private Provider<LocationDetailViewModel> locationDetailViewModelProvider;

    private Provider<LocationFavoritesViewModel> locationFavoritesViewModelProvider;

    private LocationDetailFragment2SubcomponentImpl(DriverComponentImpl driverComponentImpl,
        DriverApiRepositoryModule driverApiRepositoryModule,
        DriverLocationsLocalRepositoryModule driverLocationsLocalRepositoryModule,
        DriverLocationInteractorsModule driverLocationInteractorsModule,
        LocationDetailFragment2 locationDetailFragment2Param) {
      this.driverComponentImpl = driverComponentImpl;

      initialize(driverApiRepositoryModule, driverLocationsLocalRepositoryModule, driverLocationInteractorsModule, locationDetailFragment2Param);

    }

    /**
     * Same ordering rule: the interactor and map interactor must follow the repository providers
     * they read.
     */
    @SuppressWarnings("unchecked")
    private void initialize(DriverApiRepositoryModule driverApiRepositoryModule,
        DriverLocationsLocalRepositoryModule driverLocationsLocalRepositoryModule,
        DriverLocationInteractorsModule driverLocationInteractorsModule,
        final LocationDetailFragment2 locationDetailFragment2Param) {
      this.locationApiRepoProvider = DoubleCheck.provider(DriverApiRepositoryModule_LocationApiRepoFactory.create(driverApiRepositoryModule, driverComponentImpl.provideDriverPreferencesProvider));
      this.provideLocationDbRepoProvider = DoubleCheck.provider(DriverLocationsLocalRepositoryModule_ProvideLocationDbRepoFactory.create(driverLocationsLocalRepositoryModule, driverComponentImpl.provideAppDatabaseProvider));
      this.placesRepositoryProvider = PlacesRepository_Factory.create(driverComponentImpl.provideContextProvider);
      this.provideLocationPreferencesRepoProvider = DoubleCheck.provider(DriverLocationsLocalRepositoryModule_ProvideLocationPreferencesRepoFactory.create(driverLocationsLocalRepositoryModule, driverComponentImpl.providePreferencesProvider));
      this.locationInteractorProvider = DoubleCheck.provider(DriverLocationInteractorsModule_LocationInteractorFactory.create(driverLocationInteractorsModule, locationApiRepoProvider, provideLocationDbRepoProvider, placesRepositoryProvider, provideLocationPreferencesRepoProvider));
      this.locationMapInteractorProvider = DoubleCheck.provider(DriverLocationInteractorsModule_LocationMapInteractorFactory.create(driverLocationInteractorsModule, driverComponentImpl.provideContextProvider, provideLocationPreferencesRepoProvider));
      // The detail view model gets both interactors and Firebase, but not locationDataProvider,
      // unlike LocationViewModel in the other graphs.
      this.locationDetailViewModelProvider = LocationDetailViewModel_Factory.create(locationInteractorProvider, locationMapInteractorProvider, driverComponentImpl.provideFirebaseProvider);
      this.locationFavoritesViewModelProvider = LocationFavoritesViewModel_Factory.create(driverComponentImpl.provideFirebaseProvider, locationInteractorProvider);
    }

    @Override
    public void inject(LocationDetailFragment2 fragment) {
      injectLocationDetailFragment2(fragment);
    }

    @CanIgnoreReturnValue
    private LocationDetailFragment2 injectLocationDetailFragment2(
        LocationDetailFragment2 instance) {
      LocationDetailFragment2_MembersInjector.injectVmFactory(instance, viewModelFactoryOfLocationDetailViewModel());
      // The member named injectLocationFactory receives the LocationFavoritesViewModel factory,
      // not a LocationViewModel one.
      LocationDetailFragment2_MembersInjector.injectLocationFactory(instance, viewModelFactoryOfLocationFavoritesViewModel());
      return instance;
    }

    private ViewModelFactory<LocationDetailViewModel> viewModelFactoryOfLocationDetailViewModel() {
      // One LocationDetailViewModel per returned factory, created on first use.
      return new ViewModelFactory<>(DoubleCheck.lazy(locationDetailViewModelProvider));
    }

    private ViewModelFactory<LocationFavoritesViewModel> viewModelFactoryOfLocationFavoritesViewModel(
        ) {
      return new ViewModelFactory<>(DoubleCheck.lazy(locationFavoritesViewModelProvider));
    }
  }
}
