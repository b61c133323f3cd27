/*
 * Glide bitmap transformation that crops an ID-card-shaped band from a bitmap and rotates it. The
 * band is sized in the rotated frame and then mapped back into source coordinates through the
 * inverse rotation. Bitmap.createBitmap then crops and rotates in a single step. Rotation is fixed
 * at 180 and cropping is on, and the disk cache key is built from the rotation alone.
 */
package observers

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.io.IOException
import java.security.MessageDigest

class IdCardRotationTransformation : BitmapTransformation() {

    val rotation = 180
    val cropToIdCard = true

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {

        var frame = Rect(0, 0, toTransform.width, toTransform.height)

        if (cropToIdCard) {
            val width: Int = toTransform.width
            val height: Int = toTransform.height
            val x = 0
            var y: Int
            var cardWidth: Float
            var cardHeight: Float

            try {
                var frameWidth = width
                var frameHeight = height

                // Odd multiples of 90 swap width and height so that the band is sized for the
                // frame as it will look after rotation; at 180 nothing swaps.
                if (rotation / 90 % 2 != 0) {
                    frameWidth = height
                    frameHeight = width
                }

                cardWidth = frameWidth.toFloat()
                // The band spans the full frame width in the card's 86:54 ratio, capped at the
                // frame height and centred vertically. For example, 860 x 1000 gives a height of 540 and y = 230.
                cardHeight =
                minOf(cardWidth * 54f / 86f, frameHeight.toFloat()) // assuming a credit card is 54mm (height) x 86mm (width)
                y = ((frameHeight - cardHeight) / 2).toInt()

            } catch (e: Exception) {
                e.printStackTrace()
                cardWidth = 0f
                cardHeight = 0f
                y = 0
            }

            frame = Rect(x, y, x + cardWidth.toInt(), y + cardHeight.toInt())

            try {
                if (rotation != 0) {
                    val matrix = Matrix()
                    // Rotating by the negative angle maps the band back into source coordinates.
                    // At 180 the rect lands at negative coordinates, and the offset shifts it back
                    // by the full width and height. For example, on 860 x 1000 the band
                    // (0,230,860,770) maps to (-860,-770,0,-230) and then offsets to
                    // (0,230,860,770).
                    matrix.setRotate(-rotation.toFloat())
                    val f = RectF()
                    matrix.mapRect(f, RectF(frame))
                    f.offset(if (f.left < 0) width.toFloat() else 0f, if (f.top < 0) height.toFloat() else 0f)
                    frame = Rect(f.left.toInt(), f.top.toInt(), f.right.toInt(), f.bottom.toInt())
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            }
        }

        val matrix = Matrix()
        matrix.postRotate(rotation.toFloat())

        // Crops the mapped frame and applies the rotation, with filtering on to smooth the result.
        // When cropping is off, frame stays the whole bitmap and the result is a plain rotation.
        return Bitmap.createBitmap(toTransform, frame.left, frame.top, frame.width(), frame.height(), matrix, true)
    }

    /**
     * Only the rotation feeds the cache key; the crop setting is not part of it.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(("rotate$rotation").toByteArray())
    }

}
