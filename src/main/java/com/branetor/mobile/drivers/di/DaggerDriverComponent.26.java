package com.branetor.mobile.drivers.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.branetor.mobile.commoncomponents.client.api.ReceiptsApi;
import com.branetor.mobile.commoncomponents.client.api.SelfProfileApi;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.AttachmentsApiRepository;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsApiRepository;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsApiRepositoryModule;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsApiRepositoryModule_AttachmentsApiRepoFactory;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsApiRepositoryModule_UnitDetailsApiRepoFactory;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsInteractor;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsInteractorsModule;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsInteractorsModule_UnitDetailsInteractorFactory;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsViewModel;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsViewModel_Factory;
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitFragment2_MembersInjector;
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory;
import com.branetor.mobile.drivers.feature.mypenskeunit.di.UnitInfoModule_ContributeMyUnitDetailsFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.feature.mypenskeunit.di.UnitInfoModule_ContributeUnitInfoFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.feature.mypenskeunit.fragments.MyBranetorUnitDetailsFragment;
import com.branetor.mobile.drivers.feature.mypenskeunit.fragments.MyUnitDetailsFragment;
import com.branetor.mobile.drivers.feature.mypenskeunit.fragments.MyUnitDetailsFragment_MembersInjector;
import com.branetor.mobile.drivers.feature.roadside.di.MainRoadsideInteractor;
import com.branetor.mobile.drivers.feature.roadside.di.MainRoadsideModule;
import com.branetor.mobile.drivers.feature.roadside.di.MainRoadsideModule_ProvideMainRoadsideInteractorFactory;
import com.branetor.mobile.drivers.feature.roadside.di.MainRoadsideModule_ProvideMainRoadsideRepositoryFactory;
import com.branetor.mobile.drivers.feature.roadside.di.MainRoadsideRepository;
import com.branetor.mobile.drivers.feature.roadside.di.MainRoadsideViewModel;
import com.branetor.mobile.drivers.feature.roadside.di.MainRoadsideViewModel_Factory;
import com.branetor.mobile.drivers.fragments.MainFragment;
import com.branetor.mobile.drivers.fragments.MainFragment_MembersInjector;
import com.branetor.mobile.drivers.fragments.di.MainModule_ContributeMainFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.util.AccelerometerSensorUtil;
import com.branetor.mobile.drivers.util.FindSpeedUtil;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptInteractor;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptInteractorModule;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptInteractorModule_FuelReceiptInteractorFactory;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptInteractorModule_FuelReceiptServiceApiRepoFactory;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptInteractorModule_SelfProfileApiRepoFactory;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptInteractorModule_ValidateUnitApiRepoFactory;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptModule_ContributeNewReceiptFragment$fuelreceipts_prodRelease;
import com.branetor.mobile.fuelreceipts.di.NewReceiptViewModel;
import com.branetor.mobile.fuelreceipts.di.NewReceiptViewModel_Factory;
import com.branetor.mobile.fuelreceipts.di.UnitNumberValidationApi;
import com.branetor.mobile.fuelreceipts.ui.addreceipt.NewReceiptComposeFragment;
import com.branetor.mobile.fuelreceipts.ui.addreceipt.NewReceiptComposeFragment_MembersInjector;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeActiveFragment;
import com.branetor.mobile.roadside.progress.RoadsideActiveFragment;
import com.branetor.mobile.roadside.progress.RoadsideActiveFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"})
public final class DaggerDriverComponent {
  // Child of the contact edit activity subcomponent; injects the roadside active fragment from
  // both that parent and the root component.
  private static final class RM_CAF2_RoadsideActiveFragmentSubcomponentImpl implements RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    /**
     * The fragment argument is not stored. Only the two parents are kept, for use at injection
     * time.
     */
    private RM_CAF2_RoadsideActiveFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl, RoadsideActiveFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    @Override
    public void inject(RoadsideActiveFragment fragment) {
      injectRoadsideActiveFragment(fragment);
    }

