/*
 * Reverse-geocodes a coordinate into the app's Location model with the platform Geocoder, using
 * only the first match. toLocation builds the title, full address line and structured parts, and
 * keeps the caller's coordinate instead of the Address's own.
 */
package com.quararo.location.usecase

import android.location.Address
import android.location.Geocoder
import com.quararo.location.AddressData
import com.quararo.location.Location
import com.google.android.gms.maps.model.LatLng
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class GetLocationAddress(private val geoDecoderService: Geocoder) {

    suspend fun execute(coordinate: LatLng): com.quararo.location.Location? =
        suspendCancellableCoroutine { continuation ->
            val locations = geoDecoderService.getFromLocation(coordinate.latitude, coordinate.longitude, 1)
            // A null or empty result list gives null instead of an error.
            continuation.resume(locations?.getOrNull(0)?.toLocation(coordinate))
        }

    private fun Address.toLocation(coordinate: LatLng): com.quararo.location.Location {
        return com.quararo.location.Location(
            title = this.getAddressLine(0).substringBefore(","),
            address = this.getAddressLine(0)
        ).apply {
            latitude = coordinate.latitude
            longitude = coordinate.longitude
            addressData = AddressData(
                administrativeAreaLevel1 = this@toLocation.adminArea.orEmpty(),
                administrativeAreaLevel2 = this@toLocation.subAdminArea.orEmpty(),
                administrativeAreaLevel3 = this@toLocation.locality.orEmpty(),
                administrativeAreaLevel4 = this@toLocation.subLocality.orEmpty(),
                formattedAddress = this.address.orEmpty(),
                postalCode = this@toLocation.postalCode.orEmpty(),
                country = this@toLocation.countryName.orEmpty(),
            )
        }
    }
}
