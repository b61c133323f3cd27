/*
 * Runs ML Kit face detection on each CameraX analysis frame and reports through a callback whether
 * each detected face lies inside the overlay's circle. The analyze method turns the frame into an
 * InputImage, processes it asynchronously, and passes the results to onSuccessListener. That
 * method either signals that no face was found or checks each face's bounding box against the
 * overlay. Every path closes the ImageProxy.
 */
package module.feature.capture.machine.processor

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import module.feature.capture.machine.callback.FaceDetectionCallback
import module.feature.capture.overlay.FaceDetectionOverlay

internal class FaceDetectorProcessor(
    private val overlay: FaceDetectionOverlay,
    private val callback: () -> FaceDetectionCallback
) : ImageAnalysis.Analyzer {

    private var detector: FaceDetector

    companion object {
        /**
         * The minimum face size is a proportion of head width to image width, as ML Kit defines
         * that option.
         */
        const val DEFAULT_MIN_FACE_SIZE = 0.1f
    }

    init {
        val realTimeOpts = FaceDetectorOptions.Builder()
            .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
            .setContourMode(FaceDetectorOptions.CONTOUR_MODE_NONE)
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
            .setMinFaceSize(DEFAULT_MIN_FACE_SIZE)
            .build()

        detector = FaceDetection.getClient(realTimeOpts)
    }

    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        if (mediaImage != null) {
            val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
            detector
                .process(image)
                .addOnSuccessListener { faces ->
                    onSuccessListener(faces, imageProxy)
                }
                .addOnFailureListener {
                    // A failed detection is reported the same way as a frame with no faces, and
                    // then the frame is released.
                    callback().onFaceNotDetected()
                    imageProxy.close()
                }
        } else {
            imageProxy.close()
        }
    }

    private fun onSuccessListener(faces: MutableList<Face>, imageProxy: ImageProxy) {
        if (faces.isEmpty()) {
            callback().onFaceNotDetected()
        } else {
            // When there are several faces, each gets its own in-frame or out-of-frame report, so
            // one frame can trigger both.
            faces.forEach { face -> checkFaceIsInsideCircle(face) }
        }
        imageProxy.close()
    }

    private fun checkFaceIsInsideCircle(face: Face) {
        val bounds = face.boundingBox

        if (overlay.isInsideCircle(bounds)) {
            callback().onFaceInFrame(face)
        } else {
            callback().onFaceOutFrame(face)
        }
    }

}
