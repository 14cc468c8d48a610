package com.branetor.mobile.drivers.di;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.branetor.mobile.roadside.completed.ProviderRateFragment;
import com.branetor.mobile.roadside.completed.ProviderRateFragment_MembersInjector;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeOverviewFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeProviderRateFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeRoadsideCompletedFragment;
import com.branetor.mobile.roadside.progress.CompletedFragment;
import com.branetor.mobile.roadside.progress.CompletedFragment_MembersInjector;
import com.branetor.mobile.roadside.report.OverviewFragment;
import com.branetor.mobile.roadside.report.OverviewFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Holds fragment-level subcomponents for the roadside screens. A fragment type that can appear in
 * several activities gets its own subcomponent and factory for each host activity. The numbered
 * class names differ only in which activity subcomponent supplies the fragment's bindings.
 */
@DaggerGenerated
public final class DaggerDriverComponent {
  /**
   * CompletedFragment subcomponent used when the fragment is hosted by the contact edit activity.
   * It keeps the driver-level and activity-level components, and activity bindings are read from
   * the latter.
   */
  private static final class RM_CRCF2_CompletedFragmentSubcomponentImpl implements RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CRCF2_CompletedFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl, CompletedFragment arg) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;

    }

    /**
     * Entry point for field injection. It delegates so that all field setting happens in a single
     * method.
     */
    @Override
    public void inject(CompletedFragment arg) {
      injectCompletedFragment(arg);
    }

    /**
     * Returns the instance it was given so calls can be chained. Callers such as inject may drop
     * the result, which the annotation allows.
     */
    @CanIgnoreReturnValue
    private CompletedFragment injectCompletedFragment(CompletedFragment instance) {
      // Reads the factory from the contact edit activity's provider on every inject call. Two
      // fragments in that activity get the same object only if that provider returns the same one
      // each time.
      CompletedFragment_MembersInjector.injectReportVmFactory(instance, contactEditActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * This factory is bound to one contact edit activity subcomponent at construction. Every
   * subcomponent it creates resolves activity bindings from that same parent, so fragments in
   * different activities never share an activity parent.
   */
  private static final class RM_CRCF2_CompletedFragmentSubcomponentFactory implements RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CRCF2_CompletedFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl, ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent create(CompletedFragment arg) {
      // A null fragment fails here with NullPointerException before any subcomponent is built, so
      // the failure surfaces at creation rather than later inside inject.
      Preconditions.checkNotNull(arg);
      // Builds a new subcomponent for every fragment instance and caches nothing, so a recreated
      // fragment gets a new subcomponent.
      return new RM_CRCF2_CompletedFragmentSubcomponentImpl(driverComponentImpl, contactEditActivitySubcomponentImpl, arg);
    }
  }

  /**
   * ProviderRateFragment subcomponent for the roadside activity. The same fragment type also has
   * variants for the rate, report completed, submission and contact edit activities. Which variant
   * runs depends only on which activity's factory receives the fragment.
   */
  private static final class RM_CPRF_ProviderRateFragmentSubcomponentImpl implements RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent {
    private final RM_CPRF_ProviderRateFragmentSubcomponentImpl rM_CPRF_ProviderRateFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CPRF_ProviderRateFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl, ProviderRateFragment arg) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;

    }

    @Override
    public void inject(ProviderRateFragment arg) {
      injectProviderRateFragment(arg);
    }

    @CanIgnoreReturnValue
    private ProviderRateFragment injectProviderRateFragment(ProviderRateFragment instance) {
      // The view model factory is taken from the roadside activity subcomponent's provider, not
      // from the driver component.
      ProviderRateFragment_MembersInjector.injectVmFactory(instance, roadsideActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Bound to one roadside activity subcomponent, which every subcomponent it creates shares.
   */
  private static final class RM_CPRF_ProviderRateFragmentSubcomponentFactory implements RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CPRF_ProviderRateFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl, RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent create(ProviderRateFragment arg) {
      Preconditions.checkNotNull(arg);
      return new RM_CPRF_ProviderRateFragmentSubcomponentImpl(driverComponentImpl, roadsideActivitySubcomponentImpl, arg);
    }
  }

  /**
   * ProviderRateFragment subcomponent for the rate activity. Its only difference from the other
   * variants is the activity subcomponent it reads from.
   */
  private static final class RM_CPRF5_ProviderRateFragmentSubcomponentImpl implements RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent {
    private final RM_CPRF5_ProviderRateFragmentSubcomponentImpl rM_CPRF5_ProviderRateFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CPRF5_ProviderRateFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, RateActivitySubcomponentImpl rateActivitySubcomponentImpl, ProviderRateFragment arg) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;

    }

    @Override
    public void inject(ProviderRateFragment arg) {
      injectProviderRateFragment(arg);
    }

    @CanIgnoreReturnValue
    private ProviderRateFragment injectProviderRateFragment(ProviderRateFragment instance) {
      // The view model factory comes from the rate activity subcomponent's provider.
      ProviderRateFragment_MembersInjector.injectVmFactory(instance, rateActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class RM_CPRF5_ProviderRateFragmentSubcomponentFactory implements RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CPRF5_ProviderRateFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl, RateActivitySubcomponentImpl rateActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent create(ProviderRateFragment arg) {
      Preconditions.checkNotNull(arg);
      return new RM_CPRF5_ProviderRateFragmentSubcomponentImpl(driverComponentImpl, rateActivitySubcomponentImpl, arg);
    }
  }

  /**
   * ProviderRateFragment subcomponent for the report completed activity.
   */
  private static final class RM_CPRF4_ProviderRateFragmentSubcomponentImpl implements RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent {
    private final RM_CPRF4_ProviderRateFragmentSubcomponentImpl rM_CPRF4_ProviderRateFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CPRF4_ProviderRateFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl, ProviderRateFragment arg) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;

    }

    @Override
    public void inject(ProviderRateFragment arg) {
      injectProviderRateFragment(arg);
    }

    @CanIgnoreReturnValue
    private ProviderRateFragment injectProviderRateFragment(ProviderRateFragment instance) {
      // The view model factory comes from the report completed activity subcomponent's provider.
      ProviderRateFragment_MembersInjector.injectVmFactory(instance, reportCompletedActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class RM_CPRF4_ProviderRateFragmentSubcomponentFactory implements RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CPRF4_ProviderRateFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl, ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent create(ProviderRateFragment arg) {
      Preconditions.checkNotNull(arg);
      return new RM_CPRF4_ProviderRateFragmentSubcomponentImpl(driverComponentImpl, reportCompletedActivitySubcomponentImpl, arg);
    }
  }

  /**
   * ProviderRateFragment subcomponent for the submission activity.
   */
  private static final class RM_CPRF3_ProviderRateFragmentSubcomponentImpl implements RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent {
    private final RM_CPRF3_ProviderRateFragmentSubcomponentImpl rM_CPRF3_ProviderRateFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CPRF3_ProviderRateFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl, ProviderRateFragment arg) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;

    }

    @Override
    public void inject(ProviderRateFragment arg) {
      injectProviderRateFragment(arg);
    }

    @CanIgnoreReturnValue
    private ProviderRateFragment injectProviderRateFragment(ProviderRateFragment instance) {
      // The view model factory comes from the submission activity subcomponent's provider.
      ProviderRateFragment_MembersInjector.injectVmFactory(instance, submissionActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class RM_CPRF3_ProviderRateFragmentSubcomponentFactory implements RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CPRF3_ProviderRateFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl, SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent create(ProviderRateFragment arg) {
      Preconditions.checkNotNull(arg);
      return new RM_CPRF3_ProviderRateFragmentSubcomponentImpl(driverComponentImpl, submissionActivitySubcomponentImpl, arg);
    }
  }

  /**
   * ProviderRateFragment subcomponent for the contact edit activity. It shares that activity's
   * provider with the CompletedFragment variant bound to the same activity.
   */
  private static final class RM_CPRF2_ProviderRateFragmentSubcomponentImpl implements RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent {
    private final RM_CPRF2_ProviderRateFragmentSubcomponentImpl rM_CPRF2_ProviderRateFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CPRF2_ProviderRateFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl, ProviderRateFragment arg) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;

    }

    @Override
    public void inject(ProviderRateFragment arg) {
      injectProviderRateFragment(arg);
    }

    @CanIgnoreReturnValue
    private ProviderRateFragment injectProviderRateFragment(ProviderRateFragment instance) {
      // The view model factory comes from the contact edit activity subcomponent's provider, the
      // same one CompletedFragment reads in that activity.
      ProviderRateFragment_MembersInjector.injectVmFactory(instance, contactEditActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class RM_CPRF2_ProviderRateFragmentSubcomponentFactory implements RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CPRF2_ProviderRateFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl, ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeProviderRateFragment.ProviderRateFragmentSubcomponent create(ProviderRateFragment arg) {
      Preconditions.checkNotNull(arg);
      return new RM_CPRF2_ProviderRateFragmentSubcomponentImpl(driverComponentImpl, contactEditActivitySubcomponentImpl, arg);
    }
  }

  /**
   * OverviewFragment subcomponent for the roadside activity. Unlike the other fragments, it draws
   * on both the driver component and the activity subcomponent.
   */
  private static final class RM_COF_OverviewFragmentSubcomponentImpl implements RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent {
    private final RM_COF_OverviewFragmentSubcomponentImpl rM_COF_OverviewFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_COF_OverviewFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl, OverviewFragment arg) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;

    }

    @Override
    public void inject(OverviewFragment arg) {
      injectOverviewFragment(arg);
    }

    @CanIgnoreReturnValue
    private OverviewFragment injectOverviewFragment(OverviewFragment instance) {
      // Feature preferences come from the driver component. Every OverviewFragment variant reads
      // this same provider, whatever activity hosts it.
      OverviewFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      // The view model factory comes from the host activity instead. Both fields are set before
      // inject returns, so the fragment must not read either one until its inject call has run.
      OverviewFragment_MembersInjector.injectReportVmFactory(instance, roadsideActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class RM_COF_OverviewFragmentSubcomponentFactory implements RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_COF_OverviewFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl, RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent create(OverviewFragment arg) {
      Preconditions.checkNotNull(arg);
      return new RM_COF_OverviewFragmentSubcomponentImpl(driverComponentImpl, roadsideActivitySubcomponentImpl, arg);
    }
  }

  /**
   * OverviewFragment subcomponent for the rate activity.
   */
  private static final class RM_COF5_OverviewFragmentSubcomponentImpl implements RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent {
    private final RM_COF5_OverviewFragmentSubcomponentImpl rM_COF5_OverviewFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_COF5_OverviewFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, RateActivitySubcomponentImpl rateActivitySubcomponentImpl, OverviewFragment arg) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;

    }

    @Override
    public void inject(OverviewFragment arg) {
      injectOverviewFragment(arg);
    }

    @CanIgnoreReturnValue
    private OverviewFragment injectOverviewFragment(OverviewFragment instance) {
      // Feature preferences come from the shared driver component, while the view model factory
      // comes from the rate activity.
      OverviewFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      OverviewFragment_MembersInjector.injectReportVmFactory(instance, rateActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class RM_COF5_OverviewFragmentSubcomponentFactory implements RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_COF5_OverviewFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl, RateActivitySubcomponentImpl rateActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent create(OverviewFragment arg) {
      Preconditions.checkNotNull(arg);
      return new RM_COF5_OverviewFragmentSubcomponentImpl(driverComponentImpl, rateActivitySubcomponentImpl, arg);
    }
  }

  /**
   * OverviewFragment subcomponent for the report completed activity.
   */
  private static final class RM_COF4_OverviewFragmentSubcomponentImpl implements RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent {
    private final RM_COF4_OverviewFragmentSubcomponentImpl rM_COF4_OverviewFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_COF4_OverviewFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl, OverviewFragment arg) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;

    }

    @Override
    public void inject(OverviewFragment arg) {
      injectOverviewFragment(arg);
    }

    @CanIgnoreReturnValue
    private OverviewFragment injectOverviewFragment(OverviewFragment instance) {
      // Feature preferences come from the shared driver component, while the view model factory
      // comes from the report completed activity.
      OverviewFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      OverviewFragment_MembersInjector.injectReportVmFactory(instance, reportCompletedActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class RM_COF4_OverviewFragmentSubcomponentFactory implements RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_COF4_OverviewFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl, ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent create(OverviewFragment arg) {
      Preconditions.checkNotNull(arg);
      return new RM_COF4_OverviewFragmentSubcomponentImpl(driverComponentImpl, reportCompletedActivitySubcomponentImpl, arg);
    }
  }
}
