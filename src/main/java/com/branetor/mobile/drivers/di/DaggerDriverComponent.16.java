package com.branetor.mobile.drivers.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeServicePlanInProgressFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeServiceProviderUnitIssueMapPage;
import com.branetor.mobile.roadside.progress.ServicePlanInProgressFragment;
import com.branetor.mobile.roadside.progress.ServicePlanInProgressFragment_MembersInjector;
import com.branetor.mobile.roadside.progress.providermap.ServiceProviderMapFragment;
import com.branetor.mobile.roadside.progress.providermap.ServiceProviderMapFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Holds the per-host factories and subcomponents for two roadside fragments. Each fragment type
 * appears several times because each copy is tied to a different activity subcomponent (report
 * completed, submission, contact edit, roadside, rate). That parent decides which providers the
 * fragment receives, so a copy must be paired with the activity that actually hosts the fragment.
 */
@DaggerGenerated
public final class DaggerDriverComponent {

    /**
     * Creates map-fragment subcomponents under the report-completed activity subcomponent. It
     * keeps only the two parent references and no per-fragment state, so one factory can create
     * any number of subcomponents, one per fragment instance.
     */
    private static final class RM_CSPUIMP4_ServiceProviderMapFragmentSubcomponentFactory implements RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory {
        private final DriverComponentImpl driverComponentImpl;

        private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

        /**
         * Private, so only code inside the enclosing class can build this factory. Both parents
         * are stored as given and are never checked for null here.
         */
        private RM_CSPUIMP4_ServiceProviderMapFragmentSubcomponentFactory(
                DriverComponentImpl driverComponentImpl,
                ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl) {
            this.driverComponentImpl = driverComponentImpl;
            this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
        }

        @Override
        public RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent create(ServiceProviderMapFragment instance) {
            // A null fragment throws a NullPointerException at this point. The failure then shows
            // up at create time rather than later, when inject runs.
            Preconditions.checkNotNull(instance);
            return new RM_CSPUIMP4_ServiceProviderMapFragmentSubcomponentImpl(driverComponentImpl, reportCompletedActivitySubcomponentImpl, instance);
        }
    }

    /**
     * Subcomponent for one map fragment under the report-completed activity. It does not copy
     * values in its constructor. Providers are read from both parents on each inject call, so
     * injecting twice calls get() twice. Whether that yields the same object depends on how each
     * provider is bound.
     */
    private static final class RM_CSPUIMP4_ServiceProviderMapFragmentSubcomponentImpl implements RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent {
        private final DriverComponentImpl driverComponentImpl;

        private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

        private RM_CSPUIMP4_ServiceProviderMapFragmentSubcomponentImpl(
                DriverComponentImpl driverComponentImpl,
                ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl,
                ServiceProviderMapFragment fragment) {
            this.driverComponentImpl = driverComponentImpl;
            this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;

        }

        @Override
        public void inject(ServiceProviderMapFragment fragment) {
            injectServiceProviderMapFragment(fragment);
        }

        /**
         * Returns the same instance it was given. The inject method ignores the result, and the
         * annotation allows that without a warning.
         */
        @CanIgnoreReturnValue
        private ServiceProviderMapFragment injectServiceProviderMapFragment(
                ServiceProviderMapFragment instance) {
            // The report ViewModel factory comes from the activity-level parent, not from the
            // driver component. Wiring in a different parent here would give the fragment another
            // host's factory.
            ServiceProviderMapFragment_MembersInjector.injectReportVmFactory(instance, reportCompletedActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
            // Feature preferences always come from the driver component. Every map variant
            // therefore reads them from the same source, whatever its host.
            ServiceProviderMapFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
            return instance;
        }
    }

    /**
     * Same shape as the report-completed map factory, but bound to the submission activity
     * subcomponent.
     */
    private static final class RM_CSPUIMP3_ServiceProviderMapFragmentSubcomponentFactory implements RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory {
        private final DriverComponentImpl driverComponentImpl;

        private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

        private RM_CSPUIMP3_ServiceProviderMapFragmentSubcomponentFactory(
                DriverComponentImpl driverComponentImpl,
                SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl) {
            this.driverComponentImpl = driverComponentImpl;
            this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
        }

        @Override
        public RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent create(ServiceProviderMapFragment instance) {
            Preconditions.checkNotNull(instance);
            return new RM_CSPUIMP3_ServiceProviderMapFragmentSubcomponentImpl(driverComponentImpl, submissionActivitySubcomponentImpl, instance);
        }
    }

