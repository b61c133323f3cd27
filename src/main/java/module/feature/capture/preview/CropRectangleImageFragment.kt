/*
 * Supplies a rectangle crop shape and a 3:2 aspect ratio to the base crop fragment through its
 * overridden properties.
 */
package module.feature.capture.preview

import com.canhub.cropper.CropImageView

import module.feature.capture.preview.base.CropImageFragment

/**
 * Crops the image with a rectangle shape and a 3:2 aspect ratio
 */
internal open class CropRectangleImageFragment : CropImageFragment() {

    override val cropShape: CropImageView.CropShape by lazy {
        CropImageView.CropShape.RECTANGLE
    }

    override val cropAspectRatioX: Int = ASPECT_RATIO_X

    override val cropAspectRatioY: Int = ASPECT_RATIO_Y

    /**
     * A 3:2 ratio makes the crop box 1.5 times as wide as tall, for example 300 by 200.
     */
    companion object {
        private const val ASPECT_RATIO_X = 3
        private const val ASPECT_RATIO_Y = 2

        fun build(): CropRectangleImageFragment = CropRectangleImageFragment()
    }
}
