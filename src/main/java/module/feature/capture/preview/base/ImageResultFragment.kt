/*
 * Takes an ImageResult posted through setInput, waits for it on a view model, then wires the
 * confirmation buttons and observes a PreviewViewModel built from the preview title and image
 * path. A file-scheme image has its MD5 stored in a secured preference and is shown directly. Any
 * other scheme is copied into a temporary file on the IO dispatcher, rotated by its EXIF angle and
 * rewritten, and then that file's MD5 is stored and the file is shown. The primary button delivers
 * the Uri only while the stored MD5 still matches the file on disk; otherwise the error action or
 * a snackbar runs. newUri and the stored digest are the state that links the preview path to the
 * confirmation path.
 */
package module.feature.capture.preview.base

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.core.net.toFile
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import module.feature.capture.R
import module.feature.capture.preview.contract.ImageResultContract
import module.feature.capture.preview.model.ImageResult
import module.feature.capture.preview.viewmodel.ImageResultViewModel
import module.feature.capture.preview.viewmodel.PreviewViewModel
import module.feature.loading.BlockLoading
import module.feature.snackbar.AbstractSnackbar
import module.feature.snackbar.Snackbar
import module.libraries.core.fragment.micfeat.BaseMicroFeatureFactoryFragment
import module.libraries.coresec.preference.SecuredPreference
import module.libraries.file.extensions.calculateMD5
import module.libraries.file.extensions.createCopyAndReturnRealPath
import module.libraries.file.utilities.FileUtil
import module.libraries.image.ImageUtil
import module.libraries.image.bitmap.compressJPEG
import module.libraries.image.bitmap.fixOrientation
import module.libraries.image.bitmap.resizeIn
import module.libraries.image.bitmap.writeToFile
import module.libraries.utilities.concurrency.CoroutineExecutors
import module.libraries.utilities.extension.delay
import module.libraries.widget.model.ValueLabel

