/*
 * Reducer returning a fixed AbortState for a failed upload start, with the same code as the upload
 * and validation error reducers.
 */
package ktp

internal object UploadStartErrorReducer : (ProviderMarker) -> ProviderMarker {
            override fun invoke(state: ProviderMarker): ProviderMarker {
                return AbortState(
                    message = "Could not start KTP upload",
                    code = 538247172
                )
            }
        }
