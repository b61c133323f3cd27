/*
 * Reducer that ignores the prior state and returns an AbortState for a failed upload start.
 */
package ktp

import com.welsanex.kredivolibrary.bean.Resource

internal class UploadErrorReducer(
            private val resource: Resource<*>
        ) : (ProviderMarker) -> ProviderMarker {

            override fun invoke(state: ProviderMarker): ProviderMarker {
                // When resource.error is null, the template writes the word null after the
                // semicolon.
                return AbortState(
                    message = "Could not start KTP upload; ${resource.error?.message}",
                    code = 538247172
                )
            }
        }
