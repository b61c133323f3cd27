package module.feature.capture.preview.base

import android.net.Uri
import android.view.ViewGroup
import androidx.core.net.toFile

import com.canhub.cropper.CropImageView

import module.feature.capture.databinding.ViewTemplateCropImageBinding
import module.feature.capture.preview.view.ConfirmationContainer
import module.libraries.image.bitmap.writeToFile

/**
 * Shows the image in a crop view with the subclass's shape and fixed aspect ratio, and returns the
 * cropped image on the primary action.
 */
internal abstract class CropImageFragment : ImageResultFragment<ViewTemplateCropImageBinding>() {

    abstract val cropShape: CropImageView.CropShape

    abstract val cropAspectRatioX: Int

    abstract val cropAspectRatioY: Int

    override val confirmationContainer: ConfirmationContainer by lazy {
        viewBinding.confirmationContainer
    }

    override fun bindLayout(container: ViewGroup?): ViewTemplateCropImageBinding {
        return ViewTemplateCropImageBinding.inflate(layoutInflater, container, false)
    }

    override fun ViewTemplateCropImageBinding.loadImage(uri: Uri) {
        previewSheet.cropShape = cropShape
        previewSheet.setAspectRatio(cropAspectRatioX, cropAspectRatioY)
        previewSheet.setFixedAspectRatio(true)
        previewSheet.setImageUriAsync(uri)
    }

    override fun handlePrimaryAction(imagePath: Uri) {
        // The crop is written over the confirmed file before it is handed back.
        viewBinding.previewSheet.getCroppedImage()?.writeToFile(imagePath.toFile(), quality = imageResult.quality)
        handleCallback(imagePath)
        onNavigationBack()
    }
}
