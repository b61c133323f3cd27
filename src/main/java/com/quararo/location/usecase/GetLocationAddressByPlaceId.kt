/*
 * Looks up a place by its Places identifier and maps the answer into the app's Location model,
 * suspending until the fetch task succeeds or fails. The place ID is stored as the identifier, and
 * a failed fetch is thrown from execute.
 */
package com.quararo.location.usecase

import com.quararo.location.Location
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import module.libraries.utilities.extension.orZero

class GetLocationAddressByPlaceId(
    private val placesClient: PlacesClient
) {
    suspend fun execute(placeId: String) = suspendCoroutine {
        // Only the coordinates, address and name are requested, and these are the only place
        // fields read below.
        val placeFields = listOf(
            Place.Field.LAT_LNG,
            Place.Field.ADDRESS,
            Place.Field.NAME,
        )
        val request = FetchPlaceRequest.newInstance(placeId, placeFields)

        placesClient.fetchPlace(request)
            .addOnSuccessListener { response ->
                val location = Location(
                    title = response.place.name,
                    address = response.place.address,
                    identifier = placeId,
                ).apply {
                    // A place without a LatLng still produces a Location, with both null
                    // coordinates passed through orZero.
                    this.latitude = response.place.latLng?.latitude.orZero()
                    this.longitude = response.place.latLng?.longitude.orZero()
                }
                it.resume(location)
            }
            .addOnFailureListener { exception ->
                it.resumeWithException(exception)
            }
    }
}
