package com.branetor.mobile.drivers.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.branetor.mobile.commoncomponents.report.ReportDetailsFragment_MembersInjector;
import com.branetor.mobile.commoncomponents.report.ReportDetailsViewModel;
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory;
import com.branetor.mobile.roadside.completed.CompletedListFragment;
import com.branetor.mobile.roadside.completed.CompletedListFragment_MembersInjector;
import com.branetor.mobile.roadside.completed.DriverReportDetailsFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeBaseReportActiveFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeCompleteFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeDriverReportDetailsFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerDriverComponent {
  private static final class RM_CBRAF_BaseReportActiveFragmentSubcomponentImpl implements RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent {
    private final RM_CBRAF_BaseReportActiveFragmentSubcomponentImpl rM_CBRAF_BaseReportActiveFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;
  }

  /**
   * CompletedListFragment subcomponent whose parent is ContactEditActivitySubcomponentImpl. The
   * view model factory comes from that activity's roadsideViewModelFactoryProvider.
   */
  private static final class RM_CCF2_CompletedListFragmentSubcomponentImpl implements RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent {
    private final RM_CCF2_CompletedListFragmentSubcomponentImpl rM_CCF2_CompletedListFragmentSubcomponentImpl = this;

    private RM_CCF2_CompletedListFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl,
        CompletedListFragment completedListFragmentArg) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    @Override
    public void inject(CompletedListFragment completedListFragmentArg) {
      injectCompletedListFragment(completedListFragmentArg);
    }

    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    /**
     * Returns the same instance it was given, so a caller can chain on it. inject discards the
     * result, which the annotation allows.
     */
    @CanIgnoreReturnValue
    private CompletedListFragment injectCompletedListFragment(CompletedListFragment instance) {
      // The factory is taken from the enclosing ContactEditActivitySubcomponentImpl when inject
      // runs. A fragment keeps whatever instance the provider returned at that moment.
      CompletedListFragment_MembersInjector.injectVmFactory(instance, contactEditActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Captures the parent components so that every subcomponent it creates resolves bindings against
   * the same ContactEditActivitySubcomponentImpl.
   */
  private static final class RM_CCF2_CompletedListFragmentSubcomponentFactory implements RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CCF2_CompletedListFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent create(
        CompletedListFragment instance) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built.
      // inject is then never reached with a null that was passed to create.
      Preconditions.checkNotNull(instance);
      return new RM_CCF2_CompletedListFragmentSubcomponentImpl(driverComponentImpl, contactEditActivitySubcomponentImpl, instance);
    }
  }

  /**
   * CompletedListFragment subcomponent whose parent is SubmissionActivitySubcomponentImpl. Apart
   * from the parent it behaves like the ContactEditActivity variant.
   */
  private static final class RM_CCF3_CompletedListFragmentSubcomponentImpl implements RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent {
    private final RM_CCF3_CompletedListFragmentSubcomponentImpl rM_CCF3_CompletedListFragmentSubcomponentImpl = this;

    private RM_CCF3_CompletedListFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl,
        CompletedListFragment completedListFragmentArg) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    @Override
    public void inject(CompletedListFragment completedListFragmentArg) {
      injectCompletedListFragment(completedListFragmentArg);
    }

    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    @CanIgnoreReturnValue
    private CompletedListFragment injectCompletedListFragment(CompletedListFragment instance) {
      // The factory comes from SubmissionActivitySubcomponentImpl, not from any other activity's
      // provider.
      CompletedListFragment_MembersInjector.injectVmFactory(instance, submissionActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates subcomponents bound to one SubmissionActivitySubcomponentImpl. create rejects a null
   * fragment the same way.
   */
  private static final class RM_CCF3_CompletedListFragmentSubcomponentFactory implements RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CCF3_CompletedListFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent create(
        CompletedListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RM_CCF3_CompletedListFragmentSubcomponentImpl(driverComponentImpl, submissionActivitySubcomponentImpl, instance);
    }
  }

  /**
   * CompletedListFragment subcomponent whose parent is ReportCompletedActivitySubcomponentImpl.
   */
  private static final class RM_CCF4_CompletedListFragmentSubcomponentImpl implements RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent {
    private final RM_CCF4_CompletedListFragmentSubcomponentImpl rM_CCF4_CompletedListFragmentSubcomponentImpl = this;

    private RM_CCF4_CompletedListFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl,
        CompletedListFragment completedListFragmentArg) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    @Override
    public void inject(CompletedListFragment completedListFragmentArg) {
      injectCompletedListFragment(completedListFragmentArg);
    }

    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    @CanIgnoreReturnValue
    private CompletedListFragment injectCompletedListFragment(CompletedListFragment instance) {
      // The factory comes from ReportCompletedActivitySubcomponentImpl when inject runs.
      CompletedListFragment_MembersInjector.injectVmFactory(instance, reportCompletedActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates subcomponents bound to one ReportCompletedActivitySubcomponentImpl.
   */
  private static final class RM_CCF4_CompletedListFragmentSubcomponentFactory implements RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CCF4_CompletedListFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent create(
        CompletedListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RM_CCF4_CompletedListFragmentSubcomponentImpl(driverComponentImpl, reportCompletedActivitySubcomponentImpl, instance);
    }
  }

  /**
   * CompletedListFragment subcomponent whose parent is RateActivitySubcomponentImpl.
   */
  private static final class RM_CCF5_CompletedListFragmentSubcomponentImpl implements RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent {
    private final RM_CCF5_CompletedListFragmentSubcomponentImpl rM_CCF5_CompletedListFragmentSubcomponentImpl = this;

    private RM_CCF5_CompletedListFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl,
        CompletedListFragment completedListFragmentArg) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    @Override
    public void inject(CompletedListFragment completedListFragmentArg) {
      injectCompletedListFragment(completedListFragmentArg);
    }

    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    @CanIgnoreReturnValue
    private CompletedListFragment injectCompletedListFragment(CompletedListFragment instance) {
      // The factory comes from RateActivitySubcomponentImpl when inject runs.
      CompletedListFragment_MembersInjector.injectVmFactory(instance, rateActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates subcomponents bound to one RateActivitySubcomponentImpl.
   */
  private static final class RM_CCF5_CompletedListFragmentSubcomponentFactory implements RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CCF5_CompletedListFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent create(
        CompletedListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RM_CCF5_CompletedListFragmentSubcomponentImpl(driverComponentImpl, rateActivitySubcomponentImpl, instance);
    }
  }

  /**
   * CompletedListFragment subcomponent whose parent is RoadsideActivitySubcomponentImpl.
   */
  private static final class RM_CCF_CompletedListFragmentSubcomponentImpl implements RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent {
    private final RM_CCF_CompletedListFragmentSubcomponentImpl rM_CCF_CompletedListFragmentSubcomponentImpl = this;

    private RM_CCF_CompletedListFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl,
        CompletedListFragment completedListFragmentArg) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    @Override
    public void inject(CompletedListFragment completedListFragmentArg) {
      injectCompletedListFragment(completedListFragmentArg);
    }

    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    @CanIgnoreReturnValue
    private CompletedListFragment injectCompletedListFragment(CompletedListFragment instance) {
      // The factory comes from RoadsideActivitySubcomponentImpl when inject runs.
      CompletedListFragment_MembersInjector.injectVmFactory(instance, roadsideActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates subcomponents bound to one RoadsideActivitySubcomponentImpl.
   */
  private static final class RM_CCF_CompletedListFragmentSubcomponentFactory implements RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CCF_CompletedListFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeCompleteFragment.CompletedListFragmentSubcomponent create(
        CompletedListFragment instance) {
      // Same null rule as the other factories: a NullPointerException is thrown before
      // construction.
      Preconditions.checkNotNull(instance);
      return new RM_CCF_CompletedListFragmentSubcomponentImpl(driverComponentImpl, roadsideActivitySubcomponentImpl, instance);
    }
  }

  /**
   * DriverReportDetailsFragment subcomponent whose parent is ContactEditActivitySubcomponentImpl.
   * The report details view model is drawn lazily from that parent.
   */
  private static final class RM_CDRDF2_DriverReportDetailsFragmentSubcomponentImpl implements RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent {
    private final RM_CDRDF2_DriverReportDetailsFragmentSubcomponentImpl rM_CDRDF2_DriverReportDetailsFragmentSubcomponentImpl = this;

    private RM_CDRDF2_DriverReportDetailsFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl,
        DriverReportDetailsFragment driverReportDetailsFragmentArg) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    /**
     * Builds a new ViewModelFactory on every call, and so on every injection. DoubleCheck.lazy
     * defers asking the provider for a ReportDetailsViewModel until the Lazy is first read, then
     * returns that same instance on later reads. Two injected fragments each get their own Lazy,
     * so they share a view model only if the parent's provider itself hands out a shared one.
     */
    private ViewModelFactory<ReportDetailsViewModel> viewModelFactoryOfReportDetailsViewModel() {
      return new ViewModelFactory<ReportDetailsViewModel>(DoubleCheck.lazy(contactEditActivitySubcomponentImpl.reportDetailsViewModelProvider));
    }

    @Override
    public void inject(DriverReportDetailsFragment driverReportDetailsFragmentArg) {
      injectDriverReportDetailsFragment(driverReportDetailsFragmentArg);
    }

    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    @CanIgnoreReturnValue
    private DriverReportDetailsFragment injectDriverReportDetailsFragment(
        DriverReportDetailsFragment instance) {
      // The factory is built here at injection time. The fragment receives the factory, not a view
      // model, so nothing from reportDetailsViewModelProvider is created until the factory's Lazy
      // is read.
      ReportDetailsFragment_MembersInjector.injectReportDetailsVMFactory(instance, viewModelFactoryOfReportDetailsViewModel());
      return instance;
    }
  }

  /**
   * Creates DriverReportDetailsFragment subcomponents bound to one
   * ContactEditActivitySubcomponentImpl.
   */
  private static final class RM_CDRDF2_DriverReportDetailsFragmentSubcomponentFactory implements RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CDRDF2_DriverReportDetailsFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent create(
        DriverReportDetailsFragment instance) {
      // A null fragment fails here rather than inside injection.
      Preconditions.checkNotNull(instance);
      return new RM_CDRDF2_DriverReportDetailsFragmentSubcomponentImpl(driverComponentImpl, contactEditActivitySubcomponentImpl, instance);
    }
  }

  /**
   * DriverReportDetailsFragment subcomponent whose parent is SubmissionActivitySubcomponentImpl.
   */
  private static final class RM_CDRDF3_DriverReportDetailsFragmentSubcomponentImpl implements RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent {
    private final RM_CDRDF3_DriverReportDetailsFragmentSubcomponentImpl rM_CDRDF3_DriverReportDetailsFragmentSubcomponentImpl = this;

    private RM_CDRDF3_DriverReportDetailsFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl,
        DriverReportDetailsFragment driverReportDetailsFragmentArg) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    /**
     * This is a fresh factory and a fresh Lazy per call, backed by
     * SubmissionActivitySubcomponentImpl's reportDetailsViewModelProvider.
     */
    private ViewModelFactory<ReportDetailsViewModel> viewModelFactoryOfReportDetailsViewModel() {
      return new ViewModelFactory<ReportDetailsViewModel>(DoubleCheck.lazy(submissionActivitySubcomponentImpl.reportDetailsViewModelProvider));
    }

    @Override
    public void inject(DriverReportDetailsFragment driverReportDetailsFragmentArg) {
      injectDriverReportDetailsFragment(driverReportDetailsFragmentArg);
    }

    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    @CanIgnoreReturnValue
    private DriverReportDetailsFragment injectDriverReportDetailsFragment(
        DriverReportDetailsFragment instance) {
      // The factory is built during injection, so each injected fragment holds its own instance.
      ReportDetailsFragment_MembersInjector.injectReportDetailsVMFactory(instance, viewModelFactoryOfReportDetailsViewModel());
      return instance;
    }
  }

  /**
   * Creates DriverReportDetailsFragment subcomponents bound to one
   * SubmissionActivitySubcomponentImpl.
   */
  private static final class RM_CDRDF3_DriverReportDetailsFragmentSubcomponentFactory implements RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CDRDF3_DriverReportDetailsFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent create(
        DriverReportDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RM_CDRDF3_DriverReportDetailsFragmentSubcomponentImpl(driverComponentImpl, submissionActivitySubcomponentImpl, instance);
    }
  }

  /**
   * DriverReportDetailsFragment subcomponent whose parent is
   * ReportCompletedActivitySubcomponentImpl.
   */
  private static final class RM_CDRDF4_DriverReportDetailsFragmentSubcomponentImpl implements RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent {
    private RM_CDRDF4_DriverReportDetailsFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl,
        DriverReportDetailsFragment driverReportDetailsFragmentArg) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    private ViewModelFactory<ReportDetailsViewModel> viewModelFactoryOfReportDetailsViewModel() {
      // This is a fresh factory and a fresh Lazy per call, backed by
      // ReportCompletedActivitySubcomponentImpl's reportDetailsViewModelProvider.
      return new ViewModelFactory<ReportDetailsViewModel>(DoubleCheck.lazy(reportCompletedActivitySubcomponentImpl.reportDetailsViewModelProvider));
    }

    @Override
    public void inject(DriverReportDetailsFragment driverReportDetailsFragmentArg) {
      injectDriverReportDetailsFragment(driverReportDetailsFragmentArg);
    }

    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    @CanIgnoreReturnValue
    private DriverReportDetailsFragment injectDriverReportDetailsFragment(
        DriverReportDetailsFragment instance) {
      // The factory is built during injection, one per injected fragment.
      ReportDetailsFragment_MembersInjector.injectReportDetailsVMFactory(instance, viewModelFactoryOfReportDetailsViewModel());
      return instance;
    }
  }

  /**
   * Creates DriverReportDetailsFragment subcomponents bound to one
   * ReportCompletedActivitySubcomponentImpl.
   */
  private static final class RM_CDRDF4_DriverReportDetailsFragmentSubcomponentFactory implements RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CDRDF4_DriverReportDetailsFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent create(
        DriverReportDetailsFragment instance) {
      // A null fragment throws a NullPointerException here, before the subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new RM_CDRDF4_DriverReportDetailsFragmentSubcomponentImpl(driverComponentImpl, reportCompletedActivitySubcomponentImpl, instance);
    }
  }
}
