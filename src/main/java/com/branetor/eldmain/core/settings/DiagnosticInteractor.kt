/*
 * Builds the ordered list of label and value rows for a diagnostics screen from device,
 * permission, location, adapter, storage and sync sources, and decides whether the adapter reset
 * button is offered. getDiagnosticData concatenates one Single per row, so list order follows
 * argument order, then drops rows whose title is empty. The mobile location and accuracy helpers
 * subscribe to the permission Singles into local variables while the array is being built, and
 * their callables read whatever those callbacks have stored. The adapter-based rows show a red
 * "Not Connected" value when the truck connection controller reports no link.
 */
package com.branetor.eldmain.core.settings

import android.os.Build
import androidx.compose.runtime.internal.StabilityInferred
import com.branetor.eldmain.R
import com.branetor.eldmain.core.events.RepositoryInterface
import com.branetor.eldmain.core.events.gps.GpsController
import com.branetor.eldmain.core.events.models.LatLong
import com.branetor.eldmain.core.truck.TruckConnectionController
import com.branetor.eldmain.core.truck.TruckDataController
import com.branetor.eldmain.data.SystemDataRepository
import com.branetor.eldmain.data.models.DiagnosticObject
import com.branetor.eldmain.ui.EldPreferenceHelper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class DiagnosticInteractor @Inject constructor(
    private val sdr: SystemDataRepository,
    private val tc: TruckConnectionController,
    private val tdc: TruckDataController,
    private val lsr: RepositoryInterface,
    private val gps: GpsController
) {
    /**
     * SimpleDateFormat pattern with a 24-hour clock and no zone marker, so timestamps print in the
     * device's default time zone.
     */
    private val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

    /**
     * Placeholder used for a zero timestamp, missing coordinates, or either location permission
     * being denied.
     */
    internal val emptyValueString = "--"

    fun getDiagnosticData(): Single<List<DiagnosticObject>> {
        // concatArray subscribes to each source only after the previous one succeeds, so the rows
        // keep this order and one failing source fails the whole list. The filter removes the
        // empty-title rows returned by getNearByDevices below Android S and by
        // getFirmwareUpdatePercent when no update is pending.
        return Single.concatArray(
            sdr.getAppVersion().map { DiagnosticObject("Mobile App Version", it) },
            getFirmwareVersion(),
            getFirmwareUpdatePercent(),
            sdr.getManufacturer().map { DiagnosticObject("Manufacturer", it) },
            sdr.getModel().map { DiagnosticObject("Model", it) },
            sdr.getVersionCode().map { DiagnosticObject("OS Version", it) },
            getStorageSpace(),
            getEldLatLong(),
            getEldTimeStamp(),
            getMobileLatLong(),
            getMobileTimeStamp(),
            sdr.isMobileDeviceLocationPermission().map {
                // The Yes/No rows compare with true, so any value other than true shows "No".
                DiagnosticObject(
                    "Mobile Device Location Permission",
                    if (it == true) "Yes" else "No"
                )
            },
            sdr.isAppLocationPermission().map {
                DiagnosticObject(
                    "App Location Permission",
                    if (it == true) "Yes" else "No"
                )
            },
            sdr.getAppLocationPrecision().map {
                DiagnosticObject(
                    "App Location Precision",
                    it
                )
            },
            getGpsAccuracy(),
            sdr.isBluetoothEnabled().map {
                DiagnosticObject(
                    "Bluetooth Enabled",
                    if (it == true) "Yes" else "No"
                )
            },
            getNearByDevices(),
            sdr.isWifiEnabled().map { DiagnosticObject("Wifi Enabled", if (it == true) "Yes" else "No") },
            sdr.isCellEnabled().map { DiagnosticObject("Cell Data Enabled", if (it == true) "Yes" else "No") },
            getSyncStatus()
        )
            .filter { diagnosticObject ->
                diagnosticObject.title != ""
            }
            .toList()
    }

    /**
     * Returns true only when connected and the validated log record lacks engine hours, odometer
     * or VIN. A disconnected adapter always gives false.
     */
    fun isResetEldBtnEnabled(): Boolean {
        if (tc.isConnected()) {
            val elrInformation = tdc.fetchLogRecordWithFullValidation()
            if ((elrInformation.engineHours == null) || (elrInformation.odometerKilometers == null) ||
                    (elrInformation.vin == null)) {
                return true
            }
        }
        return false
    }

    fun resetELD() {
        tc.resetELD()
    }

    private fun getNearByDevices(): SingleSource<out DiagnosticObject> {
        // The Nearby Devices permission only exists from API level S. Older devices get an
        // empty-title row that getDiagnosticData filters out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            var nearbyDevicesPermission = false
            // This subscription runs when getDiagnosticData builds its array, not when the
            // concatenated stream reaches this row.
            sdr.isNearbyDevicesPermission()
                .subscribe { result ->
                    nearbyDevicesPermission = result
                }

            return Single.fromCallable {
                DiagnosticObject(
                    "Nearby Devices Permission",
                    if (nearbyDevicesPermission == true) "Yes" else "No"
                )
            }
        }
        return Single.fromCallable { DiagnosticObject("", "") }
    }

    private fun getGpsAccuracy(): SingleSource<out DiagnosticObject> {
        // The accuracy is read eagerly and formatted with a unit, e.g. a reading of 12 gives "12
        // meters".
        var gpsAccuracyString = "${gps.getGpsAccuracy()} meters"

        // Either permission check reporting false replaces the reading with the placeholder. Both
        // must be true for the accuracy to be shown.
        sdr?.isAppLocationPermission()?.subscribe { result ->
            if (!result) {
                gpsAccuracyString = emptyValueString
            }
        }

        sdr?.isMobileDeviceLocationPermission()?.subscribe { result ->
            if (!result) {
                gpsAccuracyString = emptyValueString
            }
        }

        return Single.fromCallable {
            DiagnosticObject("GPS Accuracy", gpsAccuracyString)
        }
    }

    private fun getMobileTimeStamp(): SingleSource<out DiagnosticObject> {
        // A phone time of 0 already becomes the placeholder through getTimeFromMillis, and the
        // permission checks below can override it too.
        var timeStampString = getTimeFromMillis(gps.getGpsTimeFromPhone())

        sdr?.isAppLocationPermission()?.subscribe { result ->
            if (!result) {
                timeStampString = emptyValueString
            }
        }

        sdr?.isMobileDeviceLocationPermission()?.subscribe { result ->
            if (!result) {
                timeStampString = emptyValueString
            }
        }

        return Single.fromCallable {
            DiagnosticObject("Mobile GPS Timestamp", timeStampString)
        }
    }

    private fun getMobileLatLong(): SingleSource<out DiagnosticObject> {

        // Uses the same permission override as the accuracy row, so a denied app or device
        // permission hides coordinates even if the phone has a fix.
        var latLongString = getLatLongString(gps.getGpsFromPhone())

        sdr?.isAppLocationPermission()?.subscribe { result ->
            if (!result) {
                latLongString = emptyValueString
            }
        }

        sdr?.isMobileDeviceLocationPermission()?.subscribe { result ->
            if (!result) {
                latLongString = emptyValueString
            }
        }

        return Single.fromCallable {
            DiagnosticObject("Mobile Lat-Long", latLongString)
        }
    }

    /**
     * Both coordinates must be non-null, e.g. latitude 41.5 and longitude -87.6 give "(41.5) -
     * (-87.6)". Otherwise the placeholder is returned.
     */
    private fun getLatLongString(gps: LatLong?): String {
        return if(gps?.latitude != null && gps?.longitude != null)
            "(${gps?.latitude}) - (${gps?.longitude})"
        else emptyValueString
    }

    private fun getEldTimeStamp(): SingleSource<out DiagnosticObject> {
        // The connection is checked inside the callable, so it reflects the state when the stream
        // reaches this row rather than when the list was built.
        return Single.fromCallable {
            if (tc.isConnected()) {
                DiagnosticObject("ELD GPS Timestamp", getTimeFromMillis(gps.getGpsTimeFromAdapter()))
            } else {
                // The third argument passes a red color resource so the row is styled as a
                // warning.
                DiagnosticObject("ELD GPS Timestamp", "Not Connected", R.color.daynight_red)
            }
        }
    }

    private fun getTimeFromMillis(millisUTC: Long): String {
        // Zero is treated as having no GPS time, so the placeholder is returned instead of a
        // formatted time.
        if (millisUTC == 0L) {
            return emptyValueString
        }

        // A new formatter is created per call, using the default locale and time zone.
        val dateFormat = SimpleDateFormat(DATE_FORMAT)

        return dateFormat.format(Date(millisUTC))
    }

    private fun getEldLatLong(): SingleSource<out DiagnosticObject> {
        return Single.fromCallable {
            if (tc.isConnected()) {
                DiagnosticObject(
                    "ELD Lat-Long",
                    getLatLongString(
                        gps.getGpsFromAdapter()
                    )
                )
            } else {
                DiagnosticObject("ELD Lat-Long", "Not Connected", R.color.daynight_red)
            }
        }
    }

    private fun getSyncStatus(): Single<DiagnosticObject> {
        return Single.fromCallable {
            // The sync error flag is read from preferences at subscription time.
            val result = EldPreferenceHelper.getInstance().isSyncErrorsExisting
            val resultString = if (result) "Yes" else "No"
            DiagnosticObject("Sync Errors", resultString)
        }
    }

    private fun getFirmwareVersion(): Single<DiagnosticObject> {
        return Single.fromCallable {
            // hasValue guards against reading the relay before it has emitted. The firmware
            // version is passed through even if it is null.
            if (tc.isConnected() && tdc.adapterFirmwareBehaviorRelay.hasValue()) {
                val adapterFirmware = tdc.adapterFirmwareBehaviorRelay.value
                DiagnosticObject("Adapter Version", adapterFirmware?.adapterFirmwareVersion)

            } else {
                DiagnosticObject("Adapter Version", "Not Connected", R.color.daynight_red)
            }
        }
    }

    private fun getFirmwareUpdatePercent(): Single<DiagnosticObject> {
        return Single.fromCallable {
            // The update row appears only while connected and when the installed and available
            // firmware versions differ. Otherwise it returns an empty-title row, which is filtered
            // out.
            if (tc.isConnected() && tdc.adapterFirmwareBehaviorRelay.hasValue() &&
                tdc.adapterFirmwareBehaviorRelay.value?.adapterFirmwareVersion !=
                tdc.adapterFirmwareBehaviorRelay.value?.availableFirmwareVersion) {
                val adapterFirmware = tdc.adapterFirmwareBehaviorRelay.value
                DiagnosticObject("Adapter Update", adapterFirmware?.updatePercent)
            } else {
                DiagnosticObject("", "")
            }
        }
    }

    private fun getStorageSpace(): Single<DiagnosticObject> {
        return Single.fromCallable {
            DiagnosticObject(
                "Storage Free Space",
                "${Math.round(lsr.availableStorageInMB().toDouble() / 1024).toString()} GB"
            )
        }
    }
}
