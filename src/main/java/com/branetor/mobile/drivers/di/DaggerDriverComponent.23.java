package com.branetor.mobile.drivers.di;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.branetor.mobile.commoncomponents.report.ReportDetailsFragment_MembersInjector;
import com.branetor.mobile.commoncomponents.report.ReportDetailsViewModel;
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory;
import com.branetor.mobile.roadside.completed.DriverReportDetailsFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeDriverReportDetailsFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeEditContactFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeEmptyFragment;
import com.branetor.mobile.roadside.report.ContactInfoFragment;
import com.branetor.mobile.roadside.report.ContactInfoFragment_MembersInjector;
import com.branetor.mobile.roadside.report.EditContactFragment;
import com.branetor.mobile.roadside.report.EditContactFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Root of the driver object graph. Each nested factory and impl pair below serves one fragment
 * type inside one host activity subcomponent. The same fragment class appears several times
 * because each host activity supplies its own view model providers, and the pair chosen decides
 * which provider the fragment reads.
 */
@DaggerGenerated
public final class DaggerDriverComponent {
  /**
   * Injects DriverReportDetailsFragment while it is hosted by the roadside activity. Its
   * report-details view model comes from that activity subcomponent's provider, not from the
   * driver component.
   */
  private static final class RM_CDRDF_DriverReportDetailsFragmentSubcomponentImpl implements RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent {
    private final RM_CDRDF_DriverReportDetailsFragmentSubcomponentImpl rM_CDRDF_DriverReportDetailsFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CDRDF_DriverReportDetailsFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl, RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl, DriverReportDetailsFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    /**
     * A new factory and a new Lazy are built on every call. The provider is not invoked until the
     * factory first asks for the view model, and later gets on that same Lazy return the first
     * instance. Two injections therefore share a view model only if the activity's provider itself
     * returns a shared one.
     */
    private ViewModelFactory<ReportDetailsViewModel> viewModelFactoryOfReportDetailsViewModel() {
      return new ViewModelFactory<ReportDetailsViewModel>(DoubleCheck.lazy(roadsideActivitySubcomponentImpl.reportDetailsViewModelProvider));
    }

    @Override
    public void inject(DriverReportDetailsFragment fragment) {
      injectDriverReportDetailsFragment(fragment);
    }

    /**
     * The instance is returned only for chaining. inject() drops it, which the annotation permits.
     */
    @CanIgnoreReturnValue
    private DriverReportDetailsFragment injectDriverReportDetailsFragment(
        DriverReportDetailsFragment instance) {
      // The only field set here is declared on ReportDetailsFragment, so the parent type's members
      // injector does the assignment.
      ReportDetailsFragment_MembersInjector.injectReportDetailsVMFactory(instance, viewModelFactoryOfReportDetailsViewModel());
      return instance;
    }
  }

