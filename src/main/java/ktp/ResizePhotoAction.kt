/*
 * Waits for a pending image request and writes its bitmap as a JPEG in the given directory. Then
 * it publishes the file through PhotoReadyReducer.
 */
package ktp

import android.graphics.Bitmap

import com.bumptech.glide.request.FutureTarget

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.CoroutineScope

internal class ResizePhotoAction(
            private val viewModel: KtpViewModel,
            private val directory: File,
            private val target: FutureTarget<*>
        ) : suspend (CoroutineScope) -> Unit {

            override suspend fun invoke(scope: CoroutineScope) {
                // get() blocks until the request finishes and throws if it failed; the result must
                // be a Bitmap or the cast throws.
                val bitmapPhoto = target.get() as Bitmap
                // Reuses the suffix stored when the original was saved, so picture_X.jpg and
                // resize_X.jpg share one timestamp.
                val fileName = "resize_${viewModel.suffix}.jpg"
                val photo = File(directory, fileName)
                // Quality 80 of 100; use closes the stream even if compress throws.
                FileOutputStream(photo).use { out ->
                    bitmapPhoto.compress(Bitmap.CompressFormat.JPEG, 80, out)
                }

                viewModel.setState(PhotoReadyReducer(photo))
            }
        }
