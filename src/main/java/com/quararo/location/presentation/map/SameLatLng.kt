/*
 * Compares two coordinates by exact latitude and longitude equality, so even tiny differences
 * count as different.
 */
package com.quararo.location.presentation.map

import com.google.android.gms.maps.model.LatLng

private object SameLatLng : (LatLng, LatLng) -> Boolean {
    override fun invoke(old: LatLng, new: LatLng): Boolean {
        return old.latitude == new.latitude && old.longitude == new.longitude
    }
}
