package app.wallet.core.vision.analyzer

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.cyrezo.mwallet.machine.graphic.GraphicOverlay
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions

/**
 * Looks for the card holder's photo (a face) in each camera frame: the warning goes while one
 * is seen and comes back with "card not detected" when none is. The callbacks run on the main
 * thread.
 */
class IdCardFaceAnalyzer(
    private val overlay: GraphicOverlay?,
    private val callback: IdCardStateCallback
) : ImageAnalysis.Analyzer {

    interface IdCardStateCallback {
        fun hideWarning()
        fun onCardNotDetected()
    }

    private val detector = FaceDetection.getClient(FaceDetectorOptions.Builder().setMinFaceSize(0.05f).build())

    override fun analyze(image: ImageProxy) {
        val found = try {
            val input = InputImage.fromBitmap(image.toBitmap(), image.imageInfo.rotationDegrees)
            Tasks.await(detector.process(input)).isNotEmpty()
        } catch (e: Exception) {
            false
        } finally {
            image.close()
        }
        overlay?.post { if (found) callback.hideWarning() else callback.onCardNotDetected() }
    }
}
