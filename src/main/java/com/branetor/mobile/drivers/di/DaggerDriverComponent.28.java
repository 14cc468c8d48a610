package com.branetor.mobile.drivers.di;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.branetor.eldmain.settings.SettingsCustomersListFragment;
import com.branetor.mobile.commoncomponents.client.api.DriversApi;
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
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory;
import com.branetor.mobile.drivers.feature.hosdemo.di.HOSDemoInteractorModule;
import com.branetor.mobile.drivers.feature.hosdemo.di.HOSDemoInteractorModule_ProvideInteractorFactory;
import com.branetor.mobile.drivers.feature.hosdemo.di.HOSDemoModule_ContributeHOSDemoFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.feature.hosdemo.di.HOSDemoRepositoryModule;
import com.branetor.mobile.drivers.feature.hosdemo.di.HOSDemoRepositoryModule_ProvideApiRepositoryFactory;
import com.branetor.mobile.drivers.feature.hosdemo.di.HOSDemoRepositoryModule_ProvideDriverApiFactory;
import com.branetor.mobile.drivers.feature.hosdemo.di.HOSDemoRepositoryModule_ProvideLocalRepositoryFactory;
import com.branetor.mobile.drivers.feature.hosdemo.fragments.HOSOnBoardingViewPagerFragment;
import com.branetor.mobile.drivers.feature.hosdemo.fragments.HOSOnBoardingViewPagerFragment_MembersInjector;
import com.branetor.mobile.drivers.feature.hosdemo.model.HOSDemoApiRepository;
import com.branetor.mobile.drivers.feature.hosdemo.model.HOSDemoInteractor;
import com.branetor.mobile.drivers.feature.hosdemo.model.HOSDemoLocalRepository;
import com.branetor.mobile.drivers.feature.hosdemo.vm.HOSDemoViewModel;
import com.branetor.mobile.drivers.feature.hosdemo.vm.HOSDemoViewModel_Factory;
import com.branetor.mobile.drivers.feature.mypenskeunit.di.UnitInfoModule_ContributeDriverUnitDetailsFragment$driverapp_9_2_112_20231108_prodRelease;
import com.branetor.mobile.drivers.feature.mypenskeunit.fragments.DriverUnitDetailsFragment;
import com.branetor.mobile.drivers.feature.mypenskeunit.fragments.DriverUnitDetailsFragment_MembersInjector;
import com.branetor.mobile.drivers.forgot.di.ForgotModule_ContributeForgotFragment;
import com.branetor.mobile.drivers.forgot.di.ForgotRepoModule;
import com.branetor.mobile.drivers.forgot.di.ForgotRepoModule_ProvideForgotRepositoryFactory;
import com.branetor.mobile.drivers.forgot.repo.ForgotRepository;
import com.branetor.mobile.drivers.forgot.ui.ForgotFragment;
import com.branetor.mobile.drivers.forgot.ui.ForgotFragment_MembersInjector;
import com.branetor.mobile.drivers.forgot.vm.ForgotViewModel;
import com.branetor.mobile.drivers.forgot.vm.ForgotViewModel_Factory;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptInteractor;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptInteractorModule;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptInteractorModule_FuelReceiptInteractorFactory;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptInteractorModule_FuelReceiptServiceApiRepoFactory;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptInteractorModule_SelfProfileApiRepoFactory;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptInteractorModule_ValidateUnitApiRepoFactory;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptModule_ContributeFuelReceiptsFragment$fuelreceipts_prodRelease;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptModule_ContributeSettingsCustomersListFragment$fuelreceipts_prodRelease;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptsViewModel;
import com.branetor.mobile.fuelreceipts.di.FuelReceiptsViewModel_Factory;
import com.branetor.mobile.fuelreceipts.di.NewReceiptViewModel;
import com.branetor.mobile.fuelreceipts.di.NewReceiptViewModel_Factory;
import com.branetor.mobile.fuelreceipts.di.UnitNumberValidationApi;
import com.branetor.mobile.fuelreceipts.ui.home.FuelReceiptsFragment;
import com.branetor.mobile.fuelreceipts.ui.home.FuelReceiptsFragment_MembersInjector;
import com.branetor.mobile.fuelreceipts.ui.settings.SettingsCustomersListFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each nested factory builds one subcomponent per fragment instance. That subcomponent wires its
 * own module-scoped providers and reads a few shared providers from DriverComponentImpl.
 */
@DaggerGenerated
public final class DaggerDriverComponent {

