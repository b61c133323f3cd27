/*
 * Clears the map's camera-idle listener when invoked, removing any registered callback.
 */
package com.quararo.location.presentation.map

import com.google.android.gms.maps.GoogleMap

internal class CameraIdleCleanup(private val map: GoogleMap) : () -> Unit {
    override fun invoke() {
        map.setOnCameraIdleListener(null)
    }
}
