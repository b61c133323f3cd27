package module.common.core.data.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import module.common.core.domain.model.Location

internal class LocationResultCallback(
    private val continuation: Continuation<Location>
) : (android.location.Location?) -> Unit {
    override fun invoke(location: android.location.Location?) {
        // A null location never resumes the continuation, so the caller stays suspended; a second
        // non-null call would throw.
        location?.let {
            continuation.resume(
                Location(
                    latitude = it.latitude.toString(),
                    longitude = it.longitude.toString(),
                    altitude = it.altitude.toString(),
                    accuracy = it.accuracy.toString()
                )
            )
        }
    }
}
