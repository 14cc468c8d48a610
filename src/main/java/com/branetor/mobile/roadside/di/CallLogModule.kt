/*
 * Generates an injector for SosCallLogFragment through dagger.android and also installs the
 * bindings declared by the SosCallLogVM module.
 */
package com.branetor.mobile.roadside.di

import com.branetor.mobile.roadside.progress.calllog.SosCallLogFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [SosCallLogVM::class])
abstract class CallLogModule {

    @ContributesAndroidInjector
    abstract fun contributeSosCallLogFragment(): SosCallLogFragment

}
