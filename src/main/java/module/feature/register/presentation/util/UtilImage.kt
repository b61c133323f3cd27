/*
 * Loads an image path into an ImageView through Glide, center-cropped and then clipped to a
 * circle, with a drawable resource shown while loading. Nothing is loaded when the context is not
 * available or the view is null.
 */
package module.feature.register.presentation.util

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatDrawableManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

import module.feature.register.presentation.util.extension.isAvailable

object UtilImage {
    fun loadImageWithCirclePlaceholder(
        view: ImageView?,
        imagePath: String?,
        context: Context,
        placeholder: Int
    ) {
        // Returns before any Glide work when isAvailable says the context is gone, such as a
        // destroyed activity.
        if (!context.isAvailable()) return

        // A null path is replaced so that load always receives a non-null String.
        val path : String = imagePath ?: ""
        val drawable = AppCompatDrawableManager.get().getDrawable(context, placeholder)

        // CenterCrop runs first and fills the target size. CircleCrop then clips that result, so
        // the circle is never drawn from a distorted bitmap.
        val multiTransformation = MultiTransformation<Bitmap>(
            CenterCrop(),
            CircleCrop()
        )
        view?.let {
            Glide.with(context)
                .load(path)
                .apply(RequestOptions.bitmapTransform(multiTransformation))
                .placeholder(drawable)
                .into(it)
        }
    }
}
