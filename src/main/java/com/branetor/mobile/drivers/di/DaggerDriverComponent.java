package com.branetor.mobile.drivers.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.AttachmentsApiRepository;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsApiRepository;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsApiRepositoryModule;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsApiRepositoryModule_AttachmentsApiRepoFactory;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsApiRepositoryModule_UnitDetailsApiRepoFactory;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsInteractor;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsInteractorsModule;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsInteractorsModule_UnitDetailsInteractorFactory;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsModule_ContributeUnitDetailsFragment$commoncomponents_release;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsModule_ContributeUnitFragment$commoncomponents_release;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsModule_ContributeUnitRoadSideHistoryDetailsFragment$commoncomponents_release;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsModule_ContributeUnitServiceHistoryDetailsFragment$commoncomponents_release;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsViewModel;
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsViewModel_Factory;
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitDetailsFragment2;
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitDetailsFragment2_MembersInjector;
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitFragment2;
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitFragment2_MembersInjector;
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitRoadsideHistoryFragment2;
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitRoadsideHistoryFragment2_MembersInjector;
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitServiceHistoryFragment2;
import com.branetor.mobile.commoncomponents.feature.unitdetails.fragments.UnitServiceHistoryFragment2_MembersInjector;
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory;
import com.branetor.mobile.drivers.resetPass.di.ResetPassModule_ContributeTempPassResetFragment;
import com.branetor.mobile.drivers.resetPass.di.ResetPassRepoModule;
import com.branetor.mobile.drivers.resetPass.di.ResetPassRepoModule_ProvideResetPassRepositoryFactory;
import com.branetor.mobile.drivers.resetPass.repo.ResetPassRepository;
import com.branetor.mobile.drivers.resetPass.ui.TemporaryPasswordResetFragment;
import com.branetor.mobile.drivers.resetPass.ui.TemporaryPasswordResetFragment_MembersInjector;
import com.branetor.mobile.drivers.resetPass.vm.ResetPassViewModel;
import com.branetor.mobile.drivers.resetPass.vm.ResetPassViewModel_Factory;
import com.branetor.mobile.roadside.completed.CompletedReportsViewModel;
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindSubmissionActivityActivity;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeBaseReportActiveFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeCompleteFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeEmptyFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeRoadsideCompletedFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerDriverComponent {
  /**
   * No instances are made; builder() is the only entry point.
   */
  private DaggerDriverComponent() {
  }

  /**
   * Each call returns a separate Builder, so components built from different builders share
   * nothing through it.
   */
  public static DriverComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds the service-history fragment's subcomponent, one per fragment instance, tied to the
   * outer component it was made from.
   */
  private static final class UnitServiceHistoryFragment2SubcomponentFactory implements UnitDetailsModule_ContributeUnitServiceHistoryDetailsFragment$commoncomponents_release.UnitServiceHistoryFragment2Subcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private UnitServiceHistoryFragment2SubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public UnitDetailsModule_ContributeUnitServiceHistoryDetailsFragment$commoncomponents_release.UnitServiceHistoryFragment2Subcomponent create(UnitServiceHistoryFragment2 instance) {
      // A null fragment throws NullPointerException here, before any provider is wired.
      Preconditions.checkNotNull(instance);
      // New module objects on every call keep repository and interactor instances from being
      // shared between fragment instances.
      return new UnitServiceHistoryFragment2SubcomponentImpl(driverComponentImpl, new UnitDetailsApiRepositoryModule(), new UnitDetailsInteractorsModule(), instance);
    }
  }

  /**
   * Wires repositories, then interactor, then view model for one service-history fragment. The
   * cached objects live exactly as long as this instance.
   */
  private static final class UnitServiceHistoryFragment2SubcomponentImpl implements UnitDetailsModule_ContributeUnitServiceHistoryDetailsFragment$commoncomponents_release.UnitServiceHistoryFragment2Subcomponent {
    private final UnitServiceHistoryFragment2SubcomponentImpl unitServiceHistoryFragment2SubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private Provider<UnitDetailsApiRepository> unitDetailsApiRepoProvider;

    private Provider<AttachmentsApiRepository> attachmentsApiRepoProvider;

    private Provider<UnitDetailsInteractor> unitDetailsInteractorProvider;

    private Provider<UnitDetailsViewModel> unitDetailsViewModelProvider;

    private UnitServiceHistoryFragment2SubcomponentImpl(DriverComponentImpl driverComponentImpl,
        UnitDetailsApiRepositoryModule unitDetailsApiRepositoryModuleParam,
        UnitDetailsInteractorsModule unitDetailsInteractorsModuleParam,
        UnitServiceHistoryFragment2 unitServiceHistoryFragment2Param) {
      this.driverComponentImpl = driverComponentImpl;

      // Fields are assigned in initialize rather than inline because each later provider depends
      // on an earlier one. The order inside it is what keeps those references non-null.
      initialize(unitDetailsApiRepositoryModuleParam, unitDetailsInteractorsModuleParam, unitServiceHistoryFragment2Param);

    }

    /**
     * Takes no arguments and reads only unitDetailsViewModelProvider, so initialize must already
     * have run.
     */
    private ViewModelFactory<UnitDetailsViewModel> viewModelFactoryOfUnitDetailsViewModel(
        ) {
      // DoubleCheck.lazy builds nothing until the factory first asks, then hands back that same
      // view model on later asks. Each call here wraps a fresh Lazy, so two injections get two
      // factories and two view models.
      return new ViewModelFactory<UnitDetailsViewModel>(
          DoubleCheck.lazy(unitDetailsViewModelProvider));
    }

    private void initialize(final UnitDetailsApiRepositoryModule unitDetailsApiRepositoryModuleParam,
        final UnitDetailsInteractorsModule unitDetailsInteractorsModuleParam,
        final UnitServiceHistoryFragment2 unitServiceHistoryFragment2Param) {
      // DoubleCheck.provider caches the first object it returns. Every lookup within this
      // subcomponent therefore shares one UnitDetailsApiRepository. Each create call builds a new
      // subcomponent, so each fragment injection gets its own repository.
      this.unitDetailsApiRepoProvider = DoubleCheck.provider(UnitDetailsApiRepositoryModule_UnitDetailsApiRepoFactory.create(unitDetailsApiRepositoryModuleParam));
      this.attachmentsApiRepoProvider = DoubleCheck.provider(UnitDetailsApiRepositoryModule_AttachmentsApiRepoFactory.create(unitDetailsApiRepositoryModuleParam));
      // This line must stay below the two repository assignments. The factory keeps the provider
      // references it is handed now, so moving it up would pass it null fields.
      this.unitDetailsInteractorProvider = DoubleCheck.provider(UnitDetailsInteractorsModule_UnitDetailsInteractorFactory.create(unitDetailsInteractorsModuleParam, unitDetailsApiRepoProvider, attachmentsApiRepoProvider));
      // This provider is not wrapped in DoubleCheck, so each get() builds a new
      // UnitDetailsViewModel. The interactor it receives stays the single cached one for this
      // subcomponent. The Firebase provider comes from the outer component and is shared by every
      // subcomponent it creates.
      this.unitDetailsViewModelProvider = UnitDetailsViewModel_Factory.create(unitDetailsInteractorProvider, driverComponentImpl.provideFirebaseProvider);
    }

    @Override
    public void inject(UnitServiceHistoryFragment2 unitServiceHistoryFragment2) {
      injectUnitServiceHistoryFragment2(unitServiceHistoryFragment2);
    }

    @CanIgnoreReturnValue
    private UnitServiceHistoryFragment2 injectUnitServiceHistoryFragment2(
        UnitServiceHistoryFragment2 instance) {
      // Each call hands the fragment a newly built factory, so injecting the same fragment twice
      // replaces the first factory.
      UnitServiceHistoryFragment2_MembersInjector.injectVmFactory(instance, viewModelFactoryOfUnitDetailsViewModel());
      // The fragment is returned only so calls can be chained. CanIgnoreReturnValue marks dropping
      // it as intended, which inject does.
      return instance;
    }
  }

  /**
   * Same shape as the service-history factory, for the roadside-history fragment. A null fragment
   * fails in create.
   */
  private static final class UnitRoadsideHistoryFragment2SubcomponentFactory implements UnitDetailsModule_ContributeUnitRoadSideHistoryDetailsFragment$commoncomponents_release.UnitRoadsideHistoryFragment2Subcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private UnitRoadsideHistoryFragment2SubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public UnitDetailsModule_ContributeUnitRoadSideHistoryDetailsFragment$commoncomponents_release.UnitRoadsideHistoryFragment2Subcomponent create(
        UnitRoadsideHistoryFragment2 instance) {
      Preconditions.checkNotNull(instance);
      return new UnitRoadsideHistoryFragment2SubcomponentImpl(driverComponentImpl, new UnitDetailsApiRepositoryModule(), new UnitDetailsInteractorsModule(), instance);
    }
  }

  /**
   * The wiring matches the service-history subcomponent line for line. A change to the
   * unit-details graph has to be made in all four copies.
   */
  private static final class UnitRoadsideHistoryFragment2SubcomponentImpl implements UnitDetailsModule_ContributeUnitRoadSideHistoryDetailsFragment$commoncomponents_release.UnitRoadsideHistoryFragment2Subcomponent {
    private final UnitRoadsideHistoryFragment2SubcomponentImpl unitRoadsideHistoryFragment2SubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private Provider<UnitDetailsApiRepository> unitDetailsApiRepoProvider;

    private Provider<AttachmentsApiRepository> attachmentsApiRepoProvider;

    private Provider<UnitDetailsInteractor> unitDetailsInteractorProvider;

    private Provider<UnitDetailsViewModel> unitDetailsViewModelProvider;

    private UnitRoadsideHistoryFragment2SubcomponentImpl(DriverComponentImpl driverComponentImpl,
        UnitDetailsApiRepositoryModule unitDetailsApiRepositoryModuleParam,
        UnitDetailsInteractorsModule unitDetailsInteractorsModuleParam,
        UnitRoadsideHistoryFragment2 unitRoadsideHistoryFragment2Param) {
      this.driverComponentImpl = driverComponentImpl;

      initialize(unitDetailsApiRepositoryModuleParam, unitDetailsInteractorsModuleParam, unitRoadsideHistoryFragment2Param);

    }

    private ViewModelFactory<UnitDetailsViewModel> viewModelFactoryOfUnitDetailsViewModel(
        ) {
      return new ViewModelFactory<UnitDetailsViewModel>(
          DoubleCheck.lazy(unitDetailsViewModelProvider));
    }

    private void initialize(final UnitDetailsApiRepositoryModule unitDetailsApiRepositoryModuleParam,
        final UnitDetailsInteractorsModule unitDetailsInteractorsModuleParam,
        final UnitRoadsideHistoryFragment2 unitRoadsideHistoryFragment2Param) {
      this.unitDetailsApiRepoProvider = DoubleCheck.provider(UnitDetailsApiRepositoryModule_UnitDetailsApiRepoFactory.create(unitDetailsApiRepositoryModuleParam));
      this.attachmentsApiRepoProvider = DoubleCheck.provider(UnitDetailsApiRepositoryModule_AttachmentsApiRepoFactory.create(unitDetailsApiRepositoryModuleParam));
      // This must follow the two repository assignments above it, for the same reason as in the
      // service-history copy.
      this.unitDetailsInteractorProvider = DoubleCheck.provider(UnitDetailsInteractorsModule_UnitDetailsInteractorFactory.create(unitDetailsInteractorsModuleParam, unitDetailsApiRepoProvider, attachmentsApiRepoProvider));
      // A new view model on each get(), sharing this subcomponent's cached interactor.
      this.unitDetailsViewModelProvider = UnitDetailsViewModel_Factory.create(unitDetailsInteractorProvider, driverComponentImpl.provideFirebaseProvider);
    }

    @Override
    public void inject(UnitRoadsideHistoryFragment2 unitRoadsideHistoryFragment2) {
      injectUnitRoadsideHistoryFragment2(unitRoadsideHistoryFragment2);
    }

    @CanIgnoreReturnValue
    private UnitRoadsideHistoryFragment2 injectUnitRoadsideHistoryFragment2(
        UnitRoadsideHistoryFragment2 instance) {
      UnitRoadsideHistoryFragment2_MembersInjector.injectVmFactory(instance, viewModelFactoryOfUnitDetailsViewModel());
      return instance;
    }
  }

  /**
   * Factory for the unit fragment's subcomponent. Each create call yields independent repositories
   * and interactor.
   */
  private static final class UnitFragment2SubcomponentFactory implements UnitDetailsModule_ContributeUnitFragment$commoncomponents_release.UnitFragment2Subcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private UnitFragment2SubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public UnitDetailsModule_ContributeUnitFragment$commoncomponents_release.UnitFragment2Subcomponent create(UnitFragment2 instance) {
      Preconditions.checkNotNull(instance);
      return new UnitFragment2SubcomponentImpl(driverComponentImpl, new UnitDetailsApiRepositoryModule(), new UnitDetailsInteractorsModule(), instance);
    }
  }

  /**
   * Same graph as the other unit-details subcomponents, injected into UnitFragment2.
   */
  private static final class UnitFragment2SubcomponentImpl implements UnitDetailsModule_ContributeUnitFragment$commoncomponents_release.UnitFragment2Subcomponent {
    private final UnitFragment2SubcomponentImpl unitFragment2SubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private Provider<UnitDetailsApiRepository> unitDetailsApiRepoProvider;

    private Provider<AttachmentsApiRepository> attachmentsApiRepoProvider;

    private Provider<UnitDetailsInteractor> unitDetailsInteractorProvider;

    private Provider<UnitDetailsViewModel> unitDetailsViewModelProvider;

    private UnitFragment2SubcomponentImpl(DriverComponentImpl driverComponentImpl,
        UnitDetailsApiRepositoryModule unitDetailsApiRepositoryModuleParam,
        UnitDetailsInteractorsModule unitDetailsInteractorsModuleParam,
        UnitFragment2 unitFragment2Param) {
      this.driverComponentImpl = driverComponentImpl;

      initialize(unitDetailsApiRepositoryModuleParam, unitDetailsInteractorsModuleParam, unitFragment2Param);

    }

    private ViewModelFactory<UnitDetailsViewModel> viewModelFactoryOfUnitDetailsViewModel(
        ) {
      return new ViewModelFactory<UnitDetailsViewModel>(
          DoubleCheck.lazy(unitDetailsViewModelProvider));
    }

    private void initialize(final UnitDetailsApiRepositoryModule unitDetailsApiRepositoryModuleParam,
        final UnitDetailsInteractorsModule unitDetailsInteractorsModuleParam,
        final UnitFragment2 unitFragment2Param) {
      this.unitDetailsApiRepoProvider = DoubleCheck.provider(UnitDetailsApiRepositoryModule_UnitDetailsApiRepoFactory.create(unitDetailsApiRepositoryModuleParam));
      this.attachmentsApiRepoProvider = DoubleCheck.provider(UnitDetailsApiRepositoryModule_AttachmentsApiRepoFactory.create(unitDetailsApiRepositoryModuleParam));
      // This depends on both repository providers already being set on this instance.
      this.unitDetailsInteractorProvider = DoubleCheck.provider(UnitDetailsInteractorsModule_UnitDetailsInteractorFactory.create(unitDetailsInteractorsModuleParam, unitDetailsApiRepoProvider, attachmentsApiRepoProvider));
      this.unitDetailsViewModelProvider = UnitDetailsViewModel_Factory.create(unitDetailsInteractorProvider, driverComponentImpl.provideFirebaseProvider);
    }

    @Override
    public void inject(UnitFragment2 unitFragment2) {
      injectUnitFragment2(unitFragment2);
    }

    @CanIgnoreReturnValue
    private UnitFragment2 injectUnitFragment2(UnitFragment2 instance) {
      UnitFragment2_MembersInjector.injectVmFactory(instance, viewModelFactoryOfUnitDetailsViewModel());
      return instance;
    }
  }

  /**
   * Factory for the unit-details fragment's subcomponent. The fragment passed in must be non-null.
   */
  private static final class UnitDetailsFragment2SubcomponentFactory implements UnitDetailsModule_ContributeUnitDetailsFragment$commoncomponents_release.UnitDetailsFragment2Subcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private UnitDetailsFragment2SubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public UnitDetailsModule_ContributeUnitDetailsFragment$commoncomponents_release.UnitDetailsFragment2Subcomponent create(UnitDetailsFragment2 instance) {
      Preconditions.checkNotNull(instance);
      return new UnitDetailsFragment2SubcomponentImpl(driverComponentImpl, new UnitDetailsApiRepositoryModule(), new UnitDetailsInteractorsModule(), instance);
    }
  }

  /**
   * Same repository, interactor and view model chain, scoped to one UnitDetailsFragment2.
   */
  private static final class UnitDetailsFragment2SubcomponentImpl implements UnitDetailsModule_ContributeUnitDetailsFragment$commoncomponents_release.UnitDetailsFragment2Subcomponent {
    private final UnitDetailsFragment2SubcomponentImpl unitDetailsFragment2SubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private Provider<UnitDetailsApiRepository> unitDetailsApiRepoProvider;

    private Provider<AttachmentsApiRepository> attachmentsApiRepoProvider;

    private Provider<UnitDetailsInteractor> unitDetailsInteractorProvider;

    private Provider<UnitDetailsViewModel> unitDetailsViewModelProvider;

    private UnitDetailsFragment2SubcomponentImpl(DriverComponentImpl driverComponentImpl,
        UnitDetailsApiRepositoryModule unitDetailsApiRepositoryModuleParam,
        UnitDetailsInteractorsModule unitDetailsInteractorsModuleParam,
        UnitDetailsFragment2 unitDetailsFragment2Param) {
      this.driverComponentImpl = driverComponentImpl;

      initialize(unitDetailsApiRepositoryModuleParam, unitDetailsInteractorsModuleParam, unitDetailsFragment2Param);

    }

    private ViewModelFactory<UnitDetailsViewModel> viewModelFactoryOfUnitDetailsViewModel(
        ) {
      return new ViewModelFactory<UnitDetailsViewModel>(
          DoubleCheck.lazy(unitDetailsViewModelProvider));
    }

    private void initialize(final UnitDetailsApiRepositoryModule unitDetailsApiRepositoryModuleParam,
        final UnitDetailsInteractorsModule unitDetailsInteractorsModuleParam,
        final UnitDetailsFragment2 unitDetailsFragment2Param) {
      this.unitDetailsApiRepoProvider = DoubleCheck.provider(UnitDetailsApiRepositoryModule_UnitDetailsApiRepoFactory.create(unitDetailsApiRepositoryModuleParam));
      this.attachmentsApiRepoProvider = DoubleCheck.provider(UnitDetailsApiRepositoryModule_AttachmentsApiRepoFactory.create(unitDetailsApiRepositoryModuleParam));
      // The repository providers above must be assigned first, or this captures null.
      this.unitDetailsInteractorProvider = DoubleCheck.provider(UnitDetailsInteractorsModule_UnitDetailsInteractorFactory.create(unitDetailsInteractorsModuleParam, unitDetailsApiRepoProvider, attachmentsApiRepoProvider));
      this.unitDetailsViewModelProvider = UnitDetailsViewModel_Factory.create(unitDetailsInteractorProvider, driverComponentImpl.provideFirebaseProvider);
    }

    @Override
    public void inject(UnitDetailsFragment2 unitDetailsFragment2) {
      injectUnitDetailsFragment2(unitDetailsFragment2);
    }

    @CanIgnoreReturnValue
    private UnitDetailsFragment2 injectUnitDetailsFragment2(UnitDetailsFragment2 instance) {
      UnitDetailsFragment2_MembersInjector.injectVmFactory(instance, viewModelFactoryOfUnitDetailsViewModel());
      return instance;
    }
  }

  /**
   * Creates one reset-password subcomponent per fragment instance, bound to the outer component.
   */
  private static final class TemporaryPasswordResetFragmentSubcomponentFactory implements ResetPassModule_ContributeTempPassResetFragment.TemporaryPasswordResetFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private TemporaryPasswordResetFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public ResetPassModule_ContributeTempPassResetFragment.TemporaryPasswordResetFragmentSubcomponent create(
        TemporaryPasswordResetFragment instance) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(instance);
      // Only the reset-password repository module is supplied. This view model, unlike the
      // unit-details one, takes no provider from the outer component.
      return new TemporaryPasswordResetFragmentSubcomponentImpl(driverComponentImpl, new ResetPassRepoModule(), instance);
    }
  }

  /**
   * Two-step graph: the cached repository feeds an uncached view model factory.
   */
  private static final class TemporaryPasswordResetFragmentSubcomponentImpl implements ResetPassModule_ContributeTempPassResetFragment.TemporaryPasswordResetFragmentSubcomponent {
    private final TemporaryPasswordResetFragmentSubcomponentImpl temporaryPasswordResetFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private Provider<ResetPassRepository> provideResetPassRepositoryProvider;

    private Provider<ResetPassViewModel> resetPassViewModelProvider;

    private TemporaryPasswordResetFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        ResetPassRepoModule resetPassRepoModuleParam,
        TemporaryPasswordResetFragment temporaryPasswordResetFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;

      initialize(resetPassRepoModuleParam, temporaryPasswordResetFragmentParam);

    }

    private ViewModelFactory<ResetPassViewModel> viewModelFactoryOfResetPassViewModel(
        ) {
      // A fresh Lazy per call, so each injection gets its own factory and, on first use, its own
      // view model.
      return new ViewModelFactory<ResetPassViewModel>(
          DoubleCheck.lazy(resetPassViewModelProvider));
    }

    private void initialize(final ResetPassRepoModule resetPassRepoModuleParam,
        final TemporaryPasswordResetFragment temporaryPasswordResetFragmentParam) {
      // Cached per subcomponent, so every view model built from one fragment's subcomponent shares
      // one repository.
      this.provideResetPassRepositoryProvider = DoubleCheck.provider(ResetPassRepoModule_ProvideResetPassRepositoryFactory.create(resetPassRepoModuleParam));
      // This is left uncached. The Lazy inside the factory is what limits each injection to one
      // view model.
      this.resetPassViewModelProvider = ResetPassViewModel_Factory.create(provideResetPassRepositoryProvider);
    }

    @Override
    public void inject(TemporaryPasswordResetFragment temporaryPasswordResetFragment) {
      injectTemporaryPasswordResetFragment(temporaryPasswordResetFragment);
    }

    @CanIgnoreReturnValue
    private TemporaryPasswordResetFragment injectTemporaryPasswordResetFragment(
        TemporaryPasswordResetFragment instance) {
      // Each injection replaces the fragment's factory with a newly built one.
      TemporaryPasswordResetFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfResetPassViewModel());
      return instance;
    }
  }

  /**
   * Holds a completed-reports view model provider and providers for four roadside fragment
   * subcomponent factories.
   */
  private static final class SubmissionActivitySubcomponentImpl implements RoadsideActivityBuilder_BindSubmissionActivityActivity.SubmissionActivitySubcomponent {
    private Provider<CompletedReportsViewModel> completedReportsViewModelProvider;

    private Provider<RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory> contactInfoFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory> completedListFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory> completedFragmentSubcomponentFactoryProvider;

    private Provider<RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory> baseReportActiveFragmentSubcomponentFactoryProvider;

  }
}
