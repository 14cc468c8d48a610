package com.branetor.mobile.drivers.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeActiveFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeBaseReportActiveFragment;
import com.branetor.mobile.roadside.progress.BaseReportActiveFragment;
import com.branetor.mobile.roadside.progress.RoadsideActiveFragment;
import com.branetor.mobile.roadside.progress.RoadsideActiveFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Holds the per-fragment subcomponents for the roadside report screens. Each factory and
 * subcomponent pair is tied to exactly one parent activity subcomponent. The same fragment type
 * therefore resolves its bindings through whichever activity hosts it.
 */
@DaggerGenerated
public final class DaggerDriverComponent {
  /**
   * Subcomponent for a BaseReportActiveFragment hosted under the rate activity. It keeps the
   * driver-level graph and the RateActivitySubcomponentImpl it was created from, but does not
   * retain the fragment itself.
   */
  private static final class RM_CBRAF5_BaseReportActiveFragmentSubcomponentImpl implements RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent {
    private final RM_CBRAF5_BaseReportActiveFragmentSubcomponentImpl rM_CBRAF5_BaseReportActiveFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CBRAF5_BaseReportActiveFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl,
        BaseReportActiveFragment baseReportActiveFragmentParam) {
      // Both parent references are passed through unchanged from the factory, so every
      // subcomponent from one factory shares the same parent graphs.
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    /**
     * Leaves the fragment unchanged; this subcomponent fills in nothing on
     * BaseReportActiveFragment.
     */
    @Override
    public void inject(BaseReportActiveFragment baseReportActiveFragment) {
    }
  }

