/*
 * Asks the Play services settings client whether the device's location settings satisfy a default
 * location request, and suspends until the task reports back: success returns normally and failure
 * is thrown from execute as the task's exception.
 */
package com.quararo.location.usecase

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class CheckLocationSetting(private val settingsClient: SettingsClient) {

    suspend fun execute() {
        // suspendCoroutine is not cancellable, so the caller waits until one of the two listeners
        // resumes it.
        suspendCoroutine {
            val locationSettingsRequestBuilder = LocationSettingsRequest.Builder()
                .addLocationRequest(LocationRequest.create())

            val locationSettingsResponseTask =
                settingsClient.checkLocationSettings(locationSettingsRequestBuilder.build())

            locationSettingsResponseTask
                .addOnSuccessListener { _ -> it.resume(Unit) }
                .addOnFailureListener { exception -> it.resumeWithException(exception) }
        }
    }
}
