/*
 * Holds what the app knows about one adapter: its name, signal strength, bonding state and
 * firmware versions. Equality rests only on adapterName, so two adapters without a name are never
 * equal, while ordering rests only on rssiValue.
 */
package com.branetor.eldmain.core.truck

import kotlin.jvm.JvmField

/**
 * Comparing any other type gives 0. Between adapters, stronger signal sorts first, and two
 * adapters with equal rssiValue compare as 0.
 */
class Adapter : Comparable<Any?> {
    @JvmField
    var adapterName: String? = null

    @JvmField
    var rssiValue = 0

    @JvmField
    var isBonded = false

    @JvmField
    var bundledFirmwareVersion: String? = null

    @JvmField
    var deviceFirmwareVersion: String? = null

    @JvmField
    var deviceUploadFirmwareVersion: String? = null

    @JvmField
    var customAdapterName: String? = null

    override fun equals(other: Any?): Boolean {
        return if (other == null || other !is Adapter) {
            false
        } else adapterName != null && adapterName == other.adapterName
    }

    override fun toString(): String {
        return "Adapter(adapterName=" + adapterName + ", rssiValue="+rssiValue+", " +
                "isBonded=$isBonded, bundledFirmwareVersion=$bundledFirmwareVersion, deviceFirmwareVersion=$deviceFirmwareVersion, deviceUploadFirmwareVersion=$deviceUploadFirmwareVersion, customAdapterName=$customAdapterName)"
    }

    /**
     * Example: with this adapter at -50 and the other at -70, the test other.rssiValue < rssiValue
     * holds and gives -1. In an ascending sort the -50 adapter therefore comes before the -70 one.
     */
    override operator fun compareTo(other: Any?): Int {
        return if (other !is Adapter) {
            0
        } else if (other.rssiValue > rssiValue) 1 else if (other.rssiValue < rssiValue) -1 else 0
    }
}