abstract class ImageResultFragment<Binding : ViewBinding> :
    BaseMicroFeatureFactoryFragment<Binding, ImageResult, Uri>(), ImageResultContract<Binding> {

    /**
     * Assigned only in configureImageResult, so code that reads it must run after the observed
     * input has arrived; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected open lateinit var imageResult: ImageResult

    protected val loading: BlockLoading? by lazy {
        BlockLoading.build(requireContext())
    }

    private val imageResultViewModel: ImageResultViewModel by viewModels()

    protected open val fileUtil: FileUtil by lazy {
        FileUtil(requireActivity())
    }

    internal val securedPreference: SecuredPreference by lazy {
        SecuredPreference(requireContext(), PREF_NAME)
    }

    /**
     * Set only right after an MD5 for the same file has been stored, so the digest in the
     * preference always belongs to this Uri.
     */
    internal lateinit var newUri: Uri

    /**
     * Input posted before the view exists is applied once this observer runs; null values are
     * ignored.
     */
    override fun initializeView(binding: Binding) {
        observe(imageResultViewModel.camera) {
            it?.let { imageResult ->
                configureImageResult(imageResult)
            }
        }
    }

    private fun configureImageResult(imageResult: ImageResult) {
        this.imageResult = imageResult
        initializeToolbar()
        initializeAction()
        handleState()
    }

    private fun initializeToolbar() {
        confirmationContainer.setOnCloseListener {
            onBackPressed()
        }
    }

    private fun initializeAction() {
        imageResult.preview.primaryAction?.let { primaryAction ->
            confirmationContainer.setPrimaryButtonText(ValueLabel.Label(primaryAction))
        }

        // The digest read here was written when the preview loaded. If no preview has loaded, the
        // short-circuit && skips toFile. If the file has changed since, the digests differ and the
        // error path runs instead of handlePrimaryAction.
        confirmationContainer.setOnPrimaryButtonClickListener {
            val md5 = securedPreference.getString(PREF_KEY_RESULT_MD5)
            val resultMD5 = ::newUri.isInitialized && checkMD5(md5, newUri.toFile())
            if (resultMD5) {
                handlePrimaryAction(newUri)
                imageResult.confirmAction?.invoke()
            } else {
                // When no imageErrorAction is set, the safe call yields null and the Elvis falls
                // back to the default snackbar.
                imageResult.imageErrorAction?.invoke() ?: handleImageError()
            }
        }

        imageResult.preview.secondaryAction?.let { secondaryAction ->
            confirmationContainer.setSecondaryButtonText(ValueLabel.Label(secondaryAction))
        }

        // Navigates back before the retake callback runs.
        confirmationContainer.setOnSecondaryButtonClickListener {
            onNavigationBack()
            imageResult.retakeAction?.invoke()
        }
    }

    /**
     * With compression on, the image is resized to a width within minRequiredWidth..requiredWidth,
     * compressed as JPEG toward requiredSize in memory, and written over the original file. The
     * Uri is then sent on the main thread. Without compression, the Uri goes straight to the
     * callback.
     */
    protected open fun handleCallback(imagePath: Uri) {
        if (imageResult.withCompress) {
            CoroutineScope(CoroutineExecutors.main()).launch {
                loading?.show()
                runCatching {
                    withContext(CoroutineExecutors.io()) {
                        ByteArrayOutputStream().use { byteArrayOutputStream ->
                            val bitmap =
                                ImageUtil.getBitmapFromUri(requireContext(), imagePath)?.also { bitmap ->
                                    bitmap.resizeIn(
                                        IntRange(
                                            imageResult.minRequiredWidth,
                                            imageResult.requiredWidth
                                        )
                                    )?.compressJPEG(imageResult.requiredSize, byteArrayOutputStream)
                                }
                            // The buffer stays empty when decoding fails or resizeIn returns null.
                            // The resulting IllegalStateException reaches onFailure, which
                            // dismisses the loading and reports the error.
                            check(byteArrayOutputStream.size() > 0)
                            // toFile throws IllegalArgumentException for a non-file Uri, and that
                            // failure also lands in onFailure.
                            FileOutputStream(imagePath.toFile()).use {
                                it.write(byteArrayOutputStream.toByteArray())
                                it.flush()
                                // The result is sent, and the loading dismissed, after the bytes
                                // are flushed but before the stream is closed.
                                sendImageResult(imagePath)
                                it.close()
                            }
                            bitmap?.recycle()
                        }
                    }
                }.onFailure {
                    loading?.dismiss()
                    imageResult.imageErrorAction?.invoke() ?: handleImageError()
                }
            }
        } else {
            resultCallback?.result(imagePath)
        }
    }

    /**
     * An empty stored digest always fails. The comparison ignores case, so "AB12" matches "ab12".
     */
    private fun checkMD5(md5: String, updateFile: File): Boolean {
        if (md5.isEmpty()) return false
        var calculatedDigest = ""
        try {
            calculatedDigest = updateFile.calculateMD5()
        } catch (e: Exception) {
            // a digest that cannot be computed counts as a mismatch
        }
        return calculatedDigest.equals(md5, ignoreCase = true)
    }

    protected open fun handleImageError(message: String = "") {
        checkIsFragmentIsAttached {
            Snackbar(
                requireContext(),
                AbstractSnackbar.Content(
                    message.ifBlank {
                        getString(R.string.cu_previewimage_photo_invalid_alert)
                    },
                    state = AbstractSnackbar.State.ERROR
                )
            ).showSnackbar()
        }
    }

    /**
     * Guards against requireContext throwing when an error is reported after the fragment has been
     * detached.
     */
    private fun checkIsFragmentIsAttached(operation: Context.() -> Unit) {
        if (isAdded && context != null) {
            operation.invoke(requireContext())
        }
    }

    internal suspend fun sendImageResult(img: Uri) {
        withContext(CoroutineExecutors.main()) {
            loading?.dismiss()
            resultCallback?.result(img)
        }
    }

    private fun handleState() {
        // Built directly rather than through viewModels(), so each configuration gets its own
        // instance.
        PreviewViewModel(imageResult.preview.title, imageResult.imagePath).run {
            observe(previewState) { renderPreview(it) }
        }
    }

    private fun renderPreview(state: PreviewViewModel.PreviewState) {
        when (state) {
            is PreviewViewModel.PreviewState.LoadImage -> {
                confirmationContainer.setTitle(ValueLabel.Label(state.preview.title))
                // A null scheme is treated as empty, so only "file" Uris skip the copy; content
                // Uris go through handleResult.
                if (state.preview.imageFile.scheme.orEmpty() == ContentResolver.SCHEME_FILE) {
                    state.preview.imageFile.toFile().calculateMD5()
                        .also { securedPreference.set(PREF_KEY_RESULT_MD5, it) }
                    newUri = state.preview.imageFile
                    viewBinding.loadImage(newUri)
                } else {
                    viewLifecycleOwner.lifecycleScope.launch {
                        loading?.show()
                        runCatching {
                            handleResult(state.preview.imageFile)
                        }.onFailure {
                            loading?.dismiss()
                            // Cancellation, such as the view lifecycle ending mid-load, is not
                            // reported as an image error.
                            if (it !is CancellationException) {
                                imageResult.imageErrorAction?.invoke() ?: handleImageError()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the source into the temporary file and decodes the copy. It reads the EXIF angle from
     * the original Uri, since the copy may not keep it, and writes the rotated bitmap back into
     * the same file at imageResult.quality. A failed decode leaves resultUri null, so only the
     * loading is dismissed.
     */
    private suspend fun handleResult(uriSource: Uri) {
        withContext(CoroutineExecutors.io()) {
            val output = fileUtil.createTempFile(
                requireActivity(),
                TEMPORARY_FILE_NAME
            )
            val sourceFile =
                requireContext().createCopyAndReturnRealPath(uriSource, output)
            val resultUri =
                ImageUtil.getBitmapFromUri(requireContext(), sourceFile)?.apply {
                    val rotate = ImageUtil.getExifAngle(requireContext(), uriSource)
                    fixOrientation(rotate, uriSource.scheme).writeToFile(output, quality = imageResult.quality)
                    recycle()
                }?.let {
                    output.toUri()
                }
            setResultCallback(resultUri)
        }
    }

    private suspend fun setResultCallback(uri: Uri?) {
        withContext(CoroutineExecutors.main()) {
            uri?.let {
                // The digest is stored before newUri changes, keeping the pair consistent for the
                // primary-button check.
                it.toFile().calculateMD5().also { md5 -> securedPreference.set(PREF_KEY_RESULT_MD5, md5) }
                newUri = uri
                viewBinding.loadImage(newUri)
            }
            // The loading is dismissed through the delay helper with DELAY_DISMISS_LOADING (500
            // ms) on lifecycleScope, whether or not a Uri was produced.
            delay(DELAY_DISMISS_LOADING, lifecycleScope) {
                loading?.dismiss()
            }()
        }
    }

    override fun setInput(input: ImageResult) {
        // postValue allows calls from any thread; the value reaches the observer later on the main
        // thread.
        imageResultViewModel.camera.postValue(input)
    }

    companion object {
        internal const val TEMPORARY_FILE_NAME = "temporary_gallery_image.png"
        /**
         * Preference file and key under which the digest of the shown image is kept between
         * loading and confirmation.
         */
        const val PREF_NAME = "preview_preference"
        const val PREF_KEY_RESULT_MD5 = "pref_key_result_md5"
        private const val DELAY_DISMISS_LOADING = 500L
    }
}
