/*
 * Reports device and app state (location settings and permissions, Wi-Fi, cellular and internet
 * connectivity, Bluetooth, build and app version) as RxJava Singles. Every method except the
 * location-settings check reads the value right away and wraps it with Single.just. The value is
 * therefore taken when the method is called, and later subscriptions do not refresh it. The
 * location-settings check runs only when it is subscribed to. It asks the Play services settings
 * client and answers asynchronously.
 */
package com.branetor.eldmain.data

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.branetor.eldmain.ui.BluetoothPermissionHelper
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class AndroidSystemDataRepository @Inject constructor(
    val context: Context
) : SystemDataRepository {

    override fun isMobileDeviceLocationPermission(): Single<Boolean> {
        // The settings check starts on subscription. A failed check, such as high-accuracy
        // location being switched off, is emitted as false rather than as an error.
        return Single.create { emitter ->
            val settingsClient = LocationServices.getSettingsClient(context)

            settingsClient
                ?.checkLocationSettings(
                    LocationSettingsRequest.Builder()
                        .addLocationRequest(
                            LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                        )
                        .build()
                )
                ?.addOnSuccessListener {
                    emitter.onSuccess(true)
                }
                ?.addOnFailureListener {
                    emitter.onSuccess(false)
                }
        }
    }

    override fun isAppLocationPermission(): Single<Boolean> {
        val fineLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        val coarseLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Either grant is enough, so an app holding only coarse location still reports true.
        return Single.just(fineLocation == PackageManager.PERMISSION_GRANTED || coarseLocation == PackageManager.PERMISSION_GRANTED)
    }

    override fun getAppLocationPrecision(): Single<String> {
        val fineLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        val coarseLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Fine location takes precedence over coarse, and "--" means neither permission is
        // granted.
        val precision =
            if (fineLocation == PackageManager.PERMISSION_GRANTED) {
                "Precise"
            } else if (coarseLocation == PackageManager.PERMISSION_GRANTED) {
                "Coarse"
            } else "--"

        return Single.just(precision)
    }

    override fun getModel(): Single<String> {
        return Single.just(android.os.Build.MODEL)
    }

    override fun getVersionCode(): Single<String> {
        // This is the Android OS release name; the app's own version comes from getAppVersion.
        return Single.just(android.os.Build.VERSION.RELEASE)
    }

    override fun getManufacturer(): Single<String> {
        return Single.just(Build.MANUFACTURER)
    }

    override fun isWifiEnabled(): Single<Boolean> {
        val cm =
            context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Reports whether a Wi-Fi network is connected. A missing network info object counts as
        // false.
        return Single.just(cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.isConnected ?: false)
    }

    override fun isBluetoothEnabled(): Single<Boolean> {
        return Single.just(BluetoothPermissionHelper.isBluetoothEnabled(context))
    }

    override fun isNearbyDevicesPermission(): Single<Boolean> {
        return Single.just(
            BluetoothPermissionHelper.hasPermissions(
                BluetoothPermissionHelper.requiredPermissions, context
            )
        )
    }

    override fun isCellEnabled(): Single<Boolean> {
        val cm =
            context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return Single.just(cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.isConnected ?: false)
    }

    /**
     * The getter runs on every access, so each read returns a fresh Single with the state at that
     * moment.
     */
    override val isInternetAvailable: Single<Boolean>
        get() {
            val cm = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // With no active network the null result falls back to false.
            val connected: Boolean = cm.activeNetworkInfo?.isConnected ?: false
            return Single.just(connected)
        }

    override fun getAppVersion(): Single<String> {
        val packageInfo = context.packageManager
            .getPackageInfo(context.packageName, 0)
        // For example, versionName "2.1" with long version code 45 gives "2.1 (45)". A null
        // versionName is formatted as "null".
        val appVersion =
            String.format("%s (%s)", packageInfo.versionName, PackageInfoCompat.getLongVersionCode(packageInfo))

        return Single.just(appVersion)
    }
}
