/*
 * Wires the kiosk screens to their view models, interactors and repositories, drawing context,
 * preferences, location data and a logger from a DriverComponent that the caller must supply. A
 * caller gets a Builder, passes the DriverComponent and calls build. The component constructor
 * then runs initialize, which chains providers so that repositories feed interactors and
 * interactors feed view models. Each inject method fills an activity or fragment with a logger,
 * one ViewModelFactory per view model type it uses, or both. Providers wrapped in
 * DoubleCheck.provider keep one instance for the component's lifetime, while the rest build a new
 * object on every get.
 */
package com.branetor.mobile.kiosk.di;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;
import com.branetor.mobile.commoncomponents.util.LocationLiveData;
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory;
import com.branetor.mobile.drivers.di.DriverComponent;
import com.branetor.mobile.kiosk.domain.ContactInfoInteractor;
import com.branetor.mobile.kiosk.domain.ContactInfoInteractor_Factory;
import com.branetor.mobile.kiosk.domain.PlacesInteractor;
import com.branetor.mobile.kiosk.domain.SRLocationInteractor;
import com.branetor.mobile.kiosk.domain.ServiceRequestInteractor;
import com.branetor.mobile.kiosk.domain.ServiceRequestInteractor_Factory;
import com.branetor.mobile.kiosk.domain.UnitInfoInteractor;
import com.branetor.mobile.kiosk.reporsitory.ContactInfoRepository;
import com.branetor.mobile.kiosk.reporsitory.ContactInfoRepository_Factory;
import com.branetor.mobile.kiosk.reporsitory.ExistingIssueRepository;
import com.branetor.mobile.kiosk.reporsitory.IssueSelectionRepository;
import com.branetor.mobile.kiosk.reporsitory.LocalLocationRepository;
import com.branetor.mobile.kiosk.reporsitory.PlacesRepository;
import com.branetor.mobile.kiosk.reporsitory.SRLocationRepository;
import com.branetor.mobile.kiosk.reporsitory.ServiceRequestRepository;
import com.branetor.mobile.kiosk.reporsitory.UnitInfoRepository;
import com.branetor.mobile.kiosk.ui.ConfirmationFragment;
import com.branetor.mobile.kiosk.ui.ConfirmationFragment_MembersInjector;
import com.branetor.mobile.kiosk.ui.ContactInfoViewModel;
import com.branetor.mobile.kiosk.ui.ContactInfoViewModel_Factory;
import com.branetor.mobile.kiosk.ui.ContactSubmitFragment;
import com.branetor.mobile.kiosk.ui.ContactSubmitFragment_MembersInjector;
import com.branetor.mobile.kiosk.ui.ExistingIssuesListFragment;
import com.branetor.mobile.kiosk.ui.ExistingIssuesListFragment_MembersInjector;
import com.branetor.mobile.kiosk.ui.IssueSelectionFragment;
import com.branetor.mobile.kiosk.ui.IssueSelectionFragment_MembersInjector;
import com.branetor.mobile.kiosk.ui.IssueSelectionViewModel;
import com.branetor.mobile.kiosk.ui.IssueSelectionViewModel_Factory;
import com.branetor.mobile.kiosk.ui.KioskActivity;
import com.branetor.mobile.kiosk.ui.KioskActivity_MembersInjector;
import com.branetor.mobile.kiosk.ui.KioskLocationStartFragment;
import com.branetor.mobile.kiosk.ui.KioskLocationStartFragment_MembersInjector;
import com.branetor.mobile.kiosk.ui.KioskLocationViewModel;
import com.branetor.mobile.kiosk.ui.KioskLocationViewModel_Factory;
import com.branetor.mobile.kiosk.ui.OverviewFragment;
import com.branetor.mobile.kiosk.ui.OverviewFragment_MembersInjector;
import com.branetor.mobile.kiosk.ui.PMRepairSelectionFragment;
import com.branetor.mobile.kiosk.ui.PMRepairSelectionFragment_MembersInjector;
import com.branetor.mobile.kiosk.ui.PickUpInfoFragment;
import com.branetor.mobile.kiosk.ui.PickUpInfoFragment_MembersInjector;
import com.branetor.mobile.kiosk.ui.SRLocationViewModel;
import com.branetor.mobile.kiosk.ui.SRLocationViewModel_Factory;
import com.branetor.mobile.kiosk.ui.ServiceLocationFragment;
import com.branetor.mobile.kiosk.ui.ServiceLocationFragment_MembersInjector;
import com.branetor.mobile.kiosk.ui.ServiceRequestViewModel;
import com.branetor.mobile.kiosk.ui.ServiceRequestViewModel_Factory;
import com.branetor.mobile.kiosk.ui.UnitAdditionalFragment;
import com.branetor.mobile.kiosk.ui.UnitAdditionalFragment_MembersInjector;
import com.branetor.mobile.kiosk.ui.UnitInfoFragment;
import com.branetor.mobile.kiosk.ui.UnitInfoFragment_MembersInjector;
import com.branetor.mobile.kiosk.ui.UnitInfoViewModel;
import com.branetor.mobile.kiosk.ui.UnitInfoViewModel_Factory;
import com.branetor.mobile.kiosk.ui.UnitLocationFragment;
import com.branetor.mobile.kiosk.ui.UnitLocationFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
@DaggerGenerated
public final class DaggerKioskComponent {
  private DaggerKioskComponent() {
  }

