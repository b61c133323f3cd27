/*
 * Asks the map view model for the address at a new camera target, unless the fragment's flag says
 * to skip it.
 */
package com.quararo.location.presentation.map

import com.quararo.location.presentation.map.contract.LocationMapContract
import com.google.android.gms.maps.model.LatLng

private fun LocationMapFragment.handleLatLngUpdate(lng: LatLng) {
    if (shouldGetLatLng) {
        locationMapViewModel.addEvent(
            LocationMapContract.Event.GetLocationAddress(
                latitude = lng.latitude,
                longitude = lng.longitude
            )
        )
    }
    // The flag is reset after every update, so clearing it skips only the next one.
    shouldGetLatLng = true
}
