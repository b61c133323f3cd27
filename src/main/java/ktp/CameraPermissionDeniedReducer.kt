/*
 * Reducer that ignores the incoming state and always returns a new AbortState reporting missing
 * camera permission.
 */
package ktp

internal object CameraPermissionDeniedReducer : (ProviderMarker) -> ProviderMarker {
            override fun invoke(state: ProviderMarker): ProviderMarker {
                return AbortState(
                    message = "No permission to access camera",
                    code = 538247170
                )
            }
        }
