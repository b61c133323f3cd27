/*
 * Shows the captured photo in a preview sheet with a description line. It hands the image back
 * through the base class callback when the primary action is taken. Subclasses can change the text
 * by overriding getDescriptionText.
 */
package module.feature.kyc.presentation.selfie

import android.net.Uri
import android.view.ViewGroup
import module.feature.capture.preview.base.ImageResultFragment
import module.feature.capture.preview.view.ConfirmationContainer
import module.feature.kyc.databinding.ViewKycPhotoPreviewBinding
import module.libraries.image.ImageLoader
import module.libraries.image.ImageLoaderImpl

open class KYCPhotoPreview : ImageResultFragment<ViewKycPhotoPreviewBinding>() {
    /**
     * Lazy so viewBinding is read only after bindLayout has inflated the layout.
     */
    override val confirmationContainer: ConfirmationContainer by lazy {
        viewBinding.confirmationContainer
    }
    private val imageLoader: ImageLoader = ImageLoaderImpl()

    protected open fun getDescriptionText(): String {
        return getString(module.feature.livenessdetection.R.string.cu_preview_photo_message)
    }

    override fun bindLayout(container: ViewGroup?): ViewKycPhotoPreviewBinding {
        return ViewKycPhotoPreviewBinding.inflate(layoutInflater, container, false)
    }

    override fun initializeView(binding: ViewKycPhotoPreviewBinding) {
        super.initializeView(binding)
        binding.descriptionTextView.text = getDescriptionText()
    }

    /**
     * Only uri.path is passed to the loader, not the full Uri.
     */
    override fun ViewKycPhotoPreviewBinding.loadImage(uri: Uri) {
        imageLoader.loadCenterCropWithoutPlaceHolderNoCache(previewSheet, uri.path, requireContext())
    }

    /**
     * Confirming passes the same image Uri straight to the base callback, without extra
     * processing.
     */
    override fun handlePrimaryAction(imagePath: Uri) {
        handleCallback(imagePath)
    }
}
