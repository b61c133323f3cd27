package app.wallet.core.util.image

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads the older app part's pictures from their addresses into image views (Glide). A null view
 * is skipped.
 */
object ImageLoader {
    @JvmStatic
    fun load(view: ImageView?, url: String?, context: Context) {
        view?.let { Glide.with(context).load(url).into(it) }
    }

    @JvmStatic
    fun loadImage(view: ImageView?, url: String?, context: Context) = load(view, url, context)
}
