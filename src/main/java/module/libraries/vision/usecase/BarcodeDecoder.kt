/*
 * Decodes barcodes of any format from a bitmap or a file URI using one shared ML Kit scanner, and
 * passes the first barcode's raw value to a callback. Results arrive asynchronously through the
 * success listener. Failures, empty results and barcodes without a raw value produce no callback.
 * Call close when the decoder is no longer needed, to release the scanner.
 */
package module.libraries.vision.usecase

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import java.io.Closeable
import java.io.IOException

class BarcodeDecoder(private val context: Context) : Closeable {

    private val scanner: BarcodeScanner = BarcodeScanning.getClient(
        BarcodeScannerOptions
            .Builder()
            .setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS)
            .build()
    )

    fun decode(bitmap: Bitmap, callback: (String) -> Unit) {
        // Rotation 0 means the bitmap is taken as already upright.
        val image = InputImage.fromBitmap(bitmap, 0)
        scanner
            .process(image)
            .addOnSuccessListener { barcodes ->
                val rawValue = barcodes?.firstOrNull()?.rawValue
                // Only the first detected barcode counts; any others in the image are ignored.
                if (rawValue != null) {
                    callback(rawValue)
                }
            }
    }

    fun decode(uri: Uri, callback: (String) -> Unit) {
        try {
            // Throws IOException if the URI cannot be read; that is caught below, so the callback
            // never fires.
            val image = InputImage.fromFilePath(context, uri)

            scanner
                .process(image)
                .addOnSuccessListener { barcodes ->
                    val rawValue = barcodes?.firstOrNull()?.rawValue
                    if (rawValue != null) {
                        callback(rawValue)
                    }
                }
        } catch (exception: IOException) {
            exception.printStackTrace()
        }
    }

    /**
     * Both decode overloads use this scanner, so close should only be called once no decode is
     * pending.
     */
    override fun close() {
        scanner.close()
    }
}
