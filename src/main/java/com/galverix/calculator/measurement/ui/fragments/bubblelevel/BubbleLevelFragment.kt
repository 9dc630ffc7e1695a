/*
 * Drives an on-screen bubble level from device sensors. onSensorChanged keeps a gravity vector,
 * and a smoothed magnetic vector, then calls updateOrientation, which turns them into pitch and
 * roll and moves the bubble in accelerometerView. The gravity vector comes raw from the gravity
 * sensor, or smoothed from the accelerometer when that sensor is absent. Sensors are looked up in
 * initOnce, listeners are registered in onResume and dropped in onPause.
 */
package com.galverix.calculator.measurement.ui.fragments.bubblelevel

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import analytics.AppLogger
import com.galverix.calculator.measurement.R
import com.galverix.calculator.measurement.databinding.FragmentBubbleLevelBinding
import com.galverix.calculator.measurement.ui.fragments.base.BaseFragment
import kotlin.math.cos
import utils.MathUtils

class BubbleLevelFragment : BaseFragment<FragmentBubbleLevelBinding>(R.layout.fragment_bubble_level),
    SensorEventListener {

    private var sensorManager: SensorManager? = null
    private var magnetometer: Sensor? = null
    private var accelerometer: Sensor? = null
    private var rotationVectorSensor: Sensor? = null
    private var gravitySensor: Sensor? = null

    private var lastUpdateTime: Long = 0
    private val rotationMatrixR = FloatArray(9)
    private val gravityValues = FloatArray(3)
    private val magneticValues = FloatArray(3)
    private var orientation = FloatArray(3)

    /**
     * Weight kept by the old value in the low-pass filter; each new reading contributes 4%.
     */
    private val filterAlpha = 0.96f
    private val minUpdateInterval = 10

    override fun onPause() {
        super.onPause()
        sensorManager?.unregisterListener(this)
    }

    override fun onResume() {
        super.onResume()

        magnetometer = sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        rotationVectorSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
        gravitySensor = sensorManager?.getDefaultSensor(Sensor.TYPE_GRAVITY)

        // Only the magnetometer and accelerometer are required; without either, a toast is shown
        // and no listener is registered.
        if (magnetometer != null && accelerometer != null) {
            sensorManager?.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL)
            sensorManager?.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
            sensorManager?.registerListener(
                this,
                rotationVectorSensor,
                SensorManager.SENSOR_DELAY_NORMAL
            )

            sensorManager?.registerListener(this, gravitySensor, SensorManager.SENSOR_DELAY_NORMAL)
        } else {
            showToast(
                getString(R.string.sensors_not_supported)
            )
        }
    }

    override fun updateLayout() {
        binding!!.accelerometerView.requestLayout()
        // Makes the view a square three quarters of the screen width; for example, a 1080 px wide
        // screen gives 810 by 810.
        binding!!.accelerometerView.layoutParams.width = (MathUtils.screenWidth(requireContext()) * .75).toInt()
        binding!!.accelerometerView.layoutParams.height = (MathUtils.screenWidth(requireContext()) * .75).toInt()
    }

    override fun initOnce() {
        sensorManager = globalContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        magnetometer = sensorManager!!.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        accelerometer = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        rotationVectorSensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
        gravitySensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_GRAVITY)

        AppLogger.logScreen("BUBBLE_LEVEL_SCREEN")
    }

    private fun updateOrientation(timestamp: Long) {
        // getRotationMatrix returns false when it cannot compute a matrix from the two vectors,
        // and then nothing is updated.
        if (SensorManager.getRotationMatrix(rotationMatrixR, null, gravityValues, magneticValues)) {
            // getOrientation fills azimuth, pitch and roll in radians at indices 0, 1 and 2.
            orientation = SensorManager.getOrientation(rotationMatrixR, orientation)

            // Times come from System.currentTimeMillis, so updates need more than 10 ms between
            // them; lastUpdateTime starts at 0, so the first one passes.
            if (timestamp - lastUpdateTime > minUpdateInterval) {

                Math.toDegrees(orientation[0].toDouble())
                Math.toDegrees(orientation[1].toDouble())
                Math.toDegrees(orientation[2].toDouble())

                lastUpdateTime = timestamp
                val binding = binding!!

                val pitch = Math.toDegrees(orientation[1].toDouble()).toFloat()
                val roll = Math.toDegrees(orientation[2].toDouble()).toFloat()
                with(binding.accelerometerView) {
                    // Comparing truncated degrees skips redraws for small changes: 10.2 and 10.8
                    // both give 10. Truncation toward zero also maps -0.5 and 0.5 to 0.
                    if (this.pitch.toInt() != pitch.toInt() || this.roll.toInt() != roll.toInt()) {
                        this.pitch = pitch
                        this.roll = roll
                        // cos(90° minus angle) equals sin(angle), so the bubble moves at most 37%
                        // of the view width from centre; with width 400 and roll 30, x = 400 ×
                        // 0.37 × 0.5 = 74, and pitch 0 gives y near 0.
                        offset!!.set(
                            width * .37f * cos(Math.toRadians((90 - roll).toDouble())).toFloat(),
                            width * .37f * cos(Math.toRadians((90 - pitch).toDouble())).toFloat()
                        )
                        drawable!!.offsetX = offset!!.x
                        drawable!!.offsetY = offset!!.y
                        invalidate()
                    }
                }
            }
        }
    }

    /**
     * Synchronized so updates to the shared vector arrays and lastUpdateTime do not interleave;
     * the timestamp is wall-clock time, not event.timestamp.
     */
    override fun onSensorChanged(event: SensorEvent?) = synchronized(this) {
        val timestamp = System.currentTimeMillis()

        if (event != null) {

            if (event.sensor.type == Sensor.TYPE_GRAVITY) {
                if (gravitySensor != null) {
                    gravityValues[0] = event.values[0]
                    gravityValues[1] = event.values[1]
                    gravityValues[2] = event.values[2]
                    updateOrientation(timestamp)
                }
            }

            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                // Without a gravity sensor, low-pass filter the accelerometer instead
                if (gravitySensor == null) {
                    // Exponential smoothing: with a stored 0 and a reading of 9.8, the new value
                    // is 0.96 × 0 + 0.04 × 9.8 = 0.392, so it takes many readings to settle.
                    gravityValues[0] =
                        (filterAlpha *  gravityValues[0] + (1 - filterAlpha) * event.values[0])
                    gravityValues[1] =
                        (filterAlpha *  gravityValues[1] + (1 - filterAlpha) * event.values[1])
                    gravityValues[2] =
                        (filterAlpha *  gravityValues[2] + (1 - filterAlpha) * event.values[2])

                    updateOrientation(timestamp)
                }
            }

            // Magnetic readings are always smoothed but only stored; orientation is recomputed on
            // the next gravity or accelerometer event.
            if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                magneticValues[0] =
                    (filterAlpha * magneticValues[0] + (1 - filterAlpha) * event.values[0])
                magneticValues[1] =
                    (filterAlpha * magneticValues[1] + (1 - filterAlpha) * event.values[1])
                magneticValues[2] =
                    (filterAlpha * magneticValues[2] + (1 - filterAlpha) * event.values[2])
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onHomePressed() {
        // The home button behaves like back, popping this destination only while it is current.
        onBackPressedHandled()
    }

    override fun onBackPressedHandled() {
        popFrom(R.id.bubbleLevelFragment)
    }

}
