/*
 * Binds a CameraX preview and a frame analysis use case to a caller's lifecycle owner, and
 * forwards each decoded code string to the listener. createCamera stores the owner and starts
 * binding. switchCamera and toggleTorch change the lens or torch state, and destroyCamera unbinds
 * and clears the owner. Binding finishes asynchronously, on the main thread, once the camera
 * provider is ready, so the pending callback checks lifecycleOwner again before it binds.
 */
package module.libraries.vision.camera

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import module.libraries.vision.databinding.ViewComponentsPreviewBarcodeBinding
import module.libraries.vision.usecase.VisualCodeAnalyzer

/**
 * CameraX preview that reads barcodes/QR codes from its frames and passes each value to the
 * listener set with setBarcodeListener. The camera is bound to the owner given to createCamera
 * until destroyCamera.
 */
class ScannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding =
        ViewComponentsPreviewBarcodeBinding.inflate(LayoutInflater.from(context), this, true)

    private var lensFacing: Int = CameraSelector.LENS_FACING_BACK
    private var isTorchOn = false
    /**
     * Null means no camera is wanted, and bindCamera returns early while it is null.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Read on each decoded frame rather than captured at bind time, so a listener set after
     * createCamera still receives values.
     */
    private var barcodeListener: ((String) -> Unit)? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null

    fun setBarcodeListener(listener: (String) -> Unit) {
        barcodeListener = listener
    }

    fun createCamera(lifecycle: LifecycleOwner) {
        lifecycleOwner = lifecycle
        bindCamera()
    }

    /**
     * The torch flag is reset so the next createCamera starts with the torch off, while lensFacing
     * is kept.
     */
    fun destroyCamera() {
        cameraProvider?.unbindAll()
        camera = null
        lifecycleOwner = null
        isTorchOn = false
    }

    fun switchCamera() {
        lensFacing = if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
            CameraSelector.LENS_FACING_BACK
        } else {
            CameraSelector.LENS_FACING_FRONT
        }
        isTorchOn = false
        bindCamera()
    }

    /** Returns whether the torch is on afterwards. */
    fun toggleTorch(): Boolean {
        // Before the camera is bound, the flag still flips, and bindCamera applies it once binding
        // completes.
        isTorchOn = !isTorchOn
        camera?.cameraControl?.enableTorch(isTorchOn)
        return isTorchOn
    }

    private fun bindCamera() {
        val owner = lifecycleOwner ?: return
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener({
            // The camera may have been destroyed or rebound while the provider was loading.
            if (lifecycleOwner !== owner) return@addListener
            val provider = future.get()
            cameraProvider = provider
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.previewBarcode.surfaceProvider)
            val analysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            analysis.setAnalyzer(
                ContextCompat.getMainExecutor(context),
                VisualCodeAnalyzer { barcodeListener?.invoke(it) }
            )
            val selector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
            // Unbinds everything first, so a rebind after switchCamera doesn't leave the old
            // lens's use cases attached.
            provider.unbindAll()
            camera = provider.bindToLifecycle(owner, selector, preview, analysis)
            camera?.cameraControl?.enableTorch(isTorchOn)
        }, ContextCompat.getMainExecutor(context))
    }
}
