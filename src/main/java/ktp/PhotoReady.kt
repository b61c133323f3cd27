/*
 * State value that carries a single photo file.
 */
package ktp

import java.io.File

internal data class PhotoReady(
            val photo: File
        ) : ProviderMarker
