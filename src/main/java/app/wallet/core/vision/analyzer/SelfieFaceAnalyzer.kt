package app.wallet.core.vision.analyzer

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.cyrezo.mwallet.machine.graphic.GraphicOverlay
import com.cyrezo.mwallet.machine.graphic.SelfieGraphic
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions

/**
 * Watches the selfie frames: no face asks for the face in the circle; a face asks for a blink
 * and, once the eyes have closed and opened again (or when the detector tells no eye state),
 * starts the countdown. The callbacks run on the main thread.
 */
class SelfieFaceAnalyzer(
    private val overlay: GraphicOverlay?,
    private val graphic: SelfieGraphic?,
    private val callback: SelfieStateCallback
) : ImageAnalysis.Analyzer {

    interface SelfieStateCallback {
        fun onPositionHint()
        fun onBlinkRequired()
        fun onCountdownStart()
    }

    private val detector = FaceDetection.getClient(
        FaceDetectorOptions.Builder().setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL).build()
    )
    private var eyesClosed = false

    override fun analyze(image: ImageProxy) {
        val face = try {
            val input = InputImage.fromBitmap(image.toBitmap(), image.imageInfo.rotationDegrees)
            Tasks.await(detector.process(input)).firstOrNull()
        } catch (e: Exception) {
            null
        } finally {
            image.close()
        }
        val left = face?.leftEyeOpenProbability
        val right = face?.rightEyeOpenProbability
        when {
            face == null -> overlay?.post { callback.onPositionHint() }
            left == null || right == null -> overlay?.post { callback.onCountdownStart() }
            left < 0.3f && right < 0.3f -> {
                eyesClosed = true
                overlay?.post { callback.onBlinkRequired() }
            }
            eyesClosed -> overlay?.post { callback.onCountdownStart() }
            else -> overlay?.post { callback.onBlinkRequired() }
        }
    }
}