    /**
     * Map-fragment subcomponent under the submission activity. It injects the same two members as
     * the other map variants.
     */
    private static final class RM_CSPUIMP3_ServiceProviderMapFragmentSubcomponentImpl implements RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent {
        private final RM_CSPUIMP3_ServiceProviderMapFragmentSubcomponentImpl rM_CSPUIMP3_ServiceProviderMapFragmentSubcomponentImpl = this;

        private final DriverComponentImpl driverComponentImpl;

        private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

        private RM_CSPUIMP3_ServiceProviderMapFragmentSubcomponentImpl(
                DriverComponentImpl driverComponentImpl,
                SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl,
                ServiceProviderMapFragment fragment) {
            this.driverComponentImpl = driverComponentImpl;
            this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;

        }

        @Override
        public void inject(ServiceProviderMapFragment fragment) {
            injectServiceProviderMapFragment(fragment);
        }

        @CanIgnoreReturnValue
        private ServiceProviderMapFragment injectServiceProviderMapFragment(
                ServiceProviderMapFragment instance) {
            // This is the only line that differs from the other map variants. The factory provider
            // is read from the submission activity subcomponent, so fragments under that activity
            // share its binding.
            ServiceProviderMapFragment_MembersInjector.injectReportVmFactory(instance, submissionActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
            ServiceProviderMapFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
            return instance;
        }
    }

    /**
     * Same shape again, bound to the contact-edit activity subcomponent.
     */
    private static final class RM_CSPUIMP2_ServiceProviderMapFragmentSubcomponentFactory implements RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory {
        private final DriverComponentImpl driverComponentImpl;

        private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

        private RM_CSPUIMP2_ServiceProviderMapFragmentSubcomponentFactory(
                DriverComponentImpl driverComponentImpl,
                ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl) {
            this.driverComponentImpl = driverComponentImpl;
            this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
        }

        @Override
        public RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent create(ServiceProviderMapFragment instance) {
            Preconditions.checkNotNull(instance);
            return new RM_CSPUIMP2_ServiceProviderMapFragmentSubcomponentImpl(driverComponentImpl, contactEditActivitySubcomponentImpl, instance);
        }
    }

    /**
     * Map-fragment subcomponent under the contact-edit activity.
     */
    private static final class RM_CSPUIMP2_ServiceProviderMapFragmentSubcomponentImpl implements RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent {
        private final RM_CSPUIMP2_ServiceProviderMapFragmentSubcomponentImpl rM_CSPUIMP2_ServiceProviderMapFragmentSubcomponentImpl = this;

        private final DriverComponentImpl driverComponentImpl;

        private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

        private RM_CSPUIMP2_ServiceProviderMapFragmentSubcomponentImpl(
                DriverComponentImpl driverComponentImpl,
                ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl,
                ServiceProviderMapFragment fragment) {
            this.driverComponentImpl = driverComponentImpl;
            this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;

        }

        @Override
        public void inject(ServiceProviderMapFragment fragment) {
            injectServiceProviderMapFragment(fragment);
        }

        @CanIgnoreReturnValue
        private ServiceProviderMapFragment injectServiceProviderMapFragment(
                ServiceProviderMapFragment instance) {
            // The report ViewModel factory here comes from the contact-edit activity subcomponent,
            // the only difference from the other two map variants.
            ServiceProviderMapFragment_MembersInjector.injectReportVmFactory(instance, contactEditActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
            ServiceProviderMapFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
            return instance;
        }
    }

    /**
     * Creates in-progress plan fragment subcomponents under the roadside activity subcomponent.
     */
    private static final class RM_CSPIPF_ServicePlanInProgressFragmentSubcomponentFactory implements RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.Factory {
        private final DriverComponentImpl driverComponentImpl;

        private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

        private RM_CSPIPF_ServicePlanInProgressFragmentSubcomponentFactory(
                DriverComponentImpl driverComponentImpl,
                RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl) {
            this.driverComponentImpl = driverComponentImpl;
            this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
        }

        @Override
        public RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent create(ServicePlanInProgressFragment instance) {
            // Rejects a null fragment before a subcomponent is built, as the other factories do.
            Preconditions.checkNotNull(instance);
            return new RM_CSPIPF_ServicePlanInProgressFragmentSubcomponentImpl(driverComponentImpl, roadsideActivitySubcomponentImpl, instance);
        }
    }

    /**
     * In-progress plan fragment subcomponent under the roadside activity.
     */
    private static final class RM_CSPIPF_ServicePlanInProgressFragmentSubcomponentImpl implements RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent {
        private final RM_CSPIPF_ServicePlanInProgressFragmentSubcomponentImpl rM_CSPIPF_ServicePlanInProgressFragmentSubcomponentImpl = this;

