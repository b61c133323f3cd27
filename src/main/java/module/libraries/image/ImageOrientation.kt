package module.libraries.image

/**
 * This Class will keep information about given Image
 *
 * @property orientation is the orientation of image
 * @property angle is rotating angle of image if it is necessary
 */
data class ImageOrientation(val orientation: Int, val angle: Float)
