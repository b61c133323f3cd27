package module.libraries.widget.barcode

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Size
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.nio.charset.StandardCharsets
import java.util.EnumMap

/**
 * This class create for render barcode from data.
 * @param data is content data of barcode.
 * @param barcodeFormat is the type of barcode.
 * @param size is the size of the rendered bitmap.
 */
class BarcodeEncoder(data: String, barcodeFormat: BarcodeFormat = BarcodeFormat.QR_CODE, size: Size) {
    private lateinit var content: String
    private lateinit var format: BarcodeFormat
    private val dimension: Size

    private companion object {
        /**
         * Highest char code ISO-8859-1 can hold; any char above it needs UTF-8.
         */
        const val BARCODE_CONTENT_UTF_8_RANGE = 255
    }

    init {
        encodeContents(data, barcodeFormat)
        dimension = size
    }

    /**
     * Mark up barcode content and format before use in rendering.
     */
    private fun encodeContents(data: String, barcodeFormat: BarcodeFormat) {
        format = barcodeFormat
        content = data
    }

    /**
     * Render barcode after mark up.
     */
    fun render(): Bitmap? = try {
        val writer = MultiFormatWriter()
        writer.encode(content, format, dimension.width, dimension.height, encodeProperty())
            .run { drawMatrix(this)  }
    } catch (e: WriterException) {
        // A WriterException yields no bitmap instead of propagating.
        null
    }

    private fun drawMatrix(matrix: BitMatrix): Bitmap {
        // Pixels are row-major: index = y * width + x, e.g. row 2 of a 100-wide matrix starts at
        // 200.
        val pixels = IntArray(matrix.width * matrix.height).apply { drawBarcode(matrix, this) }
        // ARGB_8888 keeps the alpha channel, so unset modules stay transparent.
        return Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
            .also { it.setPixels(pixels, 0, it.width, 0, 0, it.width, it.height) }
    }

    private fun drawBarcode(matrix: BitMatrix, pixels: IntArray) {
        (0 until matrix.height).forEach { this.setColor(matrix, pixels, it * matrix.width, it) }
    }

    /**
     * Set modules become black and the rest transparent.
     */
    private fun setColor(matrix: BitMatrix, pixels: IntArray, offset: Int, y: Int) {
        (0 until matrix.width).forEach { pixels[offset + it] = if (matrix[it, y]) Color.BLACK else Color.TRANSPARENT }
    }

    /**
     * Setup encode hints for contents.
     */
    private fun encodeProperty() = guessAppropriateEncoding(content)?.run {
        // Reached only when UTF-8 is needed; otherwise the whole hint map is null, so margin and
        // error-correction level are not set either.
        EnumMap<EncodeHintType, Any>(EncodeHintType::class.java).apply {
            put(EncodeHintType.CHARACTER_SET, this@run)
            put(EncodeHintType.MARGIN, 2)
            // H is the highest error-correction level.
            put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H)
        }
    }

    /**
     * Guest appropriate encoding of content.
     * The word of vietnamese, unicode or something else will be written in UTF-8
     * rather than ISO-8859-1.
     */
    private fun guessAppropriateEncoding(contents: CharSequence?): String? {
        // Returns on the first char above 255, e.g. 'é' (233) keeps null, while 'ệ' (7879) gives
        // UTF-8. Null or empty contents give null.
        contents?.run { (indices).forEach { if (this[it].code > BARCODE_CONTENT_UTF_8_RANGE) return StandardCharsets.UTF_8.name() } }
        return null
    }
}
