/*
 * Three data-free states for an image result: Normal, CropCircle and CropRectangle.
 */
package module.feature.capture.preview.state

sealed class ImageResultState {
    object Normal : ImageResultState()
    object CropCircle : ImageResultState()
    object CropRectangle : ImageResultState()
}
