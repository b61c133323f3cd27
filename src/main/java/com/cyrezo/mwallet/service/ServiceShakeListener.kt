/*
 * Turns accelerometer readings into a local "action_shake_my_qr" broadcast when a shake is
 * detected. It starts listening as soon as it is constructed and stops when the owning lifecycle
 * reaches ON_DESTROY. Each reading updates a smoothed change in acceleration magnitude. A value
 * above 75% of an adaptive threshold fires the broadcast, and readings are then ignored for one
 * second.
 */
package com.cyrezo.mwallet.service

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cyrezo.mwallet.util.helper.launchGlobal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlin.math.sqrt

class ServiceShakeListener(private val context: Context) : SensorEventListener, LifecycleObserver {

    private var sensorManager: SensorManager? = null
    private var accelerometer: Sensor? = null
    /**
     * Starts at 15 and only rises. A filtered value above it becomes the new threshold, so later
     * shakes must reach 75% of the strongest one seen.
     */
    private var shakeThreshold = 15f
    /**
     * Because this starts at 0, the very first reading passes the one-second gate.
     */
    private var lastShakeTime = 0L
    private var currentMagnitude = 0f
    private var previousMagnitude = 0f
    private var filteredAcceleration = 0f

    init {
        (context as LifecycleOwner).lifecycle.addObserver(this)
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

        // Handler() uses the constructing thread's Looper, so readings arrive on that thread, and
        // that thread must have a Looper.
        sensorManager?.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI, Handler())
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        // Unused
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() = GlobalScope.launchGlobal(Dispatchers.IO) {
        sensorManager?.unregisterListener(this@ServiceShakeListener)
    }

    override fun onSensorChanged(event: SensorEvent) {
        val currentTime = System.currentTimeMillis()
        // During the cooldown no state is updated, so the first reading afterwards is compared
        // with the reading taken just before the shake.
        if ((currentTime - lastShakeTime) > 1000) {
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]

            previousMagnitude = currentMagnitude
            // At rest this is roughly gravity, about 9.8, so the delta stays near zero.
            currentMagnitude = sqrt(x * x + y * y + z * z)

            // Low-pass filtered change of the acceleration magnitude
            val delta: Float = currentMagnitude - previousMagnitude
            // Each step keeps 90% of the old value. For example, from 0 a delta of 12 gives 12,
            // which is above 11.25 (75% of 15) and fires. A following delta of 0 decays it to
            // 10.8.
            filteredAcceleration = filteredAcceleration * 0.9f + delta

            if (filteredAcceleration > shakeThreshold * 0.75) {
                if (filteredAcceleration > shakeThreshold) {
                    shakeThreshold = filteredAcceleration
                }

                lastShakeTime = currentTime
                sendShakeBroadcast()
            }
        }
    }

    private fun sendShakeBroadcast() {
        val intent = Intent("action_shake_my_qr")
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
