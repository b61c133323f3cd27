/*
 * Camera view built on CameraX. createCamera stores the lifecycle owner and the optional analyzer,
 * then binds a preview, a still capture and, when an analyzer is given, frame analysis for the
 * current lens. Lens changes rebind everything, and the torch state is applied again after each
 * bind. setCaptureListener takes one photo right away, so targetFile must be set and a bind must
 * have finished first. Binding runs on the main thread once the process camera provider is ready.
 */
package module.libraries.vision.camera

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import java.io.File
import module.libraries.vision.databinding.ViewComponentsPreviewCaptureBinding

/**
 * CameraX preview with photo capture into [targetFile] and an optional frame analyzer. The camera
 * is bound to the owner given to createCamera until destroyCamera.
 */
class CaptureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated into this FrameLayout; its viewFinder receives the preview frames.
     */
    private val binding =
        ViewComponentsPreviewCaptureBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read at capture time; while it is null, setCaptureListener returns without taking a photo.
     */
    var targetFile: File? = null

    /**
     * Starts on the back lens and changes only through setFrontCamera and switchCamera.
     */
    var lensFacing: Int = CameraSelector.LENS_FACING_BACK
        private set

    private var aspectRatio: Int? = null
    /**
     * The wanted torch state, kept so that each bind can enable it again; switchCamera and
     * destroyCamera reset it.
     */
    private var isTorchOn = false
    /**
     * Non-null from createCamera until destroyCamera; bindCamera does nothing without it and
     * compares against it to drop stale binds.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    private var analyzer: ImageAnalysis.Analyzer? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    /**
     * Set only inside a completed bind, so it is null before the first one and after
     * destroyCamera.
     */
    private var imageCapture: ImageCapture? = null

    /** An androidx.camera.core.AspectRatio value, or null for the camera default. */
    fun setAspectRatio(ratio: Int?) {
        // Takes effect on the next bind, not on a camera that is already bound.
        aspectRatio = ratio
    }

    fun createCamera(lifecycle: LifecycleOwner, analyzer: ImageAnalysis.Analyzer? = null) {
        lifecycleOwner = lifecycle
        this.analyzer = analyzer
        bindCamera()
    }

    /**
     * The lens and the aspect ratio are kept for the next createCamera; a bind still loading sees
     * the cleared owner and stops.
     */
    fun destroyCamera() {
        cameraProvider?.unbindAll()
        camera = null
        imageCapture = null
        lifecycleOwner = null
        isTorchOn = false
    }

    fun setFrontCamera() {
        // Already on the front lens means no rebind; unlike switchCamera, this keeps the torch
        // state.
        if (lensFacing == CameraSelector.LENS_FACING_FRONT) return
        lensFacing = CameraSelector.LENS_FACING_FRONT
        bindCamera()
    }

    /** Returns the lens now in use. */
    fun switchCamera(): Int {
        lensFacing = if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
            CameraSelector.LENS_FACING_BACK
        } else {
            CameraSelector.LENS_FACING_FRONT
        }
        // For example, with the torch on and the back lens in use, a switch binds the front lens
        // with the torch off.
        isTorchOn = false
        bindCamera()
        return lensFacing
    }

    /** Returns whether the torch is on afterwards. */
    fun toggleTorch(): Boolean {
        isTorchOn = !isTorchOn
        // Before a bind completes, camera is null, so only the flag flips and the next bind
        // applies it.
        camera?.cameraControl?.enableTorch(isTorchOn)
        return isTorchOn
    }

    fun turnOffFlash() {
        isTorchOn = false
        camera?.cameraControl?.enableTorch(false)
    }

    /** Takes a photo into [targetFile] now and passes its Uri to [listener] once saved. */
    fun setCaptureListener(listener: (Uri) -> Unit) {
        // Without a target file or a finished bind, no photo is taken and the listener is never
        // called.
        val file = targetFile ?: return
        val capture = imageCapture ?: return
        capture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(context),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // Falls back to the file's own Uri when the result carries no savedUri.
                    listener(output.savedUri ?: Uri.fromFile(file))
                }

                override fun onError(exception: ImageCaptureException) {
                    // Failures are only logged, and the listener is not called.
                    Log.e("CaptureView", "capture failed", exception)
                }
            }
        )
    }

    private fun bindCamera() {
        val owner = lifecycleOwner ?: return
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener({
            // The camera may have been destroyed or rebound while the provider was loading.
            if (lifecycleOwner !== owner) return@addListener
            // The listener runs after the future has completed, so get() returns at once.
            val provider = future.get()
            cameraProvider = provider
            val preview = Preview.Builder().apply {
                // Preview and capture get the same target ratio, so the photo frames the same area
                // as the preview.
                aspectRatio?.let { setTargetAspectRatio(it) }
            }.build()
            preview.setSurfaceProvider(binding.viewFinder.surfaceProvider)
            val capture = ImageCapture.Builder().apply {
                aspectRatio?.let { setTargetAspectRatio(it) }
            }.build()
            val useCases = mutableListOf<UseCase>(preview, capture)
            analyzer?.let {
                // With KEEP_ONLY_LATEST, frames that arrive while the analyzer is still busy are
                // dropped and only the newest one waits; the analyzer runs on the main thread.
                useCases += ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                    .apply { setAnalyzer(ContextCompat.getMainExecutor(context), it) }
            }
            val selector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
            // Clears the previous binding, so a lens change replaces the use cases rather than
            // adding to them.
            provider.unbindAll()
            imageCapture = capture
            // CameraX runs the camera while the owner is at least started and closes it when the
            // owner is destroyed.
            camera = provider.bindToLifecycle(owner, selector, *useCases.toTypedArray())
            // Applies the stored torch state to the newly bound camera.
            camera?.cameraControl?.enableTorch(isTorchOn)
        }, ContextCompat.getMainExecutor(context))
    }
}
