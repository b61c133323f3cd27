/*
 * Boots the customer app. Hilt injects the shared app object and a worker factory. onCreate
 * initializes that object and starts observing the whole process lifecycle, whose resume and pause
 * callbacks keep its foreground flag current. WorkManager is configured to build workers through
 * the injected factory.
 */
package com.branero.customer

import android.app.Application

import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

import module.corecustomer.basepresentation.application.BraneRoApp

@HiltAndroidApp(Application::class)
class BraneRoApplication : Hilt_BraneRoApplication(), DefaultLifecycleObserver ,Configuration.Provider {

    @Inject
    lateinit var braneRoApp: BraneRoApp

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override fun onCreate() {
        // Hilt's generated base onCreate injects the lateinit fields, so it must run before
        // braneRoApp is touched.
        super<Hilt_BraneRoApplication>.onCreate()
        braneRoApp.initialize()
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        braneRoApp.isAppInForeground = true
    }

    override fun onPause(owner: LifecycleOwner) {
        braneRoApp.isAppInForeground = false
    }

    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration
            .Builder()
            .setWorkerFactory(workerFactory)
            .build()
    }
}
