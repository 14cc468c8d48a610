package com.branetor.mobile.drivers.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeReportOverviewFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeRoadsideReportBaseStatusFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeSosCallLogFragment;
import com.branetor.mobile.roadside.progress.RoadsideReportBaseStatusFragment;
import com.branetor.mobile.roadside.progress.RoadsideReportBaseStatusFragment_MembersInjector;
import com.branetor.mobile.roadside.progress.calllog.SosCallLogFragment;
import com.branetor.mobile.roadside.progress.calllog.SosCallLogFragment_MembersInjector;
import com.branetor.mobile.roadside.progress.submission.ReportOverviewFragment;
import com.branetor.mobile.roadside.progress.submission.ReportOverviewFragment_MembersInjector;
import com.branetor.mobile.roadside.progress.submission.SubmissionFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Root holder for the driver graph. Each fragment subcomponent below is tied to one parent
 * activity subcomponent. A fragment's view-model factory therefore comes from whichever activity
 * hosts it, never from a single shared source.
 */
@DaggerGenerated
public final class DaggerDriverComponent {
  /**
   * SosCallLogFragment subcomponent for fragments hosted by the submission activity. It resolves
   * the view-model factory through SubmissionActivitySubcomponentImpl.
   */
  private static final class RM_CSCLF3_SosCallLogFragmentSubcomponentImpl implements RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent {
    private final RM_CSCLF3_SosCallLogFragmentSubcomponentImpl rM_CSCLF3_SosCallLogFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    /**
     * Built only by RM_CSCLF3_SosCallLogFragmentSubcomponentFactory, which rejects a null fragment
     * before this runs.
     */
    private RM_CSCLF3_SosCallLogFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl,
        SosCallLogFragment sosCallLogFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;


    }

