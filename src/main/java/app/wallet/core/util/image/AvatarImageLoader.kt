package app.wallet.core.util.image

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide

/**
 * Loads the older app part's avatars and pictures into image views (Glide), with the placeholder
 * given while loading and on failure. A null view is skipped.
 */
object AvatarImageLoader {
    @JvmStatic
    @JvmOverloads
    fun load(view: ImageView?, source: Any?, context: Context, @DrawableRes placeholder: Int = 0) {
        view?.let { Glide.with(context).load(source).placeholder(placeholder).error(placeholder).into(it) }
    }

    @JvmStatic
    @JvmOverloads
    fun loadImage(view: ImageView?, source: Any?, context: Context, @DrawableRes placeholder: Int = 0) =
            load(view, source, context, placeholder)

    /** The map's marker pictures. */
    object ImageLoader {
        @JvmStatic
        fun getMarkerBitmapFromView(context: Context, @DrawableRes drawable: Int): Bitmap =
                ContextCompat.getDrawable(context, drawable)!!.toBitmap()
    }
}
