/*
 * Shows a compass whose dial image turns with the device heading, labels that heading, and names
 * the area the device is in. Accelerometer and magnetometer readings reach onSensorChanged, which
 * smooths them into gravity and geomagnetic, derives the heading, rotates compassImage and updates
 * directionText. Lifecycle callbacks add the sensor listeners in onStart and onResume and remove
 * them in onPause and onStop, but registerSensors does nothing until initOnce sets sensorManager.
 * initOnce also checks location permission and GPS. When both are available it schedules
 * findAddress. A missing permission starts a request whose callback calls findAddress, and GPS
 * being off shows a dialog. findAddress needs a network, takes the last known location,
 * reverse-geocodes it off the main thread and writes the result into placeName.
 */
package com.galverix.calculator.measurement.ui.fragments.compass

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.animation.RotateAnimation
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.galverix.calculator.measurement.R
import com.galverix.calculator.measurement.databinding.FragmentCompassBinding
import com.galverix.calculator.measurement.ui.dialogs.LocationDialog
import com.galverix.calculator.measurement.ui.fragments.base.BaseFragment
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.TaskExecutors
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import listener.LocationDialogListener
import logging.AppLogger
import util.MathUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import java.util.Locale

class CompassFragment : BaseFragment<FragmentCompassBinding>(R.layout.fragment_compass), SensorEventListener {
    /**
     * Stays null until initOnce gets the service from the activity, and every use goes through ?.,
     * so sensor calls are skipped while it is null.
     */
    private var sensorManager: SensorManager? = null
    /**
     * Latest heading in whole degrees, in 0..359 once computed by onSensorChanged.
     */
    private var currentDegrees = DEFAULT_VALUE
    /**
     * Heading the dial was last turned to, used as the start angle of the next rotation.
     */
    private var previousDegrees = DEFAULT_VALUE
    /**
     * Smoothed accelerometer vector (x, y, z), which starts at zeros and moves toward real
     * readings event by event.
     */
    private val gravity = FloatArray(3)
    /**
     * Smoothed magnetic vector, read together with gravity by getRotationMatrix, so both are
     * written inside synchronized(this).
     */
    private val geomagnetic = FloatArray(3)
    /**
     * One handler instance, passed both to launch and to async in findAddress.
     */
    private val exceptionHandler = LocationExceptionHandler()

    companion object {
        // Starting heading, and also the 0° case of updateDirectionText.
        const val DEFAULT_VALUE = 0
    }

