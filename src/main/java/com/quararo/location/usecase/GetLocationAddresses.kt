/*
 * Turns a text query into a list of Location entries by asking the Places client for autocomplete
 * predictions, limited to establishments in Indonesia. execute builds the request with
 * generateRequest, suspends until the returned task reports success or failure, and maps the
 * predictions through getLocationList. One session token is created per instance and reused by
 * every request it sends.
 */
package com.quararo.location.usecase

import com.quararo.location.Location
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class GetLocationAddresses(private var placesClient: PlacesClient) {

    /**
     * Created once when the instance is built, so every query from this instance falls in the same
     * autocomplete session.
     */
    private val autocompleteSessionToken =
        AutocompleteSessionToken.newInstance()

    private fun generateRequest(query: String): FindAutocompletePredictionsRequest {
        val request = FindAutocompletePredictionsRequest.builder()
            .setCountries("ID")
            .setTypeFilter(TypeFilter.ESTABLISHMENT)
            .setSessionToken(autocompleteSessionToken)
            .setQuery(query)
            .build()

        return request
    }

    /**
     * On success the coroutine resumes with the mapped list, which is empty when there are no
     * predictions. On failure the task's exception is thrown to the caller.
     */
    suspend fun execute(query: String): List<Location> = suspendCoroutine { continuation ->
        placesClient.findAutocompletePredictions(generateRequest(query = query))
            .addOnSuccessListener { response ->
                val locationList = getLocationList(response)
                continuation.resume(locationList)
            }
            .addOnFailureListener { exception ->
                continuation.resumeWithException(exception)
            }
    }

    private fun getLocationList(response: FindAutocompletePredictionsResponse):
        List<Location> = 
        response.autocompletePredictions.map {
            // Primary text becomes the title and secondary text the address; passing null asks for
            // the plain text with no highlight style.
            Location(
                title = it.getPrimaryText(null).toString(),
                address = it.getSecondaryText(null).toString()
            ).apply {
                identifier = it.placeId
            }
        }

}
