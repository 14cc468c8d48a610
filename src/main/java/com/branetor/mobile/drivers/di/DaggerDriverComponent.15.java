package com.branetor.mobile.drivers.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.branetor.mobile.roadside.completed.RateActivity;
import com.branetor.mobile.roadside.completed.RateActivity_MembersInjector;
import com.branetor.mobile.roadside.di.InteractorModule;
import com.branetor.mobile.roadside.di.RepositoryModule;
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder_BindRateActivity;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeServiceProviderUnitIssueMapPage;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeUnitInfoFragment;
import com.branetor.mobile.roadside.di.RoadsideStorageModule;
import com.branetor.mobile.roadside.progress.providermap.ServiceProviderMapFragment;
import com.branetor.mobile.roadside.progress.providermap.ServiceProviderMapFragment_MembersInjector;
import com.branetor.mobile.roadside.report.UnitInfoFragment;
import com.branetor.mobile.roadside.report.UnitInfoFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Dagger graph for the driver app. Every nested class is static, so each one keeps explicit
 * references to the parent graphs it reads from, rather than reaching an enclosing instance.
 */
@DaggerGenerated
public final class DaggerDriverComponent {
  /**
   * Subcomponent scoped to one RateActivity. Fragments hosted by that activity are injected
   * through it, which is why the RM_CUIF5 and RM_CSPUIMP5 fragment subcomponents hold a reference
   * to this class.
   */
  private static final class RateActivitySubcomponentImpl implements RoadsideActivityBuilder_BindRateActivity.RateActivitySubcomponent {
    @Override
    public void inject(RateActivity activity) {
      // Any value returned by the injection helper is dropped here, which the annotation on that
      // helper allows.
      injectRateActivity(activity);
    }

    /**
     * Returns the same instance it was given, so callers can chain or ignore the result.
     */
    @CanIgnoreReturnValue
    private RateActivity injectRateActivity(RateActivity instance) {
      // The activity only receives the fragment dispatcher. Its fragments are then injected on
      // request through the fragment factories bound in this subcomponent.
      RateActivity_MembersInjector.injectFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Builds one RateActivity subcomponent per activity instance, sharing the single driver-level
   * graph passed in here.
   */
  private static final class RateActivitySubcomponentFactory implements RoadsideActivityBuilder_BindRateActivity.RateActivitySubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private RateActivitySubcomponentFactory(DriverComponentImpl driverComponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
    }

    @Override
    public RoadsideActivityBuilder_BindRateActivity.RateActivitySubcomponent create(RateActivity instance) {
      // A null activity fails here with a NullPointerException before any module is created.
      Preconditions.checkNotNull(instance);
      // Fresh module objects are made on every create call. Any state those modules hold therefore
      // belongs to one RateActivity and is not shared with other activities or earlier instances.
      return new RateActivitySubcomponentImpl(driverComponentImpl, new InteractorModule(), new RepositoryModule(), new RoadsideStorageModule(), instance);
    }
  }

  /**
   * UnitInfoFragment hosted by the roadside activity. The fragment type is the same in the
   * RM_CUIF, RM_CUIF2, RM_CUIF3, RM_CUIF4 and RM_CUIF5 classes. What differs is the parent
   * activity subcomponent, and that parent decides which view-model factory the fragment receives.
   */
  private static final class RM_CUIF_UnitInfoFragmentSubcomponentImpl implements RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    /**
     * Self-reference kept alongside the parent references.
     */
    private final RM_CUIF_UnitInfoFragmentSubcomponentImpl rM_CUIF_UnitInfoFragmentSubcomponentImpl = this;

    /**
     * The fragment argument is accepted to match the factory call but is not stored.
     */
    private RM_CUIF_UnitInfoFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
                                RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl, UnitInfoFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    @Override
    public void inject(UnitInfoFragment fragment) {
      injectUnitInfoFragment(fragment);
    }

