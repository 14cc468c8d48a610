package com.branetor.mobile.drivers.di;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeSosCallLogFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeSubmissionOverviewFragment;
import com.branetor.mobile.roadside.progress.calllog.SosCallLogFragment;
import com.branetor.mobile.roadside.progress.calllog.SosCallLogFragment_MembersInjector;
import com.branetor.mobile.roadside.progress.submission.SubmissionFragment_MembersInjector;
import com.branetor.mobile.roadside.progress.submission.SubmissionOverviewFragment;
import com.branetor.mobile.roadside.progress.submission.SubmissionOverviewFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/*
 * Nested subcomponent implementations and factories that wire the submission overview and
 * SOS call log fragments to their roadside activity subcomponents.
 */
@DaggerGenerated
public final class DaggerDriverComponent {
  /**
   * Subcomponent that injects a submission overview fragment hosted by the roadside activity. It
   * keeps only its two parent components, so injecting reads fresh values from their providers
   * each time.
   */
  private static final class RM_CSOF_SubmissionOverviewFragmentSubcomponentImpl implements RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent {
    private final RM_CSOF_SubmissionOverviewFragmentSubcomponentImpl rM_CSOF_SubmissionOverviewFragmentSubcomponentImpl =
        this;

    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CSOF_SubmissionOverviewFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl,
        SubmissionOverviewFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;


    }

    @Override
    public void inject(SubmissionOverviewFragment fragment) {
      injectSubmissionOverviewFragment(fragment);
    }

