package module.libraries.image.bitmap

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

import kotlin.ranges.IntRange

import module.libraries.file.extensions.deleteIfExist
import module.libraries.image.ImageOrientation

private const val BASE_DIR = "/storage/emulated/0/"
private const val BASE_IMAGE_FOLDER = "ExampleApp"
private const val IMAGE_FORMAT = ".png"
private const val IMAGE_MIME_TYPE = "image/png"

private const val QUALITY_DOWN_DECREMENT = 5
private const val MAX_QUALITY = 100

/**
 * let us Fix Orientation into bitmap.
 *
 * this function will fix the bitmap orientation if issue.
 * [orientation], our bitmap orientation
 * [uriScheme], uri scheme should "file" otherwise will've problem.
 *
 * @return a fixed bitmap
 *
 * NOTE: this function only handle limited condition.
 */
@Suppress("ComplexMethod")
fun Bitmap.fixOrientation(
    orientation: ImageOrientation,
    uriScheme: String? = ContentResolver.SCHEME_FILE
): Bitmap {
    // A landscape bitmap from a file URI whose orientation reads 0 is treated as needing a 90
    // degree turn; other schemes keep the given orientation.
    val actualOrientation =
        if (uriScheme == ContentResolver.SCHEME_FILE
            && orientation.orientation == 0
            && height < width
        ) {
            ImageOrientation(6, 90f)
        } else orientation

    val src = this
    val matrix = Matrix()
    when (actualOrientation.orientation) {
        // Flips are applied as scales before the rotation below, because postRotate runs after
        // postScale on the same matrix.
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.postScale(-1f, 1f)
        ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.postScale(1f, -1f)
        // Transverse gets a horizontal flip here, and its turn comes from the angle.
        ExifInterface.ORIENTATION_TRANSVERSE -> matrix.postScale(-1f, 1f)
        else -> matrix.postScale(1f, 1f)
    }
    // The rotation comes only from the angle; the orientation code above only picks the flip.
    matrix.postRotate(actualOrientation.angle.coerceAtLeast(0f))
    // Always returns a new filtered bitmap, even when the matrix is identity.
    return Bitmap.createBitmap(
        src, 0, 0, src.width, src.height, matrix, true
    )
}

fun Bitmap.writeToFile(
    dest: File,
    compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    quality: Int = MAX_QUALITY
) {
    // Any existing file at dest is removed before the stream is opened.
    dest.deleteIfExist()
    FileOutputStream(dest).use { fos ->
        this.compress(compressFormat, quality, fos)
        fos.close()
    }
}

/**
 * Scales the bitmap down so that it fits [targetSize] while keeping its aspect ratio,
 * returns it unchanged when it already fits.
 */
fun Bitmap.resize(targetSize: Int): Bitmap {
    val aspectRatio = this.height.toFloat() / this.width.toFloat()

    // Returns the same instance, not a copy, when both sides already fit.
    if (width <= targetSize && height <= targetSize) {
        return this
    }

    var targetWidth: Number = targetSize
    var targetHeight: Number = targetWidth.toFloat() * aspectRatio

    // The longer side gets targetSize and a square goes to the else branch. For example, 4000x3000
    // with target 1000 becomes 1000x750.
    if (this.width > this.height) {
        targetWidth = targetSize
        targetHeight = targetWidth.toFloat() * aspectRatio
    } else {
        targetHeight = targetSize
        targetWidth = targetHeight.toFloat() / aspectRatio
    }

    return Bitmap.createScaledBitmap(
        this,
        targetWidth.toInt(),
        targetHeight.toInt(),
        true
    )
}

/**
 * image compress by dimension range, the result of bitmap will selected with
 * it nearest number / closest.
 *
 * @param sizeRange a size of dimension range
 */
