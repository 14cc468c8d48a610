/*
 * Registers dagger.android injectors for the roadside fragments and pulls in the RoadsideVM
 * bindings. Each entry generates a FragmentScope subcomponent that is a child of whichever
 * activity subcomponent lists this module. Fragments can therefore inject that activity's
 * FeatureScope repositories and database, and a fragment is only injectable under activities whose
 * graph includes this module.
 */
package com.branetor.mobile.roadside.di

import com.branetor.mobile.commoncomponents.di.FragmentScope
import com.branetor.mobile.roadside.completed.CompletedListFragment
import com.branetor.mobile.roadside.completed.DriverReportDetailsFragment
import com.branetor.mobile.roadside.completed.ProviderRateFragment
import com.branetor.mobile.roadside.progress.BaseReportActiveFragment
import com.branetor.mobile.roadside.progress.CompletedFragment
import com.branetor.mobile.roadside.progress.RoadsideActiveFragment
import com.branetor.mobile.roadside.progress.RoadsideReportBaseStatusFragment
import com.branetor.mobile.roadside.progress.ServicePlanInProgressFragment
import com.branetor.mobile.roadside.progress.calllog.SosCallLogFragment
import com.branetor.mobile.roadside.progress.providermap.ServiceProviderMapFragment
import com.branetor.mobile.roadside.progress.submission.ReportOverviewFragment
import com.branetor.mobile.roadside.progress.submission.SubmissionOverviewFragment
import com.branetor.mobile.roadside.report.ContactInfoFragment
import com.branetor.mobile.roadside.report.EditContactFragment
import com.branetor.mobile.roadside.report.IssueSelectionFragment
import com.branetor.mobile.roadside.report.OverviewFragment
import com.branetor.mobile.roadside.report.UnitInfoFragment
import com.branetor.mobile.roadside.ui.RoadsideMainFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [RoadsideVM::class])
abstract class RoadsideModule {

    /**
     * FragmentScope objects live as long as that fragment's injection, while activity-level
     * objects come from the parent subcomponent.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeMainFragment(): RoadsideMainFragment

    /**
     * The injector is keyed by the returned class, ContactInfoFragment, so the method name only
     * names the generated code.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeEmptyFragment(): ContactInfoFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeIssueSelectionFragment(): IssueSelectionFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeUnitInfoFragment(): UnitInfoFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeOverviewFragment(): OverviewFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeEditContactFragment(): EditContactFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeCompleteFragment(): CompletedListFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeDriverReportDetailsFragment(): DriverReportDetailsFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeProviderRateFragment(): ProviderRateFragment

    /**
     * Because five activities in RoadsideActivityBuilder include this module, each fragment here
     * can be injected under SubmissionActivity, ReportCompletedActivity, RateActivity,
     * RoadsideActivity or ContactEditActivity, using that activity's repositories.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeActiveFragment(): RoadsideActiveFragment

    /**
     * dagger.android looks up injectors by the fragment's exact runtime class, so a subclass of
     * any fragment listed here needs its own entry.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeBaseReportActiveFragment(): BaseReportActiveFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeServiceProviderUnitIssueMapPage(): ServiceProviderMapFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeSubmissionOverviewFragment(): SubmissionOverviewFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeServicePlanInProgressFragment(): ServicePlanInProgressFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeReportOverviewFragment(): ReportOverviewFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeRoadsideCompletedFragment(): CompletedFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeRoadsideReportBaseStatusFragment(): RoadsideReportBaseStatusFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeSosCallLogFragment(): SosCallLogFragment

}
