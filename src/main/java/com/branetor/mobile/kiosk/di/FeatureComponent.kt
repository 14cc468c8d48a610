/*
 * Obtains the kiosk Dagger component through DriverApplication.getFeatureComponent, keyed by the
 * component's simple class name, with a builder lambda that wires in the app's driver component.
 * Any Context reaches it through its applicationContext, which must be a DriverApplication.
 */
package com.branetor.mobile.kiosk.di

import android.content.Context
import com.branetor.mobile.drivers.singletons.DriverApplication

fun getFeatureComponent(app: DriverApplication): KioskComponent {
    return app.getFeatureComponent(KioskComponent::class.simpleName!!) {
        DaggerKioskComponent
            .builder()
            .driverComponent(app.component)
            .build()
    } as KioskComponent
}

/**
 * The same component, reached from any context of the application.
 */
@JvmName("featureComponentOf")
fun Context.getFeatureComponent(): KioskComponent = getFeatureComponent(applicationContext as DriverApplication)

val Context.featureComponent: KioskComponent
    get() = getFeatureComponent()
