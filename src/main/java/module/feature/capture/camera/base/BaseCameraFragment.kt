/*
 * An abstract camera screen that takes a Camera model through setInput, posts it to a view model,
 * and once that value is observed sets up the preview target file, the flash, facing and capture
 * buttons and the toolbar, then calls the subclass's createCamera. A capture clears the target
 * file and registers a listener on the preview. The captured Uri opens a preview or crop fragment
 * picked by the model's state, and a confirmed Uri goes to resultCallback before both fragments
 * close. The camera is destroyed on pause and rebuilt on resume once a model has arrived.
 * Subclasses supply their views through the open hook methods.
 */
package module.feature.capture.camera.base

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import module.feature.capture.R
import module.feature.capture.camera.contract.CameraContract
import module.feature.capture.camera.model.Camera
import module.feature.capture.camera.viewmodel.CameraViewModel
import module.feature.capture.databinding.ViewToolbarCaptureBinding
import module.feature.capture.machine.state.CaptureState
import module.feature.capture.preview.CropCircleImageFragment
import module.feature.capture.preview.CropRectangleImageFragment
import module.feature.capture.preview.PreviewFragment
import module.feature.capture.preview.base.ImageResultFragment
import module.feature.capture.preview.model.CropImageResult
import module.feature.capture.preview.model.ImageResult
import module.feature.capture.preview.state.ImageResultState
import module.feature.capture.utilities.Constants
import module.feature.loading.BlockLoading
import module.libraries.core.fragment.ResultCallback
import module.libraries.core.fragment.micfeat.BaseMicroFeatureFactoryNavigationFragment
import module.libraries.core.host.Host
import module.libraries.core.navigation.Router
import module.libraries.file.extensions.deleteIfExist
import module.libraries.image.ImageLoader
import module.libraries.image.ImageLoaderImpl
import module.libraries.vision.camera.CaptureView
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible
import java.io.File

/**
 * VB is the screen's binding, CM the camera model that is both the input type and the source of
 * every capture setting, and Uri the result type passed to the base navigation fragment.
 */
