/*
 * Registers a demo-mode injector for RoadsideActivity that matches RoadsideActivityBuilder's entry
 * except that RepositoryDemoModule replaces RepositoryModule.
 */
package com.branetor.mobile.roadside.di

import com.branetor.mobile.commoncomponents.di.FeatureScope
import com.branetor.mobile.roadside.ui.RoadsideActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/***
 * Demo Mode
 */

@Module
abstract class RoadsideDemoActivityBuilder {

    /**
     * FeatureScope is kept, so demo repositories live as long as the activity.
     */
    @FeatureScope
    @ContributesAndroidInjector(
        modules = [
            RoadsideModule::class,
            InteractorModule::class,
            RepositoryDemoModule::class,
            LocalRepositoryModule::class,
            RoadsideStorageModule::class
        ])
    abstract fun bindRoadsideActivity(): RoadsideActivity
}
