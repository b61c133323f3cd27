package app.wallet.core.util.extension

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

/**
 * Picture files of the older app part: where the camera writes a new photo (a new file in the
 * app's pictures folder, shared through the app's FileProvider), and the file behind a picked
 * picture.
 */
object FileUriResolver {
    @JvmStatic
    fun getOutPutMediaUri(context: Context): Uri {
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_${System.currentTimeMillis()}.jpg")
        return FileProvider.getUriForFile(context, context.packageName + ".provider", file)
    }

    /** The file path of a picked picture: the media store's, else the URI's own path. */
    @JvmStatic
    fun getPath(uri: Uri, context: Context): String =
            context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            } ?: uri.path.orEmpty()
}
