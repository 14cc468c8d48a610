/*
 * Picks the Bluetooth runtime permissions that match the device's Android version, checks whether
 * a set of permissions is fully granted, and reports whether the Bluetooth adapter is switched on.
 * All members live on a singleton object, so callers need no instance and no call order.
 */
package com.branetor.eldmain.ui

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

object BluetoothPermissionHelper {

    @RequiresApi(Build.VERSION_CODES.S)
    private val BT_PERMISSIONS = arrayOf(
        Manifest.permission.BLUETOOTH_CONNECT,
        Manifest.permission.BLUETOOTH_SCAN
    )

    private val BT_PERMISSIONS_OLD = arrayOf(Manifest.permission.BLUETOOTH,
        Manifest.permission.BLUETOOTH_ADMIN)


    @JvmStatic
    val requiredPermissions: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) BT_PERMISSIONS else BT_PERMISSIONS_OLD


    /**
     * A null array yields false, but an empty array yields true, because all() over no elements is
     * true.
     */
    @JvmStatic
    fun hasPermissions(permissions: Array<String>?, context: Context): Boolean =
        permissions?.all { permission ->
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        } ?: false



    @JvmStatic
    fun isBluetoothEnabled(context: Context): Boolean {
        val bluetoothManager = ContextCompat.getSystemService(context, BluetoothManager::class.java)
        val bluetoothAdapter = bluetoothManager?.adapter
        // Returns false when the device has no Bluetooth service or no adapter, not only when the
        // adapter is off.
        return bluetoothAdapter?.isEnabled == true
    }

}
