/*
 * Turns bitmaps, files, content and camera URIs and web addresses into decoded bitmaps, JPEG bytes
 * or Base64 text, and writes orientation-corrected copies of camera images. Most encoders compress
 * to JPEG at quality IMAGE_COMPRESSION_PERCENTAGE in an in-memory stream before returning bytes or
 * text. The camera path reads bounds first (getImageSize), picks a power-of-two sample size
 * (calculateInSampleSize) and decodes a reduced bitmap. It then reads the EXIF orientation
 * (getExifInterface, getExifAngle), builds a mirror-then-rotate matrix and overwrites the target
 * file. No state is shared between calls.
 */
package module.libraries.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Base64
import android.util.Size

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.net.toUri
import androidx.exifinterface.media.ExifInterface

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileDescriptor
import java.io.FileNotFoundException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import module.libraries.file.extensions.deleteIfExist
import module.libraries.image.bitmap.fixOrientation
import module.libraries.image.bitmap.writeToFile
import module.libraries.utilities.extension.getCheckSum

object ImageUtil {

    private const val DEFAULT_QUALITY = 60
    private const val DEFAULT_REQUIRED_WIDTH = 1000
    private const val IMAGE_COMPRESSION_PERCENTAGE = 60
    /**
     * Used as a height-to-width ratio for cropCenterWide, not as a JPEG quality.
     */
    private const val THUMBNAIL_COMPRESSION_PERCENTAGE = 0.6
    const val DEGREES_270 = 270F
    const val DEGREES_180 = 180F
    const val DEGREES_90 = 90F
    const val DEGREES_0 = 0F

    private const val ROTATE_CCW = -90F

