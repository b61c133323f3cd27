package com.quararo.location.presentation.map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Sends the camera target every time the map camera stops moving.
private suspend fun ProducerScope<LatLng>.produceCameraIdle(map: GoogleMap) {
    map.setOnCameraIdleListener {
        // trySend never suspends; if the send fails, that camera position is dropped.
        trySend(map.cameraPosition.target).isSuccess
    }
    awaitClose(CameraIdleCleanup(map))
}
