/*
 * Declares device and app state queries, each returning an RxJava Single, as implemented by
 * AndroidSystemDataRepository. isInternetAvailable is a property rather than a method.
 */
package com.branetor.eldmain.data

import io.reactivex.rxjava3.core.Single

interface SystemDataRepository {
    fun isMobileDeviceLocationPermission(): Single<Boolean>
    fun isAppLocationPermission(): Single<Boolean>
    fun getAppLocationPrecision(): Single<String>
    fun getModel(): Single<String>
    fun getVersionCode(): Single<String>
    fun getManufacturer(): Single<String>
    fun isWifiEnabled(): Single<Boolean>
    fun isBluetoothEnabled(): Single<Boolean>
    fun isNearbyDevicesPermission(): Single<Boolean>
    fun isCellEnabled(): Single<Boolean>
    val isInternetAvailable: Single<Boolean>
    fun getAppVersion(): Single<String>
}