  /**
   * Bound to a single RateActivitySubcomponentImpl; every subcomponent it creates resolves against
   * that same parent.
   */
  private static final class RM_CBRAF5_BaseReportActiveFragmentSubcomponentFactory implements RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CBRAF5_BaseReportActiveFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    /**
     * A null fragment throws NullPointerException here, before any subcomponent is built.
     */
    @Override
    public RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent create(
        BaseReportActiveFragment baseReportActiveFragment) {
      Preconditions.checkNotNull(baseReportActiveFragment);
      return new RM_CBRAF5_BaseReportActiveFragmentSubcomponentImpl(driverComponentImpl, rateActivitySubcomponentImpl, baseReportActiveFragment);
    }
  }

  /**
   * BaseReportActiveFragment subcomponent for the report-completed activity; it keeps the same
   * shape as the rate variant with a different parent.
   */
  private static final class RM_CBRAF4_BaseReportActiveFragmentSubcomponentImpl implements RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent {
    private final RM_CBRAF4_BaseReportActiveFragmentSubcomponentImpl rM_CBRAF4_BaseReportActiveFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CBRAF4_BaseReportActiveFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl,
        BaseReportActiveFragment baseReportActiveFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    /**
     * Performs no member writes on the fragment.
     */
    @Override
    public void inject(BaseReportActiveFragment baseReportActiveFragment) {
    }
  }

  /**
   * Bound to one ReportCompletedActivitySubcomponentImpl for its whole life.
   */
  private static final class RM_CBRAF4_BaseReportActiveFragmentSubcomponentFactory implements RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CBRAF4_BaseReportActiveFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    /**
     * Rejects a null fragment with NullPointerException before construction.
     */
    @Override
    public RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent create(
        BaseReportActiveFragment baseReportActiveFragment) {
      Preconditions.checkNotNull(baseReportActiveFragment);
      return new RM_CBRAF4_BaseReportActiveFragmentSubcomponentImpl(driverComponentImpl, reportCompletedActivitySubcomponentImpl, baseReportActiveFragment);
    }
  }

  /**
   * BaseReportActiveFragment subcomponent whose parent is the submission activity subcomponent.
   */
  private static final class RM_CBRAF3_BaseReportActiveFragmentSubcomponentImpl implements RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent {
    private final RM_CBRAF3_BaseReportActiveFragmentSubcomponentImpl rM_CBRAF3_BaseReportActiveFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CBRAF3_BaseReportActiveFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl,
        BaseReportActiveFragment baseReportActiveFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    /**
     * Performs no member writes on the fragment.
     */
    @Override
    public void inject(BaseReportActiveFragment baseReportActiveFragment) {
    }
  }

  /**
   * Every subcomponent created here shares this factory's SubmissionActivitySubcomponentImpl.
   */
  private static final class RM_CBRAF3_BaseReportActiveFragmentSubcomponentFactory implements RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CBRAF3_BaseReportActiveFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    /**
     * A null fragment fails the check and no subcomponent is returned.
     */
    @Override
    public RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent create(
        BaseReportActiveFragment baseReportActiveFragment) {
      Preconditions.checkNotNull(baseReportActiveFragment);
      return new RM_CBRAF3_BaseReportActiveFragmentSubcomponentImpl(driverComponentImpl, submissionActivitySubcomponentImpl, baseReportActiveFragment);
    }
  }

  /**
   * BaseReportActiveFragment subcomponent whose parent is the contact-edit activity subcomponent.
   */
  private static final class RM_CBRAF2_BaseReportActiveFragmentSubcomponentImpl implements RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent {
    private final RM_CBRAF2_BaseReportActiveFragmentSubcomponentImpl rM_CBRAF2_BaseReportActiveFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CBRAF2_BaseReportActiveFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl,
        BaseReportActiveFragment baseReportActiveFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    /**
     * Performs no member writes on the fragment.
     */
    @Override
    public void inject(BaseReportActiveFragment baseReportActiveFragment) {
    }
  }

  /**
   * Captures the contact-edit parent once and hands it to each subcomponent it creates.
   */
  private static final class RM_CBRAF2_BaseReportActiveFragmentSubcomponentFactory implements RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CBRAF2_BaseReportActiveFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    /**
     * Null fragments are rejected here with NullPointerException.
     */
    @Override
    public RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent create(
        BaseReportActiveFragment baseReportActiveFragment) {
      Preconditions.checkNotNull(baseReportActiveFragment);
      return new RM_CBRAF2_BaseReportActiveFragmentSubcomponentImpl(driverComponentImpl, contactEditActivitySubcomponentImpl, baseReportActiveFragment);
    }
  }

  /**
   * BaseReportActiveFragment subcomponent for the roadside activity itself. It has no
   * self-reference field, unlike the numbered variants, but otherwise has the same shape.
   */
  private static final class RM_CBRAF_BaseReportActiveFragmentSubcomponentImpl implements RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CBRAF_BaseReportActiveFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl,
        BaseReportActiveFragment baseReportActiveFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    /**
     * Performs no member writes on the fragment.
     */
    @Override
    public void inject(BaseReportActiveFragment baseReportActiveFragment) {
    }
  }

  /**
   * Bound to one RoadsideActivitySubcomponentImpl.
   */
  private static final class RM_CBRAF_BaseReportActiveFragmentSubcomponentFactory implements RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CBRAF_BaseReportActiveFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    /**
     * Rejects a null fragment before construction.
     */
    @Override
    public RoadsideModule_ContributeBaseReportActiveFragment.BaseReportActiveFragmentSubcomponent create(
        BaseReportActiveFragment baseReportActiveFragment) {
      Preconditions.checkNotNull(baseReportActiveFragment);
      return new RM_CBRAF_BaseReportActiveFragmentSubcomponentImpl(driverComponentImpl, roadsideActivitySubcomponentImpl, baseReportActiveFragment);
    }
  }

  /**
   * RoadsideActiveFragment subcomponent under the rate activity. Unlike the
   * BaseReportActiveFragment variants, this one fills two members on the fragment.
   */
  private static final class RM_CAF5_RoadsideActiveFragmentSubcomponentImpl implements RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent {
    private final RM_CAF5_RoadsideActiveFragmentSubcomponentImpl rM_CAF5_RoadsideActiveFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CAF5_RoadsideActiveFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl,
        RoadsideActiveFragment roadsideActiveFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    /**
     * Delegates so that the member writes live in one method, which also returns the instance.
     */
    @Override
    public void inject(RoadsideActiveFragment roadsideActiveFragment) {
      injectRoadsideActiveFragment(roadsideActiveFragment);
    }

    /**
     * Returns the same object that was passed in, so callers such as inject may drop the result.
     */
    @CanIgnoreReturnValue
    private RoadsideActiveFragment injectRoadsideActiveFragment(
        RoadsideActiveFragment instance) {
      // The report view-model factory comes from the hosting activity's subcomponent. A fragment
      // under the rate activity therefore gets the rate activity's
      // roadsideViewModelFactoryProvider. The get() runs on every injection; whether it yields a
      // new object depends on that provider's scope.
      RoadsideActiveFragment_MembersInjector.injectReportVmFactory(instance, rateActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      // Feature preferences come from the driver-level graph, so it is the same provider whichever
      // activity hosts the fragment.
      RoadsideActiveFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Bound to one RateActivitySubcomponentImpl, which supplies the view-model factory to every
   * fragment it injects.
   */
  private static final class RM_CAF5_RoadsideActiveFragmentSubcomponentFactory implements RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CAF5_RoadsideActiveFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    /**
     * A null fragment throws NullPointerException here instead of failing later during injection.
     */
    @Override
    public RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent create(
        RoadsideActiveFragment roadsideActiveFragment) {
      Preconditions.checkNotNull(roadsideActiveFragment);
      return new RM_CAF5_RoadsideActiveFragmentSubcomponentImpl(driverComponentImpl, rateActivitySubcomponentImpl, roadsideActiveFragment);
    }
  }

  /**
   * RoadsideActiveFragment subcomponent whose view-model factory comes from the report-completed
   * activity.
   */
  private static final class RM_CAF4_RoadsideActiveFragmentSubcomponentImpl implements RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent {
    private final RM_CAF4_RoadsideActiveFragmentSubcomponentImpl rM_CAF4_RoadsideActiveFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CAF4_RoadsideActiveFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl,
        RoadsideActiveFragment roadsideActiveFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    @Override
    public void inject(RoadsideActiveFragment roadsideActiveFragment) {
      injectRoadsideActiveFragment(roadsideActiveFragment);
    }

    @CanIgnoreReturnValue
    private RoadsideActiveFragment injectRoadsideActiveFragment(
        RoadsideActiveFragment instance) {
      // Uses the report-completed parent's provider, so the factory matches that activity's graph
      // rather than the rate or submission one.
      RoadsideActiveFragment_MembersInjector.injectReportVmFactory(instance, reportCompletedActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      // Reads the same driver-level feature preferences provider as every other variant.
      RoadsideActiveFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Captures the report-completed parent once for all subcomponents it creates.
   */
  private static final class RM_CAF4_RoadsideActiveFragmentSubcomponentFactory implements RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CAF4_RoadsideActiveFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    /**
     * Rejects a null fragment before construction.
     */
    @Override
    public RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent create(
        RoadsideActiveFragment roadsideActiveFragment) {
      Preconditions.checkNotNull(roadsideActiveFragment);
      return new RM_CAF4_RoadsideActiveFragmentSubcomponentImpl(driverComponentImpl, reportCompletedActivitySubcomponentImpl, roadsideActiveFragment);
    }
  }

  /**
   * RoadsideActiveFragment subcomponent whose view-model factory comes from the submission
   * activity.
   */
  private static final class RM_CAF3_RoadsideActiveFragmentSubcomponentImpl implements RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent {
    private final RM_CAF3_RoadsideActiveFragmentSubcomponentImpl rM_CAF3_RoadsideActiveFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CAF3_RoadsideActiveFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl,
        RoadsideActiveFragment roadsideActiveFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    @Override
    public void inject(RoadsideActiveFragment roadsideActiveFragment) {
      injectRoadsideActiveFragment(roadsideActiveFragment);
    }

    @CanIgnoreReturnValue
    private RoadsideActiveFragment injectRoadsideActiveFragment(
        RoadsideActiveFragment instance) {
      // Uses the submission parent's provider for the view-model factory.
      RoadsideActiveFragment_MembersInjector.injectReportVmFactory(instance, submissionActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      // Reads feature preferences from the driver-level graph.
      RoadsideActiveFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Every subcomponent created here shares this factory's SubmissionActivitySubcomponentImpl.
   */
  private static final class RM_CAF3_RoadsideActiveFragmentSubcomponentFactory implements RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CAF3_RoadsideActiveFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    /**
     * Null fragments fail the check and no subcomponent is returned.
     */
    @Override
    public RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent create(
        RoadsideActiveFragment roadsideActiveFragment) {
      Preconditions.checkNotNull(roadsideActiveFragment);
      return new RM_CAF3_RoadsideActiveFragmentSubcomponentImpl(driverComponentImpl, submissionActivitySubcomponentImpl, roadsideActiveFragment);
    }
  }

  private static final class RM_CAF2_RoadsideActiveFragmentSubcomponentImpl implements RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent {
    private final RM_CAF2_RoadsideActiveFragmentSubcomponentImpl rM_CAF2_RoadsideActiveFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;
  }

  /**
   * RoadsideActiveFragment subcomponent whose view-model factory comes from the roadside activity
   * itself.
   */
  private static final class RM_CAF_RoadsideActiveFragmentSubcomponentImpl implements RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent {
    private final RM_CAF_RoadsideActiveFragmentSubcomponentImpl rM_CAF_RoadsideActiveFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CAF_RoadsideActiveFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl,
        RoadsideActiveFragment roadsideActiveFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    @Override
    public void inject(RoadsideActiveFragment roadsideActiveFragment) {
      injectRoadsideActiveFragment(roadsideActiveFragment);
    }

    @CanIgnoreReturnValue
    private RoadsideActiveFragment injectRoadsideActiveFragment(
        RoadsideActiveFragment instance) {
      // Uses the roadside activity's provider, so a fragment hosted there gets that activity's
      // view-model factory.
      RoadsideActiveFragment_MembersInjector.injectReportVmFactory(instance, roadsideActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      // Reads the same driver-level feature preferences provider used by the other hosts.
      RoadsideActiveFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Bound to one RoadsideActivitySubcomponentImpl for every subcomponent it creates.
   */
  private static final class RM_CAF_RoadsideActiveFragmentSubcomponentFactory implements RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CAF_RoadsideActiveFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    /**
     * A null fragment throws NullPointerException before the subcomponent is built.
     */
    @Override
    public RoadsideModule_ContributeActiveFragment.RoadsideActiveFragmentSubcomponent create(
        RoadsideActiveFragment roadsideActiveFragment) {
      Preconditions.checkNotNull(roadsideActiveFragment);
      return new RM_CAF_RoadsideActiveFragmentSubcomponentImpl(driverComponentImpl, roadsideActivitySubcomponentImpl, roadsideActiveFragment);
    }
  }
}
