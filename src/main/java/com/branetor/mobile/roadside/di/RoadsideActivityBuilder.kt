/*
 * Registers dagger.android injectors for the roadside activities, and each entry generates an
 * activity subcomponent from its listed modules. The FeatureScope on each entry scopes that
 * subcomponent. Every FeatureScope binding, the Room database included, is therefore made once per
 * activity instance and never shared between activities. Six entries include RepositoryModule, so
 * demo or live repositories are picked at runtime inside it.
 */
package com.branetor.mobile.roadside.di

import com.branetor.mobile.commoncomponents.di.FeatureScope
import com.branetor.mobile.roadside.completed.RateActivity
import com.branetor.mobile.roadside.completed.ReportCompletedActivity
import com.branetor.mobile.roadside.progress.calllog.SosCallLogActivity
import com.branetor.mobile.roadside.progress.submission.AccidentMapActivity
import com.branetor.mobile.roadside.progress.submission.SubmissionActivity
import com.branetor.mobile.roadside.report.ContactEditActivity
import com.branetor.mobile.roadside.ui.RoadsideActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class RoadsideActivityBuilder {

//region Active Submission
    @FeatureScope
    @ContributesAndroidInjector(
        modules = [
            RoadsideModule::class,
            InteractorModule::class,
            RepositoryModule::class,
            LocalRepositoryModule::class,
            RoadsideStorageModule::class
        ])
    /**
     * Fragments registered in RoadsideModule are injected as child subcomponents of this one, so
     * they reuse its FeatureScope repositories and database.
     */
    abstract fun bindSubmissionActivityActivity(): SubmissionActivity
//endregion

//region Report Completed
    @FeatureScope
    @ContributesAndroidInjector(
        modules = [
            RoadsideModule::class,
            InteractorModule::class,
            RepositoryModule::class,
            LocalRepositoryModule::class,
            RoadsideStorageModule::class
        ])
    abstract fun bindReportCompletedActivity(): ReportCompletedActivity
//endregion

//region Rate Provider
    @FeatureScope
    @ContributesAndroidInjector(
        modules = [
            RoadsideModule::class,
            InteractorModule::class,
            RepositoryModule::class,
            LocalRepositoryModule::class,
            RoadsideStorageModule::class
        ])
    abstract fun bindRateActivity(): RateActivity
//endregion

//region New Report
    @FeatureScope
    @ContributesAndroidInjector(
        modules = [
            RoadsideModule::class,
            InteractorModule::class,
            RepositoryModule::class,
            LocalRepositoryModule::class,
            RoadsideStorageModule::class
        ])
    /**
     * RoadsideDemoActivityBuilder also binds RoadsideActivity. dagger.android keys injectors by
     * activity class, so installing both builders in one component is a duplicate binding error.
     */
    abstract fun bindRoadsideActivity(): RoadsideActivity
//endregion

//region Accident Map
    @FeatureScope
    @ContributesAndroidInjector(
        modules = [
            AccidentModule::class,
            RoadsideStorageModule::class
        ])
    /**
     * Only AccidentModule and the storage module are listed here, so RepositoryModule,
     * InteractorModule and RoadsideModule bindings are not part of this graph.
     */
    abstract fun bindAccidentMapActivity(): AccidentMapActivity
//endregion

//region Contact Edit
    @FeatureScope
    @ContributesAndroidInjector(
        modules = [
            RoadsideModule::class,
            InteractorModule::class,
            RepositoryModule::class,
            LocalRepositoryModule::class,
            RoadsideStorageModule::class
        ])
    abstract fun bindContactEditActivity(): ContactEditActivity
//endregion

//region SOS Call Log
    @FeatureScope
    @ContributesAndroidInjector(
        modules = [
            CallLogModule::class,
            InteractorModule::class,
            RepositoryModule::class,
            LocalRepositoryModule::class,
            RoadsideStorageModule::class
        ])
    /**
     * CallLogModule takes the place of RoadsideModule here, so RoadsideModule's fragment injectors
     * are not part of this activity's graph.
     */
    abstract fun bindSosCallLogActivity(): SosCallLogActivity
//endregion
}
