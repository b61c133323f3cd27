/*
 * Turns a bitmap into a shareable content Uri. The bitmap is first written as a PNG to the given
 * file. On Android 10 and above the file is copied into a MediaStore image entry; on older
 * versions it is exposed through a FileProvider.
 */
package module.features.qrgenerate.presentation

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ShareUtils {
    fun getImageUri(context: Context, bitmap: Bitmap, imageFile: File): Uri{
        FileOutputStream(imageFile).also {
            bitmap.compress(
                Bitmap.CompressFormat.PNG,
                100,
                it,
            )
            it.flush()
            it.close()
        }
        // RELATIVE_PATH, set in insertImage, only exists from Android 10, so older versions share
        // the file itself. The FileProvider authority is the package name plus ".provider"
        // (package a.b gives a.b.provider) and must match the app's declared provider.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            insertImage(context, imageFile).let {
                ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    it,
                )
            }
        } else {
            FileProvider.getUriForFile(
                context,
                "${context.packageName}.provider",
                imageFile,
            )
        }
    }

    private fun insertImage(context: Context, file: File): Long {
        val snapshot = context.contentResolver

        val content = ContentValues().also {
            it.put(MediaStore.Images.Media.DISPLAY_NAME, "shared_image.png")
            it.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            it.put(
                MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES,
            )
        }

        // A null insert result is turned into an IOException, so the caller never receives a Uri
        // without a backing entry.
        val imageUri = snapshot.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            content,
        ) ?: throw IOException("Failed to create MediaStore entry for shared image")

        snapshot.openOutputStream(imageUri)?.use { outputStream ->
            file.inputStream().use { input ->
                input.copyTo(outputStream)
            }
        }

        // The id is the last path segment of the inserted Uri, for example 42 from
        // .../images/media/42. getImageUri appends it back onto the same collection Uri.
        return ContentUris.parseId(imageUri)
    }
}
