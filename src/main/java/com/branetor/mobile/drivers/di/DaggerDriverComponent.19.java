package com.branetor.mobile.drivers.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeReportOverviewFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeRoadsideCompletedFragment;
import com.branetor.mobile.roadside.progress.CompletedFragment;
import com.branetor.mobile.roadside.progress.CompletedFragment_MembersInjector;
import com.branetor.mobile.roadside.progress.submission.ReportOverviewFragment;
import com.branetor.mobile.roadside.progress.submission.ReportOverviewFragment_MembersInjector;
import com.branetor.mobile.roadside.progress.submission.SubmissionFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Holds one factory and one subcomponent per pairing of a roadside fragment with the activity that
 * hosts it. The same fragment type shows up under several activities, and each pairing is kept
 * apart so the fragment's view model factory comes from the activity it actually sits in.
 */
@DaggerGenerated
public final class DaggerDriverComponent {
  /**
   * Builds overview-fragment subcomponents for fragments hosted by the roadside activity. The
   * driver and activity components are captured once, so every fragment built here shares that one
   * activity's providers.
   */
  private static final class RM_CROF_ReportOverviewFragmentSubcomponentFactory implements RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CROF_ReportOverviewFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent create(
        ReportOverviewFragment reportOverviewFragment) {
      // A null fragment throws NullPointerException here, before any subcomponent object is
      // allocated.
      Preconditions.checkNotNull(reportOverviewFragment);
      // A new subcomponent is built on every call, so two fragments never share subcomponent state
      // even when they share the activity.
      return new RM_CROF_ReportOverviewFragmentSubcomponentImpl(driverComponentImpl, roadsideActivitySubcomponentImpl, reportOverviewFragment);
    }
  }

  /**
   * Same contract as the roadside-hosted factory, but bound to the rate activity. Fragments built
   * here take their view model factory from that activity, not from the roadside one.
   */
  private static final class RM_CROF5_ReportOverviewFragmentSubcomponentFactory implements RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CROF5_ReportOverviewFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent create(
        ReportOverviewFragment reportOverviewFragment) {
      Preconditions.checkNotNull(reportOverviewFragment);
      return new RM_CROF5_ReportOverviewFragmentSubcomponentImpl(driverComponentImpl, rateActivitySubcomponentImpl, reportOverviewFragment);
    }
  }

  /**
   * Overview-fragment subcomponent under the rate activity. It combines one app-wide dependency
   * with one activity-level dependency.
   */
  private static final class RM_CROF5_ReportOverviewFragmentSubcomponentImpl implements RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent {
    private final RM_CROF5_ReportOverviewFragmentSubcomponentImpl rM_CROF5_ReportOverviewFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CROF5_ReportOverviewFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl,
        ReportOverviewFragment reportOverviewFragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;


    }

    @Override
    public void inject(ReportOverviewFragment reportOverviewFragment) {
      // The inject contract returns void, so the instance handed back by the helper is dropped.
      injectReportOverviewFragment(reportOverviewFragment);
    }

    /**
     * Hands back the same instance it was given, so callers can chain calls or ignore the result.
     */
    @CanIgnoreReturnValue
    private ReportOverviewFragment injectReportOverviewFragment(ReportOverviewFragment instance) {
      // The feature util is set through SubmissionFragment's injector, which accepts this
      // fragment. Its value comes from the driver-wide component, so it is the same source
      // whichever activity hosts the fragment.
      SubmissionFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      // The view model factory is read from the hosting activity's provider at the moment of
      // injection. Swapping in another activity's provider would tie the fragment to the wrong
      // activity scope.
      ReportOverviewFragment_MembersInjector.injectReportVmFactory(instance, rateActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Overview-fragment factory for the report-completed activity. It follows the same pattern as
   * the other hosts, and only the activity reference differs.
   */
  private static final class RM_CROF4_ReportOverviewFragmentSubcomponentFactory implements RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CROF4_ReportOverviewFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent create(
        ReportOverviewFragment reportOverviewFragment) {
      Preconditions.checkNotNull(reportOverviewFragment);
      return new RM_CROF4_ReportOverviewFragmentSubcomponentImpl(driverComponentImpl, reportCompletedActivitySubcomponentImpl, reportOverviewFragment);
    }
  }

  /**
   * Overview-fragment subcomponent under the report-completed activity. Both setters must run
   * before the fragment reads either field.
   */
  private static final class RM_CROF4_ReportOverviewFragmentSubcomponentImpl implements RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent {
    private final RM_CROF4_ReportOverviewFragmentSubcomponentImpl rM_CROF4_ReportOverviewFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CROF4_ReportOverviewFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl,
        ReportOverviewFragment reportOverviewFragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;


    }

    @Override
    public void inject(ReportOverviewFragment reportOverviewFragment) {
      injectReportOverviewFragment(reportOverviewFragment);
    }

    @CanIgnoreReturnValue
    private ReportOverviewFragment injectReportOverviewFragment(ReportOverviewFragment instance) {
      SubmissionFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      // This line picks the report-completed activity's provider. It is what makes this variant
      // different from its siblings.
      ReportOverviewFragment_MembersInjector.injectReportVmFactory(instance, reportCompletedActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Overview-fragment factory for the submission activity.
   */
  private static final class RM_CROF3_ReportOverviewFragmentSubcomponentFactory implements RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CROF3_ReportOverviewFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent create(
        ReportOverviewFragment reportOverviewFragment) {
      Preconditions.checkNotNull(reportOverviewFragment);
      return new RM_CROF3_ReportOverviewFragmentSubcomponentImpl(driverComponentImpl, submissionActivitySubcomponentImpl, reportOverviewFragment);
    }
  }

  /**
   * Overview-fragment subcomponent under the submission activity. The feature util still comes
   * from the driver component, and only the view model factory is activity-specific.
   */
  private static final class RM_CROF3_ReportOverviewFragmentSubcomponentImpl implements RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent {
    private final RM_CROF3_ReportOverviewFragmentSubcomponentImpl rM_CROF3_ReportOverviewFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CROF3_ReportOverviewFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl,
        ReportOverviewFragment reportOverviewFragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;


    }

    @Override
    public void inject(ReportOverviewFragment reportOverviewFragment) {
      injectReportOverviewFragment(reportOverviewFragment);
    }

    @CanIgnoreReturnValue
    private ReportOverviewFragment injectReportOverviewFragment(ReportOverviewFragment instance) {
      SubmissionFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      ReportOverviewFragment_MembersInjector.injectReportVmFactory(instance, submissionActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Overview-fragment factory for the contact-edit activity.
   */
  private static final class RM_CROF2_ReportOverviewFragmentSubcomponentFactory implements RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CROF2_ReportOverviewFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent create(
        ReportOverviewFragment reportOverviewFragment) {
      Preconditions.checkNotNull(reportOverviewFragment);
      return new RM_CROF2_ReportOverviewFragmentSubcomponentImpl(driverComponentImpl, contactEditActivitySubcomponentImpl, reportOverviewFragment);
    }
  }

  /**
   * Overview-fragment subcomponent under the contact-edit activity.
   */
  private static final class RM_CROF2_ReportOverviewFragmentSubcomponentImpl implements RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent {
    private final RM_CROF2_ReportOverviewFragmentSubcomponentImpl rM_CROF2_ReportOverviewFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CROF2_ReportOverviewFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl,
        ReportOverviewFragment reportOverviewFragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;


    }

    @Override
    public void inject(ReportOverviewFragment reportOverviewFragment) {
      injectReportOverviewFragment(reportOverviewFragment);
    }

    @CanIgnoreReturnValue
    private ReportOverviewFragment injectReportOverviewFragment(ReportOverviewFragment instance) {
      SubmissionFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      ReportOverviewFragment_MembersInjector.injectReportVmFactory(instance, contactEditActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds completed-fragment subcomponents for fragments hosted by the roadside activity.
   */
  private static final class RM_CRCF_CompletedFragmentSubcomponentFactory implements RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CRCF_CompletedFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent create(
        CompletedFragment completedFragment) {
      // A null fragment fails here with NullPointerException, and nothing is constructed.
      Preconditions.checkNotNull(completedFragment);
      return new RM_CRCF_CompletedFragmentSubcomponentImpl(driverComponentImpl, roadsideActivitySubcomponentImpl, completedFragment);
    }
  }

  /**
   * Completed-fragment subcomponent under the roadside activity. Unlike the overview fragment, it
   * receives only the view model factory and no feature util.
   */
  private static final class RM_CRCF_CompletedFragmentSubcomponentImpl implements RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent {
    private final RM_CRCF_CompletedFragmentSubcomponentImpl rM_CRCF_CompletedFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CRCF_CompletedFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl,
        CompletedFragment completedFragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;


    }

    @Override
    public void inject(CompletedFragment completedFragment) {
      injectCompletedFragment(completedFragment);
    }

    /**
     * Returns the same instance it was given, and inject ignores the result.
     */
    @CanIgnoreReturnValue
    private CompletedFragment injectCompletedFragment(CompletedFragment instance) {
      // The completed fragment's only injected field. It is taken from the roadside activity's
      // provider, so it matches whatever the overview fragment under the same activity receives.
      CompletedFragment_MembersInjector.injectReportVmFactory(instance, roadsideActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Completed-fragment factory for the rate activity.
   */
  private static final class RM_CRCF5_CompletedFragmentSubcomponentFactory implements RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CRCF5_CompletedFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent create(
        CompletedFragment completedFragment) {
      Preconditions.checkNotNull(completedFragment);
      return new RM_CRCF5_CompletedFragmentSubcomponentImpl(driverComponentImpl, rateActivitySubcomponentImpl, completedFragment);
    }
  }

  /**
   * Completed-fragment subcomponent under the rate activity. The view model factory is read from
   * the rate activity's provider.
   */
  private static final class RM_CRCF5_CompletedFragmentSubcomponentImpl implements RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent {
    private final RM_CRCF5_CompletedFragmentSubcomponentImpl rM_CRCF5_CompletedFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CRCF5_CompletedFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl,
        CompletedFragment completedFragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;


    }

    @Override
    public void inject(CompletedFragment completedFragment) {
      injectCompletedFragment(completedFragment);
    }

    @CanIgnoreReturnValue
    private CompletedFragment injectCompletedFragment(CompletedFragment instance) {
      CompletedFragment_MembersInjector.injectReportVmFactory(instance, rateActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Completed-fragment factory for the report-completed activity.
   */
  private static final class RM_CRCF4_CompletedFragmentSubcomponentFactory implements RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CRCF4_CompletedFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent create(
        CompletedFragment completedFragment) {
      Preconditions.checkNotNull(completedFragment);
      return new RM_CRCF4_CompletedFragmentSubcomponentImpl(driverComponentImpl, reportCompletedActivitySubcomponentImpl, completedFragment);
    }
  }

  /**
   * Completed-fragment subcomponent under the report-completed activity.
   */
  private static final class RM_CRCF4_CompletedFragmentSubcomponentImpl implements RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent {
    private final RM_CRCF4_CompletedFragmentSubcomponentImpl rM_CRCF4_CompletedFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CRCF4_CompletedFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl,
        CompletedFragment completedFragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;


    }

    @Override
    public void inject(CompletedFragment completedFragment) {
      injectCompletedFragment(completedFragment);
    }

    @CanIgnoreReturnValue
    private CompletedFragment injectCompletedFragment(CompletedFragment instance) {
      CompletedFragment_MembersInjector.injectReportVmFactory(instance, reportCompletedActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Completed-fragment factory for the submission activity.
   */
  private static final class RM_CRCF3_CompletedFragmentSubcomponentFactory implements RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CRCF3_CompletedFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent create(
        CompletedFragment completedFragment) {
      Preconditions.checkNotNull(completedFragment);
      return new RM_CRCF3_CompletedFragmentSubcomponentImpl(driverComponentImpl, submissionActivitySubcomponentImpl, completedFragment);
    }
  }

  /**
   * Completed-fragment subcomponent under the submission activity. Both fragment types under this
   * activity read the same provider, so each report view model factory comes from one source per
   * activity.
   */
  private static final class RM_CRCF3_CompletedFragmentSubcomponentImpl implements RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent {
    private final RM_CRCF3_CompletedFragmentSubcomponentImpl rM_CRCF3_CompletedFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CRCF3_CompletedFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl,
        CompletedFragment completedFragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;


    }

    @Override
    public void inject(CompletedFragment completedFragment) {
      injectCompletedFragment(completedFragment);
    }

    @CanIgnoreReturnValue
    private CompletedFragment injectCompletedFragment(CompletedFragment instance) {
      CompletedFragment_MembersInjector.injectReportVmFactory(instance, submissionActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class RM_CRCF2_CompletedFragmentSubcomponentImpl implements RoadsideModule_ContributeRoadsideCompletedFragment.CompletedFragmentSubcomponent {
    private final RM_CRCF2_CompletedFragmentSubcomponentImpl rM_CRCF2_CompletedFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;
  }
}