    /**
     * The bitmap is rotated 90 degrees counterclockwise only when it is portrait and isLandScape
     * is set, so a 600x800 input comes out 800x600; a square or landscape input is compressed
     * unchanged. The stream is returned after use closes it, which is harmless because closing a
     * ByteArrayOutputStream has no effect on its data.
     */
    fun getAlwaysLandScapeImage(bitmap: Bitmap, isLandScape: Boolean): ByteArrayOutputStream {
        ByteArrayOutputStream().use { bos ->
            if (bitmap.height > bitmap.width && isLandScape) {
                val matrix = Matrix()
                matrix.postRotate(ROTATE_CCW)
                val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, IMAGE_COMPRESSION_PERCENTAGE, bos)
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, IMAGE_COMPRESSION_PERCENTAGE, bos)
            }
            return bos
        }
    }

    fun getBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap {
        return ContextCompat.getDrawable(context, drawableId)!!.toBitmap()
    }

    /**
     * The result has the base bitmap's size and config, with the overlay stretched to overlayWidth
     * x overlayHeight and centred by integer offsets. An overlay larger than the base gets
     * negative offsets and is clipped at the edges.
     */
    fun getMergeCenterBitmap(overlay: Bitmap, bitmap: Bitmap, overlayWidth: Int, overlayHeight: Int): Bitmap {
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config)
        val canvas = Canvas(result)
        val cacheWidth = canvas.width
        val cacheHeight = canvas.height
        canvas.drawBitmap(bitmap, Matrix(), null)
        val resizeBitmap = getResizedBitmap(overlay, overlayWidth, overlayHeight)
        canvas.drawBitmap(
            resizeBitmap, ((cacheWidth - resizeBitmap.width) / 2).toFloat(),
            ((cacheHeight - resizeBitmap.height) / 2).toFloat(), null
        )
        return result
    }

    /**
     * The overlay size is the base size divided by scale, so a 1000x800 base with scale 4 gets a
     * 250x200 overlay drawn at (375, 300). scale must be non-zero, or the integer division throws.
     */
    fun getMergeCenterBitmap(overlay: Bitmap, bitmap: Bitmap, scale: Int): Bitmap {
        val mapDim = (bitmap.width / scale) to (bitmap.height / scale)
        return getMergeCenterBitmap(overlay, bitmap, mapDim.first, mapDim.second)
    }

    /**
     * Stretches bm to exactly newWidth x newHeight, ignoring aspect ratio. The source is drawn
     * with its centre on the target centre, and the matrix scales about that same point. Tracing
     * 200x100 to 50x50: the draw starts at (-75, -25), and scaling by (0.25, 0.5) about (25, 25)
     * maps the source onto 0..50 in both axes.
     */
    private fun getResizedBitmap(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        val width = bm.width
        val height = bm.height
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        // CREATE A MATRIX FOR THE MANIPULATION
        val matrix = Matrix()
        // RESIZE THE BIT MAP
        val pvtX = newWidth.toFloat() / 2
        matrix.setScale(scaleWidth, scaleHeight, pvtX, newHeight.toFloat() / 2)

        val v = Canvas()
        val targetBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888)
        v.setBitmap(targetBitmap)
        // RECREATE THE NEW BITMAP
        v.matrix = matrix
        v.drawBitmap(bm, pvtX - (bm.width / 2), newHeight.toFloat() / 2 - (bm.height / 2), Paint(Paint.FILTER_BITMAP_FLAG))
        return targetBitmap
    }

    /**
     * A null bitmap is not an error: nothing is compressed, and the Base64 of an empty byte array
     * is returned.
     */
    fun getBase64FromBitmap(bitmap: Bitmap?): String {
        var encodedImage: String
        ByteArrayOutputStream().use { byteArrayOutputStream ->
            bitmap?.compress(
                Bitmap.CompressFormat.JPEG,
                IMAGE_COMPRESSION_PERCENTAGE,
                byteArrayOutputStream
            )
            encodedImage =
                Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
        }
        return encodedImage
    }

    /**
     * Returns null when the file can't be decoded as an image. The result encodes a JPEG
     * re-compression, not the file's original bytes, and Base64.DEFAULT wraps the output with line
     * breaks.
     */
    fun getBase64FromImagePath(imagePath: String?): String? {
        val endBitmap = BitmapFactory.decodeFile(imagePath) ?: return null
        ByteArrayOutputStream().use { baos ->
            endBitmap.compress(Bitmap.CompressFormat.JPEG, IMAGE_COMPRESSION_PERCENTAGE, baos)
            val imageBytes: ByteArray = baos.toByteArray()
            return Base64.encodeToString(imageBytes, Base64.DEFAULT)
        }
    }

    /** Returns the Base64 of the image at the given path together with a checksum.*/
    fun getBase64AndChecksumFromImagePath(imagePath: String?): Pair<String, String>? {
        val endBitmap = BitmapFactory.decodeFile(imagePath) ?: return null
        ByteArrayOutputStream().use { baos ->
            endBitmap.compress(Bitmap.CompressFormat.JPEG, IMAGE_COMPRESSION_PERCENTAGE, baos)
            val imageBytes: ByteArray = baos.toByteArray()
            val encoded = Base64.encodeToString(imageBytes, Base64.DEFAULT)
            // The checksum covers the Base64 text, line breaks included, not the raw JPEG bytes.
            val checkSum = encoded.getCheckSum()
            return Pair(encoded, checkSum)
        }
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun getBitmapFromUrl(src: String?): Bitmap? = withContext(Dispatchers.IO) {
        return@withContext try {
            if (src.isNullOrBlank()) return@withContext null
            val url = URL(src)
            val connection = FirebasePerfUrlConnection.instrument(url.openConnection())
            val conn = connection as? HttpURLConnection ?: return@withContext null
            conn.doInput = true
            conn.connect()
            val input = conn.inputStream
            input.use {
                BitmapFactory.decodeStream(it)
            }
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Centre-crops to the full shorter side in width and 0.6 of it in height. For example,
     * 1200x900 gives dim 900 and a 900x540 thumbnail, which is then JPEG-compressed.
     */
    fun cropCenterWide(sourceArrayBitmap: ByteArray): ByteArray {
        val source = BitmapFactory.decodeByteArray(sourceArrayBitmap, 0, sourceArrayBitmap.size)
        val dim = min(source.width, source.height)
        ByteArrayOutputStream().use {
            val bitmapOut = ThumbnailUtils.extractThumbnail(
                source,
                dim,
                (dim.toDouble() * THUMBNAIL_COMPRESSION_PERCENTAGE).toInt()
            )
            bitmapOut.compress(Bitmap.CompressFormat.JPEG, IMAGE_COMPRESSION_PERCENTAGE, it)
            return it.toByteArray()
        }
    }

    private fun getExifInterface(context: Context, uri: Uri): ExifInterface? {
        try {
            val uriString = uri.toString()
            if (uriString.startsWith("file://")) {
                val path = uri.path
                return if (path?.isNotEmpty() == true)
                    ExifInterface(path) else null
            } else if (uriString.startsWith("content://")) {
                val inputStream = context.contentResolver.openInputStream(uri) ?: return null
                return inputStream.use { ExifInterface(it) }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Missing EXIF data gives angle -1, which callers that coerce to at least 0 treat as no
     * rotation. The flip cases get angle 0 and rely on fixMirroredImage for the mirror. Transverse
     * gets 90 plus a horizontal mirror. Transpose and unknown values fall to undefined with 0, and
     * so does any exception.
     */
    fun getExifAngle(context: Context, uri: Uri): ImageOrientation {
        return try {
            val exif = getExifInterface(context, uri) ?: return ImageOrientation(ExifInterface.ORIENTATION_UNDEFINED, -1F)
            when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)) {
                ExifInterface.ORIENTATION_NORMAL -> ImageOrientation(ExifInterface.ORIENTATION_NORMAL, DEGREES_0)
                ExifInterface.ORIENTATION_ROTATE_180 -> ImageOrientation(ExifInterface.ORIENTATION_ROTATE_180, DEGREES_180)
                ExifInterface.ORIENTATION_ROTATE_90 -> ImageOrientation(ExifInterface.ORIENTATION_ROTATE_90, DEGREES_90)
                ExifInterface.ORIENTATION_ROTATE_270 -> ImageOrientation(ExifInterface.ORIENTATION_ROTATE_270, DEGREES_270)
                ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> ImageOrientation(ExifInterface.ORIENTATION_FLIP_HORIZONTAL, DEGREES_0)
                ExifInterface.ORIENTATION_FLIP_VERTICAL -> ImageOrientation(ExifInterface.ORIENTATION_FLIP_VERTICAL, DEGREES_0)
                ExifInterface.ORIENTATION_TRANSVERSE -> ImageOrientation(ExifInterface.ORIENTATION_TRANSVERSE, DEGREES_90)
                else -> ImageOrientation(ExifInterface.ORIENTATION_UNDEFINED, DEGREES_0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ImageOrientation(ExifInterface.ORIENTATION_UNDEFINED, DEGREES_0)
        }
    }

    /**
     * The bitmap is rebuilt through the matrix and compressed at quality (default 100). Any
     * existing file is then deleted and replaced. IO errors propagate to the caller.
     */
    @Throws(IOException::class)
    fun getFixedRotationCamera(
        bitmap: Bitmap, exifAngle: ImageOrientation,
        file: File, quality: Int = 100
    ): Uri {
        ByteArrayOutputStream().use { out ->
            val matrix = Matrix()
            // The mirror is posted before the rotation, so pixels are flipped first and then
            // rotated. Swapping the two would change the result for the transverse case.
            fixMirroredImage(exifAngle, matrix)
            // Coercing to at least 0 turns the -1 "no EXIF" angle into no rotation.
            matrix.postRotate(exifAngle.angle.coerceAtLeast(DEGREES_0))
            val compressed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            compressed.compress(Bitmap.CompressFormat.JPEG, quality, out)
            file.deleteIfExist()
            file.outputStream().use {
                it.write(out.toByteArray())
                it.flush()
                it.close()
            }
            return file.toUri()
        }
    }

    private fun fixMirroredImage(exifAngle: ImageOrientation, matrix: Matrix) {
        when (exifAngle.orientation) {
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.postScale(-1F, 1F)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.postScale(1F, -1F)
            ExifInterface.ORIENTATION_TRANSVERSE -> matrix.postScale(-1F, 1F)
            else -> matrix.postScale(1F, 1F)
        }
    }

    /**
     * Decodes a downsampled bitmap and reads the EXIF orientation from the same URI, then
     * delegates to the bitmap overload. Returns null when the image can't be decoded.
     */
    @Throws(IOException::class)
    fun getFixedRotationCamera(
        context: Context,
        uri: Uri,
        file: File, quality: Int = 100,
        requiredWidth: Int = DEFAULT_REQUIRED_WIDTH
    ): Uri? {
        ByteArrayOutputStream().use { out ->
            val bitmap = getBitmapFromCamera(context, uri, requiredWidth)
            val exifAngle = getExifAngle(context, uri)
            if (bitmap != null) {
                return getFixedRotationCamera(bitmap, exifAngle, file, quality)
            }
        }
        return null
    }

    /**
     * Unlike the camera path, this decodes at full resolution through getBitmapFromUri.
     * Orientation and writing are then left to the bitmap extensions.
     */
    fun getFixedRotationImageUri(context: Context, uri: Uri, file: File): Uri? {
        ByteArrayOutputStream().use {
            val bitmap = getBitmapFromUri(context, uri)
            if (bitmap != null) {
                val exifAngle = getExifAngle(context, uri)
                val compressed = bitmap.fixOrientation(exifAngle)
                compressed.writeToFile(file)
                return file.toUri()
            }
        }
        return null
    }

    /**
     * Returns null when the resolver gives no descriptor or decoding fails. No sample size is set,
     * so the whole image is decoded. RGB_565 stores 2 bytes per pixel and has no alpha channel.
     */
    fun getBitmapFromUri(context: Context, uri: Uri): Bitmap? =
        context.contentResolver.openFileDescriptor(uri, "r")?.use {
            return BitmapFactory.Options().run {
                inJustDecodeBounds = false
                inPreferredConfig = Bitmap.Config.RGB_565
                inDither = true
                BitmapFactory.decodeFileDescriptor(it.fileDescriptor, null, this)
            }
        }

    @Throws(IOException::class)
    fun getBitmapFromCamera(context: Context, uri: Uri, requiredWidth: Int): Bitmap? {
        val parcelFileDescriptor: ParcelFileDescriptor? =
            context.contentResolver.openFileDescriptor(uri, "r")
        // Bounds are read through a separate stream before decoding, and getImageSize throws if
        // that stream can't be opened.
        val imageSize = getImageSize(context, uri)
        // Determine how much to scale down the image
        val expectedWidth = min(requiredWidth, imageSize.width)
        val shorterSide = (if (imageSize.width > imageSize.height)
            imageSize.height
        else
            imageSize.width).toDouble()
        val options = BitmapFactory.Options().apply {
            // For a 4000x3000 image with requiredWidth 1000, the shorter side is 3000 and
            // expectedWidth is 1000, giving a sample size of 2 and a decode of about 2000x1500.
            inSampleSize = calculateInSampleSize(shorterSide.toInt(), expectedWidth)
        }
        if (parcelFileDescriptor != null) {
            val fileDescriptor: FileDescriptor = parcelFileDescriptor.fileDescriptor
            val image: Bitmap? = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options)
            parcelFileDescriptor.close()
            return image
        }
        return null
    }

    /**
     * Returns the largest power of two that keeps width / inSampleSize at or above reqWidth: 3000
     * against 1000 gives 2, since 1500 stays above 1000 but 750 would not. Any width at or below
     * reqWidth gives 1. reqWidth must be positive for the loop to end.
     */
    private fun calculateInSampleSize(
        width: Int,
        reqWidth: Int
    ): Int {
        var inSampleSize = 1
        if (width > reqWidth) {
            val halfWidth: Int = width / 2
            while (halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    @Throws(FileNotFoundException::class)
    private fun getImageSize(context: Context, image: Uri): Size {
        val resolver = context.contentResolver
        val input = resolver.openInputStream(image)!!
        // A bounds-only decode allocates no pixels. If decoding fails, outWidth and outHeight are
        // -1.
        return BitmapFactory.Options().run {
            inJustDecodeBounds = true
            input.use { BitmapFactory.decodeStream(it, null, this) }
            Size(outWidth, outHeight)
        }
    }
}
