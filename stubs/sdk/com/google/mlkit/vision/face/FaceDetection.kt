// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not served): finds frontal
// faces with the platform's android.media.FaceDetector; it gives no landmarks beyond the eyes, no
// contours and no probabilities, and reports no face where it finds none.
package com.google.mlkit.vision.face

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.YuvImage
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import java.io.ByteArrayOutputStream
import java.util.concurrent.Executors

class FaceLandmark(val position: PointF) {
    companion object {
        const val MOUTH_BOTTOM = 0
        const val LEFT_EYE = 4
        const val MOUTH_LEFT = 5
        const val MOUTH_RIGHT = 11
        const val RIGHT_EYE = 10
    }
}

class FaceContour(val points: List<PointF>) {
    companion object {
        const val UPPER_LIP_BOTTOM = 10
        const val LOWER_LIP_TOP = 11
    }
}

class Face(
    val boundingBox: Rect,
    private val landmarks: Map<Int, FaceLandmark>
) {
    // The platform detector only finds faces looking at the camera.
    val headEulerAngleX: Float = 0f
    val headEulerAngleY: Float = 0f
    val leftEyeOpenProbability: Float? = null
    val rightEyeOpenProbability: Float? = null
    val smilingProbability: Float? = null

    fun getLandmark(type: Int): FaceLandmark? = landmarks[type]

    fun getContour(type: Int): FaceContour? = null
}

class FaceDetectorOptions private constructor(val minFaceSize: Float) {
    class Builder {
        private var minFaceSize = 0.1f
        /**
         * The landmark, contour, classification and performance modes are ignored, so eye
         * landmarks come even with landmarks turned off, unlike ML Kit.
         */
        fun setLandmarkMode(mode: Int) = this
        fun setContourMode(mode: Int) = this
        fun setClassificationMode(mode: Int) = this
        fun setPerformanceMode(mode: Int) = this
        fun setMinFaceSize(size: Float) = apply { minFaceSize = size }
        fun build() = FaceDetectorOptions(minFaceSize)
    }

    companion object {
        const val LANDMARK_MODE_ALL = 2
        const val CONTOUR_MODE_NONE = 1
        const val CONTOUR_MODE_ALL = 2
        const val CLASSIFICATION_MODE_ALL = 2
        const val PERFORMANCE_MODE_FAST = 1
    }
}

class FaceDetector internal constructor(private val options: FaceDetectorOptions) {
    private val executor = Executors.newSingleThreadExecutor()

    fun process(image: InputImage): Task<MutableList<Face>> = Tasks.call(executor) { detect(image).toMutableList() }

    fun close() = executor.shutdown()

    private fun detect(image: InputImage): List<Face> {
        val source = image.bitmapInternal ?: image.mediaImage?.let { media ->
            // YUV_420_888 -> NV21 (Y plane, then interleaved V/U), as the camera frames come.
            val w = media.width; val h = media.height
            val nv21 = ByteArray(w * h * 3 / 2)
            val y = media.planes[0]; val u = media.planes[1]; val v = media.planes[2]
            for (row in 0 until h) for (col in 0 until w)
                nv21[row * w + col] = y.buffer.get(row * y.rowStride + col * y.pixelStride)
            for (row in 0 until h / 2) for (col in 0 until w / 2) {
                val i = w * h + row * w + col * 2
                nv21[i] = v.buffer.get(row * v.rowStride + col * v.pixelStride)
                nv21[i + 1] = u.buffer.get(row * u.rowStride + col * u.pixelStride)
            }
            val out = ByteArrayOutputStream()
            YuvImage(nv21, ImageFormat.NV21, w, h, null).compressToJpeg(Rect(0, 0, w, h), 90, out)
            BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size())
        } ?: return emptyList()
        val upright = Bitmap.createBitmap(
            source, 0, 0, source.width, source.height,
            Matrix().apply { postRotate(image.rotationDegrees.toFloat()) }, false
        )
        // The platform detector needs an even width and RGB_565 pixels.
        val bitmap = Bitmap.createBitmap(upright, 0, 0, upright.width and 1.inv(), upright.height)
            .copy(Bitmap.Config.RGB_565, false)
        // At most five faces are reported per image, a cap ML Kit does not have.
        val found = arrayOfNulls<android.media.FaceDetector.Face>(MAX_FACES)
        val count = android.media.FaceDetector(bitmap.width, bitmap.height, MAX_FACES).findFaces(bitmap, found)
        val minWidth = options.minFaceSize * bitmap.width
        return found.take(count).filterNotNull().mapNotNull { face ->
            val mid = PointF().also { face.getMidPoint(it) }
            val eyes = face.eyesDistance()
            // A face box is about two eye distances wide and three high around the eyes.
            val box = Rect((mid.x - eyes).toInt(), (mid.y - eyes).toInt(), (mid.x + eyes).toInt(), (mid.y + eyes * 2).toInt())
            if (box.width() < minWidth) null
            else Face(
                box,
                mapOf(
                    FaceLandmark.LEFT_EYE to FaceLandmark(PointF(mid.x - eyes / 2, mid.y)),
                    FaceLandmark.RIGHT_EYE to FaceLandmark(PointF(mid.x + eyes / 2, mid.y))
                )
            )
        }
    }

    private companion object {
        const val MAX_FACES = 5
    }
}

object FaceDetection {
    fun getClient(options: FaceDetectorOptions): FaceDetector = FaceDetector(options)
}
