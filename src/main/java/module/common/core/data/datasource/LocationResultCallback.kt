/*
 * Turns a nullable platform location callback into a coroutine result. A non-null fix resumes the
 * waiting continuation with a domain Location whose fields are strings, and null fails it.
 */
package module.common.core.data.datasource

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import module.common.core.domain.model.Location

/**
 * Holds the single continuation that this callback resumes, so one instance serves one delivery.
 */
internal class LocationResultCallback(
    private val continuation: Continuation<Location>
) : (android.location.Location?) -> Unit {
    override fun invoke(location: android.location.Location?) {
        // A null location resumes the continuation with an exception; a second
        // call would throw.
        if (location == null) {
            continuation.resumeWithException(IllegalStateException("Location unavailable"))
            return
        }
        location.let {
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