        private final DriverComponentImpl driverComponentImpl;

        private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

        private RM_CSPIPF_ServicePlanInProgressFragmentSubcomponentImpl(
                DriverComponentImpl driverComponentImpl,
                RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl,
                ServicePlanInProgressFragment fragment) {
            this.driverComponentImpl = driverComponentImpl;
            this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;

        }

        @Override
        public void inject(ServicePlanInProgressFragment fragment) {
            injectServicePlanInProgressFragment(fragment);
        }

        @CanIgnoreReturnValue
        private ServicePlanInProgressFragment injectServicePlanInProgressFragment(
                ServicePlanInProgressFragment instance) {
            // This fragment receives only feature preferences, and those come from the driver
            // component. The injected value therefore does not depend on which activity hosts the
            // fragment. All five in-progress variants inject identically.
            ServicePlanInProgressFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
            return instance;
        }
    }

    /**
     * In-progress plan factory bound to the rate activity subcomponent.
     */
    private static final class RM_CSPIPF5_ServicePlanInProgressFragmentSubcomponentFactory implements RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.Factory {
        private final DriverComponentImpl driverComponentImpl;

        private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

        private RM_CSPIPF5_ServicePlanInProgressFragmentSubcomponentFactory(
                DriverComponentImpl driverComponentImpl,
                RateActivitySubcomponentImpl rateActivitySubcomponentImpl) {
            this.driverComponentImpl = driverComponentImpl;
            this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
        }

        @Override
        public RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent create(ServicePlanInProgressFragment instance) {
            Preconditions.checkNotNull(instance);
            return new RM_CSPIPF5_ServicePlanInProgressFragmentSubcomponentImpl(driverComponentImpl, rateActivitySubcomponentImpl, instance);
        }
    }

    /**
     * In-progress plan subcomponent under the rate activity. Its injection matches the roadside
     * variant.
     */
    private static final class RM_CSPIPF5_ServicePlanInProgressFragmentSubcomponentImpl implements RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent {
        private final RM_CSPIPF5_ServicePlanInProgressFragmentSubcomponentImpl rM_CSPIPF5_ServicePlanInProgressFragmentSubcomponentImpl = this;

        private final DriverComponentImpl driverComponentImpl;

        private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

        private RM_CSPIPF5_ServicePlanInProgressFragmentSubcomponentImpl(
                DriverComponentImpl driverComponentImpl,
                RateActivitySubcomponentImpl rateActivitySubcomponentImpl,
                ServicePlanInProgressFragment fragment) {
            this.driverComponentImpl = driverComponentImpl;
            this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;

        }

        @Override
        public void inject(ServicePlanInProgressFragment fragment) {
            injectServicePlanInProgressFragment(fragment);
        }

        @CanIgnoreReturnValue
        private ServicePlanInProgressFragment injectServicePlanInProgressFragment(
                ServicePlanInProgressFragment instance) {
            ServicePlanInProgressFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
            return instance;
        }
    }

    /**
     * In-progress plan factory bound to the report-completed activity subcomponent. The
     * report-completed map factory uses the same parent.
     */
    private static final class RM_CSPIPF4_ServicePlanInProgressFragmentSubcomponentFactory implements RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.Factory {
        private final DriverComponentImpl driverComponentImpl;

        private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

        private RM_CSPIPF4_ServicePlanInProgressFragmentSubcomponentFactory(
                DriverComponentImpl driverComponentImpl,
                ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl) {
            this.driverComponentImpl = driverComponentImpl;
            this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
        }

        @Override
        public RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent create(ServicePlanInProgressFragment instance) {
            Preconditions.checkNotNull(instance);
            return new RM_CSPIPF4_ServicePlanInProgressFragmentSubcomponentImpl(driverComponentImpl, reportCompletedActivitySubcomponentImpl, instance);
        }
    }

    /**
     * In-progress plan subcomponent under the report-completed activity.
     */
    private static final class RM_CSPIPF4_ServicePlanInProgressFragmentSubcomponentImpl implements RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent {
        private final RM_CSPIPF4_ServicePlanInProgressFragmentSubcomponentImpl rM_CSPIPF4_ServicePlanInProgressFragmentSubcomponentImpl = this;

        private final DriverComponentImpl driverComponentImpl;

        private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

        private RM_CSPIPF4_ServicePlanInProgressFragmentSubcomponentImpl(
                DriverComponentImpl driverComponentImpl,
                ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl,
                ServicePlanInProgressFragment fragment) {
            this.driverComponentImpl = driverComponentImpl;
            this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;

        }

