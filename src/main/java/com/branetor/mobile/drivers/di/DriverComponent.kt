/*
 * The graph is built from a DriverApplication and an EldComponent, both given through the Builder.
 * The EldComponent is a declared dependency, so its provision methods supply bindings to this
 * graph, and the application is bound directly with @BindsInstance. inject fills the application's
 * @Inject members. The five provision methods expose SyncImpl, FirebaseLogger, PreferencesHelper,
 * Context and LocationLiveData to callers that hold the component. Bindings marked @AppScope are
 * made once per component instance.
 */
package com.branetor.mobile.drivers.di

import android.content.Context

import com.branetor.eldmain.EldComponent
import com.branetor.eldmain.core.sync.SyncImpl
import com.branetor.mobile.commoncomponents.FirebaseLogger
import com.branetor.mobile.commoncomponents.contactus.di.ContactUsLocationModule
import com.branetor.mobile.commoncomponents.di.AppScope
import com.branetor.mobile.commoncomponents.feature.unitdetails.di.UnitDetailsModule
import com.branetor.mobile.commoncomponents.report.ReportDetailsModule
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.commoncomponents.util.LocationLiveData
import com.branetor.mobile.drivers.feature.hosdemo.di.HOSDemoModule
import com.branetor.mobile.drivers.feature.locations.di.DriverLocationModule
import com.branetor.mobile.drivers.feature.mypenskeunit.di.UnitInfoModule
import com.branetor.mobile.drivers.feature.reports.di.DriverReportsModule
import com.branetor.mobile.drivers.forgot.di.ForgotModule
import com.branetor.mobile.drivers.fragments.di.MainModule
import com.branetor.mobile.drivers.fragments.di.SelectDefaultCustomerModule
import com.branetor.mobile.drivers.registration.di.RegisterModule
import com.branetor.mobile.drivers.resetPass.di.ResetPassModule
import com.branetor.mobile.drivers.singletons.DriverApplication
import com.branetor.mobile.fuelreceipts.di.FuelReceiptModule
import com.branetor.mobile.roadside.di.AccidentModule
import com.branetor.mobile.roadside.di.CallLogModule
import com.branetor.mobile.roadside.di.RoadsideActivityBuilder
import com.branetor.mobile.roadside.di.RoadsideModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

/**
 * The driver app's graph: application-wide bindings, the HOS graph it depends on, and the Android
 * injectors of its activities and fragments. DaggerDriverComponent implements it.
 */
@AppScope
@Component(
    dependencies = [EldComponent::class],
    modules = [
        AndroidSupportInjectionModule::class,
        DriverAppModule::class,
        MainModule::class,
        SelectDefaultCustomerModule::class,
        RegisterModule::class,
        ForgotModule::class,
        ResetPassModule::class,
        HOSDemoModule::class,
        DriverLocationModule::class,
        DriverReportsModule::class,
        ReportDetailsModule::class,
        UnitInfoModule::class,
        UnitDetailsModule::class,
        ContactUsLocationModule::class,
        FuelReceiptModule::class,
        RoadsideActivityBuilder::class,
        RoadsideModule::class,
        AccidentModule::class,
        CallLogModule::class
    ]
)
/**
 * Extending AndroidInjector, together with AndroidSupportInjectionModule in the module list, lets
 * dagger.android inject activities and fragments through their contributed subcomponents.
 */
interface DriverComponent : AndroidInjector<DriverApplication> {

    override fun inject(application: DriverApplication)

    fun syncPresenter(): SyncImpl

    fun firebaseLogger(): FirebaseLogger

    fun preferences(): PreferencesHelper

    fun context(): Context

    fun locationData(): LocationLiveData

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: DriverApplication): Builder

        /**
         * A component dependency has no default, so this must be called before build, or Dagger's
         * builder throws IllegalStateException.
         */
        fun eldComponent(eldComponent: EldComponent): Builder

        fun build(): DriverComponent
    }
}