    /**
     * The return value exists only for chaining; inject() ignores it.
     */
    @CanIgnoreReturnValue
    private RoadsideActiveFragment injectRoadsideActiveFragment(RoadsideActiveFragment instance) {
      // The view model factory comes from the parent contact edit subcomponent, not the driver
      // component, so this fragment shares whatever that parent provider holds.
      RoadsideActiveFragment_MembersInjector.injectReportVmFactory(instance, contactEditActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      // Feature preferences come from the root driver component.
      RoadsideActiveFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      return instance;
    }
  }

  private static final class RM_CAF2_RoadsideActiveFragmentSubcomponentFactory implements RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    /**
     * Holds both parents so each created subcomponent resolves against the same activity
     * subcomponent and root component.
     */
    private RM_CAF2_RoadsideActiveFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl, ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent create(RoadsideActiveFragment fragment) {
      // Rejects a null fragment even though the subcomponent never stores it.
      Preconditions.checkNotNull(fragment);
      return new RM_CAF2_RoadsideActiveFragmentSubcomponentImpl(driverComponentImpl, contactEditActivitySubcomponentImpl, fragment);
    }
  }

  // Builds the receipt interactor graph for one NewReceiptComposeFragment and injects its view
  // model factory.
  private static final class NewReceiptComposeFragmentSubcomponentImpl implements FuelReceiptModule_ContributeNewReceiptFragment$fuelreceipts_prodRelease.NewReceiptComposeFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final NewReceiptComposeFragmentSubcomponentImpl newReceiptComposeFragmentSubcomponentImpl = this;

    private Provider<ReceiptsApi> fuelReceiptServiceApiRepoProvider;

    private Provider<UnitNumberValidationApi> validateUnitApiRepoProvider;

    private Provider<SelfProfileApi> selfProfileApiRepoProvider;

    private Provider<FuelReceiptInteractor> fuelReceiptInteractorProvider;

    private Provider<NewReceiptViewModel> newReceiptViewModelProvider;

    /**
     * The fragment is passed on to initialize but not kept. All providers are built eagerly here,
     * while the objects themselves are created lazily.
     */
    private NewReceiptComposeFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, FuelReceiptInteractorModule fuelReceiptInteractorModule, NewReceiptComposeFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;

      initialize(fuelReceiptInteractorModule, fragment);

    }

    /**
     * A new Lazy is made on each call, so each injection gets its own factory. Within one factory,
     * DoubleCheck.lazy creates the view model at most once, on first get(), and returns the same
     * instance after that.
     */
    private ViewModelFactory<NewReceiptViewModel> viewModelFactoryOfNewReceiptViewModel() {
      return new ViewModelFactory<NewReceiptViewModel>(DoubleCheck.lazy(newReceiptViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FuelReceiptInteractorModule fuelReceiptInteractorModule,
        final NewReceiptComposeFragment fragment) {
      // Each DoubleCheck wrapper caches its first result, so this subcomponent creates at most one
      // repository and one interactor. A new subcomponent per fragment means a new set per
      // fragment.
      this.fuelReceiptServiceApiRepoProvider = DoubleCheck.provider(FuelReceiptInteractorModule_FuelReceiptServiceApiRepoFactory.create(fuelReceiptInteractorModule));
      this.selfProfileApiRepoProvider = DoubleCheck.provider(FuelReceiptInteractorModule_SelfProfileApiRepoFactory.create(fuelReceiptInteractorModule));
      this.validateUnitApiRepoProvider = DoubleCheck.provider(FuelReceiptInteractorModule_ValidateUnitApiRepoFactory.create(fuelReceiptInteractorModule));
      // The interactor factory captures the three repository providers as they stand now, so those
      // fields must be assigned above this line; moving it up would hand it nulls. The selfProfile
      // and validateUnit providers depend on neither other, so their order does not matter.
      this.fuelReceiptInteractorProvider = DoubleCheck.provider(FuelReceiptInteractorModule_FuelReceiptInteractorFactory.create(fuelReceiptInteractorModule, fuelReceiptServiceApiRepoProvider, selfProfileApiRepoProvider, validateUnitApiRepoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
      // Not wrapped in DoubleCheck, so every get() here builds a new NewReceiptViewModel that
      // shares the cached interactor.
      this.newReceiptViewModelProvider = NewReceiptViewModel_Factory.create(fuelReceiptInteractorProvider, driverComponentImpl.provideFirebaseProvider);
    }

    @Override
    public void inject(NewReceiptComposeFragment fragment) {
      injectNewReceiptComposeFragment(fragment);
    }

    @CanIgnoreReturnValue
    private NewReceiptComposeFragment injectNewReceiptComposeFragment(NewReceiptComposeFragment instance) {
      NewReceiptComposeFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfNewReceiptViewModel());
      return instance;
    }
  }

  private static final class NewReceiptComposeFragmentSubcomponentFactory implements FuelReceiptModule_ContributeNewReceiptFragment$fuelreceipts_prodRelease.NewReceiptComposeFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private NewReceiptComposeFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public FuelReceiptModule_ContributeNewReceiptFragment$fuelreceipts_prodRelease.NewReceiptComposeFragmentSubcomponent create(NewReceiptComposeFragment fragment) {
      // Null fragments are refused here, before any providers are built.
      Preconditions.checkNotNull(fragment);
      // A fresh FuelReceiptInteractorModule per fragment, so no module state is shared between
      // receipt screens.
      return new NewReceiptComposeFragmentSubcomponentImpl(driverComponentImpl, new FuelReceiptInteractorModule(), fragment);
    }
  }

  // One instance per MyUnitDetailsFragment, holding that fragment's cached unit details
  // repositories and interactor.
  private static final class MyUnitDetailsFragmentSubcomponentImpl implements UnitInfoModule_ContributeMyUnitDetailsFragment$driverapp_9_2_112_20231108_prodRelease.MyUnitDetailsFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final MyUnitDetailsFragmentSubcomponentImpl myUnitDetailsFragmentSubcomponentImpl = this;

    private Provider<UnitDetailsApiRepository> unitDetailsApiRepoProvider;

    private Provider<AttachmentsApiRepository> attachmentsApiRepoProvider;

    private Provider<UnitDetailsInteractor> unitDetailsInteractorProvider;

    private Provider<UnitDetailsViewModel> unitDetailsViewModelProvider;

    private MyUnitDetailsFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, UnitDetailsApiRepositoryModule unitDetailsApiRepositoryModule, UnitDetailsInteractorsModule unitDetailsInteractorsModule, MyUnitDetailsFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;

      initialize(unitDetailsApiRepositoryModule, unitDetailsInteractorsModule, fragment);

    }

    private ViewModelFactory<UnitDetailsViewModel> viewModelFactoryOfUnitDetailsViewModel() {
      return new ViewModelFactory<UnitDetailsViewModel>(DoubleCheck.lazy(unitDetailsViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UnitDetailsApiRepositoryModule unitDetailsApiRepositoryModule,
        final UnitDetailsInteractorsModule unitDetailsInteractorsModule,
        final MyUnitDetailsFragment fragment) {
      this.unitDetailsApiRepoProvider = DoubleCheck.provider(UnitDetailsApiRepositoryModule_UnitDetailsApiRepoFactory.create(unitDetailsApiRepositoryModule));
      this.attachmentsApiRepoProvider = DoubleCheck.provider(UnitDetailsApiRepositoryModule_AttachmentsApiRepoFactory.create(unitDetailsApiRepositoryModule));
      // The unit details and attachments providers must already be assigned when this runs,
      // because the factory keeps the references it is given.
      this.unitDetailsInteractorProvider = DoubleCheck.provider(UnitDetailsInteractorsModule_UnitDetailsInteractorFactory.create(unitDetailsInteractorsModule, unitDetailsApiRepoProvider, attachmentsApiRepoProvider));
      // Unscoped: each get() yields a fresh UnitDetailsViewModel over the single cached
      // interactor.
      this.unitDetailsViewModelProvider = UnitDetailsViewModel_Factory.create(unitDetailsInteractorProvider, driverComponentImpl.provideFirebaseProvider);
    }

    @Override
    public void inject(MyUnitDetailsFragment fragment) {
      injectMyUnitDetailsFragment(fragment);
    }

    @CanIgnoreReturnValue
    private MyUnitDetailsFragment injectMyUnitDetailsFragment(MyUnitDetailsFragment instance) {
      MyUnitDetailsFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfUnitDetailsViewModel());
      return instance;
    }
  }

  private static final class MyUnitDetailsFragmentSubcomponentFactory implements UnitInfoModule_ContributeMyUnitDetailsFragment$driverapp_9_2_112_20231108_prodRelease.MyUnitDetailsFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private MyUnitDetailsFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public UnitInfoModule_ContributeMyUnitDetailsFragment$driverapp_9_2_112_20231108_prodRelease.MyUnitDetailsFragmentSubcomponent create(MyUnitDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Both modules are created per fragment, so each MyUnitDetailsFragment gets its own
      // repositories and interactor.
      return new MyUnitDetailsFragmentSubcomponentImpl(driverComponentImpl, new UnitDetailsApiRepositoryModule(), new UnitDetailsInteractorsModule(), fragment);
    }
  }

  // Same graph as MyUnitDetailsFragmentSubcomponentImpl, but built separately, so the two never
  // share cached objects.
  private static final class MyBranetorUnitDetailsFragmentSubcomponentImpl implements UnitInfoModule_ContributeUnitInfoFragment$driverapp_9_2_112_20231108_prodRelease.MyBranetorUnitDetailsFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final MyBranetorUnitDetailsFragmentSubcomponentImpl myBranetorUnitDetailsFragmentSubcomponentImpl = this;

    private Provider<UnitDetailsApiRepository> unitDetailsApiRepoProvider;

    private Provider<AttachmentsApiRepository> attachmentsApiRepoProvider;

    private Provider<UnitDetailsInteractor> unitDetailsInteractorProvider;

    private Provider<UnitDetailsViewModel> unitDetailsViewModelProvider;

    private MyBranetorUnitDetailsFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, UnitDetailsApiRepositoryModule unitDetailsApiRepositoryModule, UnitDetailsInteractorsModule unitDetailsInteractorsModule, MyBranetorUnitDetailsFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;

      initialize(unitDetailsApiRepositoryModule, unitDetailsInteractorsModule, fragment);

    }

    private ViewModelFactory<UnitDetailsViewModel> viewModelFactoryOfUnitDetailsViewModel() {
      return new ViewModelFactory<UnitDetailsViewModel>(DoubleCheck.lazy(unitDetailsViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UnitDetailsApiRepositoryModule unitDetailsApiRepositoryModule,
        final UnitDetailsInteractorsModule unitDetailsInteractorsModule,
        final MyBranetorUnitDetailsFragment fragment) {
      this.unitDetailsApiRepoProvider = DoubleCheck.provider(UnitDetailsApiRepositoryModule_UnitDetailsApiRepoFactory.create(unitDetailsApiRepositoryModule));
      this.attachmentsApiRepoProvider = DoubleCheck.provider(UnitDetailsApiRepositoryModule_AttachmentsApiRepoFactory.create(unitDetailsApiRepositoryModule));
      // Same order rule as the repositories above: the interactor factory captures them, so they
      // must be set first.
      this.unitDetailsInteractorProvider = DoubleCheck.provider(UnitDetailsInteractorsModule_UnitDetailsInteractorFactory.create(unitDetailsInteractorsModule, unitDetailsApiRepoProvider, attachmentsApiRepoProvider));
      // Unscoped, so caching happens only in the Lazy that the view model factory holds.
      this.unitDetailsViewModelProvider = UnitDetailsViewModel_Factory.create(unitDetailsInteractorProvider, driverComponentImpl.provideFirebaseProvider);
    }

    @Override
    public void inject(MyBranetorUnitDetailsFragment fragment) {
      injectMyBranetorUnitDetailsFragment(fragment);
    }

    @CanIgnoreReturnValue
    private MyBranetorUnitDetailsFragment injectMyBranetorUnitDetailsFragment(MyBranetorUnitDetailsFragment instance) {
      // The view model factory is set through UnitFragment2's members injector, not one named
      // after this fragment.
      UnitFragment2_MembersInjector.injectVmFactory(instance, viewModelFactoryOfUnitDetailsViewModel());
      return instance;
    }
  }

  private static final class MyBranetorUnitDetailsFragmentSubcomponentFactory implements UnitInfoModule_ContributeUnitInfoFragment$driverapp_9_2_112_20231108_prodRelease.MyBranetorUnitDetailsFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private MyBranetorUnitDetailsFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public UnitInfoModule_ContributeUnitInfoFragment$driverapp_9_2_112_20231108_prodRelease.MyBranetorUnitDetailsFragmentSubcomponent create(MyBranetorUnitDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Same as for MyUnitDetailsFragment: new modules per fragment, with no repositories shared
      // between the two unit detail screens.
      return new MyBranetorUnitDetailsFragmentSubcomponentImpl(driverComponentImpl, new UnitDetailsApiRepositoryModule(), new UnitDetailsInteractorsModule(), fragment);
    }
  }

  // Per MainFragment graph for the roadside view model, plus the other fields the fragment needs.
  private static final class MainFragmentSubcomponentImpl implements MainModule_ContributeMainFragment$driverapp_9_2_112_20231108_prodRelease.MainFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final MainFragmentSubcomponentImpl mainFragmentSubcomponentImpl = this;

    private Provider<MainRoadsideRepository> provideMainRoadsideRepositoryProvider;

    private Provider<MainRoadsideInteractor> provideMainRoadsideInteractorProvider;

    private Provider<MainRoadsideViewModel> mainRoadsideViewModelProvider;

    private MainFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, MainRoadsideModule mainRoadsideModule, MainFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;

      initialize(mainRoadsideModule, fragment);

    }

    /**
     * Unscoped: every call returns a new instance.
     */
    private AccelerometerSensorUtil accelerometerSensorUtil() {
      return new AccelerometerSensorUtil(driverComponentImpl.provideContextProvider.get());
    }

    private ViewModelFactory<MainRoadsideViewModel> viewModelFactoryOfMainRoadsideViewModel() {
      return new ViewModelFactory<MainRoadsideViewModel>(DoubleCheck.lazy(mainRoadsideViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainRoadsideModule mainRoadsideModule,
        final MainFragment fragment) {
      // Repository, then interactor, then view model. Each step captures the provider built before
      // it, so this order must be kept.
      this.provideMainRoadsideRepositoryProvider = DoubleCheck.provider(MainRoadsideModule_ProvideMainRoadsideRepositoryFactory.create(mainRoadsideModule, driverComponentImpl.provideDriverPreferencesProvider));
      this.provideMainRoadsideInteractorProvider = DoubleCheck.provider(MainRoadsideModule_ProvideMainRoadsideInteractorFactory.create(mainRoadsideModule, provideMainRoadsideRepositoryProvider));
      // No DoubleCheck here, so every get() builds a new MainRoadsideViewModel; the Lazy in
      // viewModelFactoryOfMainRoadsideViewModel limits that to one per factory.
      this.mainRoadsideViewModelProvider = MainRoadsideViewModel_Factory.create(provideMainRoadsideInteractorProvider);
    }

    @Override
    public void inject(MainFragment fragment) {
      injectMainFragment(fragment);
    }

    @CanIgnoreReturnValue
    private MainFragment injectMainFragment(MainFragment instance) {
      // A new AccelerometerSensorUtil is built on every injection, using the context from the
      // driver component.
      MainFragment_MembersInjector.injectAccelerometerSensorUtil(instance, accelerometerSensorUtil());
      // syncPresenter() is called again on every injection. A null result throws
      // NullPointerException here rather than leaving the field null.
      MainFragment_MembersInjector.injectPresenter(instance, Preconditions.checkNotNullFromComponent(driverComponentImpl.eldComponent.syncPresenter()));
      MainFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfMainRoadsideViewModel());
      // FindSpeedUtil is not shared; each MainFragment gets its own instance.
      MainFragment_MembersInjector.injectFindSpeedUtil(instance, new FindSpeedUtil());
      return instance;
    }
  }

  private static final class MainFragmentSubcomponentFactory implements MainModule_ContributeMainFragment$driverapp_9_2_112_20231108_prodRelease.MainFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private MainFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public MainModule_ContributeMainFragment$driverapp_9_2_112_20231108_prodRelease.MainFragmentSubcomponent create(MainFragment fragment) {
      // Fails fast on a null fragment.
      Preconditions.checkNotNull(fragment);
      // A new MainRoadsideModule per fragment, so repository and interactor caching is per
      // MainFragment.
      return new MainFragmentSubcomponentImpl(driverComponentImpl, new MainRoadsideModule(), fragment);
    }
  }

}