    /**
     * Sets the fragment's members and returns the same instance so calls can be chained. inject
     * ignores the returned value.
     */
    @CanIgnoreReturnValue
    private SubmissionOverviewFragment injectSubmissionOverviewFragment(
        SubmissionOverviewFragment instance) {
      // Feature preferences always come from the driver-wide component, whichever activity hosts
      // the fragment. get() is called on every injection, so whether fragments share one
      // preferences object depends on how that provider is scoped.
      SubmissionFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      // The view model factory is read from the hosting roadside activity's subcomponent, not from
      // the driver component. A submission overview fragment therefore gets whatever factory its
      // host activity provides. The variants under the rate, report-completed, submission and
      // contact-edit activities each read their own parent's provider instead.
      SubmissionOverviewFragment_MembersInjector.injectReportVmFactory(instance, roadsideActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory bound to one driver component and one roadside activity subcomponent. Each create call
   * builds a new subcomponent, so every fragment gets its own instance while all of them share the
   * same two parents.
   */
  private static final class RM_CSOF_SubmissionOverviewFragmentSubcomponentFactory implements RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CSOF_SubmissionOverviewFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent create(
        SubmissionOverviewFragment fragment) {
      // A null fragment fails here with a NullPointerException when the subcomponent is requested.
      // It never reaches a subcomponent constructor or a later inject call.
      Preconditions.checkNotNull(fragment);
      return new RM_CSOF_SubmissionOverviewFragmentSubcomponentImpl(driverComponentImpl, roadsideActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Same wiring as the roadside-hosted variant, except the view model factory comes from the rate
   * activity subcomponent. If the set of injected members changes, all five submission overview
   * variants must change together or fragments will differ by host activity.
   */
  private static final class RM_CSOF5_SubmissionOverviewFragmentSubcomponentImpl implements RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent {
    private final RM_CSOF5_SubmissionOverviewFragmentSubcomponentImpl rM_CSOF5_SubmissionOverviewFragmentSubcomponentImpl =
        this;

    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CSOF5_SubmissionOverviewFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl,
        SubmissionOverviewFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;


    }

    @Override
    public void inject(SubmissionOverviewFragment fragment) {
      injectSubmissionOverviewFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SubmissionOverviewFragment injectSubmissionOverviewFragment(
        SubmissionOverviewFragment instance) {
      SubmissionFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      // The provider is read from the rate activity subcomponent, so this fragment uses the rate
      // activity's view model factory.
      SubmissionOverviewFragment_MembersInjector.injectReportVmFactory(instance, rateActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory tied to one rate activity subcomponent. Every subcomponent it creates injects from
   * that same parent.
   */
  private static final class RM_CSOF5_SubmissionOverviewFragmentSubcomponentFactory implements RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CSOF5_SubmissionOverviewFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent create(
        SubmissionOverviewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RM_CSOF5_SubmissionOverviewFragmentSubcomponentImpl(driverComponentImpl, rateActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Submission overview subcomponent for fragments hosted by the report-completed activity. The
   * view model factory comes from that activity's subcomponent, and feature preferences still come
   * from the driver component.
   */
  private static final class RM_CSOF4_SubmissionOverviewFragmentSubcomponentImpl implements RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent {
    private final RM_CSOF4_SubmissionOverviewFragmentSubcomponentImpl rM_CSOF4_SubmissionOverviewFragmentSubcomponentImpl =
        this;

    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CSOF4_SubmissionOverviewFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl,
        SubmissionOverviewFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;


    }

    @Override
    public void inject(SubmissionOverviewFragment fragment) {
      injectSubmissionOverviewFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SubmissionOverviewFragment injectSubmissionOverviewFragment(
        SubmissionOverviewFragment instance) {
      SubmissionFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      SubmissionOverviewFragment_MembersInjector.injectReportVmFactory(instance, reportCompletedActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory tied to one report-completed activity subcomponent. Every subcomponent it creates
   * injects from that same parent.
   */
  private static final class RM_CSOF4_SubmissionOverviewFragmentSubcomponentFactory implements RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CSOF4_SubmissionOverviewFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent create(
        SubmissionOverviewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RM_CSOF4_SubmissionOverviewFragmentSubcomponentImpl(driverComponentImpl, reportCompletedActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Submission overview subcomponent for fragments hosted by the submission activity. Only the
   * source of the view model factory differs from the other variants.
   */
  private static final class RM_CSOF3_SubmissionOverviewFragmentSubcomponentImpl implements RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent {
    private final RM_CSOF3_SubmissionOverviewFragmentSubcomponentImpl rM_CSOF3_SubmissionOverviewFragmentSubcomponentImpl =
        this;

    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CSOF3_SubmissionOverviewFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl,
        SubmissionOverviewFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;


    }

    @Override
    public void inject(SubmissionOverviewFragment fragment) {
      injectSubmissionOverviewFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SubmissionOverviewFragment injectSubmissionOverviewFragment(
        SubmissionOverviewFragment instance) {
      SubmissionFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      SubmissionOverviewFragment_MembersInjector.injectReportVmFactory(instance, submissionActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory tied to one submission activity subcomponent. Every subcomponent it creates injects
   * from that same parent.
   */
  private static final class RM_CSOF3_SubmissionOverviewFragmentSubcomponentFactory implements RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CSOF3_SubmissionOverviewFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent create(
        SubmissionOverviewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RM_CSOF3_SubmissionOverviewFragmentSubcomponentImpl(driverComponentImpl, submissionActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Submission overview subcomponent for fragments hosted by the contact edit activity. The view
   * model factory comes from that activity's subcomponent.
   */
  private static final class RM_CSOF2_SubmissionOverviewFragmentSubcomponentImpl implements RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent {
    private final RM_CSOF2_SubmissionOverviewFragmentSubcomponentImpl rM_CSOF2_SubmissionOverviewFragmentSubcomponentImpl =
        this;

    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CSOF2_SubmissionOverviewFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl,
        SubmissionOverviewFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;


    }

    @Override
    public void inject(SubmissionOverviewFragment fragment) {
      injectSubmissionOverviewFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SubmissionOverviewFragment injectSubmissionOverviewFragment(
        SubmissionOverviewFragment instance) {
      SubmissionFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      SubmissionOverviewFragment_MembersInjector.injectReportVmFactory(instance, contactEditActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory tied to one contact edit activity subcomponent. Every subcomponent it creates injects
   * from that same parent.
   */
  private static final class RM_CSOF2_SubmissionOverviewFragmentSubcomponentFactory implements RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CSOF2_SubmissionOverviewFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeSubmissionOverviewFragment.SubmissionOverviewFragmentSubcomponent create(
        SubmissionOverviewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RM_CSOF2_SubmissionOverviewFragmentSubcomponentImpl(driverComponentImpl, contactEditActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Subcomponent that injects the SOS call log fragment under the roadside activity. Only the view
   * model factory is set here. Unlike the submission overview fragment, this fragment receives no
   * feature preferences.
   */
  private static final class RM_CSCLF_SosCallLogFragmentSubcomponentImpl implements RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent {
    private final RM_CSCLF_SosCallLogFragmentSubcomponentImpl rM_CSCLF_SosCallLogFragmentSubcomponentImpl =
        this;

    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CSCLF_SosCallLogFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl,
        SosCallLogFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;


    }

    @Override
    public void inject(SosCallLogFragment fragment) {
      injectSosCallLogFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SosCallLogFragment injectSosCallLogFragment(SosCallLogFragment instance) {
      // The call log fragment takes its view model factory from the same activity subcomponent
      // provider that a submission overview fragment under that activity would use.
      SosCallLogFragment_MembersInjector.injectVmFactory(instance, roadsideActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory bound to one roadside activity subcomponent. A new call log subcomponent is created
   * per create call.
   */
  private static final class RM_CSCLF_SosCallLogFragmentSubcomponentFactory implements RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CSCLF_SosCallLogFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent create(
        SosCallLogFragment fragment) {
      // As in the submission overview factories, a null fragment is rejected here, before any
      // subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new RM_CSCLF_SosCallLogFragmentSubcomponentImpl(driverComponentImpl, roadsideActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * SOS call log subcomponent for fragments hosted by the rate activity. The view model factory is
   * read from the rate activity subcomponent.
   */
  private static final class RM_CSCLF5_SosCallLogFragmentSubcomponentImpl implements RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent {
    private final RM_CSCLF5_SosCallLogFragmentSubcomponentImpl rM_CSCLF5_SosCallLogFragmentSubcomponentImpl =
        this;

    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CSCLF5_SosCallLogFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl, SosCallLogFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;


    }

    @Override
    public void inject(SosCallLogFragment fragment) {
      injectSosCallLogFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SosCallLogFragment injectSosCallLogFragment(SosCallLogFragment instance) {
      SosCallLogFragment_MembersInjector.injectVmFactory(instance, rateActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory tied to one rate activity subcomponent. Each create call returns a new call log
   * subcomponent.
   */
  private static final class RM_CSCLF5_SosCallLogFragmentSubcomponentFactory implements RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CSCLF5_SosCallLogFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent create(
        SosCallLogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RM_CSCLF5_SosCallLogFragmentSubcomponentImpl(driverComponentImpl, rateActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * SOS call log subcomponent for fragments hosted by the report-completed activity. The view
   * model factory is read from that activity's subcomponent.
   */
  private static final class RM_CSCLF4_SosCallLogFragmentSubcomponentImpl implements RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent {
    private final RM_CSCLF4_SosCallLogFragmentSubcomponentImpl rM_CSCLF4_SosCallLogFragmentSubcomponentImpl =
        this;

    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CSCLF4_SosCallLogFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl,
        SosCallLogFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;


    }

    @Override
    public void inject(SosCallLogFragment fragment) {
      injectSosCallLogFragment(fragment);
    }

    @CanIgnoreReturnValue
    private SosCallLogFragment injectSosCallLogFragment(SosCallLogFragment instance) {
      SosCallLogFragment_MembersInjector.injectVmFactory(instance, reportCompletedActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory tied to one report-completed activity subcomponent. Each create call returns a new
   * call log subcomponent.
   */
  private static final class RM_CSCLF4_SosCallLogFragmentSubcomponentFactory implements RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CSCLF4_SosCallLogFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeSosCallLogFragment.SosCallLogFragmentSubcomponent create(
        SosCallLogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RM_CSCLF4_SosCallLogFragmentSubcomponentImpl(driverComponentImpl, reportCompletedActivitySubcomponentImpl, fragment);
    }
  }

}
