/*
 * Turns accelerometer readings into a shake callback. Each reading's vector length is compared
 * with the previous one, and the change is added to a decaying sum. When that sum crosses three
 * quarters of a threshold, action fires and a one-second quiet window starts. The lifecycle
 * observer and the sensor listener are both removed together in onPause.
 */
package module.feature.home.presentation.dashboard.util

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.math.sqrt

/**
 * Runs action when the device is shaken. Registered at construction; the dashboard makes a new one
 * on every resume, so each one stops listening at the next pause.
 */
class ServiceShakeListener(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    private val action: () -> Unit
) : SensorEventListener, DefaultLifecycleObserver {

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * Starts at 15 and only ever rises. A filtered value above it becomes the new threshold, so
     * later shakes must be stronger to pass the 75% trigger.
     */
    private var shakeThreshold = 15f
    private var lastShakeTime = 0L
    private var currentMagnitude = 0f
    private var previousMagnitude = 0f
    private var filteredAcceleration = 0f

    init {
        lifecycleOwner.lifecycle.addObserver(this)
        // The main-looper Handler delivers onSensorChanged on the main thread, so action runs
        // there.
        sensorManager.registerListener(
            this,
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_UI,
            Handler(Looper.getMainLooper())
        )
    }

    /**
     * Nothing in this class registers again afterwards, so the instance is finished once this
     * runs.
     */
    override fun onPause(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        sensorManager.unregisterListener(this)
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }

    override fun onSensorChanged(event: SensorEvent) {
        val currentTime = System.currentTimeMillis()
        // Events within 1000 ms of a shake are dropped.
        if ((currentTime - lastShakeTime) > 1000) {
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]

            previousMagnitude = currentMagnitude
            // At rest this is about 9.8, from gravity. On the first reading previousMagnitude is
            // 0, so the filter jumps to about 9.8. That stays under the 11.25 trigger of the
            // initial threshold and then decays by 10% per steady reading.
            currentMagnitude = sqrt(x * x + y * y + z * z)

            // Low-pass filtered change of the acceleration magnitude
            filteredAcceleration = filteredAcceleration * 0.9f + (currentMagnitude - previousMagnitude)

            // With a threshold of 15, a filtered value of 12 passes 11.25 and fires, leaving the
            // threshold unchanged. A value of 20 fires and raises the threshold to 20, so the next
            // trigger needs more than 15.
            if (filteredAcceleration > shakeThreshold * 0.75) {
                if (filteredAcceleration > shakeThreshold) {
                    shakeThreshold = filteredAcceleration
                }
                // Readings in the next second are skipped without touching the magnitudes or the
                // filter, so the first reading after the window is compared with the last one
                // before it.
                lastShakeTime = currentTime
                action()
            }
        }
    }
}