abstract class BaseCameraFragment<VB : ViewBinding, CM : Camera, RT : Router> :
    BaseMicroFeatureFactoryNavigationFragment<VB, CM, Uri, RT>(),
    CameraContract<VB> {

    /**
     * All four hooks return null by default, and every use is null-safe, so a subclass that does
     * not override one loses that control without failing.
     */
    open fun facingCamera(): FloatingActionButton? = null
    open fun flashCamera(): FloatingActionButton? = null
    open fun captureCamera(): View? = null
    open fun cameraPreview(): CaptureView? = null

    /**
     * Lazy because requireActivity throws until the fragment is attached.
     */
    private val fragmentSupportManager by lazy { Host(requireActivity()) }

    open fun captureToolbar(): ViewToolbarCaptureBinding? = null

    /**
     * Set to OnCapture by capture and put back to OnIdle when openPreview shows the result screen.
     */
    override var captureState: CaptureState = CaptureState.OnIdle

    /**
     * Touching this before the first non-null model is observed throws, which is why onResume
     * checks isInitialized.
     */
    protected open lateinit var cameraModel: CM

    /**
     * Read only when the buttons are configured, and the flash flag also gates
     * configureFlashOnFacingModeChanged, so changing these after configuration does not update a
     * button that is already shown.
     */
    protected open var isFacingCameraVisible: Boolean = true
    protected open var isFlashCameraVisible: Boolean = true

    private val cameraViewModel: CameraViewModel by viewModels()

    override val visibilityMenuInfo: Boolean = false

    override val listenBackPressed: Boolean = true

    internal val imageLoader: ImageLoader = ImageLoaderImpl()

    /**
     * Replaced by cameraModel.quality each time a model is configured.
     */
    open var imageQuality: Int = Constants.DEFAULT_IMAGE_QUALITY
        protected set

    val loading: BlockLoading? by lazy { BlockLoading.build(requireContext()) }

    abstract fun createCamera(
        lifecycle: LifecycleOwner
    )

    override fun initializeView(binding: VB) {
        super.initializeView(binding)

        // Null values are ignored. Each non-null value runs the whole configuration again and
        // replaces the click listeners.
        observe(cameraViewModel.camera) {
            it ?: return@observe
            configureCamera(it, binding)
        }
    }

    private fun configureCamera(it: Camera, binding: VB) {
        // Stores the model as CM so later code can read its subclass fields.
        cameraModel = it as CM
        imageQuality = cameraModel.quality

        // Runs before the buttons are wired, so the preview already has its target file when a
        // button is first tapped.
        initializeCamera()

        facingCamera()?.foreground = null
        flashCamera()?.foreground = null

        configureFlashCamera()
        configureFacingCamera()
        captureCamera()?.setOnClickListener { binding.capture() }
        configureCaptureToolbar()
        visibilityMasking(binding)
    }

    private fun configureFlashCamera() = flashCamera()?.apply {
        // INVISIBLE rather than GONE, so a hidden button still keeps its place in the layout.
        visibility = if (isFlashCameraVisible) View.VISIBLE else View.INVISIBLE
        setOnClickListener { changeTorchMode() }
    }

    private fun configureFacingCamera() = facingCamera()?.apply {
        visibility = if (isFacingCameraVisible) View.VISIBLE else View.INVISIBLE
        setOnClickListener { changeFacingMode() }
    }

    private fun configureCaptureToolbar() = captureToolbar()?.apply {
        root.visibility = isCloseButtonVisible
        titlePage.text = cameraModel.cameraTitle
        closeSheet.setOnClickListener { onNavigationBack() }
        if (visibilityMenuInfo) {
            menuInfo.setOnClickListener { onMenuInfoSelected() }
            menuInfo.visible()
        } else {
            menuInfo.gone()
        }
    }

    /**
     * The first resume before any model arrives does nothing. Later resumes rebuild the camera
     * that onPause destroyed.
     */
    override fun onResume() {
        super.onResume()
        if (::cameraModel.isInitialized) initializeCamera()
    }

    protected open fun initializeCamera() {
        // Set before createCamera so the camera's captures are written to the model's targetPath.
        cameraPreview()?.targetFile = File(cameraModel.targetPath)
        this.createCamera(this)
    }

    /**
     * Applies a fixed light toolbar style: white background, default text colour and the close
     * icon, whatever the binding holds.
     */
    override fun visibilityMasking(binding: VB) {
        captureToolbar()?.apply {
            root.setBackgroundColor(Color.WHITE)
            titlePage.setTextColor(ContextCompat.getColor(requireContext(), R.color.default_text))
            closeSheet.setImageResource(R.drawable.ic_medium_outlinetint_close)
        }
    }

    /**
     * If toggleTorch returns true, the icon shows the flash as on. If it returns false, or there
     * is no preview and the result is null, the icon shows flash off.
     */
    override fun changeTorchMode() {
        flashCamera()?.apply {
            val context = requireContext()
            setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    when (cameraPreview()?.toggleTorch()) {
                        true -> R.drawable.ic_medium_filled_flash_on
                        else -> R.drawable.ic_medium_outlinetint_flash_off
                    }
                )
            )
        }
    }

    /**
     * switchCamera returns the lens now in use. LENS_FACING_BACK enables the flash and shows the
     * camera icon. Any other value, including null, disables the flash and shows the rotate icon.
     */
    override fun changeFacingMode() {
        facingCamera()?.apply {
            val context = requireContext()
            val flashImage = when (cameraPreview()?.switchCamera()) {
                CameraSelector.LENS_FACING_BACK -> {
                    configureFlashOnFacingModeChanged(true)
                    R.drawable.ic_medium_outlinetint_camera
                }
                else -> {
                    configureFlashOnFacingModeChanged(false)
                    R.drawable.ic_medium_outlinetint_rotate_camera
                }
            }
            setImageDrawable(
                ContextCompat.getDrawable(context, flashImage)
            )
        }
    }

    /**
     * Each lens change turns the flash off. The button is enabled only for the back lens, with the
     * flash-off icon there and the flash-disabled icon for the front lens.
     */
    override fun configureFlashOnFacingModeChanged(isLensFacingBack: Boolean) {
        if (isFlashCameraVisible) {
            cameraPreview()?.turnOffFlash()
            flashCamera()?.isEnabled = isLensFacingBack
            flashCamera()?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    getFlashImage(isLensFacingBack)
                )
            )
        }
    }

    private fun getFlashImage(isLensFacingBack: Boolean): Int {
        return if (isLensFacingBack) R.drawable.ic_medium_outlinetint_flash_off
        else R.drawable.ic_medium_outlinetint_flash_disabled
    }

    override fun openPreview(uri: Uri) {

        val (result, fragmentResult) = createImageResult(uri)

        // Resetting before the preview appears lets the next capture start from idle.
        captureState = CaptureState.OnIdle

        fragmentSupportManager.show(
            result,
            fragmentResult,
            callback = {
                object : ResultCallback<Uri> {
                    /**
                     * A confirmed Uri is passed on through onGetResult, then the preview and this
                     * camera fragment both close, in that order.
                     */
                    override fun result(result: Uri) {
                        onGetResult(result)
                        fragmentResult.closeFragment()
                        closeFragment()
                    }

                    /**
                     * The preview was dismissed without a result, so control returns to this
                     * camera screen through doOnClosePreview.
                     */
                    override fun close() {
                        super.close()
                        doOnClosePreview()
                    }
                }
            }
        )
    }

    /**
     * The three branches pass the same model fields and differ only in the result class and the
     * fragment. For example, CropCircle gives a CropImageResult with a CropCircleImageFragment.
     * Because arrayOf mixes the two types, the pair is rebuilt with casts below.
     */
    private fun createImageResult(uri: Uri): Pair<ImageResult, ImageResultFragment<*>> =
        when (cameraModel.state) {
            ImageResultState.Normal -> {
                arrayOf(
                    ImageResult(
                        cameraModel.preview,
                        uri,
                        cameraModel.quality,
                        cameraModel.requiredWidth,
                        cameraModel.minRequiredWidth,
                        cameraModel.requiredSize,
                        cameraModel.withCompress,
                        cameraModel.retakeAction,
                        cameraModel.confirmAction,
                        cameraModel.imageErrorAction
                    ),
                    PreviewFragment()
                )
            }
            ImageResultState.CropCircle -> {
                arrayOf(
                    CropImageResult(
                        cameraModel.preview,
                        uri,
                        cameraModel.quality,
                        cameraModel.requiredWidth,
                        cameraModel.minRequiredWidth,
                        cameraModel.requiredSize,
                        cameraModel.withCompress,
                        cameraModel.retakeAction,
                        cameraModel.confirmAction,
                        cameraModel.imageErrorAction
                    ),
                    CropCircleImageFragment()
                )
            }
            ImageResultState.CropRectangle -> {
                arrayOf(
                    CropImageResult(
                        cameraModel.preview,
                        uri,
                        cameraModel.quality,
                        cameraModel.requiredWidth,
                        cameraModel.minRequiredWidth,
                        cameraModel.requiredSize,
                        cameraModel.withCompress,
                        cameraModel.retakeAction,
                        cameraModel.confirmAction,
                        cameraModel.imageErrorAction
                    ),
                    CropRectangleImageFragment()
                )
            }
        }.let {
            return@let Pair(
                it[0] as ImageResult,
                it[1] as ImageResultFragment<*>
            )
        }

    override fun onGetResult(result: Uri) {
        resultCallback?.result(result)
    }

    /**
     * The camera is released before super.onPause, and onResume rebuilds it through
     * initializeCamera.
     */
    override fun onPause() {
        cameraPreview()?.destroyCamera()
        super.onPause()
    }

    override fun setVisibilityFacingCamera(isVisible: Boolean) {
        isFacingCameraVisible = isVisible
    }

    /**
     * Marks capturing, then deletes any file left at targetPath, the same path given to the
     * preview in initializeCamera. The Uri the preview reports goes through onCapture to
     * openPreview.
     */
    override fun VB.capture() {
        captureState = CaptureState.OnCapture
        File(cameraModel.targetPath).deleteIfExist()
        cameraPreview()?.setCaptureListener { onCapture(it) }
    }

    override fun onCapture(it: Uri) {
        openPreview(it)
    }

    /**
     * Public so code holding this fragment can release the camera outside the pause and resume
     * cycle.
     */
    fun destroyCamera() {
        cameraPreview()?.destroyCamera()
    }

    /**
     * postValue lets this be called from any thread. Configuration happens later, when the
     * observer in initializeView receives the value on the main thread.
     */
    override fun setInput(input: CM) {
        cameraViewModel.camera.postValue(input)
    }
}
