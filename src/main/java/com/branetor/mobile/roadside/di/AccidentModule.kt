/*
 * Declares a Dagger-generated subcomponent so AccidentMapFragment can receive member injection
 * through dagger.android.
 */
package com.branetor.mobile.roadside.di

import com.branetor.mobile.roadside.progress.submission.AccidentMapFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AccidentModule {

    @ContributesAndroidInjector
    abstract fun contributeAccidentMapFragment(): AccidentMapFragment

}
