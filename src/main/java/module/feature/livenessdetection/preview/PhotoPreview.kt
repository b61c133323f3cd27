/*
 * Shows a captured photo for confirmation, with ImageResultFragment driving the flow. This class
 * inflates the preview layout and fills the description text in initializeView. It loads the image
 * into previewSheet, and when the primary action fires it hands the photo Uri to handleCallback.
 */
package module.feature.livenessdetection.preview

import android.net.Uri
import android.view.ViewGroup
import module.feature.capture.preview.base.ImageResultFragment
import module.feature.capture.preview.view.ConfirmationContainer
import module.feature.livenessdetection.databinding.ViewTemplatePhotoPreviewBinding
import module.libraries.image.ImageLoader
import module.libraries.image.ImageLoaderImpl

open class PhotoPreview : ImageResultFragment<ViewTemplatePhotoPreviewBinding>() {

    /**
     * Lazy, so viewBinding is read on first access rather than when the fragment is constructed.
     */
    override val confirmationContainer: ConfirmationContainer by lazy {
        return@lazy viewBinding.confirmationContainer
    }

    private val imageLoader: ImageLoader = ImageLoaderImpl()

    override fun bindLayout(container: ViewGroup?): ViewTemplatePhotoPreviewBinding {
        return ViewTemplatePhotoPreviewBinding.inflate(layoutInflater, container, false)
    }

    override fun initializeView(binding: ViewTemplatePhotoPreviewBinding) {
        super.initializeView(binding)
        binding.descriptionTextView.text = getDescriptionText()
    }

    override fun ViewTemplatePhotoPreviewBinding.loadImage(uri: Uri) {
        // Only uri.path is passed, so a Uri without a path gives the loader null; the image is
        // center-cropped with no placeholder and no cache.
        imageLoader.loadCenterCropWithoutPlaceHolderNoCache(this.previewSheet, uri.path, requireContext())
    }

    override fun handlePrimaryAction(imagePath: Uri) {
        handleCallback(imagePath)
    }

    /**
     * Open, so a subclass can put a different message in descriptionTextView.
     */
    protected open fun getDescriptionText(): String {
        return getString(module.feature.livenessdetection.R.string.cu_preview_photo_message)
    }
}
