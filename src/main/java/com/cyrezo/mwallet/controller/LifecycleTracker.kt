package com.cyrezo.mwallet.controller

import android.os.Handler
import android.os.Looper

/**
 * Counts the seconds its screen stays resumed: between resume and pause it tells its listener,
 * once a second, how many seconds have passed since the last resume.
 */
class LifecycleTracker(private var listener: Listener?) {

    interface Listener {
        fun onTick(payload: Long)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var seconds = 0L

    private val tick = object : Runnable {
        override fun run() {
            seconds++
            listener?.onTick(seconds)
            handler.postDelayed(this, 1000L)
        }
    }

    fun resume(listener: Listener) {
        this.listener = listener
        seconds = 0L
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, 1000L)
    }

    fun pause() {
        handler.removeCallbacks(tick)
    }
}