    @Override
    public void inject(SosCallLogFragment fragment) {
      injectSosCallLogFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SosCallLogFragment injectSosCallLogFragment(SosCallLogFragment instance) {
      // The provider is queried on every inject call rather than cached here. Whether repeated
      // calls yield the same factory depends on how the submission activity binds it.
      SosCallLogFragment_MembersInjector.injectVmFactory(instance, submissionActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * SosCallLogFragment subcomponent for the contact-edit activity. Apart from the parent, it
   * matches the CSCLF3 variant: the view-model factory is taken from
   * ContactEditActivitySubcomponentImpl.
   */
  private static final class RM_CSCLF2_SosCallLogFragmentSubcomponentImpl implements RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent {
    private final RM_CSCLF2_SosCallLogFragmentSubcomponentImpl rM_CSCLF2_SosCallLogFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    /**
     * Reached only through RM_CSCLF2_SosCallLogFragmentSubcomponentFactory, so the fragment
     * argument is never null here.
     */
    private RM_CSCLF2_SosCallLogFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl,
        SosCallLogFragment sosCallLogFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;


    }

    @Override
    public void inject(SosCallLogFragment fragment) {
      injectSosCallLogFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SosCallLogFragment injectSosCallLogFragment(SosCallLogFragment instance) {
      // Moving this to another parent's provider would change which activity-level binding the
      // call-log screen sees when it runs under contact editing.
      SosCallLogFragment_MembersInjector.injectVmFactory(instance, contactEditActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for RoadsideReportBaseStatusFragment under the roadside activity. It keeps both parent
   * references so each created subcomponent can reach the activity-level provider.
   */
  private static final class RM_CRRBSF_RoadsideReportBaseStatusFragmentSubcomponentFactory implements RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CRRBSF_RoadsideReportBaseStatusFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent create(
        RoadsideReportBaseStatusFragment fragment) {
      // A null fragment fails here with NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new RM_CRRBSF_RoadsideReportBaseStatusFragmentSubcomponentImpl(driverComponentImpl, roadsideActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Status-fragment subcomponent whose view-model factory comes from the roadside activity.
   */
  private static final class RM_CRRBSF_RoadsideReportBaseStatusFragmentSubcomponentImpl implements RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent {
    private final RM_CRRBSF_RoadsideReportBaseStatusFragmentSubcomponentImpl rM_CRRBSF_RoadsideReportBaseStatusFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CRRBSF_RoadsideReportBaseStatusFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl,
        RoadsideReportBaseStatusFragment roadsideReportBaseStatusFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;


    }

    @Override
    public void inject(RoadsideReportBaseStatusFragment fragment) {
      injectRoadsideReportBaseStatusFragment(fragment);
    }

    @CanIgnoreReturnValue
    private RoadsideReportBaseStatusFragment injectRoadsideReportBaseStatusFragment(
        RoadsideReportBaseStatusFragment instance) {
      // Only the report view-model factory is set. Any other members of
      // RoadsideReportBaseStatusFragment stay as the fragment left them.
      RoadsideReportBaseStatusFragment_MembersInjector.injectReportVmFactory(instance, roadsideActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Status-fragment subcomponent for the submission activity. It is the same shape as the roadside
   * variant, but it draws on SubmissionActivitySubcomponentImpl.
   */
  private static final class RM_CRRBSF3_RoadsideReportBaseStatusFragmentSubcomponentImpl implements RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent {
    private final RM_CRRBSF3_RoadsideReportBaseStatusFragmentSubcomponentImpl rM_CRRBSF3_RoadsideReportBaseStatusFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CRRBSF3_RoadsideReportBaseStatusFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl,
        RoadsideReportBaseStatusFragment roadsideReportBaseStatusFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;


    }

    @Override
    public void inject(RoadsideReportBaseStatusFragment fragment) {
      injectRoadsideReportBaseStatusFragment(fragment);
    }

    @CanIgnoreReturnValue
    private RoadsideReportBaseStatusFragment injectRoadsideReportBaseStatusFragment(
        RoadsideReportBaseStatusFragment instance) {
      // Both this fragment type and SosCallLogFragment read roadsideViewModelFactoryProvider from
      // the submission activity, so within one activity they use the same binding.
      RoadsideReportBaseStatusFragment_MembersInjector.injectReportVmFactory(instance, submissionActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory pairing RoadsideReportBaseStatusFragment with the contact-edit activity subcomponent.
   */
  private static final class RM_CRRBSF2_RoadsideReportBaseStatusFragmentSubcomponentFactory implements RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CRRBSF2_RoadsideReportBaseStatusFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent create(
        RoadsideReportBaseStatusFragment fragment) {
      // Rejects null before constructing the subcomponent, so inject never receives a half-built
      // graph.
      Preconditions.checkNotNull(fragment);
      return new RM_CRRBSF2_RoadsideReportBaseStatusFragmentSubcomponentImpl(driverComponentImpl, contactEditActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Status-fragment subcomponent scoped under the contact-edit activity.
   */
  private static final class RM_CRRBSF2_RoadsideReportBaseStatusFragmentSubcomponentImpl implements RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent {
    private final RM_CRRBSF2_RoadsideReportBaseStatusFragmentSubcomponentImpl rM_CRRBSF2_RoadsideReportBaseStatusFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CRRBSF2_RoadsideReportBaseStatusFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl,
        RoadsideReportBaseStatusFragment roadsideReportBaseStatusFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;


    }

    @Override
    public void inject(RoadsideReportBaseStatusFragment fragment) {
      injectRoadsideReportBaseStatusFragment(fragment);
    }

    @CanIgnoreReturnValue
    private RoadsideReportBaseStatusFragment injectRoadsideReportBaseStatusFragment(
        RoadsideReportBaseStatusFragment instance) {
      // The factory is fetched from ContactEditActivitySubcomponentImpl at injection time, not
      // when the subcomponent is created.
      RoadsideReportBaseStatusFragment_MembersInjector.injectReportVmFactory(instance, contactEditActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the status fragment when it is hosted by the report-completed activity.
   */
  private static final class RM_CRRBSF4_RoadsideReportBaseStatusFragmentSubcomponentFactory implements RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CRRBSF4_RoadsideReportBaseStatusFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent create(
        RoadsideReportBaseStatusFragment fragment) {
      // Throws NullPointerException on a null fragment, as the other factories do.
      Preconditions.checkNotNull(fragment);
      return new RM_CRRBSF4_RoadsideReportBaseStatusFragmentSubcomponentImpl(driverComponentImpl, reportCompletedActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Status-fragment subcomponent under the report-completed activity.
   */
  private static final class RM_CRRBSF4_RoadsideReportBaseStatusFragmentSubcomponentImpl implements RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent {
    private final RM_CRRBSF4_RoadsideReportBaseStatusFragmentSubcomponentImpl rM_CRRBSF4_RoadsideReportBaseStatusFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CRRBSF4_RoadsideReportBaseStatusFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl,
        RoadsideReportBaseStatusFragment roadsideReportBaseStatusFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;


    }

    @Override
    public void inject(RoadsideReportBaseStatusFragment fragment) {
      injectRoadsideReportBaseStatusFragment(fragment);
    }

    @CanIgnoreReturnValue
    private RoadsideReportBaseStatusFragment injectRoadsideReportBaseStatusFragment(
        RoadsideReportBaseStatusFragment instance) {
      // This variant differs from the others only in reading
      // reportCompletedActivitySubcomponentImpl's provider.
      RoadsideReportBaseStatusFragment_MembersInjector.injectReportVmFactory(instance, reportCompletedActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the status fragment when it is hosted by the rate activity.
   */
  private static final class RM_CRRBSF5_RoadsideReportBaseStatusFragmentSubcomponentFactory implements RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CRRBSF5_RoadsideReportBaseStatusFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent create(
        RoadsideReportBaseStatusFragment fragment) {
      // A null fragment is refused before any reference to the rate activity subcomponent is
      // handed on.
      Preconditions.checkNotNull(fragment);
      return new RM_CRRBSF5_RoadsideReportBaseStatusFragmentSubcomponentImpl(driverComponentImpl, rateActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Status-fragment subcomponent under the rate activity.
   */
  private static final class RM_CRRBSF5_RoadsideReportBaseStatusFragmentSubcomponentImpl implements RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent {
    private final RM_CRRBSF5_RoadsideReportBaseStatusFragmentSubcomponentImpl rM_CRRBSF5_RoadsideReportBaseStatusFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CRRBSF5_RoadsideReportBaseStatusFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl,
        RoadsideReportBaseStatusFragment roadsideReportBaseStatusFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;


    }

    @Override
    public void inject(RoadsideReportBaseStatusFragment fragment) {
      injectRoadsideReportBaseStatusFragment(fragment);
    }

    @CanIgnoreReturnValue
    private RoadsideReportBaseStatusFragment injectRoadsideReportBaseStatusFragment(
        RoadsideReportBaseStatusFragment instance) {
      // The view-model factory comes from the rate activity's own provider.
      RoadsideReportBaseStatusFragment_MembersInjector.injectReportVmFactory(instance, rateActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory that builds the CSCLF3 call-log subcomponent for the submission activity.
   */
  private static final class RM_CSCLF3_SosCallLogFragmentSubcomponentFactory implements RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CSCLF3_SosCallLogFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent create(
        SosCallLogFragment fragment) {
      // NullPointerException on null. Otherwise it returns a new subcomponent on every call, with
      // no caching.
      Preconditions.checkNotNull(fragment);
      return new RM_CSCLF3_SosCallLogFragmentSubcomponentImpl(driverComponentImpl, submissionActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Factory that builds the CRRBSF3 status-fragment subcomponent for the submission activity.
   */
  private static final class RM_CRRBSF3_RoadsideReportBaseStatusFragmentSubcomponentFactory implements RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CRRBSF3_RoadsideReportBaseStatusFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeRoadsideReportBaseStatusFragment.RoadsideReportBaseStatusFragmentSubcomponent create(
        RoadsideReportBaseStatusFragment fragment) {
      // Each create call yields a fresh subcomponent bound to the same submission activity
      // instance.
      Preconditions.checkNotNull(fragment);
      return new RM_CRRBSF3_RoadsideReportBaseStatusFragmentSubcomponentImpl(driverComponentImpl, submissionActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * ReportOverviewFragment subcomponent under the roadside activity. Unlike the others, it needs a
   * binding from the driver component as well as one from the activity.
   */
  private static final class RM_CROF_ReportOverviewFragmentSubcomponentImpl implements RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent {
    private final RM_CROF_ReportOverviewFragmentSubcomponentImpl rM_CROF_ReportOverviewFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CROF_ReportOverviewFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl,
        ReportOverviewFragment reportOverviewFragmentParam) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;


    }

    @Override
    public void inject(ReportOverviewFragment fragment) {
      injectReportOverviewFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ReportOverviewFragment injectReportOverviewFragment(ReportOverviewFragment instance) {
      // The feature-preferences member is declared on the SubmissionFragment side, so it is set
      // before ReportOverviewFragment's own member. Feature preferences come from the driver
      // component, so every activity sees the same provider.
      SubmissionFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      // The view-model factory is activity-level, taken from the roadside activity like the status
      // fragment under the same parent.
      ReportOverviewFragment_MembersInjector.injectReportVmFactory(instance, roadsideActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the report-overview subcomponent. Only a roadside activity variant appears here.
   */
  private static final class RM_CROF_ReportOverviewFragmentSubcomponentFactory implements RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CROF_ReportOverviewFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeReportOverviewFragment.ReportOverviewFragmentSubcomponent create(
        ReportOverviewFragment fragment) {
      // A null fragment stops here, so the two inject calls below it never see null.
      Preconditions.checkNotNull(fragment);
      return new RM_CROF_ReportOverviewFragmentSubcomponentImpl(driverComponentImpl, roadsideActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Factory for the CSCLF2 call-log subcomponent under the contact-edit activity.
   */
  private static final class RM_CSCLF2_SosCallLogFragmentSubcomponentFactory implements RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CSCLF2_SosCallLogFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent create(
        SosCallLogFragment fragment) {
      // Refuses null, then wires the new subcomponent to this factory's contact-edit activity
      // instance.
      Preconditions.checkNotNull(fragment);
      return new RM_CSCLF2_SosCallLogFragmentSubcomponentImpl(driverComponentImpl, contactEditActivitySubcomponentImpl, fragment);
    }
  }
}
