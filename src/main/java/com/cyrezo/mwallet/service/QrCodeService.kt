package com.cyrezo.mwallet.service

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

/**
 * The older app part's QR and barcode pictures (ZXing).
 */
object QrCodeService {

    object BarcodeGenerator {
        /** The text drawn in the format given, black on white, as wide as the screen (a QR square, a barcode a third as high); null when it can't be encoded. */
        @JvmStatic
        fun generate(context: Context, text: String, format: BarcodeFormat): Bitmap? {
            val size = context.resources.displayMetrics.widthPixels
            val height = if (format == BarcodeFormat.QR_CODE) size else size / 3
            val matrix = try {
                MultiFormatWriter().encode(text, format, size, height)
            } catch (e: WriterException) {
                return null
            } catch (e: IllegalArgumentException) {
                return null
            }
            val pixels = IntArray(matrix.width * matrix.height) {
                if (matrix[it % matrix.width, it / matrix.width]) Color.BLACK else Color.WHITE
            }
            return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        }
    }
}
