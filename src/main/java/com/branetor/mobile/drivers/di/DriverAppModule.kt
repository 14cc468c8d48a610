package com.branetor.mobile.drivers.di

import android.app.Application
import android.content.Context

import com.branetor.mobile.commoncomponents.di.AppModule
import com.branetor.mobile.commoncomponents.di.AppScope
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.drivers.singletons.DriverApplication
import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper
import com.branetor.mobile.shared.views.FeaturePreferencesHelper

import dagger.Module
import dagger.Provides

/**
 * The driver app's application-wide bindings, on top of the common [AppModule] (database, location,
 * connection state, Firebase logger). The preferences are the single DriverPreferencesHelper that
 * DriverApplication creates before anything is injected.
 */
@Module
class DriverAppModule : AppModule() {

    @AppScope
    @Provides
    fun provideApplication(application: DriverApplication): Application = application

    @AppScope
    @Provides
    fun provideContext(application: DriverApplication): Context = application.applicationContext

    @AppScope
    @Provides
    fun provideDriverPreferences(context: Context): DriverPreferencesHelper {
        if (DriverPreferencesHelper.getInstance() == null) {
            DriverPreferencesHelper.createInstance(context)
        }
        return DriverPreferencesHelper.getInstance()
    }

    @AppScope
    @Provides
    fun providePreferences(driverPreferencesHelper: DriverPreferencesHelper): PreferencesHelper = driverPreferencesHelper

    @AppScope
    @Provides
    fun provideFeaturePreferences(prefs: DriverPreferencesHelper): FeaturePreferencesHelper = prefs
}