  /**
   * Each call returns a fresh Builder, so separate builders never share a DriverComponent or
   * produce the same component.
   */
  public static KioskComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds only the DriverComponent. Both modules are created inside build, so callers cannot
   * supply their own module instances.
   */
  private static final class Builder implements KioskComponent.Builder {
    private DriverComponent driverComponent;

    @Override
    public Builder driverComponent(DriverComponent driverComponent) {
      // A null argument fails here rather than later in build. Calling this twice keeps the last
      // component passed.
      this.driverComponent = Preconditions.checkNotNull(driverComponent);
      return this;
    }

    @Override
    public KioskComponent build() {
      // Throws IllegalStateException when driverComponent was never set, so build must come after
      // driverComponent.
      Preconditions.checkBuilderRequirement(driverComponent, DriverComponent.class);
      // Every build call makes a new component with new module instances, so objects held by
      // DoubleCheck providers are not shared between two built components.
      return new KioskComponentImpl(new KioskInteractorModule(), new KioskRepositoryModule(), driverComponent);
    }
  }

  /**
   * The provider fields below are assigned once, inside initialize during construction, and are
   * only read afterwards by the factory and inject methods.
   */
  private static final class KioskComponentImpl implements KioskComponent {
    /**
     * Kept for the firebaseLogger lookups made at injection time. Context, preferences and
     * location data instead reach the graph through the provider wrappers at the end of this
     * class.
     */
    private final DriverComponent driverComponent;

    private final KioskComponentImpl kioskComponentImpl = this;

    private Provider<ContactInfoInteractor> contactInfoInteractorProvider;

    private Provider<ContactInfoRepository> contactInfoRepositoryProvider;

    private Provider<ContactInfoViewModel> contactInfoViewModelProvider;

    private Provider<Context> contextProvider;

    private Provider<IssueSelectionViewModel> issueSelectionViewModelProvider;

    private Provider<KioskLocationViewModel> kioskLocationViewModelProvider;

    private Provider<LocationLiveData> locationDataProvider;

    private Provider<PreferencesHelper> preferencesProvider;

    private Provider<ExistingIssueRepository> provideExistingIssueRepositoryProvider;

    private Provider<IssueSelectionRepository> provideIssueSelectionRepositoryProvider;

    private Provider<LocalLocationRepository> provideLocalLocationRepositoryProvider;

    private Provider<PlacesInteractor> providePlaceInteractorProvider;

    private Provider<ServiceRequestRepository> provideServiceReuestRepositoryProvider;

    private Provider<UnitInfoInteractor> provideUnitInteractorProvider;

    private Provider<UnitInfoRepository> provideUnitRepositoryProvider;

