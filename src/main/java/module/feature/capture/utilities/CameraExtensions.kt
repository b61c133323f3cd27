/*
 * Extension checks that compare a CaptureView's lensFacing with the camera2 front and back
 * constants; any other lens value fails both.
 */
package module.feature.capture.utilities

import android.hardware.camera2.CameraCharacteristics
import module.libraries.vision.camera.CaptureView

fun CaptureView.isFront(): Boolean {
    return lensFacing == CameraCharacteristics.LENS_FACING_FRONT
}

fun CaptureView.isBack(): Boolean {
    return lensFacing == CameraCharacteristics.LENS_FACING_BACK
}
