/*
 * Fetches one fresh device position at high-accuracy priority and turns it into a map LatLng,
 * suspending until the fused provider's task finishes. The caller must already hold location
 * permission, because the lint check is only suppressed here.
 */
package com.quararo.location.usecase

import android.annotation.SuppressLint
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationTokenSource
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class GetLatLng(private val fusedLocationProviderClient: FusedLocationProviderClient) {

    @SuppressLint("MissingPermission")
    suspend fun execute() = suspendCoroutine {
        // Each listener cancels the token source once the task completes, so the token does not
        // stay live after a result arrives.
        val cts = CancellationTokenSource()
        fusedLocationProviderClient.getCurrentLocation(PRIORITY_HIGH_ACCURACY, cts.token)
            .addOnSuccessListener { location: Location? ->
                cts.cancel()

                if (location != null) {
                    it.resume(getLatLng(location))
                } else {
                    // The provider can report a null location, and this turns it into an
                    // IllegalStateException instead of a null result.
                    it.resumeWithException(IllegalStateException("failed get last known location"))
                }
            }
            .addOnFailureListener { exception ->
                cts.cancel()
                it.resumeWithException(exception)
            }
    }

    private fun getLatLng(location: Location): LatLng {
        return LatLng(location.latitude, location.longitude)
    }
}
