package com.branetor.mobile.drivers.di;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeIssueSelectionFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeMainFragment;
import com.branetor.mobile.roadside.di.RoadsideModule_ContributeOverviewFragment;
import com.branetor.mobile.roadside.report.IssueSelectionFragment;
import com.branetor.mobile.roadside.report.IssueSelectionFragment_MembersInjector;
import com.branetor.mobile.roadside.report.OverviewFragment;
import com.branetor.mobile.roadside.report.OverviewFragment_MembersInjector;
import com.branetor.mobile.roadside.ui.RoadsideMainFragment;
import com.branetor.mobile.roadside.ui.RoadsideMainFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Holds one fragment injector and its factory for each pairing of a roadside fragment type with an
 * activity-level subcomponent. The same fragment type appears several times, under numbered names,
 * because each variant draws its view model factory from a different activity. Every nested type
 * is private static final with a private constructor, so instances are only ever built inside this
 * class and reach their parents through explicit fields.
 */
@DaggerGenerated
public final class DaggerDriverComponent {

    /**
     * Builds OverviewFragment injectors tied to the report-completed activity subcomponent. It
     * keeps both parent references so that each created injector resolves driver-wide and
     * activity-level bindings from the same pair.
     */
    private static final class RM_COF4_OverviewFragmentSubcomponentFactory implements RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory {
        private final DriverComponentImpl driverComponentImpl;
        private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

        private RM_COF4_OverviewFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl, ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl) {
            this.driverComponentImpl = driverComponentImpl;
            this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
        }