fun Bitmap.resizeIn(
    sizeRange: IntRange
): Bitmap {
    val aspectRatio = this.height.toFloat() / this.width.toFloat()

    if (this.width in sizeRange && this.height in sizeRange) {
        return this
    }

    var targetWidth: Number = sizeRange.last
    var targetHeight: Number = sizeRange.last

    // The longer side snaps to the range's first value if it is at or below it, otherwise to the
    // last. With 500..1000, 2000x1500 becomes 1000x750 and 400x300 becomes 500x375. The shorter
    // side may still fall outside the range.
    if (this.width > this.height) {
        targetWidth = if (this.width <= sizeRange.first) sizeRange.first
        else sizeRange.last
        targetHeight = targetWidth.toFloat() * aspectRatio
    } else {
        targetHeight = if (this.height <= sizeRange.first) sizeRange.first
        else sizeRange.last
        targetWidth = targetHeight.toFloat() / aspectRatio
    }

    return Bitmap.createScaledBitmap(
        this,
        targetWidth.toInt(),
        targetHeight.toInt(),
        true
    )
}

/**
 * compress for jpg, about compress image, only support JPG, but jpg result does't support
 * front-end image set opacity.
 *
 * @param targetSize desire of image size in byte that we want.
 * @param outputStream output of compressed result
 */
fun Bitmap.compressJPEG(
    targetSize: Int,
    outputStream: ByteArrayOutputStream
) {
    compressJPEGRecursive(targetSize, outputStream, MAX_QUALITY)
}

/**
 * Compresses the bitmap as JPEG, lowering the quality by [QUALITY_DOWN_DECREMENT]
 * on each recursive call until the result fits [targetSize].
 */
private fun Bitmap.compressJPEGRecursive(
    targetSize: Int,
    outputStream: ByteArrayOutputStream,
    quality: Int
) {
    // Each attempt is written from an empty buffer, so the stream holds only the last encoding.
    outputStream.reset()
    compress(
        Bitmap.CompressFormat.JPEG,
        quality,
        outputStream
    )
    val decreasedQuality = quality - QUALITY_DOWN_DECREMENT
    // Quality steps 100, 95, 90 and so on while the encoded size exceeds targetSize.
    if (outputStream.size() > targetSize && decreasedQuality >= 0) {
        compressJPEGRecursive(targetSize, outputStream, decreasedQuality)
    }
}

private fun getUriPath(path: String, fileName: String): Uri {
    return Uri.parse("$BASE_DIR$path${File.separator}$fileName")
}

private fun getRealPath(context: Context, uri: Uri): Uri? {
    var filePath: Uri? = null

    // Reads the DATA column of the first row. Returns null when the query returns no cursor or the
    // path is null.
    context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
        cursor.moveToFirst()
        val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
        cursor.getString(idx)?.let { path ->
            filePath = Uri.fromFile(File(path))
        }
    }

    return filePath
}

fun Bitmap.getImageUriInQ(context: Context): Uri {
    // The file name comes from the current time in milliseconds.
    val fileName = "${System.currentTimeMillis()}$IMAGE_FORMAT"
    val path = "${Environment.DIRECTORY_PICTURES}${File.separator}$BASE_IMAGE_FOLDER"
    val values = ContentValues().apply {
        put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName)
        put(MediaStore.Images.ImageColumns.MIME_TYPE, IMAGE_MIME_TYPE)
        put(MediaStore.MediaColumns.RELATIVE_PATH, path)
    }

    // If MediaStore insert returns null, a plain path under the fixed base directory is used
    // instead.
    var tempUri: Uri =
        context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: Uri.fromFile(File("$BASE_DIR$path", fileName))

    val ostream = context.contentResolver.openOutputStream(tempUri)

    this.compress(Bitmap.CompressFormat.PNG, MAX_QUALITY, ostream)

    ostream?.close()

    // Only on Q is the content URI returned. Other versions resolve it to a file URI, falling back
    // to the built path.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
        return tempUri
    } else {
        tempUri = getRealPath(context, tempUri) ?: getUriPath(path, fileName)

        return tempUri
    }
}
