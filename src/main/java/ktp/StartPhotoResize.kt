/*
 * Capture effect carrying the saved photo file that is to be resized.
 */
package ktp

import java.io.File

internal data class StartPhotoResize(
            val photo: File
        ) : CaptureEffect
