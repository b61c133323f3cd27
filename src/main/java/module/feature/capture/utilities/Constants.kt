/*
 * Default image quality, width and size values for the capture feature.
 */
package module.feature.capture.utilities

object Constants {
    const val DEFAULT_IMAGE_QUALITY = 100
    const val DEFAULT_REQUIRED_WIDTH = 640
    /**
     * Evaluates to 102400.
     */
    const val DEFAULT_REQUIRED_SIZE = 100 * 1024
    const val DEFAULT_MIN_REQUIRED_WIDTH = 312
}