    /**
     * Feature preferences always come from the driver-level graph. The view-model factory always
     * comes from the hosting activity's subcomponent. Swapping the source of either would tie the
     * fragment to the wrong scope.
     */
    @CanIgnoreReturnValue
    private UnitInfoFragment injectUnitInfoFragment(UnitInfoFragment instance) {
      // get() runs on every injection. Whether two fragments share one preferences object depends
      // on how that provider is scoped, not on this call.
      UnitInfoFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      UnitInfoFragment_MembersInjector.injectVmFactory(instance, roadsideActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * One factory exists per hosting activity subcomponent. Each create call yields a new fragment
   * subcomponent bound to that same parent.
   */
  private static final class RM_CUIF_UnitInfoFragmentSubcomponentFactory implements RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CUIF_UnitInfoFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
                                RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent create(UnitInfoFragment instance) {
      // A null fragment fails here with a NullPointerException, so no subcomponent is built for
      // it.
      Preconditions.checkNotNull(instance);
      return new RM_CUIF_UnitInfoFragmentSubcomponentImpl(driverComponentImpl, roadsideActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Same UnitInfoFragment injection, but the fragment is hosted by RateActivity, so the view-model
   * factory comes from the rate subcomponent.
   */
  private static final class RM_CUIF5_UnitInfoFragmentSubcomponentImpl implements RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private final RM_CUIF5_UnitInfoFragmentSubcomponentImpl rM_CUIF5_UnitInfoFragmentSubcomponentImpl = this;

    private RM_CUIF5_UnitInfoFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
                                RateActivitySubcomponentImpl rateActivitySubcomponentImpl, UnitInfoFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    @Override
    public void inject(UnitInfoFragment fragment) {
      injectUnitInfoFragment(fragment);
    }

    @CanIgnoreReturnValue
    private UnitInfoFragment injectUnitInfoFragment(UnitInfoFragment instance) {
      UnitInfoFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      // This reads the rate activity's provider, not the roadside one. A fragment shown in
      // RateActivity therefore gets the view models of that activity's scope.
      UnitInfoFragment_MembersInjector.injectVmFactory(instance, rateActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Bound inside the RateActivity subcomponent. Every fragment it creates shares that one
   * activity's graph.
   */
  private static final class RM_CUIF5_UnitInfoFragmentSubcomponentFactory implements RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CUIF5_UnitInfoFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
                                RateActivitySubcomponentImpl rateActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent create(UnitInfoFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RM_CUIF5_UnitInfoFragmentSubcomponentImpl(driverComponentImpl, rateActivitySubcomponentImpl, instance);
    }
  }

  /**
   * UnitInfoFragment hosted by the report-completed activity. Its view-model factory comes from
   * that activity's subcomponent.
   */
  private static final class RM_CUIF4_UnitInfoFragmentSubcomponentImpl implements RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private final RM_CUIF4_UnitInfoFragmentSubcomponentImpl rM_CUIF4_UnitInfoFragmentSubcomponentImpl = this;

    private RM_CUIF4_UnitInfoFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
                                ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl,
                                UnitInfoFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    @Override
    public void inject(UnitInfoFragment fragment) {
      injectUnitInfoFragment(fragment);
    }

    @CanIgnoreReturnValue
    private UnitInfoFragment injectUnitInfoFragment(UnitInfoFragment instance) {
      UnitInfoFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      UnitInfoFragment_MembersInjector.injectVmFactory(instance, reportCompletedActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates UnitInfoFragment subcomponents tied to one report-completed activity subcomponent.
   */
  private static final class RM_CUIF4_UnitInfoFragmentSubcomponentFactory implements RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private RM_CUIF4_UnitInfoFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
                                ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent create(UnitInfoFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RM_CUIF4_UnitInfoFragmentSubcomponentImpl(driverComponentImpl, reportCompletedActivitySubcomponentImpl, instance);
    }
  }

  /**
   * UnitInfoFragment hosted by the submission activity. Its view-model factory comes from that
   * activity's subcomponent.
   */
  private static final class RM_CUIF3_UnitInfoFragmentSubcomponentImpl implements RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private final RM_CUIF3_UnitInfoFragmentSubcomponentImpl rM_CUIF3_UnitInfoFragmentSubcomponentImpl = this;

    private RM_CUIF3_UnitInfoFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
                                SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl, UnitInfoFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    @Override
    public void inject(UnitInfoFragment fragment) {
      injectUnitInfoFragment(fragment);
    }

    @CanIgnoreReturnValue
    private UnitInfoFragment injectUnitInfoFragment(UnitInfoFragment instance) {
      UnitInfoFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      UnitInfoFragment_MembersInjector.injectVmFactory(instance, submissionActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates UnitInfoFragment subcomponents tied to one submission activity subcomponent.
   */
  private static final class RM_CUIF3_UnitInfoFragmentSubcomponentFactory implements RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

    private RM_CUIF3_UnitInfoFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
                                SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent create(UnitInfoFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RM_CUIF3_UnitInfoFragmentSubcomponentImpl(driverComponentImpl, submissionActivitySubcomponentImpl, instance);
    }
  }

  /**
   * UnitInfoFragment hosted by the contact-edit activity. Its view-model factory comes from that
   * activity's subcomponent.
   */
  private static final class RM_CUIF2_UnitInfoFragmentSubcomponentImpl implements RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private final RM_CUIF2_UnitInfoFragmentSubcomponentImpl rM_CUIF2_UnitInfoFragmentSubcomponentImpl = this;

    private RM_CUIF2_UnitInfoFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
                                ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl,
                                UnitInfoFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    @Override
    public void inject(UnitInfoFragment fragment) {
      injectUnitInfoFragment(fragment);
    }

    @CanIgnoreReturnValue
    private UnitInfoFragment injectUnitInfoFragment(UnitInfoFragment instance) {
      UnitInfoFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      UnitInfoFragment_MembersInjector.injectVmFactory(instance, contactEditActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates UnitInfoFragment subcomponents tied to one contact-edit activity subcomponent.
   */
  private static final class RM_CUIF2_UnitInfoFragmentSubcomponentFactory implements RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

    private RM_CUIF2_UnitInfoFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
                                ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeUnitInfoFragment.UnitInfoFragmentSubcomponent create(UnitInfoFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RM_CUIF2_UnitInfoFragmentSubcomponentImpl(driverComponentImpl, contactEditActivitySubcomponentImpl, instance);
    }
  }

  /**
   * ServiceProviderMapFragment hosted by the roadside activity. As with UnitInfoFragment, the
   * numbered variants differ only in which activity subcomponent supplies the view-model factory.
   */
  private static final class RM_CSPUIMP_ServiceProviderMapFragmentSubcomponentImpl implements RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private final RM_CSPUIMP_ServiceProviderMapFragmentSubcomponentImpl rM_CSPUIMP_ServiceProviderMapFragmentSubcomponentImpl =
            this;

    private RM_CSPUIMP_ServiceProviderMapFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
                                RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl,
                                ServiceProviderMapFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    @Override
    public void inject(ServiceProviderMapFragment fragment) {
      injectServiceProviderMapFragment(fragment);
    }

    /**
     * The report view-model factory is set before the feature preferences. Both are read from
     * their providers at the moment of injection.
     */
    @CanIgnoreReturnValue
    private ServiceProviderMapFragment injectServiceProviderMapFragment(ServiceProviderMapFragment instance) {
      // The factory comes from the hosting roadside activity, so the map page sees the same
      // activity-scoped view models as the other roadside fragments.
      ServiceProviderMapFragment_MembersInjector.injectReportVmFactory(instance, roadsideActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      ServiceProviderMapFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Creates map fragment subcomponents tied to one roadside activity subcomponent.
   */
  private static final class RM_CSPUIMP_ServiceProviderMapFragmentSubcomponentFactory implements RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

    private RM_CSPUIMP_ServiceProviderMapFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
                                RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent create(
            ServiceProviderMapFragment instance) {
      // A null fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new RM_CSPUIMP_ServiceProviderMapFragmentSubcomponentImpl(driverComponentImpl, roadsideActivitySubcomponentImpl, instance);
    }
  }

  /**
   * ServiceProviderMapFragment hosted by RateActivity. Its report view-model factory comes from
   * the rate subcomponent.
   */
  private static final class RM_CSPUIMP5_ServiceProviderMapFragmentSubcomponentImpl implements RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private final RM_CSPUIMP5_ServiceProviderMapFragmentSubcomponentImpl rM_CSPUIMP5_ServiceProviderMapFragmentSubcomponentImpl =
            this;

    private RM_CSPUIMP5_ServiceProviderMapFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
                                RateActivitySubcomponentImpl rateActivitySubcomponentImpl,
                                ServiceProviderMapFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    @Override
    public void inject(ServiceProviderMapFragment fragment) {
      injectServiceProviderMapFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ServiceProviderMapFragment injectServiceProviderMapFragment(ServiceProviderMapFragment instance) {
      ServiceProviderMapFragment_MembersInjector.injectReportVmFactory(instance, rateActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
      ServiceProviderMapFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Creates map fragment subcomponents tied to one RateActivity subcomponent.
   */
  private static final class RM_CSPUIMP5_ServiceProviderMapFragmentSubcomponentFactory implements RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory {
    private final DriverComponentImpl driverComponentImpl;

    private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

    private RM_CSPUIMP5_ServiceProviderMapFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl,
                                RateActivitySubcomponentImpl rateActivitySubcomponentImpl) {
      this.driverComponentImpl = driverComponentImpl;
      this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
    }

    @Override
    public RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent create(
            ServiceProviderMapFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RM_CSPUIMP5_ServiceProviderMapFragmentSubcomponentImpl(driverComponentImpl, rateActivitySubcomponentImpl, instance);
    }
  }

  /**
   * ServiceProviderMapFragment hosted by the report-completed activity. It holds that activity's
   * subcomponent for its view-model factory.
   */
  private static final class RM_CSPUIMP4_ServiceProviderMapFragmentSubcomponentImpl implements RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent {
    private final DriverComponentImpl driverComponentImpl;

    private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

    private final RM_CSPUIMP4_ServiceProviderMapFragmentSubcomponentImpl rM_CSPUIMP4_ServiceProviderMapFragmentSubcomponentImpl =
            this;

    private RM_CSPUIMP4_ServiceProviderMapFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl,
                                ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl,
                                ServiceProviderMapFragment fragment) {
      this.driverComponentImpl = driverComponentImpl;
      this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
    }

    @Override
    public void inject(ServiceProviderMapFragment fragment) {
      injectServiceProviderMapFragment(fragment);
    }
  }
}
