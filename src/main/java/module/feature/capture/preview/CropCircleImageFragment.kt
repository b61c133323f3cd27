/*
 * Supplies an oval crop shape and an equal 1:1 aspect ratio to the base crop fragment through its
 * overridden properties.
 */
package module.feature.capture.preview

import com.canhub.cropper.CropImageView

import module.feature.capture.preview.base.CropImageFragment

/**
 * Crops the image with an oval shape and a 1:1 aspect ratio
 */
internal open class CropCircleImageFragment : CropImageFragment() {

    /**
     * Lazy, so the shape is set on first read, not at construction.
     */
    override val cropShape: CropImageView.CropShape by lazy {
        CropImageView.CropShape.OVAL
    }

    override val cropAspectRatioX: Int = ASPECT_RATIO

    override val cropAspectRatioY: Int = ASPECT_RATIO

    companion object {
        private const val ASPECT_RATIO = 1

        fun build(): CropCircleImageFragment = CropCircleImageFragment()
    }
}
