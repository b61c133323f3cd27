/*
 * Models an image source as a path string, a Drawable or a drawable resource id, and loads it
 * center-cropped into an ImageView by sending each kind to its own ImageLoader method.
 */
package module.libraries.widget.model

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import module.libraries.image.ImageLoader

sealed class ValueImage {

    data class ImagePath(
        val path: String,
    ) : ValueImage()

    data class Image(
        val path: Drawable,
    ) : ValueImage()

    data class ImageRes(
        @DrawableRes
        val path: Int,
    ) : ValueImage()
}

fun ImageView.loadImageCenterCrop(imageLoader: ImageLoader, image: ValueImage) {
    val context = context
    // Each ValueImage subtype has a branch. Image's field is named path but holds the Drawable
    // itself.
    when (image) {
        is ValueImage.Image -> imageLoader.loadCenterCropFromDrawable(
            view = this,
            imagePath = image.path,
            context = context,
        )

        is ValueImage.ImageRes -> imageLoader.loadCenterCropFromResource(
            view = this,
            imagePath = image.path,
            context = context,
        )

        is ValueImage.ImagePath -> imageLoader.loadCenterCropWithoutPlaceholder(
            view = this,
            imagePath = image.path,
            context = context,
        )

    }
}