        @Override
        public RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent create(OverviewFragment fragment) {
            // Rejects a null fragment with a NullPointerException before any subcomponent is
            // built, so a null never reaches the injector.
            Preconditions.checkNotNull(fragment);
            return new RM_COF4_OverviewFragmentSubcomponentImpl(driverComponentImpl, reportCompletedActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Injects OverviewFragment when it is hosted under the submission activity subcomponent.
     * Feature preferences come from the driver-wide component, and the report view model factory
     * comes from the activity.
     */
    private static final class RM_COF3_OverviewFragmentSubcomponentImpl implements RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent {
        private final DriverComponentImpl driverComponentImpl;

        private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

        private final RM_COF3_OverviewFragmentSubcomponentImpl rM_COF3_OverviewFragmentSubcomponentImpl = this;

        private RM_COF3_OverviewFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl, OverviewFragment fragment) {
            this.driverComponentImpl = driverComponentImpl;
            this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;

        }

        @Override
        public void inject(OverviewFragment fragment) {
            injectOverviewFragment(fragment);
        }

        /**
         * The returned instance is only for chaining, and the annotation lets callers such as
         * inject discard it without a warning.
         */
        @CanIgnoreReturnValue
        private OverviewFragment injectOverviewFragment(OverviewFragment instance) {
            // Each inject call asks the providers again, so whether fragments share an instance is
            // decided by the providers' scoping, not here.
            OverviewFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
            // Taking this factory from the activity subcomponent rather than the driver component
            // is what distinguishes this variant from the other OverviewFragment injectors.
            OverviewFragment_MembersInjector.injectReportVmFactory(instance, submissionActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Creates the submission-activity variant; the parent references are captured once and reused
     * for every fragment it creates.
     */
    private static final class RM_COF3_OverviewFragmentSubcomponentFactory implements RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory {
        private final DriverComponentImpl driverComponentImpl;
        private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

        private RM_COF3_OverviewFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl, SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl) {
            this.driverComponentImpl = driverComponentImpl;
            this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
        }

        @Override
        public RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent create(OverviewFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new RM_COF3_OverviewFragmentSubcomponentImpl(driverComponentImpl, submissionActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Same injection steps as the submission variant, but bound to the contact-edit activity
     * subcomponent. Swapping the parent field changes which view model factory the fragment
     * receives.
     */
    private static final class RM_COF2_OverviewFragmentSubcomponentImpl implements RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent {
        private final DriverComponentImpl driverComponentImpl;

        private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

        private final RM_COF2_OverviewFragmentSubcomponentImpl rM_COF2_OverviewFragmentSubcomponentImpl = this;

        private RM_COF2_OverviewFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl, OverviewFragment fragment) {
            this.driverComponentImpl = driverComponentImpl;
            this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;

        }

        @Override
        public void inject(OverviewFragment fragment) {
            injectOverviewFragment(fragment);
        }

        @CanIgnoreReturnValue
        private OverviewFragment injectOverviewFragment(OverviewFragment instance) {
            OverviewFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
            // Must come from the contact-edit subcomponent so the fragment uses that activity's
            // view model factory.
            OverviewFragment_MembersInjector.injectReportVmFactory(instance, contactEditActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
            return instance;
        }
    }

    private static final class RM_COF2_OverviewFragmentSubcomponentFactory implements RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.Factory {
        private final DriverComponentImpl driverComponentImpl;
        private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

        private RM_COF2_OverviewFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl, ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl) {
            this.driverComponentImpl = driverComponentImpl;
            this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
        }

        @Override
        public RoadsideModule_ContributeOverviewFragment.OverviewFragmentSubcomponent create(OverviewFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new RM_COF2_OverviewFragmentSubcomponentImpl(driverComponentImpl, contactEditActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Injects RoadsideMainFragment under the roadside activity subcomponent. Only the view model
     * factory is set; the driver-wide component is held but not read during injection.
     */
    private static final class RM_CMF_RoadsideMainFragmentSubcomponentImpl implements RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent {
        private final DriverComponentImpl driverComponentImpl;

        private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

        private final RM_CMF_RoadsideMainFragmentSubcomponentImpl rM_CMF_RoadsideMainFragmentSubcomponentImpl = this;

        private RM_CMF_RoadsideMainFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl, RoadsideMainFragment fragment) {
            this.driverComponentImpl = driverComponentImpl;
            this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;

        }

        @Override
        public void inject(RoadsideMainFragment fragment) {
            injectRoadsideMainFragment(fragment);
        }

        @CanIgnoreReturnValue
        private RoadsideMainFragment injectRoadsideMainFragment(RoadsideMainFragment instance) {
            // The roadside activity's provider supplies the factory, so fragments under other
            // activities use their own numbered variants instead of this one.
            RoadsideMainFragment_MembersInjector.injectVmFactory(instance, roadsideActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Pairs the main fragment with the roadside activity subcomponent; both references are fixed
     * at construction.
     */
    private static final class RM_CMF_RoadsideMainFragmentSubcomponentFactory implements RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent.Factory {
        private final DriverComponentImpl driverComponentImpl;
        private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

        private RM_CMF_RoadsideMainFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl, RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl) {
            this.driverComponentImpl = driverComponentImpl;
            this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
        }

        @Override
        public RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent create(RoadsideMainFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new RM_CMF_RoadsideMainFragmentSubcomponentImpl(driverComponentImpl, roadsideActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Variant of the main fragment injector bound to the rate activity subcomponent.
     */
    private static final class RM_CMF5_RoadsideMainFragmentSubcomponentImpl implements RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent {
        private final DriverComponentImpl driverComponentImpl;

        private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

        private final RM_CMF5_RoadsideMainFragmentSubcomponentImpl rM_CMF5_RoadsideMainFragmentSubcomponentImpl = this;

        private RM_CMF5_RoadsideMainFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, RateActivitySubcomponentImpl rateActivitySubcomponentImpl, RoadsideMainFragment fragment) {
            this.driverComponentImpl = driverComponentImpl;
            this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;

        }

        @Override
        public void inject(RoadsideMainFragment fragment) {
            injectRoadsideMainFragment(fragment);
        }

        @CanIgnoreReturnValue
        private RoadsideMainFragment injectRoadsideMainFragment(RoadsideMainFragment instance) {
            RoadsideMainFragment_MembersInjector.injectVmFactory(instance, rateActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Creates rate-activity variants; a null fragment fails the precondition before construction.
     */
    private static final class RM_CMF5_RoadsideMainFragmentSubcomponentFactory implements RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent.Factory {
        private final DriverComponentImpl driverComponentImpl;
        private final RateActivitySubcomponentImpl rateActivitySubcomponentImpl;

        private RM_CMF5_RoadsideMainFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl, RateActivitySubcomponentImpl rateActivitySubcomponentImpl) {
            this.driverComponentImpl = driverComponentImpl;
            this.rateActivitySubcomponentImpl = rateActivitySubcomponentImpl;
        }

        @Override
        public RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent create(RoadsideMainFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new RM_CMF5_RoadsideMainFragmentSubcomponentImpl(driverComponentImpl, rateActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Variant bound to the report-completed activity subcomponent; it matches the report-completed
     * OverviewFragment factory above.
     */
    private static final class RM_CMF4_RoadsideMainFragmentSubcomponentImpl implements RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent {
        private final DriverComponentImpl driverComponentImpl;

        private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

        private final RM_CMF4_RoadsideMainFragmentSubcomponentImpl rM_CMF4_RoadsideMainFragmentSubcomponentImpl = this;

        private RM_CMF4_RoadsideMainFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl, RoadsideMainFragment fragment) {
            this.driverComponentImpl = driverComponentImpl;
            this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;

        }

        @Override
        public void inject(RoadsideMainFragment fragment) {
            injectRoadsideMainFragment(fragment);
        }

        @CanIgnoreReturnValue
        private RoadsideMainFragment injectRoadsideMainFragment(RoadsideMainFragment instance) {
            RoadsideMainFragment_MembersInjector.injectVmFactory(instance, reportCompletedActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Factory for the report-completed variant of the main fragment injector.
     */
    private static final class RM_CMF4_RoadsideMainFragmentSubcomponentFactory implements RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent.Factory {
        private final DriverComponentImpl driverComponentImpl;
        private final ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl;

        private RM_CMF4_RoadsideMainFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl, ReportCompletedActivitySubcomponentImpl reportCompletedActivitySubcomponentImpl) {
            this.driverComponentImpl = driverComponentImpl;
            this.reportCompletedActivitySubcomponentImpl = reportCompletedActivitySubcomponentImpl;
        }

        @Override
        public RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent create(RoadsideMainFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new RM_CMF4_RoadsideMainFragmentSubcomponentImpl(driverComponentImpl, reportCompletedActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Variant bound to the submission activity subcomponent, pairing with the submission
     * OverviewFragment injector.
     */
    private static final class RM_CMF3_RoadsideMainFragmentSubcomponentImpl implements RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent {
        private final DriverComponentImpl driverComponentImpl;

        private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

        private final RM_CMF3_RoadsideMainFragmentSubcomponentImpl rM_CMF3_RoadsideMainFragmentSubcomponentImpl = this;

        private RM_CMF3_RoadsideMainFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl, RoadsideMainFragment fragment) {
            this.driverComponentImpl = driverComponentImpl;
            this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;

        }

        @Override
        public void inject(RoadsideMainFragment fragment) {
            injectRoadsideMainFragment(fragment);
        }

        @CanIgnoreReturnValue
        private RoadsideMainFragment injectRoadsideMainFragment(RoadsideMainFragment instance) {
            RoadsideMainFragment_MembersInjector.injectVmFactory(instance, submissionActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Factory for the submission variant of the main fragment injector.
     */
    private static final class RM_CMF3_RoadsideMainFragmentSubcomponentFactory implements RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent.Factory {
        private final DriverComponentImpl driverComponentImpl;
        private final SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl;

        private RM_CMF3_RoadsideMainFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl, SubmissionActivitySubcomponentImpl submissionActivitySubcomponentImpl) {
            this.driverComponentImpl = driverComponentImpl;
            this.submissionActivitySubcomponentImpl = submissionActivitySubcomponentImpl;
        }

        @Override
        public RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent create(RoadsideMainFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new RM_CMF3_RoadsideMainFragmentSubcomponentImpl(driverComponentImpl, submissionActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Variant bound to the contact-edit activity subcomponent, pairing with the contact-edit
     * OverviewFragment injector.
     */
    private static final class RM_CMF2_RoadsideMainFragmentSubcomponentImpl implements RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent {
        private final DriverComponentImpl driverComponentImpl;

        private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

        private final RM_CMF2_RoadsideMainFragmentSubcomponentImpl rM_CMF2_RoadsideMainFragmentSubcomponentImpl = this;

        private RM_CMF2_RoadsideMainFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl, RoadsideMainFragment fragment) {
            this.driverComponentImpl = driverComponentImpl;
            this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;

        }

        @Override
        public void inject(RoadsideMainFragment fragment) {
            injectRoadsideMainFragment(fragment);
        }

        @CanIgnoreReturnValue
        private RoadsideMainFragment injectRoadsideMainFragment(RoadsideMainFragment instance) {
            RoadsideMainFragment_MembersInjector.injectVmFactory(instance, contactEditActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Factory for the contact-edit variant of the main fragment injector.
     */
    private static final class RM_CMF2_RoadsideMainFragmentSubcomponentFactory implements RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent.Factory {
        private final DriverComponentImpl driverComponentImpl;
        private final ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl;

        private RM_CMF2_RoadsideMainFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl, ContactEditActivitySubcomponentImpl contactEditActivitySubcomponentImpl) {
            this.driverComponentImpl = driverComponentImpl;
            this.contactEditActivitySubcomponentImpl = contactEditActivitySubcomponentImpl;
        }

        @Override
        public RoadsideModule_ContributeMainFragment.RoadsideMainFragmentSubcomponent create(RoadsideMainFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new RM_CMF2_RoadsideMainFragmentSubcomponentImpl(driverComponentImpl, contactEditActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Injects IssueSelectionFragment under the roadside activity subcomponent. Of the fragments in
     * this file, it alone receives a repository as well as feature preferences and a view model
     * factory.
     */
    private static final class RM_CISF_IssueSelectionFragmentSubcomponentImpl implements RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent {
        private final DriverComponentImpl driverComponentImpl;

        private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

        private final RM_CISF_IssueSelectionFragmentSubcomponentImpl rM_CISF_IssueSelectionFragmentSubcomponentImpl = this;

        private RM_CISF_IssueSelectionFragmentSubcomponentImpl(DriverComponentImpl driverComponentImpl, RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl, IssueSelectionFragment fragment) {
            this.driverComponentImpl = driverComponentImpl;
            this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;

        }

        @Override
        public void inject(IssueSelectionFragment fragment) {
            injectIssueSelectionFragment(fragment);
        }

        @CanIgnoreReturnValue
        private IssueSelectionFragment injectIssueSelectionFragment(IssueSelectionFragment instance) {
            // The repository and the view model factory both come from the same roadside activity
            // subcomponent, so they share that activity's bindings.
            IssueSelectionFragment_MembersInjector.injectRepo(instance, roadsideActivitySubcomponentImpl.provideIssueSelectionRepositoryProvider.get());
            // Feature preferences are driver-wide, matching the source used by the
            // OverviewFragment injectors.
            IssueSelectionFragment_MembersInjector.injectFeatureUtil(instance, driverComponentImpl.provideFeaturePreferencesProvider.get());
            IssueSelectionFragment_MembersInjector.injectVmIssueFactory(instance, roadsideActivitySubcomponentImpl.roadsideViewModelFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Factory for the roadside-activity IssueSelectionFragment injector; it fails fast on a null
     * fragment.
     */
    private static final class RM_CISF_IssueSelectionFragmentSubcomponentFactory implements RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent.Factory {
        private final DriverComponentImpl driverComponentImpl;
        private final RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl;

        private RM_CISF_IssueSelectionFragmentSubcomponentFactory(DriverComponentImpl driverComponentImpl, RoadsideActivitySubcomponentImpl roadsideActivitySubcomponentImpl) {
            this.driverComponentImpl = driverComponentImpl;
            this.roadsideActivitySubcomponentImpl = roadsideActivitySubcomponentImpl;
        }

        @Override
        public RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent create(IssueSelectionFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new RM_CISF_IssueSelectionFragmentSubcomponentImpl(driverComponentImpl, roadsideActivitySubcomponentImpl, fragment);
        }
    }

    private static final class RM_CISF5_IssueSelectionFragmentSubcomponentImpl implements RoadsideModule_ContributeIssueSelectionFragment.IssueSelectionFragmentSubcomponent {
        private final RM_CISF5_IssueSelectionFragmentSubcomponentImpl rM_CISF5_IssueSelectionFragmentSubcomponentImpl = this;
    }
}
