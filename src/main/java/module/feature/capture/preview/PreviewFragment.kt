/*
 * Inflates the preview layout, shows the captured image in its preview view, and on the primary
 * action returns the image URI through the base class callback, then navigates back. The
 * overridden members are the hooks that ImageResultFragment expects.
 */
package module.feature.capture.preview

import android.net.Uri
import android.view.ViewGroup

import module.feature.capture.databinding.ViewTemplatePreviewBinding
import module.feature.capture.preview.base.ImageResultFragment
import module.feature.capture.preview.view.ConfirmationContainer
import module.libraries.image.ImageLoader
import module.libraries.image.ImageLoaderImpl

/**
 * Shows the captured image and returns it on the primary action
 */
internal class PreviewFragment : ImageResultFragment<ViewTemplatePreviewBinding>() {

    /**
     * Lazy, so viewBinding is read on first use rather than at construction.
     */
    override val confirmationContainer: ConfirmationContainer by lazy {
        viewBinding.confirmationContainer
    }

    private val imageLoader: ImageLoader = ImageLoaderImpl()

    override fun bindLayout(container: ViewGroup?): ViewTemplatePreviewBinding {
        return ViewTemplatePreviewBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Only uri.path is passed, so the scheme and any query are dropped.
     */
    override fun ViewTemplatePreviewBinding.loadImage(uri: Uri) {
        imageLoader.loadCenterCropWithoutPlaceHolderNoCache(
            view = previewSheet,
            imagePath = uri.path,
            context = requireContext())
    }

    /**
     * The callback runs first, so the result is sent before navigating back.
     */
    override fun handlePrimaryAction(imagePath: Uri) {
        handleCallback(imagePath)
        onNavigationBack()
    }

    companion object {
        fun build(): PreviewFragment = PreviewFragment()
    }

}
