/*
 * Groups the liveness flow's settings: the preference file name and keys, countdown and timeout
 * durations, image output sizes, JPEG quality and rotation angles. The take-photo countdown spans
 * three ticks of the countdown interval (3000 / 1000), and rotations are Float degrees.
 */
package module.feature.livenessdetection.analyzer

object KakmeraConstants {
    const val PREF_NAME = "kakmera_preference"
    const val PREF_KEY_BIOMETRIC_CHALLENGE_TIMEOUT = "pref_key_biometric_challenge_timeout"
    const val PREF_KEY_HELP_VIEW_LAUNCHED = "pref_key_help_view_launched"
    const val PREF_KEY_FIRST_LAUNCH_PERMISSION = "pref_first_launch_permission"

    const val COUNT_DOWN_INTERVAL = 1000L
    const val TAKE_PHOTO_COUNT_DOWN_TIME = 3000L
    const val CHALLENGE_TIMEOUT = 15000L

    // Registration
    const val IMAGE_REGISTRATION_SIZE = 768
    const val JPEG_COMPRESSION_QUALITY = 40

    // Matching
    const val IMAGE_MATCHING_SIZE_WIDTH = 320
    const val IMAGE_MATCHING_SIZE_HEIGHT = 320

    const val IMAGE_ROTATION_90 = 90f
    const val IMAGE_ROTATION_180 = 180f
    const val IMAGE_ROTATION_270 = 270f
}
