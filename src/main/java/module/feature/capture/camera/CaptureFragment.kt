/*
 * Provides a camera capture screen on top of BaseCameraFragment, supplying the views from its
 * layout binding that the base class asks for and an optional masking overlay described by
 * cameraModel. Each capture is post-processed before the base class sees it. A coroutine shows
 * loading, decodes the image on the IO dispatcher and rotates it by its EXIF angle. It then
 * overwrites the preview's target file and returns to the main dispatcher to dismiss loading and
 * forward that file's URI. Closing the preview also runs the model's optional closeAction.
 */
package module.feature.capture.camera

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import module.feature.capture.camera.base.BaseCameraFragment
import module.feature.capture.camera.model.Camera
import module.feature.capture.databinding.ViewTemplateCaptureBinding
import module.feature.capture.databinding.ViewToolbarCaptureBinding
import module.libraries.core.navigation.Router
import module.libraries.image.ImageUtil
import module.libraries.image.bitmap.fixOrientation
import module.libraries.image.bitmap.writeToFile
import module.libraries.utilities.concurrency.CoroutineExecutors
import module.libraries.vision.camera.CaptureView
import module.libraries.widget.utilities.invisible
import module.libraries.widget.utilities.visible

class CaptureFragment<R : Router> :
    BaseCameraFragment<ViewTemplateCaptureBinding, Camera.Capture, R>() {

    override fun facingCamera(): FloatingActionButton = viewBinding.facingCamera

    override fun flashCamera(): FloatingActionButton = viewBinding.flashCamera

    override fun captureCamera(): View = viewBinding.captureCamera

    override fun captureToolbar(): ViewToolbarCaptureBinding = viewBinding.captureToolbar

    override fun cameraPreview(): CaptureView = viewBinding.cameraPreview

    override val listenBackPressed: Boolean = true

    override fun bindLayout(container: ViewGroup?): ViewTemplateCaptureBinding =
        ViewTemplateCaptureBinding.inflate(layoutInflater, container, false)

    override fun visibilityMasking(binding: ViewTemplateCaptureBinding) {
        super.visibilityMasking(binding)
        with(cameraModel) {
            // masking is passed to loadFromResource as the guide image, so 0 means no overlay; the
            // layout is made invisible rather than removed.
            if (masking != 0) {
                showMasking(binding)
            } else {
                binding.maskingLayout.root.invisible()
            }
        }
    }

    private fun showMasking(binding: ViewTemplateCaptureBinding) {
        with(binding.maskingLayout) {
            root.visible()
            descriptionTextView.text = cameraModel.description
            imageLoader.loadFromResource(
                maskingGuide, cameraModel.masking, requireContext()
            )
        }
    }

    override fun createCamera(lifecycle: LifecycleOwner) {
        cameraPreview().createCamera(lifecycle)
    }

    /**
     * If the target file is missing or decoding returns null, result stays null: loading is
     * dismissed but the base onCapture is never called.
     */
    override fun onCapture(it: Uri) {
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExecutors.main()) {
            loading?.show()
            withContext(CoroutineExecutors.io()) {
                var result: Uri? = null
                var bitmap: Bitmap? = null
                val targetFile: File? = viewBinding.cameraPreview.targetFile
                // The rotated bitmap is written back over targetFile, so the capture must already
                // have produced that file.
                if (targetFile != null && targetFile.exists()) {
                    bitmap = ImageUtil.getBitmapFromUri(
                        requireContext(), it
                    )
                    if (bitmap != null) {
                        // The angle is read from the original captured URI and applied through
                        // fixOrientation before the bitmap overwrites targetFile.
                        val angle = ImageUtil.getExifAngle(requireContext(), it)
                        bitmap.fixOrientation(angle).writeToFile(targetFile)
                        result = Uri.fromFile(targetFile)
                    }
                }
                // Back on the main dispatcher because the loading dialog and the base capture
                // handling touch the UI.
                withContext(CoroutineExecutors.main()) {
                    loading?.dismiss()
                    result?.let { fixedUri ->
                        super@CaptureFragment.onCapture(fixedUri)
                        // Recycled only after the base class has received the file URI, since the
                        // URI points to the written file and not to this bitmap.
                        bitmap?.recycle()
                    }
                }
            }
        }
    }

    override fun doOnClosePreview() {
        super.doOnClosePreview()
        // closeAction is nullable, so models without one only get the base close behaviour.
        cameraModel.closeAction?.invoke()
    }

    companion object {
        fun build(): CaptureFragment<Router> {
            return CaptureFragment()
        }
    }
}
