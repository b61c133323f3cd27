// Stand-in for the Google Places SDK client and its requests (com.google.android.libraries.places:places,
// not served in the version the code calls): answers predictions and place details with the platform
// Geocoder. A prediction's place id is its "latitude,longitude", which fetchPlace looks up again.
package com.google.android.libraries.places.api.net

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import java.util.concurrent.Executors

class FetchPlaceRequest private constructor(val placeId: String, val placeFields: List<Place.Field>) {
    companion object {
        @JvmStatic
        fun newInstance(placeId: String, placeFields: List<Place.Field>) = FetchPlaceRequest(placeId, placeFields)
    }
}

class FetchPlaceResponse(val place: Place)

class FindAutocompletePredictionsRequest private constructor(val query: String, val countries: List<String>) {
    class Builder {
        private var query = ""
        private var countries = listOf<String>()

        fun setCountries(vararg countries: String) = apply { this.countries = countries.toList() }

        /**
         * The type filter and session token are dropped, so results are not limited to
         * establishments as they are in the Places SDK.
         */
        fun setTypeFilter(typeFilter: TypeFilter?) = this

        fun setSessionToken(token: AutocompleteSessionToken?) = this

        fun setQuery(query: String) = apply { this.query = query }

        fun build() = FindAutocompletePredictionsRequest(query, countries)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class FindAutocompletePredictionsResponse(val autocompletePredictions: List<AutocompletePrediction>)

class PlacesClient(context: Context) {
    private val geocoder = Geocoder(context)
    private val executor = Executors.newSingleThreadExecutor()

    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> =
        Tasks.call(executor) {
            val addresses = geocoder.getFromLocationName(request.query, MAX_RESULTS).orEmpty()
                .filter { it.hasLatitude() && it.hasLongitude() }
                .filter { request.countries.isEmpty() || request.countries.any { c -> c.equals(it.countryCode, true) } }
            FindAutocompletePredictionsResponse(addresses.map {
                val line = it.getAddressLine(0).orEmpty()
                AutocompletePrediction("${it.latitude},${it.longitude}", it.name(), line.substringAfter(", ", line))
            })
        }

    /**
     * The requested place fields are ignored and name, address and location are always filled,
     * whereas the Places SDK fills only the fields asked for.
     */
    fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> = Tasks.call(executor) {
        val (latitude, longitude) = request.placeId.split(",").map { it.toDouble() }
        val address = geocoder.getFromLocation(latitude, longitude, 1)?.firstOrNull()
            ?: throw IllegalArgumentException("No place found for ${request.placeId}")
        FetchPlaceResponse(Place(address.name(), address.getAddressLine(0), LatLng(latitude, longitude)))
    }

    private fun Address.name() = featureName ?: getAddressLine(0).orEmpty().substringBefore(",")

    private companion object {
        const val MAX_RESULTS = 5
    }
}
