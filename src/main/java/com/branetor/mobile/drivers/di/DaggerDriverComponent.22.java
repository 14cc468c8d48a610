package com.branetor.mobile.drivers.di;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeEmptyFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeIssueSelectionFragment;
import com.branetor.mobile.roadside.report.ContactInfoFragment;
import com.branetor.mobile.roadside.report.ContactInfoFragment_MembersInjector;
import com.branetor.mobile.roadside.report.IssueSelectionFragment;
import com.branetor.mobile.roadside.report.IssueSelectionFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Holds one factory and one subcomponent for each pairing of fragment type and host activity. A
 * ContactInfoFragment or IssueSelectionFragment is injected from whichever activity subcomponent
 * built the factory that created it, so the same fragment class can receive different instances
 * depending on its host.
 */
@DaggerGenerated
public final class DaggerDriverComponent {

  /**
   * Creates ContactInfoFragment subcomponents under a RoadsideActivity subcomponent. Every
   * subcomponent it creates shares the driver and activity graphs captured here.
   */
  private static final class RM_CEF_ContactInfoFragmentSubcomponentFactory implements RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CEF_ContactInfoFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent create(
        ContactInfoFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built,
      // instead of surfacing later during injection.
      Preconditions.checkNotNull(fragment);
      return new RM_CEF_ContactInfoFragmentSubcomponentImpl(driverComponentImpl, roadsideActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Creates ContactInfoFragment subcomponents under a SubmissionActivity subcomponent, sharing the
   * captured driver and activity graphs.
   */
  private static final class RM_CEF3_ContactInfoFragmentSubcomponentFactory implements RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CEF3_ContactInfoFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent create(
        ContactInfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RM_CEF3_ContactInfoFragmentSubcomponentImpl(driverComponentImpl, submissionActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Creates ContactInfoFragment subcomponents under a ReportCompletedActivity subcomponent,
   * sharing the captured driver and activity graphs.
   */
  private static final class RM_CEF4_ContactInfoFragmentSubcomponentFactory implements RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CEF4_ContactInfoFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent create(
        ContactInfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RM_CEF4_ContactInfoFragmentSubcomponentImpl(driverComponentImpl, reportCompletedActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Creates ContactInfoFragment subcomponents under a RateActivity subcomponent, sharing the
   * captured driver and activity graphs.
   */
  private static final class RM_CEF5_ContactInfoFragmentSubcomponentFactory implements RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CEF5_ContactInfoFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent create(
        ContactInfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RM_CEF5_ContactInfoFragmentSubcomponentImpl(driverComponentImpl, rateActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Creates IssueSelectionFragment subcomponents under a RateActivity subcomponent, sharing the
   * captured driver and activity graphs.
   */
  private static final class RM_CISF5_IssueSelectionFragmentSubcomponentFactory implements RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CISF5_IssueSelectionFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent create(
        IssueSelectionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RM_CISF5_IssueSelectionFragmentSubcomponentImpl(driverComponentImpl, rateActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Creates IssueSelectionFragment subcomponents under a ReportCompletedActivity subcomponent,
   * sharing the captured driver and activity graphs.
   */
  private static final class RM_CISF4_IssueSelectionFragmentSubcomponentFactory implements RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CISF4_IssueSelectionFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent create(
        IssueSelectionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RM_CISF4_IssueSelectionFragmentSubcomponentImpl(driverComponentImpl, reportCompletedActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Creates IssueSelectionFragment subcomponents under a SubmissionActivity subcomponent, sharing
   * the captured driver and activity graphs.
   */
  private static final class RM_CISF3_IssueSelectionFragmentSubcomponentFactory implements RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CISF3_IssueSelectionFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent create(
        IssueSelectionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RM_CISF3_IssueSelectionFragmentSubcomponentImpl(driverComponentImpl, submissionActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Creates IssueSelectionFragment subcomponents under a ContactEditActivity subcomponent, sharing
   * the captured driver and activity graphs.
   */
  private static final class RM_CISF2_IssueSelectionFragmentSubcomponentFactory implements RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CISF2_IssueSelectionFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent create(
        IssueSelectionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RM_CISF2_IssueSelectionFragmentSubcomponentImpl(driverComponentImpl, contactEditActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injects an IssueSelectionFragment from the ContactEditActivity graph. It calls the parent
   * providers again on every inject, so injecting the same fragment twice may replace its fields
   * with different objects.
   */
  private static final class RM_CISF2_IssueSelectionFragmentSubcomponentImpl implements RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private final RM_CISF2_IssueSelectionFragmentSubcomponentImpl rM_CISF2_IssueSelectionFragmentSubcomponentImpl = this;

    /**
     * Only the two parent graphs are kept; the fragment given at creation is not stored, so
     * injection always targets the argument later passed to inject.
     */
    private RM_CISF2_IssueSelectionFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl,
        IssueSelectionFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;


    }

    @Override
    public void inject(IssueSelectionFragment fragment) {
      injectIssueSelectionFragment(fragment);
    }

    /**
     * Returns the very instance it received, which is why inject can drop the result.
     */
    @CanIgnoreReturnValue
    private IssueSelectionFragment injectIssueSelectionFragment(IssueSelectionFragment instance) {
      // The repository and view model factory come from the hosting ContactEditActivity
      // subcomponent, while feature preferences come from the driver component. Each call to get()
      // goes to the parent graph, so whether instances are shared or fresh is decided by how those
      // providers are scoped, not here.
      IssueSelectionFragment_MembersInjector.injectRepo(instance, contactEditActivitySubcomponentImpl.provideIssueSelectionRepositoryProvider.get());
      IssueSelectionFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      IssueSelectionFragment_MembersInjector.injectVmIssueFactory(instance, contactEditActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects an IssueSelectionFragment from the SubmissionActivity graph, asking the parent
   * providers afresh on each inject.
   */
  private static final class RM_CISF3_IssueSelectionFragmentSubcomponentImpl implements RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private final RM_CISF3_IssueSelectionFragmentSubcomponentImpl rM_CISF3_IssueSelectionFragmentSubcomponentImpl = this;

    private RM_CISF3_IssueSelectionFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl,
        IssueSelectionFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;


    }

    @Override
    public void inject(IssueSelectionFragment fragment) {
      injectIssueSelectionFragment(fragment);
    }

    @CanIgnoreReturnValue
    private IssueSelectionFragment injectIssueSelectionFragment(IssueSelectionFragment instance) {
      // Repository and view model factory come from the SubmissionActivity subcomponent; feature
      // preferences come from the driver component.
      IssueSelectionFragment_MembersInjector.injectRepo(instance, submissionActivitySubcomponentImpl.provideIssueSelectionRepositoryProvider.get());
      IssueSelectionFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      IssueSelectionFragment_MembersInjector.injectVmIssueFactory(instance, submissionActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects an IssueSelectionFragment from the ReportCompletedActivity graph, asking the parent
   * providers afresh on each inject.
   */
  private static final class RM_CISF4_IssueSelectionFragmentSubcomponentImpl implements RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private final RM_CISF4_IssueSelectionFragmentSubcomponentImpl rM_CISF4_IssueSelectionFragmentSubcomponentImpl = this;

    private RM_CISF4_IssueSelectionFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl,
        IssueSelectionFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;


    }

    @Override
    public void inject(IssueSelectionFragment fragment) {
      injectIssueSelectionFragment(fragment);
    }

    @CanIgnoreReturnValue
    private IssueSelectionFragment injectIssueSelectionFragment(IssueSelectionFragment instance) {
      // Repository and view model factory come from the ReportCompletedActivity subcomponent;
      // feature preferences come from the driver component.
      IssueSelectionFragment_MembersInjector.injectRepo(instance, reportCompletedActivitySubcomponentImpl.provideIssueSelectionRepositoryProvider.get());
      IssueSelectionFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      IssueSelectionFragment_MembersInjector.injectVmIssueFactory(instance, reportCompletedActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects an IssueSelectionFragment from the RateActivity graph, asking the parent providers
   * afresh on each inject.
   */
  private static final class RM_CISF5_IssueSelectionFragmentSubcomponentImpl implements RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CISF5_IssueSelectionFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl,
        IssueSelectionFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;


    }

    @Override
    public void inject(IssueSelectionFragment fragment) {
      injectIssueSelectionFragment(fragment);
    }

    @CanIgnoreReturnValue
    private IssueSelectionFragment injectIssueSelectionFragment(IssueSelectionFragment instance) {
      // Repository and view model factory come from the RateActivity subcomponent; feature
      // preferences come from the driver component.
      IssueSelectionFragment_MembersInjector.injectRepo(instance, rateActivitySubcomponentImpl.provideIssueSelectionRepositoryProvider.get());
      IssueSelectionFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      IssueSelectionFragment_MembersInjector.injectVmIssueFactory(instance, rateActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects a ContactInfoFragment from the SubmissionActivity graph, asking the parent providers
   * afresh on each inject.
   */
  private static final class RM_CEF3_ContactInfoFragmentSubcomponentImpl implements RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private final RM_CEF3_ContactInfoFragmentSubcomponentImpl rM_CEF3_ContactInfoFragmentSubcomponentImpl = this;

    private RM_CEF3_ContactInfoFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl,
        ContactInfoFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;


    }

    @Override
    public void inject(ContactInfoFragment fragment) {
      injectContactInfoFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ContactInfoFragment injectContactInfoFragment(ContactInfoFragment instance) {
      // ContactInfoFragment receives only feature preferences and a view model factory, with no
      // repository, unlike IssueSelectionFragment.
      ContactInfoFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      ContactInfoFragment_MembersInjector.injectVmFactory(instance, submissionActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects a ContactInfoFragment from the ReportCompletedActivity graph, asking the parent
   * providers afresh on each inject.
   */
  private static final class RM_CEF4_ContactInfoFragmentSubcomponentImpl implements RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private final RM_CEF4_ContactInfoFragmentSubcomponentImpl rM_CEF4_ContactInfoFragmentSubcomponentImpl = this;

    private RM_CEF4_ContactInfoFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl,
        ContactInfoFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;


    }

    @Override
    public void inject(ContactInfoFragment fragment) {
      injectContactInfoFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ContactInfoFragment injectContactInfoFragment(ContactInfoFragment instance) {
      ContactInfoFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      // The view model factory comes from the ReportCompletedActivity subcomponent, so the
      // fragment's view models follow that activity's graph.
      ContactInfoFragment_MembersInjector.injectVmFactory(instance, reportCompletedActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects a ContactInfoFragment from the RateActivity graph, asking the parent providers afresh
   * on each inject.
   */
  private static final class RM_CEF5_ContactInfoFragmentSubcomponentImpl implements RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private final RM_CEF5_ContactInfoFragmentSubcomponentImpl rM_CEF5_ContactInfoFragmentSubcomponentImpl = this;

    private RM_CEF5_ContactInfoFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl,
        ContactInfoFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;


    }

    @Override
    public void inject(ContactInfoFragment fragment) {
      injectContactInfoFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ContactInfoFragment injectContactInfoFragment(ContactInfoFragment instance) {
      ContactInfoFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      // The view model factory comes from the RateActivity subcomponent, so the fragment's view
      // models follow that activity's graph.
      ContactInfoFragment_MembersInjector.injectVmFactory(instance, rateActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects a ContactInfoFragment from the RoadsideActivity graph, asking the parent providers
   * afresh on each inject.
   */
  private static final class RM_CEF_ContactInfoFragmentSubcomponentImpl implements RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private final RM_CEF_ContactInfoFragmentSubcomponentImpl rM_CEF_ContactInfoFragmentSubcomponentImpl = this;

    private RM_CEF_ContactInfoFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl,
        ContactInfoFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;


    }

    @Override
    public void inject(ContactInfoFragment fragment) {
      injectContactInfoFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ContactInfoFragment injectContactInfoFragment(ContactInfoFragment instance) {
      ContactInfoFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      // The view model factory comes from the RoadsideActivity subcomponent, so the fragment's
      // view models follow that activity's graph.
      ContactInfoFragment_MembersInjector.injectVmFactory(instance, roadsideActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }
}
