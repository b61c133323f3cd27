/*
 * Logs a message when the observed lifecycle owner starts or stops, treating those as the app
 * entering the foreground or background; every other lifecycle callback is overridden with an
 * empty body.
 */
package com.component.secure.mysterio

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.component.secure.Logger

class AppLifeCycleObserver() : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
        Logger.log("App in foreGround")
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
        Logger.log("App in backGround")
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }
}
