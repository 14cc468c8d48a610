package com.branetor.mobile.drivers.util

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import javax.inject.Inject
import kotlin.math.sqrt

/**
 * A util class that wraps the Accelerometer sensor to detect driver motion.
 * Whenever the change in acceleration between two readings exceeds
 * MOTION_DETECTION_SENSITIVITY_LIMIT_GFORCE, motionDetectedCallback is invoked with true,
 * otherwise with false.
 */
class AccelerometerSensorUtil @Inject constructor(val context: Context) {
    /**
     * Readings are kept in the sensor's units (m/s²); they are updated only for readings that pass
     * the interval check.
     */
    private var mSensorManager: SensorManager? = null
    private var mSensor: Sensor? = null
    private var lastX_ms2: Float = 0.0f
    private var lastY_ms2: Float = 0.0f
    /**
     * Starts near gravity on the z axis, so a first reading from a device lying still does not
     * count as motion.
     */
    private var lastZ_ms2: Float = 9.85f
    /**
     * Zero lets the first reading always pass the interval check.
     */
    private var lastUpdateTimeInMillis: Long = 0
    var motionDetectedCallback: ((detection: Boolean) -> Unit)? = null

    companion object {
        /**
         * Compared as is against the magnitude of change in m/s².
         */
        private const val MOTION_DETECTION_SENSITIVITY_LIMIT_GFORCE = 2 // 2 g Force
        private const val UPDATE_INTERVAL_TIME_MILLIS = 200
    }

    init {
        mSensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        mSensor =
                mSensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    }

    /**
     * Stops/Pauses the Accelerometer sensor
     */
    fun pauseAccelerometerSensor() {
        mSensorManager?.unregisterListener(mSensorEventListener)
    }

    /**
     * Starts Accelerometer sensor
     */
    fun startAccelerometerSensor() {
        mSensorManager?.apply {
            // Unregistering first keeps repeated starts from registering the listener twice.
            // Without an accelerometer nothing is registered.
            unregisterListener(mSensorEventListener)
            mSensor?.also { accelerometer ->
                mSensorManager?.registerListener(
                        mSensorEventListener,
                        accelerometer,
                        SensorManager.SENSOR_DELAY_NORMAL
                )
            }
        }
    }

    /**
     * Anonymous class that listens to the Accelerometer Sensor changes and handles at most one
     * reading per UPDATE_INTERVAL_TIME_MILLIS. It calculates the difference in acceleration of the
     * current reading vs the last recorded reading and reports whether the value exceeds
     * MOTION_DETECTION_SENSITIVITY_LIMIT_GFORCE
     */
    private val mSensorEventListener: SensorEventListener = object : SensorEventListener {
        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }

        override fun onSensorChanged(event: SensorEvent?) {
            val currentTime = System.currentTimeMillis()
            // Strictly more than 200 ms must pass. Readings in between are dropped and never
            // become the last values.
            if (currentTime - lastUpdateTimeInMillis > UPDATE_INTERVAL_TIME_MILLIS) {
                lastUpdateTimeInMillis = currentTime
                val x = event!!.values[0]
                val y = event.values[1]
                val z = event.values[2]
                val deltaX = x - lastX_ms2
                val deltaY = y - lastY_ms2
                val deltaZ = z - lastZ_ms2
                // Example: going from (0, 0, 9.85) to (0, 0, 12.0) gives 2.15, which is above 2,
                // so the callback gets true.
                val acceleration = sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ)
                val isMotionDetected = acceleration > MOTION_DETECTION_SENSITIVITY_LIMIT_GFORCE
                motionDetectedCallback?.invoke(isMotionDetected)
                lastX_ms2 = x
                lastY_ms2 = y
                lastZ_ms2 = z
            }
        }
    }
}