    private Provider<SRLocationViewModel> sRLocationViewModelProvider;

    private Provider<ServiceRequestInteractor> serviceRequestInteractorProvider;

    private Provider<ServiceRequestViewModel> serviceRequestViewModelProvider;

    private Provider<SRLocationInteractor> srLocationInteractorProvider;

    private Provider<SRLocationRepository> srLocationRepoProvider;

    private Provider<PlacesRepository> srPlaceRepoProvider;

    private Provider<UnitInfoViewModel> unitInfoViewModelProvider;

    private KioskComponentImpl(KioskInteractorModule kioskInteractorModule,
        KioskRepositoryModule kioskRepositoryModule, DriverComponent driverComponentParam) {
      // The field is set before initialize runs, but initialize uses the parameter. Only the
      // inject methods read this field.
      this.driverComponent = driverComponentParam;
      initialize(kioskInteractorModule, kioskRepositoryModule, driverComponentParam);

    }

    /**
     * Each call builds a new factory around a new DoubleCheck.lazy. That Lazy creates at most one
     * KioskLocationViewModel, on first use rather than at injection. Because the underlying
     * provider is unscoped, two factories can yield two distinct view models.
     */
    private ViewModelFactory<KioskLocationViewModel> viewModelFactoryOfKioskLocationViewModel() {
      return new ViewModelFactory<KioskLocationViewModel>(DoubleCheck.lazy(kioskLocationViewModelProvider));
    }

    /**
     * Almost every fragment receives one of these. Each injection gets its own Lazy over an
     * unscoped provider, so any single ServiceRequestViewModel shared between fragments is not
     * supplied by this component.
     */
    private ViewModelFactory<ServiceRequestViewModel> viewModelFactoryOfServiceRequestViewModel() {
      return new ViewModelFactory<ServiceRequestViewModel>(DoubleCheck.lazy(serviceRequestViewModelProvider));
    }

    private ViewModelFactory<SRLocationViewModel> viewModelFactoryOfSRLocationViewModel() {
      return new ViewModelFactory<SRLocationViewModel>(DoubleCheck.lazy(sRLocationViewModelProvider));
    }

    private ViewModelFactory<UnitInfoViewModel> viewModelFactoryOfUnitInfoViewModel() {
      return new ViewModelFactory<UnitInfoViewModel>(DoubleCheck.lazy(unitInfoViewModelProvider));
    }

    private ViewModelFactory<IssueSelectionViewModel> viewModelFactoryOfIssueSelectionViewModel() {
      return new ViewModelFactory<IssueSelectionViewModel>(DoubleCheck.lazy(issueSelectionViewModelProvider));
    }

    private ViewModelFactory<ContactInfoViewModel> viewModelFactoryOfContactInfoViewModel() {
      return new ViewModelFactory<ContactInfoViewModel>(DoubleCheck.lazy(contactInfoViewModelProvider));
    }

