package com.branetor.mobile.drivers.feature.hosdemo.model

import com.branetor.mobile.drivers.singletons.DriverPreferencesHelper

import javax.inject.Inject

/**
 * The signed-in driver and the stored answer to the driver's hours-of-service request.
 */
class HOSDemoLocalRepository @Inject constructor(private val preferences: DriverPreferencesHelper) {

    val userName: String
        get() = preferences.currentUser

    fun saveRequested(answer: String) {
        preferences.hosSupportRequested(answer)
    }
}