        @Override
        public void inject(ServicePlanInProgressFragment fragment) {
            injectServicePlanInProgressFragment(fragment);
        }

        @CanIgnoreReturnValue
        private ServicePlanInProgressFragment injectServicePlanInProgressFragment(
                ServicePlanInProgressFragment instance) {
            ServicePlanInProgressFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
            return instance;
        }
    }

    /**
     * In-progress plan factory bound to the submission activity subcomponent.
     */
    private static final class RM_CSPIPF3_ServicePlanInProgressFragmentSubcomponentFactory implements RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.Factory {
        private final DriverComponentImpl driverComponentImpl;

        private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

        private RM_CSPIPF3_ServicePlanInProgressFragmentSubcomponentFactory(
                DriverComponentImpl driverComponentImpl,
                SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl) {
            this.driverComponentImpl = driverComponentImpl;
            this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
        }

        @Override
        public RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent create(ServicePlanInProgressFragment instance) {
            Preconditions.checkNotNull(instance);
            return new RM_CSPIPF3_ServicePlanInProgressFragmentSubcomponentImpl(driverComponentImpl, submissionActivitySubcomponentImpl, instance);
        }
    }

    /**
     * In-progress plan subcomponent under the submission activity.
     */
    private static final class RM_CSPIPF3_ServicePlanInProgressFragmentSubcomponentImpl implements RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent {
        private final RM_CSPIPF3_ServicePlanInProgressFragmentSubcomponentImpl rM_CSPIPF3_ServicePlanInProgressFragmentSubcomponentImpl = this;

        private final DriverComponentImpl driverComponentImpl;

        private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

        private RM_CSPIPF3_ServicePlanInProgressFragmentSubcomponentImpl(
                DriverComponentImpl driverComponentImpl,
                SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl,
                ServicePlanInProgressFragment fragment) {
            this.driverComponentImpl = driverComponentImpl;
            this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;

        }

        @Override
        public void inject(ServicePlanInProgressFragment fragment) {
            injectServicePlanInProgressFragment(fragment);
        }

        @CanIgnoreReturnValue
        private ServicePlanInProgressFragment injectServicePlanInProgressFragment(
                ServicePlanInProgressFragment instance) {
            ServicePlanInProgressFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
            return instance;
        }
    }

    /**
     * In-progress plan factory bound to the contact-edit activity subcomponent.
     */
    private static final class RM_CSPIPF2_ServicePlanInProgressFragmentSubcomponentFactory implements RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent.Factory {
        private final DriverComponentImpl driverComponentImpl;

        private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

        private RM_CSPIPF2_ServicePlanInProgressFragmentSubcomponentFactory(
                DriverComponentImpl driverComponentImpl,
                ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl) {
            this.driverComponentImpl = driverComponentImpl;
            this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
        }

        @Override
        public RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent create(ServicePlanInProgressFragment instance) {
            Preconditions.checkNotNull(instance);
            return new RM_CSPIPF2_ServicePlanInProgressFragmentSubcomponentImpl(driverComponentImpl, contactEditActivitySubcomponentImpl, instance);
        }
    }

    /**
     * In-progress plan subcomponent under the contact-edit activity.
     */
    private static final class RM_CSPIPF2_ServicePlanInProgressFragmentSubcomponentImpl implements RoadsideModule_ContributeServicePlanInProgressFragment.ServicePlanInProgressFragmentSubcomponent {
        private final RM_CSPIPF2_ServicePlanInProgressFragmentSubcomponentImpl rM_CSPIPF2_ServicePlanInProgressFragmentSubcomponentImpl = this;

        private final DriverComponentImpl driverComponentImpl;

        private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

        private RM_CSPIPF2_ServicePlanInProgressFragmentSubcomponentImpl(
                DriverComponentImpl driverComponentImpl,
                ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl,
                ServicePlanInProgressFragment fragment) {
            this.driverComponentImpl = driverComponentImpl;
            this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;

        }

        @Override
        public void inject(ServicePlanInProgressFragment fragment) {
            injectServicePlanInProgressFragment(fragment);
        }

        @CanIgnoreReturnValue
        private ServicePlanInProgressFragment injectServicePlanInProgressFragment(
                ServicePlanInProgressFragment instance) {
            // Same single injection as the other in-progress variants. A new member on this
            // fragment would need adding to all five copies to keep the hosts consistent.
            ServicePlanInProgressFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
            return instance;
        }
    }
}
