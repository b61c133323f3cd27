/*
 * Numeric thresholds that the face checks in AnalyzerProviderUtil compare against, plus a
 * countdown interval.
 */
package module.feature.livenessdetection.provider

object AnalyzerConstants {
    const val SMILING_PROBABILITY_MIN = 0.8f
    const val OPEN_MOUTH_PROBABILITY_MIN = 50.0f
    const val FACE_MIN_SIZE = 0.41
    const val FACE_MAX_SIZE = 0.65
    const val DEFAULT_MIN_FACE_SIZE = 0.9f
    /**
     * An Int degree bound, not a probability: isFaceFacingFront accepts a truncated yaw from -8 to
     * 8.
     */
    const val FACE_FACING_FRONT_PROBABILITY_MIN = 8
    const val FACE_FACING_LEFT_PROBABILITY_MIN = 30.0f
    const val FACE_FACING_RIGHT_PROBABILITY_MIN = -30.0f
    const val EYE_OPENED_PROBABILITY_MIN = 0.05f

    const val COUNT_DOWN_INTERVAL = 1000L
}