    /**
     * Keeps only the parent reference, so every subcomponent it builds can read the parent's
     * shared providers.
     */
    private static final class FuelReceiptsFragmentSubcomponentFactory implements FuelReceiptModule_ContributeFuelReceiptsFragment$fuelreceipts_prodRelease.FuelReceiptsFragmentSubcomponent.Factory {
        private final DriverComponentImpl driverComponentImpl;

        private FuelReceiptsFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl) {
            this.driverComponentImpl = driverComponentImpl;
        }

        @Override
        public FuelReceiptModule_ContributeFuelReceiptsFragment$fuelreceipts_prodRelease.FuelReceiptsFragmentSubcomponent create(FuelReceiptsFragment fuelReceiptsFragment) {
            // Throws NullPointerException on a null fragment before any module or provider is
            // built.
            Preconditions.checkNotNull(fuelReceiptsFragment);
            // A fresh module and subcomponent on each call make the receipt repositories and
            // interactor per fragment instance.
            return new FuelReceiptsFragmentSubcomponentImpl(driverComponentImpl, new FuelReceiptInteractorModule(), fuelReceiptsFragment);
        }
    }

    /**
     * Wires the HOS demo chain. The driver API feeds the API repository, the local repository is
     * backed by the parent's driver preferences, and both repositories feed the interactor.
     */
    private static final class HOSOnBoardingViewPagerFragmentSubcomponentImpl implements HOSDemoModule_ContributeHOSDemoFragment$driverapp_9_2_112_20231108_prodRelease.HOSOnBoardingViewPagerFragmentSubcomponent {
        private final DriverComponentImpl driverComponentImpl;
        private Provider<DriversApi> provideDriverApiProvider;
        private Provider<HOSDemoApiRepository> provideApiRepositoryProvider;
        private Provider<HOSDemoLocalRepository> provideLocalRepositoryProvider;
        private Provider<HOSDemoInteractor> provideInteractorProvider;
        private Provider<HOSDemoViewModel> hOSDemoViewModelProvider;

        private HOSOnBoardingViewPagerFragmentSubcomponentImpl(
                DriverComponentImpl driverComponentImpl,
                HOSDemoInteractorModule hosDemoInteractorModuleParam,
                HOSDemoRepositoryModule hosDemoRepositoryModuleParam,
                HOSOnBoardingViewPagerFragment hOSOnBoardingViewPagerFragmentParam) {
            this.driverComponentImpl = driverComponentImpl;
            // initialize runs inside the constructor, so every provider is in place before
            // inject() can be called.
            initialize(hosDemoInteractorModuleParam, hosDemoRepositoryModuleParam, hOSOnBoardingViewPagerFragmentParam);

        }

        @Override
        public void inject(HOSOnBoardingViewPagerFragment hOSOnBoardingViewPagerFragment) {
            injectHOSOnBoardingViewPagerFragment(hOSOnBoardingViewPagerFragment);
        }

        @CanIgnoreReturnValue
        private HOSOnBoardingViewPagerFragment injectHOSOnBoardingViewPagerFragment(HOSOnBoardingViewPagerFragment instance) {
            HOSOnBoardingViewPagerFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfHOSDemoViewModel());
            return instance;
        }

        private void initialize(final HOSDemoInteractorModule hosDemoInteractorModuleParam,
                final HOSDemoRepositoryModule hosDemoRepositoryModuleParam,
                final HOSOnBoardingViewPagerFragment hOSOnBoardingViewPagerFragmentParam) {
            // Order matters here. Each factory captures the provider fields assigned on the lines
            // above it, so moving a line above its dependency would pass a still-null field into
            // that factory.
            this.provideDriverApiProvider = DoubleCheck.provider(HOSDemoRepositoryModule_ProvideDriverApiFactory.create(hosDemoRepositoryModuleParam));
            this.provideApiRepositoryProvider = DoubleCheck.provider(HOSDemoRepositoryModule_ProvideApiRepositoryFactory.create(hosDemoRepositoryModuleParam, provideDriverApiProvider));
            // The driver preferences provider is read from the parent at this moment, so the
            // parent must already have assigned it before this subcomponent is constructed.
            this.provideLocalRepositoryProvider = DoubleCheck.provider(HOSDemoRepositoryModule_ProvideLocalRepositoryFactory.create(hosDemoRepositoryModuleParam, driverComponentImpl.provideDriverPreferencesProvider));
            this.provideInteractorProvider = DoubleCheck.provider(HOSDemoInteractorModule_ProvideInteractorFactory.create(hosDemoInteractorModuleParam, provideApiRepositoryProvider, provideLocalRepositoryProvider));
            // This provider is not wrapped in DoubleCheck, so each get() yields a new
            // HOSDemoViewModel. The interactor and repositories behind it stay single instances
            // for this subcomponent.
            this.hOSDemoViewModelProvider = HOSDemoViewModel_Factory.create(provideInteractorProvider);
        }


    }

    private static final class HOSOnBoardingViewPagerFragmentSubcomponentFactory implements HOSDemoModule_ContributeHOSDemoFragment$driverapp_9_2_112_20231108_prodRelease.HOSOnBoardingViewPagerFragmentSubcomponent.Factory {
        private final DriverComponentImpl driverComponentImpl;

        private HOSOnBoardingViewPagerFragmentSubcomponentFactory(
                DriverComponentImpl driverComponentImpl) {
            this.driverComponentImpl = driverComponentImpl;
        }

        @Override
        public HOSDemoModule_ContributeHOSDemoFragment$driverapp_9_2_112_20231108_prodRelease.HOSOnBoardingViewPagerFragmentSubcomponent create(HOSOnBoardingViewPagerFragment hOSOnBoardingViewPagerFragment) {
            // Throws NullPointerException on a null fragment, before either module is created.
            Preconditions.checkNotNull(hOSOnBoardingViewPagerFragment);
            // Both modules are new for each fragment, so HOS demo repositories are never reused
            // across fragment instances.
            return new HOSOnBoardingViewPagerFragmentSubcomponentImpl(driverComponentImpl, new HOSDemoInteractorModule(), new HOSDemoRepositoryModule(), hOSOnBoardingViewPagerFragment);
        }
    }

    /**
     * Fully qualified SettingsCustomersListFragment names in this class mean the fuelreceipts
     * fragment. The imported simple name refers to the eldmain class, so shortening them would
     * change the type.
     */
    private static final class FRM_CSCLF$_R_SettingsCustomersListFragmentSubcomponentImpl implements FuelReceiptModule_ContributeSettingsCustomersListFragment$fuelreceipts_prodRelease.SettingsCustomersListFragmentSubcomponent {

        private final FRM_CSCLF$_R_SettingsCustomersListFragmentSubcomponentImpl fRM_CSCLF$_R_SettingsCustomersListFragmentSubcomponentImpl = this;

        private final DriverComponentImpl driverComponentImpl;

        private Provider<ReceiptsApi> fuelReceiptServiceApiRepoProvider;

        private Provider<SelfProfileApi> selfProfileApiRepoProvider;

        private Provider<UnitNumberValidationApi> validateUnitApiRepoProvider;

        private Provider<FuelReceiptInteractor> fuelReceiptInteractorProvider;

        private Provider<NewReceiptViewModel> newReceiptViewModelProvider;

        private FRM_CSCLF$_R_SettingsCustomersListFragmentSubcomponentImpl(
                DriverComponentImpl driverComponentImpl,
                FuelReceiptInteractorModule fuelReceiptInteractorModuleParam,
                com.branetor.mobile.fuelreceipts.ui.settings.SettingsCustomersListFragment settingsCustomersListFragmentParam) {
            this.driverComponentImpl = driverComponentImpl;

            // Providers are set up during construction, so inject() never sees an unassigned
            // provider field.
            initialize(fuelReceiptInteractorModuleParam, settingsCustomersListFragmentParam);

        }

        @Override
        public void inject(com.branetor.mobile.fuelreceipts.ui.settings.SettingsCustomersListFragment fragment) {
            injectSettingsCustomersListFragment(fragment);
        }

        /**
         * The returned instance exists only for chaining, and inject() ignores it.
         */
        @CanIgnoreReturnValue
        private com.branetor.mobile.fuelreceipts.ui.settings.SettingsCustomersListFragment injectSettingsCustomersListFragment(
                com.branetor.mobile.fuelreceipts.ui.settings.SettingsCustomersListFragment instance) {
            // Only the view-model factory field is set on the fragment.
            SettingsCustomersListFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfNewReceiptViewModel());
            return instance;
        }

        private void initialize(final FuelReceiptInteractorModule fuelReceiptInteractorModuleParam,
                final com.branetor.mobile.fuelreceipts.ui.settings.SettingsCustomersListFragment settingsCustomersListFragmentParam) {
            // The interactor factory on the line below these three takes all three API providers,
            // so they must be assigned first. The view model comes last because it needs the
            // interactor.
            this.fuelReceiptServiceApiRepoProvider = DoubleCheck.provider(FuelReceiptInteractorModule_FuelReceiptServiceApiRepoFactory.create(fuelReceiptInteractorModuleParam));
            this.selfProfileApiRepoProvider = DoubleCheck.provider(FuelReceiptInteractorModule_SelfProfileApiRepoFactory.create(fuelReceiptInteractorModuleParam));
            this.validateUnitApiRepoProvider = DoubleCheck.provider(FuelReceiptInteractorModule_ValidateUnitApiRepoFactory.create(fuelReceiptInteractorModuleParam));
            // DoubleCheck keeps one interactor for the life of this subcomponent. It is not shared
            // with the FuelReceiptsFragment subcomponent, which builds its own interactor from a
            // separate module instance.
            this.fuelReceiptInteractorProvider = DoubleCheck.provider(FuelReceiptInteractorModule_FuelReceiptInteractorFactory.create(fuelReceiptInteractorModuleParam, fuelReceiptServiceApiRepoProvider, selfProfileApiRepoProvider, validateUnitApiRepoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
            // This provider is left unwrapped, so every get() builds a fresh NewReceiptViewModel.
            // Caching comes only from the Lazy made in viewModelFactoryOfNewReceiptViewModel.
            this.newReceiptViewModelProvider = NewReceiptViewModel_Factory.create(fuelReceiptInteractorProvider, driverComponentImpl.provideFirebaseProvider);
        }

        private ViewModelFactory<NewReceiptViewModel> viewModelFactoryOfNewReceiptViewModel() {
            // DoubleCheck.lazy creates the view model on the first get and returns that same one
            // afterwards. Each call here makes a new Lazy, so two injections never share a view
            // model through this path.
            return new ViewModelFactory<>(DoubleCheck.lazy(newReceiptViewModelProvider));
        }
    }


    private static final class FRM_CSCLF$_R_SettingsCustomersListFragmentSubcomponentFactory implements FuelReceiptModule_ContributeSettingsCustomersListFragment$fuelreceipts_prodRelease.SettingsCustomersListFragmentSubcomponent.Factory {
        private final DriverComponentImpl driverComponentImpl;

        private FRM_CSCLF$_R_SettingsCustomersListFragmentSubcomponentFactory(
                DriverComponentImpl driverComponentImpl) {
            this.driverComponentImpl = driverComponentImpl;
        }

        @Override
        public FuelReceiptModule_ContributeSettingsCustomersListFragment$fuelreceipts_prodRelease.SettingsCustomersListFragmentSubcomponent create(com.branetor.mobile.fuelreceipts.ui.settings.SettingsCustomersListFragment settingsCustomersListFragment) {
            // Throws NullPointerException on a null fragment.
            Preconditions.checkNotNull(settingsCustomersListFragment);
            // A new FuelReceiptInteractorModule for each fragment means module-scoped providers
            // are never shared between two SettingsCustomersListFragment injections.
            return new FRM_CSCLF$_R_SettingsCustomersListFragmentSubcomponentImpl(driverComponentImpl, new FuelReceiptInteractorModule(), settingsCustomersListFragment);
        }
    }

    /**
     * Builds the unit details wiring for one DriverUnitDetailsFragment. The two API repositories
     * and the interactor are single per subcomponent, and the view model also takes the parent's
     * Firebase provider.
     */
    private static final class DriverUnitDetailsFragmentSubcomponentImpl implements UnitInfoModule_ContributeDriverUnitDetailsFragment$driverapp_9_2_112_20231108_prodRelease.DriverUnitDetailsFragmentSubcomponent {
        private final DriverUnitDetailsFragmentSubcomponentImpl driverUnitDetailsFragmentSubcomponentImpl = this;

        private final DriverComponentImpl driverComponentImpl;

        private Provider<UnitDetailsApiRepository> unitDetailsApiRepoProvider;

        private Provider<AttachmentsApiRepository> attachmentsApiRepoProvider;

        private Provider<UnitDetailsInteractor> unitDetailsInteractorProvider;

        private Provider<UnitDetailsViewModel> unitDetailsViewModelProvider;

        private DriverUnitDetailsFragmentSubcomponentImpl(
                DriverComponentImpl driverComponentImpl,
                UnitDetailsApiRepositoryModule unitDetailsApiRepositoryModuleParam,
                UnitDetailsInteractorsModule unitDetailsInteractorsModuleParam,
                DriverUnitDetailsFragment driverUnitDetailsFragmentParam) {
            this.driverComponentImpl = driverComponentImpl;

            initialize(unitDetailsApiRepositoryModuleParam, unitDetailsInteractorsModuleParam, driverUnitDetailsFragmentParam);

        }

        @Override
        public void inject(DriverUnitDetailsFragment fragment) {
            injectDriverUnitDetailsFragment(fragment);
        }

        @CanIgnoreReturnValue
        private DriverUnitDetailsFragment injectDriverUnitDetailsFragment(
                DriverUnitDetailsFragment instance) {
            DriverUnitDetailsFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfUnitDetailsViewModel());
            return instance;
        }

        private void initialize(
                final UnitDetailsApiRepositoryModule unitDetailsApiRepositoryModuleParam,
                final UnitDetailsInteractorsModule unitDetailsInteractorsModuleParam,
                final DriverUnitDetailsFragment driverUnitDetailsFragmentParam) {
            // Both repositories are memoized for this subcomponent, and both must be assigned
            // before the interactor on the next lines captures them.
            this.unitDetailsApiRepoProvider = DoubleCheck.provider(UnitDetailsApiRepositoryModule_UnitDetailsApiRepoFactory.create(unitDetailsApiRepositoryModuleParam));
            this.attachmentsApiRepoProvider = DoubleCheck.provider(UnitDetailsApiRepositoryModule_AttachmentsApiRepoFactory.create(unitDetailsApiRepositoryModuleParam));
            this.unitDetailsInteractorProvider = DoubleCheck.provider(UnitDetailsInteractorsModule_UnitDetailsInteractorFactory.create(unitDetailsInteractorsModuleParam, unitDetailsApiRepoProvider, attachmentsApiRepoProvider));
            // This provider is unwrapped, so each get() creates a new view model.
            // provideFirebaseProvider is read from the parent now, so the parent must have set it
            // before construction.
            this.unitDetailsViewModelProvider = UnitDetailsViewModel_Factory.create(unitDetailsInteractorProvider, driverComponentImpl.provideFirebaseProvider);
        }

        private ViewModelFactory<UnitDetailsViewModel> viewModelFactoryOfUnitDetailsViewModel() {
            // The Lazy caches one UnitDetailsViewModel per factory. A new factory is made for each
            // injection.
            return new ViewModelFactory<>(DoubleCheck.lazy(unitDetailsViewModelProvider));
        }


    }

    /**
     * This uses the same receipt repository and interactor chain as the settings subcomponent, but
     * its instances are separate from the settings ones.
     */
    private static final class FuelReceiptsFragmentSubcomponentImpl implements FuelReceiptModule_ContributeFuelReceiptsFragment$fuelreceipts_prodRelease.FuelReceiptsFragmentSubcomponent {
        private final FuelReceiptsFragmentSubcomponentImpl fuelReceiptsFragmentSubcomponentImpl = this;
        private final DriverComponentImpl driverComponentImpl;
        private Provider<ReceiptsApi> fuelReceiptServiceApiRepoProvider;
        private Provider<SelfProfileApi> selfProfileApiRepoProvider;
        private Provider<UnitNumberValidationApi> validateUnitApiRepoProvider;
        private Provider<FuelReceiptInteractor> fuelReceiptInteractorProvider;
        private Provider<FuelReceiptsViewModel> fuelReceiptsViewModelProvider;

        private FuelReceiptsFragmentSubcomponentImpl(
                DriverComponentImpl driverComponentImpl,
                FuelReceiptInteractorModule fuelReceiptInteractorModuleParam,
                FuelReceiptsFragment fuelReceiptsFragmentParam) {
            this.driverComponentImpl = driverComponentImpl;
            initialize(fuelReceiptInteractorModuleParam, fuelReceiptsFragmentParam);

        }

        @Override
        public void inject(FuelReceiptsFragment fuelReceiptsFragment) {
            injectFuelReceiptsFragment(fuelReceiptsFragment);
        }

        @CanIgnoreReturnValue
        private FuelReceiptsFragment injectFuelReceiptsFragment(FuelReceiptsFragment instance) {
            FuelReceiptsFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfFuelReceiptsViewModel());
            return instance;
        }

        private void initialize(final FuelReceiptInteractorModule fuelReceiptInteractorModuleParam,
                final FuelReceiptsFragment fuelReceiptsFragmentParam) {
            // The same ordering rule applies: the three API providers must exist before the
            // interactor factory captures them.
            this.fuelReceiptServiceApiRepoProvider = DoubleCheck.provider(FuelReceiptInteractorModule_FuelReceiptServiceApiRepoFactory.create(fuelReceiptInteractorModuleParam));
            this.selfProfileApiRepoProvider = DoubleCheck.provider(FuelReceiptInteractorModule_SelfProfileApiRepoFactory.create(fuelReceiptInteractorModuleParam));
            this.validateUnitApiRepoProvider = DoubleCheck.provider(FuelReceiptInteractorModule_ValidateUnitApiRepoFactory.create(fuelReceiptInteractorModuleParam));
            // The feature preferences provider comes from the parent and is read at construction
            // time.
            this.fuelReceiptInteractorProvider = DoubleCheck.provider(FuelReceiptInteractorModule_FuelReceiptInteractorFactory.create(fuelReceiptInteractorModuleParam, fuelReceiptServiceApiRepoProvider, selfProfileApiRepoProvider, validateUnitApiRepoProvider, driverComponentImpl.provideFeaturePreferencesProvider));
            // This view model takes only the interactor, unlike NewReceiptViewModel, which also
            // receives the parent's Firebase provider.
            this.fuelReceiptsViewModelProvider = FuelReceiptsViewModel_Factory.create(fuelReceiptInteractorProvider);
        }

        private ViewModelFactory<FuelReceiptsViewModel> viewModelFactoryOfFuelReceiptsViewModel() {
            // The view model is created on first use and then reused by this factory only.
            return new ViewModelFactory<>(DoubleCheck.lazy(fuelReceiptsViewModelProvider));
        }


    }

    /**
     * Wires ForgotFragment with a repository that is single per subcomponent and a view model that
     * is built lazily.
     */
    private static final class ForgotFragmentSubcomponentImpl implements ForgotModule_ContributeForgotFragment.ForgotFragmentSubcomponent {


        private final ForgotFragmentSubcomponentImpl forgotFragmentSubcomponentImpl = this;

        private final DriverComponentImpl driverComponentImpl;

        private Provider<ForgotRepository> provideForgotRepositoryProvider;

        private Provider<ForgotViewModel> forgotViewModelProvider;

        private ForgotFragmentSubcomponentImpl(
                DriverComponentImpl driverComponentImpl,
                ForgotRepoModule forgotRepoModuleParam,
                ForgotFragment forgotFragmentParam) {
            this.driverComponentImpl = driverComponentImpl;

            initialize(forgotRepoModuleParam, forgotFragmentParam);

        }

        @Override
        public void inject(ForgotFragment fragment) {
            injectForgotFragment(fragment);
        }

        @CanIgnoreReturnValue
        private ForgotFragment injectForgotFragment(ForgotFragment instance) {
            ForgotFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfForgotViewModel());
            return instance;
        }

        private void initialize(final ForgotRepoModule forgotRepoModuleParam,
                final ForgotFragment forgotFragmentParam) {
            // The repository is memoized, so every view model created by this subcomponent shares
            // one ForgotRepository.
            this.provideForgotRepositoryProvider = DoubleCheck.provider(ForgotRepoModule_ProvideForgotRepositoryFactory.create(forgotRepoModuleParam));
            // This provider is unwrapped, so every get() returns a new ForgotViewModel built on
            // that shared repository.
            this.forgotViewModelProvider = ForgotViewModel_Factory.create(provideForgotRepositoryProvider);
        }

        private ViewModelFactory<ForgotViewModel> viewModelFactoryOfForgotViewModel() {
            // The Lazy defers building the view model until first get and then keeps it for this
            // factory.
            return new ViewModelFactory<>(DoubleCheck.lazy(forgotViewModelProvider));
        }
    }


    private static final class ForgotFragmentSubcomponentFactory implements ForgotModule_ContributeForgotFragment.ForgotFragmentSubcomponent.Factory {
        private final DriverComponentImpl driverComponentImpl;

        private ForgotFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl) {
            this.driverComponentImpl = driverComponentImpl;
        }

        @Override
        public ForgotModule_ContributeForgotFragment.ForgotFragmentSubcomponent create(ForgotFragment forgotFragment) {
            // Throws NullPointerException on a null fragment.
            Preconditions.checkNotNull(forgotFragment);
            // A new ForgotRepoModule on each call keeps repository state per fragment instance.
            return new ForgotFragmentSubcomponentImpl(driverComponentImpl, new ForgotRepoModule(), forgotFragment);
        }
    }

}