    /**
     * Logs coroutine failures under "LocationTag". Because it is a context element keyed by
     * CoroutineExceptionHandler, it can be added to a coroutine context.
     */
    private class LocationExceptionHandler: AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.logError("LocationTag", exception)
        }
    }

    /**
     * Registered in a property initializer, because the Activity Result API requires registration
     * before the fragment is created.
     */
    @SuppressLint("SetTextI18n")
    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true) {
            // Only a fine-location grant leads to the lookup, so on denial placeName keeps
            // whatever the layout shows.
            findAddress()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops sensor callbacks once the fragment leaves the foreground, so the dial is not
        // animated while hidden.
        sensorManager?.unregisterListener(this)
    }

    override fun onStart() {
        super.onStart()
        // Has no effect on the first start if initOnce has not yet set sensorManager.
        registerSensors()
    }

    override fun onResume() {
        registerSensors()
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        sensorManager?.unregisterListener(this)
    }

    override fun updateLayout() {
        // Glide ties the image load to this fragment's lifecycle.
        Glide.with(this).load(R.drawable.compass_icon)
            .into(binding.compassImage)
    }

    override fun initOnce() {
        binding.compassImage.requestLayout()
        // The dial is a square at 75% of screen width, so a 1080 px wide screen gives 810 × 810
        // px.
        val targetSize = (MathUtils.screenWidth(activity) * 0.75).toInt()
        binding.compassImage.layoutParams.apply {
            width = targetSize
            height = targetSize
        }
        activity?.let {
            sensorManager = it.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        }

        // Any exception, or a null activity, counts as not granted.
        val isGpsGranted = activity?.let {
            try {
                ContextCompat.checkSelfPermission(
                    it, Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            }catch (exception: Exception) {
                AppLogger.logError("isGpsEnabledTag", exception)
                false
            }
        } ?: false

        if (isGpsGranted) {
            // Only the GPS provider is checked, so a device using network location alone is
            // treated as having GPS off.
            val isGpsEnabled = activity?.let {
                try {
                    val locationManager = it.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                }catch (exception: Exception) {
                    AppLogger.logError("isGpsEnabledTag", exception)
                    false
                }
            } ?: false

            if (isGpsEnabled) {
                // The lookup is posted 500 ms later on the main looper, and only when the fragment
                // is attached at posting time.
                if (isAdded) {
                    Handler(Looper.getMainLooper()).postDelayed(
                        Runnable { findAddress() },
                        500
                    )
                }
            } else {
                // Permission is granted but GPS is off, so the user is asked to turn location on.
                showLocationSettingsDialog()
            }
        } else {
            // The answer arrives in locationPermissionLauncher's callback, which calls findAddress
            // on a grant.
            locationPermissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
        }
        AppLogger.logEvent("COMPASS_SCREEN")
    }

    /**
     * The MissingPermission suppression relies on callers, which reach this method only after a
     * fine-location grant.
     */
    @SuppressLint("MissingPermission", "SetTextI18n")
    private fun findAddress() {
        val connectivityManager =
            preferencesProvider.connectivity.value.connectivityManager
        // Online means an active network with Wi-Fi, cellular or Ethernet transport. Any exception
        // while checking counts as offline.
        val isOnline = try {
            val capabilities = connectivityManager.activeNetwork?.let {
                connectivityManager.getNetworkCapabilities(it)
            }

            capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        }catch (exception: Exception){
            AppLogger.logError("Internet Manager", exception)
            false
        }
        if (isOnline){
            try {
                activity?.let { fragmentActivity ->
                    val locationClient = LocationServices.getFusedLocationProviderClient(fragmentActivity)
                    // lastLocation yields a cached fix that can be null, and a null fix makes the
                    // success listener do nothing.
                    val locationTask = locationClient.lastLocation

                    locationTask
                        .addOnSuccessListener(TaskExecutors.MAIN_THREAD) { location: Location? ->
                            if (location != null) {
                                var addresses: List<Address> = emptyList()
                                // Runs on Main so the binding can be written directly. Geocoding
                                // exceptions go to exceptionHandler and are only logged, leaving
                                // placeName unchanged.
                                CoroutineScope(Dispatchers.Main).launch(exceptionHandler) {
                                    // Geocoding runs off the main thread
                                    async(Dispatchers.IO + exceptionHandler) {
                                        // Asks for at most one address. The result is written into
                                        // the captured addresses variable, and await() makes the
                                        // read below happen after the write.
                                        addresses = Geocoder(fragmentActivity, Locale.getDefault()).getFromLocation(
                                            location.latitude, location.longitude, 1
                                        )!!
                                    }.await()

                                    try {
                                        // An empty result leaves placeName untouched.
                                        if (addresses.isNotEmpty()) {
                                            val currentAddress = addresses[0]
                                            val subLocality = currentAddress.subLocality
                                            val mainActivity = activity

                                            // Prefers the sub-locality, falls back to the admin
                                            // area, and shows "Unknown Place" when neither is
                                            // present or the activity is gone.
                                            if (subLocality != null && mainActivity != null) {
                                                mainActivity.runOnUiThread {
                                                    binding.placeName.text = subLocality
                                                }
                                            }else{
                                                val adminArea = currentAddress.adminArea
                                                val hostActivity = activity
                                                if (adminArea != null && hostActivity != null){
                                                    hostActivity.runOnUiThread {
                                                        binding.placeName.text = adminArea
                                                    }
                                                }else{
                                                    binding.placeName.text = "Unknown Place"
                                                }
                                            }
                                        }
                                    }catch (exception: Exception){
                                        // Any failure while reading the address also shows
                                        // "Unknown Place".
                                        AppLogger.logError("CompassTag", exception)
                                        activity?.runOnUiThread {
                                            binding.placeName.text = "Unknown Place"
                                        }
                                    }
                                }
                            }
                        }
                        .addOnFailureListener(TaskExecutors.MAIN_THREAD) { exception ->
                            AppLogger.logError("LocationTag", exception)
                        }
                }
            }catch (exception: Exception) {
                // Covers failures while getting the location client or attaching listeners, not
                // failures of the asynchronous callbacks.
                binding.addressText.text = "Unknown Error"
                binding.placeName.visibility = View.GONE
            }
        }else{
            // Offline, the address area shows a prompt and placeName is hidden.
            binding.addressText.text = "Please turn on internet for your accurate address!"
            binding.placeName.visibility = View.GONE
        }
    }

    /**
     * Maps a heading to a label. Exact cardinal values get one letter, so 270 becomes "270° W",
     * while 45 falls in 1..89 and becomes "45° NE". Values outside 0..360 show bare degrees.
     */
    fun updateDirectionText(degree: Int) {
        binding.directionText.text = when (degree) {
            DEFAULT_VALUE, 360 -> "$degree° N"
            90 -> "$degree° E"
            180 -> "$degree° S"
            270 -> "$degree° W"
            in 1..89 -> "$degree° NE"
            in 91..179 -> "$degree° SE"
            in 181..269 -> "$degree° SW"
            in 271..359 -> "$degree° NW"
            else -> "$degree°"
        }
    }

    /**
     * Confirm and cancel have swapped meanings here: confirming only shows a message, while
     * cancelling opens the system location settings.
     */
    private fun showLocationSettingsDialog() {
        val message = getString(R.string.location_on)
        LocationDialog.show(
            activity,
            message,
            object : LocationDialogListener {
                @SuppressLint("SetTextI18n")
                override fun onConfirm() {
                    // Shows the location prompt in addressText and hides placeName without opening
                    // settings.
                    binding.addressText.text = getString(R.string.location_on)
                    binding.placeName.visibility = View.GONE
                }

                override fun onCancel() {
                    try {
                        // If starting the settings screen throws, a toast shows the same prompt.
                        context?.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }catch (exception: Exception){
                        showToast(getString(R.string.location_on))
                    }
                }
            }
        )
    }

    /**
     * Needs both sensors. If either is missing, neither listener is registered and a toast is
     * shown. Each registerSensors call runs this check again.
     */
    private fun registerSensors() {
        sensorManager?.let { sensorManager ->
            val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            val magneticField = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
            if (accelerometer != null && magneticField != null) {
                sensorManager.registerListener(
                    this@CompassFragment,
                    accelerometer,
                    SensorManager.SENSOR_DELAY_GAME
                )
                sensorManager.registerListener(
                    this@CompassFragment,
                    magneticField,
                    SensorManager.SENSOR_DELAY_GAME
                )
            } else {
                showToast("Compass not supported!")
            }
        }
    }

    /**
     * Accuracy changes are ignored, so readings are used whatever their reported accuracy.
     */
    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    @SuppressLint("SetTextI18n")
    override fun onSensorChanged(event: SensorEvent) {
        // Each reading adds 3% to the stored value. With gravity[0] at 0, a reading of 9.8 gives
        // 0.294 after one event, so the vectors take many events to settle.
        val alpha = 0.97f
        synchronized(this) {
            // Low-pass filter on the raw sensor readings
            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                gravity[0] = alpha * gravity[0] + (1 - alpha) * event.values[0]
                gravity[1] = alpha * gravity[1] + (1 - alpha) * event.values[1]
                gravity[2] = alpha * gravity[2] + (1 - alpha) * event.values[2]
            }
            if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                geomagnetic[0] = alpha * geomagnetic[0] + (1 - alpha) * event.values[0]
                geomagnetic[1] = alpha * geomagnetic[1] + (1 - alpha) * event.values[1]
                geomagnetic[2] = alpha * geomagnetic[2] + (1 - alpha) * event.values[2]
            }
            // getRotationMatrix returns false when the vectors cannot give a rotation, for example
            // while either is still all zeros, and then the dial and label are left as they are.
            val rotationMatrix = FloatArray(9)
            if (SensorManager.getRotationMatrix(rotationMatrix, FloatArray(9), gravity, geomagnetic)) {
                val orientation = FloatArray(3)
                SensorManager.getOrientation(rotationMatrix, orientation)
                // The azimuth in radians (−π..π) becomes degrees, and toInt truncates toward zero.
                // Adding 360 and taking % 360 maps it to 0..359, so −1.5708 rad gives −90, which
                // becomes 270.
                currentDegrees = (Math.toDegrees(orientation[0].toDouble()).toInt() + 360) % 360
                // Angles are negated so the dial turns against the device, keeping its north
                // toward magnetic north. Going from 10 to 30 degrees turns the image from −10 to
                // −30 about its center.
                val rotateAnimation = RotateAnimation(
                    (-previousDegrees).toFloat(),
                    (-currentDegrees).toFloat(),
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f
                )
                previousDegrees = currentDegrees
                rotateAnimation.duration = 500
                rotateAnimation.repeatCount = 0
                // fillAfter keeps the image at the end angle after the 500 ms rotation finishes.
                rotateAnimation.fillAfter = true
                binding.compassImage.startAnimation(rotateAnimation)
                // previousDegrees now equals currentDegrees, so the label shows the new heading.
                updateDirectionText(previousDegrees)
                val raAnimation = RotateAnimation(
                    (-previousDegrees).toFloat(),
                    (-currentDegrees).toFloat(),
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f
                )
                previousDegrees = currentDegrees
                raAnimation.duration = 500
                raAnimation.repeatCount = 0
                raAnimation.fillAfter = true
                binding.compassImage.startAnimation(raAnimation)
            }
        }
    }

    /**
     * Home is handled the same way as back.
     */
    override fun onHomePressed() = onBackPressedHandled()

    override fun onBackPressedHandled() {
        popBackStackTo(R.id.compassFragment)
    }
}
