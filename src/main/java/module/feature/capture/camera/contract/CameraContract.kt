/*
 * Declares what a camera screen bound to a ViewBinding must provide, from taking a photo through
 * preview to the result.
 */
package module.feature.capture.camera.contract

import android.net.Uri
import androidx.viewbinding.ViewBinding
import module.feature.capture.machine.state.CaptureState

interface CameraContract<Binding : ViewBinding> {

    fun setVisibilityFacingCamera(isVisible: Boolean)
    fun configureFlashOnFacingModeChanged(isLensFacingBack: Boolean)

    fun Binding.capture()
    fun onCapture(uri: Uri)

    fun openPreview(uri: Uri)
    /**
     * The body is empty by default, so implementers override it only when closing the preview
     * needs extra work.
     */
    fun doOnClosePreview(){}

    fun onGetResult(result: Uri)

    fun changeFacingMode()
    fun changeTorchMode()

    fun visibilityMasking(binding: Binding)

    fun onMenuInfoSelected(){}

    val visibilityMenuInfo: Boolean
    var captureState: CaptureState

}