    /**
     * The order of assignments matters. Each create call captures the current value of the
     * provider fields it is given, so a provider used before its own assignment would be captured
     * as null. For example, srLocationInteractorProvider must be set before
     * sRLocationViewModelProvider is created.
     */
    private void initialize(final KioskInteractorModule kioskInteractorModule,
        final KioskRepositoryModule kioskRepositoryModule,
        final DriverComponent driverComponentParam) {
      // Reads preferences from the DriverComponent on every get. The repositories that depend on
      // it are wrapped in DoubleCheck, so each of them reads preferences only once.
      this.preferencesProvider = new PreferencesProvider(driverComponentParam);
      // A single local location repository per component, shared by every KioskLocationViewModel.
      this.provideLocalLocationRepositoryProvider = DoubleCheck.provider(KioskRepositoryModule_ProvideLocalLocationRepositoryFactory.create(kioskRepositoryModule, preferencesProvider));
      // Unscoped: each get makes a new KioskLocationViewModel, and all of them use the same
      // repository.
      this.kioskLocationViewModelProvider = KioskLocationViewModel_Factory.create(provideLocalLocationRepositoryProvider);
      this.contextProvider = new ContextProvider(driverComponentParam);
      // The places repository and the interactor built from it are both held once, so every
      // SRLocationViewModel uses the same pair.
      this.srPlaceRepoProvider = DoubleCheck.provider(KioskRepositoryModule_SrPlaceRepoFactory.create(kioskRepositoryModule, contextProvider));
      this.providePlaceInteractorProvider = DoubleCheck.provider(KioskInteractorModule_ProvidePlaceInteractorFactory.create(kioskInteractorModule, srPlaceRepoProvider));
      // This repository needs nothing from the DriverComponent or from other providers.
      this.provideServiceReuestRepositoryProvider = DoubleCheck.provider(KioskRepositoryModule_ProvideServiceReuestRepositoryFactory.create(kioskRepositoryModule));
      // The interactor is unscoped, so each ServiceRequestViewModel gets its own interactor, but
      // all of them share the one repository held above.
      this.serviceRequestInteractorProvider = ServiceRequestInteractor_Factory.create(provideServiceReuestRepositoryProvider);
      this.serviceRequestViewModelProvider = ServiceRequestViewModel_Factory.create(serviceRequestInteractorProvider);
      // Looks up location data from the DriverComponent on each get, with no caching here.
      this.locationDataProvider = new LocationDataProvider(driverComponentParam);
      this.srLocationRepoProvider = DoubleCheck.provider(KioskRepositoryModule_SrLocationRepoFactory.create(kioskRepositoryModule));
      this.srLocationInteractorProvider = DoubleCheck.provider(KioskInteractorModule_SrLocationInteractorFactory.create(kioskInteractorModule, srLocationRepoProvider));
      // Combines three sources: unscoped location data, the held location interactor and the held
      // places interactor. All three must already be assigned.
      this.sRLocationViewModelProvider = SRLocationViewModel_Factory.create(locationDataProvider, srLocationInteractorProvider, providePlaceInteractorProvider);
      this.provideUnitRepositoryProvider = DoubleCheck.provider(KioskRepositoryModule_ProvideUnitRepositoryFactory.create(kioskRepositoryModule, preferencesProvider));
      this.provideExistingIssueRepositoryProvider = DoubleCheck.provider(KioskRepositoryModule_ProvideExistingIssueRepositoryFactory.create(kioskRepositoryModule));
      // Needs both held repositories from the two previous lines. A new interactor is not built on
      // later gets.
      this.provideUnitInteractorProvider = DoubleCheck.provider(KioskInteractorModule_ProvideUnitInteractorFactory.create(kioskInteractorModule, provideUnitRepositoryProvider, provideExistingIssueRepositoryProvider));
      this.unitInfoViewModelProvider = UnitInfoViewModel_Factory.create(provideUnitInteractorProvider);
      this.provideIssueSelectionRepositoryProvider = DoubleCheck.provider(KioskRepositoryModule_ProvideIssueSelectionRepositoryFactory.create(kioskRepositoryModule));
      // Unscoped view model over a held repository, so issue selection data is shared by every
      // IssueSelectionViewModel in this component.
      this.issueSelectionViewModelProvider = IssueSelectionViewModel_Factory.create(provideIssueSelectionRepositoryProvider);
      // The contact chain is fully unscoped. Each ContactInfoViewModel builds a fresh interactor
      // and repository, and that repository pulls preferences from the DriverComponent again.
      this.contactInfoRepositoryProvider = ContactInfoRepository_Factory.create(preferencesProvider);
      this.contactInfoInteractorProvider = ContactInfoInteractor_Factory.create(contactInfoRepositoryProvider);
      this.contactInfoViewModelProvider = ContactInfoViewModel_Factory.create(contactInfoInteractorProvider);
    }

    /**
     * Each public inject delegates to a private helper that fills the instance's fields and
     * returns it. The return value is ignored here.
     */
    @Override
    public void inject(KioskActivity activity) {
      injectKioskActivity(activity);
    }

    @Override
    public void inject(KioskLocationStartFragment fragment) {
      injectKioskLocationStartFragment(fragment);
    }

