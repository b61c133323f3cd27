/*
 * Capture command pairing a cache directory with a pending image request target.
 */
package ktp

import com.bumptech.glide.request.FutureTarget

import java.io.File

internal data class StoreResizedPhoto(
            val cacheDir: File,
            val photo: FutureTarget<*>
        ) : CaptureCommand
