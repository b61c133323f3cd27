package com.cyrezo.mwallet.service

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

/**
 * Draws the codes the older app part shows: a transaction's reference as a barcode, a QR code.
 */
object QrCodeService {
    object BarcodeGenerator {
        /** The text in the format given, as wide as the screen; null when it can't be encoded. */
        @JvmStatic
        fun generate(context: Context, text: String, format: BarcodeFormat): Bitmap? = try {
            val width = context.resources.displayMetrics.widthPixels
            val matrix = MultiFormatWriter().encode(text, format, width, if (format == BarcodeFormat.QR_CODE) width else width / 4)
            Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.RGB_565).apply {
                for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
                    setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }
        } catch (e: WriterException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
