/*
 * Click handler that opens the system location source settings screen from the map fragment,
 * ignoring the clicked view.
 */
package com.quararo.location.presentation.map

import android.content.Intent
import android.provider.Settings
import android.view.View

private class LocationSettingsAction(private val fragment: LocationMapFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
}
