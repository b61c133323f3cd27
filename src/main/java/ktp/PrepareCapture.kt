/*
 * Capture command pairing a cache directory with a captured camera photo.
 */
package ktp

import io.fotoapparat.result.Photo

import java.io.File

internal data class PrepareCapture(
            val cacheDir: File,
            val photo: Photo
        ) : CaptureCommand