    @Override
    public void inject(ServiceLocationFragment fragment) {
      injectServiceLocationFragment(fragment);
    }

    @Override
    public void inject(UnitLocationFragment fragment) {
      injectUnitLocationFragment(fragment);
    }

    @Override
    public void inject(UnitInfoFragment fragment) {
      injectUnitInfoFragment(fragment);
    }

    @Override
    public void inject(IssueSelectionFragment fragment) {
      injectIssueSelectionFragment(fragment);
    }

    @Override
    public void inject(ExistingIssuesListFragment fragment) {
      injectExistingIssuesListFragment(fragment);
    }

    @Override
    public void inject(PMRepairSelectionFragment fragment) {
      injectPMRepairSelectionFragment(fragment);
    }

    @Override
    public void inject(OverviewFragment fragment) {
      injectOverviewFragment(fragment);
    }

    @Override
    public void inject(UnitAdditionalFragment fragment) {
      injectUnitAdditionalFragment(fragment);
    }

    @Override
    public void inject(PickUpInfoFragment fragment) {
      injectPickUpInfoFragment(fragment);
    }

    @Override
    public void inject(ContactSubmitFragment fragment) {
      injectContactSubmitFragment(fragment);
    }

    @Override
    public void inject(ConfirmationFragment fragment) {
      injectConfirmationFragment(fragment);
    }

    @CanIgnoreReturnValue
    private KioskActivity injectKioskActivity(KioskActivity instance) {
      // Throws NullPointerException if the DriverComponent returns a null logger. The lookup is
      // repeated on every injection.
      KioskActivity_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(driverComponent.firebaseLogger()));
      return instance;
    }

    @CanIgnoreReturnValue
    private KioskLocationStartFragment injectKioskLocationStartFragment(
        KioskLocationStartFragment instance) {
      // This fragment receives two separate factories: one for location and one for the service
      // request view model.
      KioskLocationStartFragment_MembersInjector.injectVmLocationFactory(instance, viewModelFactoryOfKioskLocationViewModel());
      KioskLocationStartFragment_MembersInjector.injectVmReportFactory(instance, viewModelFactoryOfServiceRequestViewModel());
      return instance;
    }

