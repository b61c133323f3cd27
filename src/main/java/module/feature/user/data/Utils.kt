/*
 * Helpers for image upload and file names: decode a file, shrink it, compress it to JPEG and
 * Base64-encode it, pull names from URLs, and hash strings.
 */
package module.feature.user.data

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

/**
 * Returns the Base64 text of the JPEG bytes; if the file fails to decode, the stream stays empty.
 */
internal fun createBase64Image(imagePath: String): String {
    val bitImg = BitmapFactory.decodeFile(imagePath)
    return java.io.ByteArrayOutputStream().use {
        bitImg?.resizedBitmap(640)?.compress(Bitmap.CompressFormat.JPEG, 60, it)
        // The hash result here is not kept, so only the Base64 line below sets the return value.
        it.toByteArray().toString().getFileCheckSumString()

        Base64.encodeToString(it.toByteArray(), Base64.DEFAULT)
    }
}

/**
 * For "a/b/photo.jpg" it returns "photo", or "photo.jpg" with an extension; a null URL, or a name
 * without a dot, yields "".
 */
internal fun getFileNameFromURL(url: String?, withExtension: Boolean = false): String {
    return try {
        var result = ""
        if (url == null) {
            return result
        }
        result = if (withExtension) {
            url.substring(url.lastIndexOf('/') + 1)
        } else {
            url.substring(url.lastIndexOf('/') + 1, url.lastIndexOf('.'))
        }
        result
    }catch (e:Exception){
        ""
    }
}
fun generateFileName(fileName: String, suffix: String): String {
    return "$fileName$suffix"
}

/**
 * Fits the longer side to maxSize while keeping the aspect ratio: with 640, a 1280x720 image
 * becomes 640x360, and 720x1280 becomes 360x640; smaller images are scaled up.
 */
internal fun Bitmap.resizedBitmap(maxSize: Int): Bitmap {
    val ratio = width.toFloat() / height.toFloat()
    var maxWidth = maxSize
    var maxHeight = maxWidth
    if (ratio > 1) {
        maxHeight = (maxWidth / ratio).toInt()
    } else {
        maxWidth = (maxHeight * ratio).toInt()
    }
    return Bitmap.createScaledBitmap(this, maxWidth, maxHeight, true)
}


/**
 * Get Hash 256 From String
 */
fun String.getFileCheckSumString(): String {
    val digest =
        java.security.MessageDigest.getInstance("SHA-256")
    val bytes = this.toByteArray()
    digest.update(bytes, 0, bytes.size)
    var hash =
        java.math.BigInteger(1, digest.digest()).toString(16)
    // BigInteger drops leading zeros, so this pads the hex back to the full 64 characters of
    // SHA-256.
    while (hash.length < 64) {
        hash = "0$hash"
    }

    return hash
}
