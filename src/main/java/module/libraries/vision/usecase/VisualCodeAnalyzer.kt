/*
 * Feeds CameraX analysis frames to an ML Kit barcode scanner and reports the first decoded raw
 * value to the listener. The isScanning flag lets only one frame be processed at a time, and
 * frames arriving while a scan is pending are closed at once. Each processed frame gets its own
 * scanner, which is closed when its task completes. The frame is closed and the flag cleared on
 * both success and failure.
 */
package module.libraries.vision.usecase

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

class VisualCodeAnalyzer(
    private val listener: (String) -> Unit
) : ImageAnalysis.Analyzer {

    /**
     * Set just before a scan starts and cleared in closeImageProxy. While it is true, analyze
     * drops incoming frames.
     */
    var isScanning: Boolean = false

    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image

        // Skipped frames must still be closed, or CameraX stops delivering new frames to the
        // analyzer.
        if (mediaImage != null && isScanning.not()) {
            val image = InputImage.fromMediaImage(
                mediaImage,
                imageProxy.imageInfo.rotationDegrees
            )
            val scanner = BarcodeScanning.getClient(
                BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS)
                    .build()
            )
            isScanning = true
            processScanner(scanner, image, imageProxy)
        } else {
            imageProxy.close()
        }
    }

    private fun processScanner(
        scanner: BarcodeScanner,
        image: InputImage,
        imageProxy: ImageProxy
    ) {
        scanner.process(image)
            .addOnSuccessListener { barcode ->
                onSuccess(barcode, imageProxy)
            }
            .addOnCompleteListener {
                // Runs after success and failure alike, so each per-frame scanner is released.
                scanner.close()
            }
            .addOnFailureListener {
                closeImageProxy(imageProxy)
            }
    }

    private fun onSuccess(
        barcode: List<Barcode>,
        imageProxy: ImageProxy,
    ) {
        val result = barcode.firstOrNull()?.rawValue

        if (result != null) {
            listener(result)
        }
        // The frame is closed even when no barcode was found, so the next frame can be analysed.
        closeImageProxy(imageProxy)
    }

    private fun closeImageProxy(imageProxy: ImageProxy) {
        isScanning = false
        imageProxy.close()
    }
}