    @CanIgnoreReturnValue
    private ServiceLocationFragment injectServiceLocationFragment(ServiceLocationFragment instance) {
      // The SRLocationViewModel factory carries the location data, location interactor and places
      // interactor chain built in initialize.
      ServiceLocationFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfSRLocationViewModel());
      ServiceLocationFragment_MembersInjector.injectVmReportFactory(instance, viewModelFactoryOfServiceRequestViewModel());
      return instance;
    }

    @CanIgnoreReturnValue
    private UnitLocationFragment injectUnitLocationFragment(UnitLocationFragment instance) {
      // Only the service request factory is injected, so this screen gets no location view model
      // from the component.
      UnitLocationFragment_MembersInjector.injectVmReportFactory(instance, viewModelFactoryOfServiceRequestViewModel());
      return instance;
    }

    @CanIgnoreReturnValue
    private UnitInfoFragment injectUnitInfoFragment(UnitInfoFragment instance) {
      // The unit info factory reaches both the unit and existing issue repositories through the
      // held unit interactor.
      UnitInfoFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfUnitInfoViewModel());
      UnitInfoFragment_MembersInjector.injectVmReportFactory(instance, viewModelFactoryOfServiceRequestViewModel());
      return instance;
    }

    @CanIgnoreReturnValue
    private IssueSelectionFragment injectIssueSelectionFragment(IssueSelectionFragment instance) {
      IssueSelectionFragment_MembersInjector.injectVmReportFactory(instance, viewModelFactoryOfServiceRequestViewModel());
      // The issue factory wraps an unscoped view model over the held IssueSelectionRepository.
      IssueSelectionFragment_MembersInjector.injectVmIssueFactory(instance, viewModelFactoryOfIssueSelectionViewModel());
      return instance;
    }

    @CanIgnoreReturnValue
    private ExistingIssuesListFragment injectExistingIssuesListFragment(
        ExistingIssuesListFragment instance) {
      // Receives only the service request factory. Existing issue data does not reach this
      // fragment through the component.
      ExistingIssuesListFragment_MembersInjector.injectVmReportFactory(instance, viewModelFactoryOfServiceRequestViewModel());
      return instance;
    }

    @CanIgnoreReturnValue
    private PMRepairSelectionFragment injectPMRepairSelectionFragment(
        PMRepairSelectionFragment instance) {
      // Receives only the service request factory.
      PMRepairSelectionFragment_MembersInjector.injectVmReportFactory(instance, viewModelFactoryOfServiceRequestViewModel());
      return instance;
    }

    @CanIgnoreReturnValue
    private OverviewFragment injectOverviewFragment(OverviewFragment instance) {
      OverviewFragment_MembersInjector.injectVmReportFactory(instance, viewModelFactoryOfServiceRequestViewModel());
      // Gets the same two factory types as IssueSelectionFragment, but as new instances with their
      // own Lazy values.
      OverviewFragment_MembersInjector.injectVmIssueFactory(instance, viewModelFactoryOfIssueSelectionViewModel());
      return instance;
    }

    @CanIgnoreReturnValue
    private UnitAdditionalFragment injectUnitAdditionalFragment(UnitAdditionalFragment instance) {
      // Receives only the service request factory.
      UnitAdditionalFragment_MembersInjector.injectVmReportFactory(instance, viewModelFactoryOfServiceRequestViewModel());
      return instance;
    }

    @CanIgnoreReturnValue
    private PickUpInfoFragment injectPickUpInfoFragment(PickUpInfoFragment instance) {
      // Receives only the service request factory.
      PickUpInfoFragment_MembersInjector.injectVmReportFactory(instance, viewModelFactoryOfServiceRequestViewModel());
      return instance;
    }

    @CanIgnoreReturnValue
    private ContactSubmitFragment injectContactSubmitFragment(ContactSubmitFragment instance) {
      // The logger lookup is the only step here that can throw. It runs first, so a null logger
      // leaves the fragment without either factory.
      ContactSubmitFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(driverComponent.firebaseLogger()));
      ContactSubmitFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfContactInfoViewModel());
      ContactSubmitFragment_MembersInjector.injectVmReportFactory(instance, viewModelFactoryOfServiceRequestViewModel());
      return instance;
    }

    @CanIgnoreReturnValue
    private ConfirmationFragment injectConfirmationFragment(ConfirmationFragment instance) {
      // Receives only the service request factory.
      ConfirmationFragment_MembersInjector.injectVmReportFactory(instance, viewModelFactoryOfServiceRequestViewModel());
      return instance;
    }

    /**
     * Adapts DriverComponent.context() into a Provider. It asks the DriverComponent again on every
     * get and throws NullPointerException on a null result.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final DriverComponent driverComponent;

      ContextProvider(DriverComponent driverComponent) {
        this.driverComponent = driverComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(driverComponent.context());
      }
    }

    /**
     * Same pattern for preferences: a fresh lookup on every get, with a null result rejected.
     */
    private static final class PreferencesProvider implements Provider<PreferencesHelper> {
      private final DriverComponent driverComponent;

      PreferencesProvider(DriverComponent driverComponent) {
        this.driverComponent = driverComponent;
      }

      @Override
      public PreferencesHelper get() {
        return Preconditions.checkNotNullFromComponent(driverComponent.preferences());
      }
    }

    /**
     * Same pattern for location data. It is used unscoped by SRLocationViewModel_Factory, so each
     * new view model triggers a new lookup.
     */
    private static final class LocationDataProvider implements Provider<LocationLiveData> {
      private final DriverComponent driverComponent;

      LocationDataProvider(DriverComponent driverComponent) {
        this.driverComponent = driverComponent;
      }

      @Override
      public LocationLiveData get() {
        return Preconditions.checkNotNullFromComponent(driverComponent.locationData());
      }
    }
  }
}
