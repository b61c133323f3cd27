/*
 * Writes a captured photo's encoded bytes to a timestamped JPEG in the given directory, sets its
 * EXIF orientation, and then sends an effect to start resizing that file. The timestamp is stored
 * in viewModel.suffix before the file is named. ResizePhotoAction later reads that same suffix to
 * name the resized copy.
 */
package ktp

import androidx.exifinterface.media.ExifInterface

import io.fotoapparat.exception.FileSaveException
import io.fotoapparat.result.Photo

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.Date

import kotlinx.coroutines.CoroutineScope

internal class SaveCapturedPhotoAction(
            private val viewModel: KtpViewModel,
            private val directory: File,
            private val photo: Photo
        ) : suspend (CoroutineScope) -> Unit {

            override suspend fun invoke(scope: CoroutineScope) {
                val date = Date()
                // Kept on the shared view model so the resized copy can reuse it; a second capture
                // before the resize runs overwrites it.
                viewModel.suffix = viewModel.dateFormatter.format(date)
                with(File(directory, "picture_${viewModel.suffix}.jpg")) {
                    val stream = try {
                        // Opening fails if the directory is missing or not writable; that failure
                        // is rethrown as FileSaveException.
                        BufferedOutputStream(FileOutputStream(this), 8192)
                    } catch (exc: FileNotFoundException) {
                        throw FileSaveException(exc)
                    }
                    // The bytes must be flushed and the stream closed before ExifInterface opens
                    // the same path.
                    stream.use { out ->
                        out.write(photo.encodedImage)
                        out.flush()
                    }

                    // Tag the saved picture as rotated by 270 degrees
                    with(ExifInterface(path)) {
                        setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_270.toString())
                        // Rewrites the file on disk with the new tag; without this call the
                        // attribute change is lost.
                        saveAttributes()
                    }

                    // Passes the saved file, not the raw photo, to the resize step.
                    viewModel.sendEffect(StartPhotoResizeFactory(this))
                }
            }
        }