  /**
   * Creates one roadside-hosted subcomponent per DriverReportDetailsFragment instance. It holds
   * only the two parent graphs, so the same factory can be reused for every such fragment in that
   * activity.
   */
  private static final class RM_CDRDF_DriverReportDetailsFragmentSubcomponentFactory implements RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CDRDF_DriverReportDetailsFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent create(DriverReportDetailsFragment fragment) {
      // A null fragment throws NullPointerException here, when the subcomponent is created, rather
      // than later when inject() is called.
      Preconditions.checkNotNull(fragment);
      return new RM_CDRDF_DriverReportDetailsFragmentSubcomponentImpl(driverComponentImpl, roadsideActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Same injection as the roadside variant, but the report-details view model provider is read
   * from the report completed activity subcomponent.
   */
  private static final class RM_CDRDF4_DriverReportDetailsFragmentSubcomponentImpl implements RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent {
    private final RM_CDRDF4_DriverReportDetailsFragmentSubcomponentImpl rM_CDRDF4_DriverReportDetailsFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CDRDF4_DriverReportDetailsFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl, DriverReportDetailsFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    private ViewModelFactory<ReportDetailsViewModel> viewModelFactoryOfReportDetailsViewModel() {
      // The Lazy wraps the report completed activity's provider, so the view model's lifetime
      // follows that activity's graph.
      return new ViewModelFactory<ReportDetailsViewModel>(DoubleCheck.lazy(reportCompletedActivitySubcomponentImpl.reportDetailsViewModelProvider));
    }

    @Override
    public void inject(DriverReportDetailsFragment fragment) {
      injectDriverReportDetailsFragment(fragment);
    }

    @CanIgnoreReturnValue
    private DriverReportDetailsFragment injectDriverReportDetailsFragment(
        DriverReportDetailsFragment instance) {
      ReportDetailsFragment_MembersInjector.injectReportDetailsVMFactory(instance, viewModelFactoryOfReportDetailsViewModel());
      return instance;
    }
  }

  /**
   * Same injection as the roadside variant, but the report-details view model provider is read
   * from the rate activity subcomponent.
   */
  private static final class RM_CDRDF5_DriverReportDetailsFragmentSubcomponentImpl implements RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent {
    private final RM_CDRDF5_DriverReportDetailsFragmentSubcomponentImpl rM_CDRDF5_DriverReportDetailsFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CDRDF5_DriverReportDetailsFragmentSubcomponentImpl(
        DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl, DriverReportDetailsFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    private ViewModelFactory<ReportDetailsViewModel> viewModelFactoryOfReportDetailsViewModel() {
      return new ViewModelFactory<ReportDetailsViewModel>(DoubleCheck.lazy(rateActivitySubcomponentImpl.reportDetailsViewModelProvider));
    }

    @Override
    public void inject(DriverReportDetailsFragment fragment) {
      injectDriverReportDetailsFragment(fragment);
    }

    @CanIgnoreReturnValue
    private DriverReportDetailsFragment injectDriverReportDetailsFragment(
        DriverReportDetailsFragment instance) {
      ReportDetailsFragment_MembersInjector.injectReportDetailsVMFactory(instance, viewModelFactoryOfReportDetailsViewModel());
      return instance;
    }
  }

  /**
   * Creates one rate-hosted subcomponent per DriverReportDetailsFragment instance.
   */
  private static final class RM_CDRDF5_DriverReportDetailsFragmentSubcomponentFactory implements RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CDRDF5_DriverReportDetailsFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeDriverReportDetailsFragment.DriverReportDetailsFragmentSubcomponent create(DriverReportDetailsFragment fragment) {
      // A null fragment fails here with NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new RM_CDRDF5_DriverReportDetailsFragmentSubcomponentImpl(driverComponentImpl, rateActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injects EditContactFragment while it is hosted by the roadside activity. It sets two fields:
   * feature preferences from the driver component and a view model factory from the roadside
   * activity subcomponent.
   */
  private static final class RM_CECF_EditContactFragmentSubcomponentImpl implements RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent {
    private final RM_CECF_EditContactFragmentSubcomponentImpl rM_CECF_EditContactFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CECF_EditContactFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl,
        EditContactFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    @Override
    public void inject(EditContactFragment fragment) {
      injectEditContactFragment(fragment);
    }

    @CanIgnoreReturnValue
    private EditContactFragment injectEditContactFragment(EditContactFragment instance) {
      // Feature preferences always come from the top-level driver component, whatever the host
      // activity. Whether each injection sees the same instance depends on how that provider is
      // scoped.
      EditContactFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      // This is resolved with get() at injection time, unlike the report-details path, which
      // defers through a Lazy. Whatever the activity's provider needs is built before the
      // fragment's fields are set.
      EditContactFragment_MembersInjector.injectVmFactory(instance, roadsideActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates one roadside-hosted subcomponent per EditContactFragment instance.
   */
  private static final class RM_CECF_EditContactFragmentSubcomponentFactory implements RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CECF_EditContactFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent create(EditContactFragment fragment) {
      // Rejects a null fragment at creation with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new RM_CECF_EditContactFragmentSubcomponentImpl(driverComponentImpl, roadsideActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Same two fields as the roadside variant, but the view model factory comes from the rate
   * activity subcomponent.
   */
  private static final class RM_CECF5_EditContactFragmentSubcomponentImpl implements RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent {
    private final RM_CECF5_EditContactFragmentSubcomponentImpl rM_CECF5_EditContactFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CECF5_EditContactFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl,
        EditContactFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    @Override
    public void inject(EditContactFragment fragment) {
      injectEditContactFragment(fragment);
    }

    @CanIgnoreReturnValue
    private EditContactFragment injectEditContactFragment(EditContactFragment instance) {
      EditContactFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      // Swapping this for another activity's provider would change which view models the fragment
      // sees, while feature preferences stay the same.
      EditContactFragment_MembersInjector.injectVmFactory(instance, rateActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates one rate-hosted subcomponent per EditContactFragment instance.
   */
  private static final class RM_CECF5_EditContactFragmentSubcomponentFactory implements RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CECF5_EditContactFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        RateActivitySubcomponentImpl rateActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent create(EditContactFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RM_CECF5_EditContactFragmentSubcomponentImpl(driverComponentImpl, rateActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Same two fields as the roadside variant, but the view model factory comes from the report
   * completed activity subcomponent.
   */
  private static final class RM_CECF4_EditContactFragmentSubcomponentImpl implements RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent {
    private final RM_CECF4_EditContactFragmentSubcomponentImpl rM_CECF4_EditContactFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CECF4_EditContactFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl,
        EditContactFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    @Override
    public void inject(EditContactFragment fragment) {
      injectEditContactFragment(fragment);
    }

    @CanIgnoreReturnValue
    private EditContactFragment injectEditContactFragment(EditContactFragment instance) {
      EditContactFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      EditContactFragment_MembersInjector.injectVmFactory(instance, reportCompletedActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates one report-completed-hosted subcomponent per EditContactFragment instance.
   */
  private static final class RM_CECF4_EditContactFragmentSubcomponentFactory implements RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CECF4_EditContactFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent create(EditContactFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RM_CECF4_EditContactFragmentSubcomponentImpl(driverComponentImpl, reportCompletedActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Same two fields as the roadside variant, but the view model factory comes from the submission
   * activity subcomponent.
   */
  private static final class RM_CECF3_EditContactFragmentSubcomponentImpl implements RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent {
    private final RM_CECF3_EditContactFragmentSubcomponentImpl rM_CECF3_EditContactFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CECF3_EditContactFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl,
        EditContactFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    @Override
    public void inject(EditContactFragment fragment) {
      injectEditContactFragment(fragment);
    }

    @CanIgnoreReturnValue
    private EditContactFragment injectEditContactFragment(EditContactFragment instance) {
      EditContactFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      EditContactFragment_MembersInjector.injectVmFactory(instance, submissionActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates one submission-hosted subcomponent per EditContactFragment instance.
   */
  private static final class RM_CECF3_EditContactFragmentSubcomponentFactory implements RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CECF3_EditContactFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent create(EditContactFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RM_CECF3_EditContactFragmentSubcomponentImpl(driverComponentImpl, submissionActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Same two fields as the roadside variant, but the view model factory comes from the contact
   * edit activity subcomponent.
   */
  private static final class RM_CECF2_EditContactFragmentSubcomponentImpl implements RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent {
    private final RM_CECF2_EditContactFragmentSubcomponentImpl rM_CECF2_EditContactFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CECF2_EditContactFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl,
        EditContactFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    @Override
    public void inject(EditContactFragment fragment) {
      injectEditContactFragment(fragment);
    }

    @CanIgnoreReturnValue
    private EditContactFragment injectEditContactFragment(EditContactFragment instance) {
      EditContactFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      EditContactFragment_MembersInjector.injectVmFactory(instance, contactEditActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates one contact-edit-hosted subcomponent per EditContactFragment instance.
   */
  private static final class RM_CECF2_EditContactFragmentSubcomponentFactory implements RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CECF2_EditContactFragmentSubcomponentFactory(
        DriverComponentImpl driverComponentImpl,
        ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeEditContactFragment.EditContactFragmentSubcomponent create(EditContactFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RM_CECF2_EditContactFragmentSubcomponentImpl(driverComponentImpl, contactEditActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injects ContactInfoFragment while it is hosted by the contact edit activity. Its subcomponent
   * type is declared on RoadsideModule_ContributeEmptyFragment, and it fills the same two kinds of
   * fields as EditContactFragment from the same two sources.
   */
  private static final class RM_CEF2_ContactInfoFragmentSubcomponentImpl implements RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent {
    private final RM_CEF2_ContactInfoFragmentSubcomponentImpl rM_CEF2_ContactInfoFragmentSubcomponentImpl = this;

    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CEF2_ContactInfoFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
        ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl,
        ContactInfoFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    @Override
    public void inject(ContactInfoFragment fragment) {
      injectContactInfoFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ContactInfoFragment injectContactInfoFragment(ContactInfoFragment instance) {
      // ContactInfoFragment and EditContactFragment under the contact edit activity both read the
      // same two providers. Any sharing between them therefore follows those providers' scoping.
      ContactInfoFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      ContactInfoFragment_MembersInjector.injectVmFactory(instance, contactEditActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates one contact-edit-hosted subcomponent per ContactInfoFragment instance.
   */
  private static final class RM_CEF2_ContactInfoFragmentSubcomponentFactory implements RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CEF2_ContactInfoFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
        ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeEmptyFragment.ContactInfoFragmentSubcomponent create(ContactInfoFragment fragment) {
      // A null fragment throws NullPointerException here rather than reaching inject().
      Preconditions.checkNotNull(fragment);
      return new RM_CEF2_ContactInfoFragmentSubcomponentImpl(driverComponentImpl, contactEditActivitySubcomponentImpl, fragment);
    }
  }
}
