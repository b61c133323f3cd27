/*
 * Extension checks on an ML Kit Face that decide, from landmarks, contours, eye probabilities and
 * head yaw, whether a detected face meets size, pose, eye and mouth conditions set in
 * AnalyzerConstants. The size-dependent checks take the image dimensions and measure the
 * bounding-box width against the shorter side.
 */
package module.feature.livenessdetection.provider

import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceContour
import com.google.mlkit.vision.face.FaceLandmark
import module.libraries.utilities.extension.orZero
import kotlin.math.min

object AnalyzerProviderUtil {

    fun Face.isTooSmall(imageWidth: Int, imageHeight: Int): Boolean {
        // The shorter side makes the ratio independent of orientation; e.g. 640x480 with a 180px
        // box gives 0.375, below 0.41, so the face is too small.
        val scaledWidth = min(imageWidth, imageHeight)
        val faceWidth = boundingBox.width()
        val proportionFaceWidth = faceWidth.toFloat() / scaledWidth.toFloat()

        return proportionFaceWidth < AnalyzerConstants.FACE_MIN_SIZE
    }

    fun Face.isFaceFacingFront(): Boolean {
        // toInt truncates toward zero, so a yaw of 8.9 becomes 8 and passes, while 9.0 fails.
        val degreeRotationY = headEulerAngleY.toInt()

        return degreeRotationY >= -AnalyzerConstants.FACE_FACING_FRONT_PROBABILITY_MIN
            && degreeRotationY < (AnalyzerConstants.FACE_FACING_FRONT_PROBABILITY_MIN + 1)
    }

    fun Face.isEyesOpen(): Boolean {
        return isLeftEyeOpen() && isRightEyeOpen()
    }

    fun Face.isLeftEyeOpen(): Boolean {
        val leftEyeLandmark = getLandmark(FaceLandmark.LEFT_EYE)
        return leftEyeLandmark != null && leftEyeOpenProbability.orZero() > AnalyzerConstants.EYE_OPENED_PROBABILITY_MIN
    }

    fun Face.isRightEyeOpen(): Boolean {
        val rightEyeLandmark = getLandmark(FaceLandmark.RIGHT_EYE)
        return rightEyeLandmark != null && rightEyeOpenProbability.orZero() > AnalyzerConstants.EYE_OPENED_PROBABILITY_MIN
    }

    /**
     * Check that the left, right and bottom mouth landmarks are all detected
     */
    fun Face.isMouthVisible(): Boolean {
        val leftMouth = getLandmark(FaceLandmark.MOUTH_LEFT)?.position
        val rightMouth = getLandmark(FaceLandmark.MOUTH_RIGHT)?.position
        val bottomMouth = getLandmark(FaceLandmark.MOUTH_BOTTOM)?.position
        return leftMouth != null && rightMouth != null && bottomMouth != null
    }

    fun Face.isMouthOpen(imageWidth: Int, imageHeight: Int): Boolean {
        val upperLip = getContour(FaceContour.UPPER_LIP_BOTTOM)?.points.orEmpty()
        val lowLip = getContour(FaceContour.LOWER_LIP_TOP)?.points.orEmpty()
        var result = false

        if (upperLip.isNotEmpty() && lowLip.isNotEmpty()) {
            val scaledWidth = min(imageWidth, imageHeight)
            val faceWidth = boundingBox.width()

            val proportionFaceWidth = faceWidth.toFloat() / scaledWidth.toFloat()

            // Index size/2 + size%2 picks the middle point or the one after it; 9 points give
            // index 5, and 10 points also give 5.
            val upperMouthY = upperLip[upperLip.size / SIZE_DIVIDER + upperLip.size % SIZE_DIVIDER].y
            val lowMouthY = lowLip[lowLip.size / SIZE_DIVIDER + lowLip.size % SIZE_DIVIDER].y

            // Normalizes the pixel lip gap by face proportion, adding 0.1 above 0.65; e.g. a 30px
            // gap at proportion 0.5 gives 60, over 50, so the mouth counts as open.
            val distanceMouth = if (proportionFaceWidth > AnalyzerConstants.FACE_MAX_SIZE) (lowMouthY - upperMouthY) / (proportionFaceWidth + UP_SCALING_VALUE)
            else (lowMouthY - upperMouthY) / proportionFaceWidth

            result = distanceMouth.toFloat() > AnalyzerConstants.OPEN_MOUTH_PROBABILITY_MIN
        }

        return result
    }

    private const val SIZE_DIVIDER = 2
    private const val UP_SCALING_VALUE = 0.1
}
