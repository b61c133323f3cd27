package app.wallet.core.util.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import com.bumptech.glide.Glide
import java.io.ByteArrayOutputStream

/**
 * Loads the older app part's pictures from their addresses into image views (Glide). A null view
 * is skipped.
 */
object ImageLoader {
    @JvmStatic
    fun load(view: ImageView?, url: String?, context: Context) {
        view?.let { Glide.with(context).load(url).into(it) }
    }

    @JvmStatic
    fun loadImage(view: ImageView?, url: String?, context: Context) = load(view, url, context)

    /**
     * The picture scaled so that its longer side is at most 1280 pixels (an ID card) or 720 (a
     * selfie), as JPEG.
     */
    @JvmStatic
    fun getBitmapResizeByte(bitmap: Bitmap, isIdCard: Boolean): ByteArrayOutputStream {
        val output = ByteArrayOutputStream()
        scaleDown(bitmap, if (isIdCard) 1280 else 720).compress(Bitmap.CompressFormat.JPEG, 90, output)
        return output
    }

    /** JPEG bytes scaled so that their longer side is at most 1280 pixels; undecodable bytes as given. */
    @JvmStatic
    fun resizeImageBytes(bytes: ByteArray): ByteArray {
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return bytes
        val output = ByteArrayOutputStream()
        scaleDown(bitmap, 1280).compress(Bitmap.CompressFormat.JPEG, 80, output)
        return output.toByteArray()
    }

    private fun scaleDown(bitmap: Bitmap, maxSide: Int): Bitmap {
        val longer = maxOf(bitmap.width, bitmap.height)
        if (longer <= maxSide) return bitmap
        return Bitmap.createScaledBitmap(bitmap, bitmap.width * maxSide / longer, bitmap.height * maxSide / longer, true)
    }
}
