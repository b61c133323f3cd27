/*
 * Reducer that ignores the prior state and replaces it with a PhotoReady holding the file given to
 * the constructor.
 */
package ktp

import java.io.File

internal class PhotoReadyReducer(
            private val photo: File
        ) : (ProviderMarker) -> ProviderMarker {

            override fun invoke(state: ProviderMarker): ProviderMarker {
                return PhotoReady(photo)
            }
        }
