/*
 * Builder that wraps its stored file in a new StartPhotoResize effect on each call.
 */
package ktp

import java.io.File

internal class StartPhotoResizeFactory(
            private val photo: File
        ) : () -> StartPhotoResize {

            override fun invoke(): StartPhotoResize {
                return StartPhotoResize(photo)
            }
        }
