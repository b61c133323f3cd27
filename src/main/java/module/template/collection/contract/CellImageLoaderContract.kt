/*
 * Gives implementers an ImageView extension that loads a URL through their ImageLoader, with or
 * without a placeholder.
 */
package module.template.collection.contract

import android.widget.ImageView
import module.libraries.image.ImageLoader

internal interface CellImageLoaderContract {

  val imageLoader: ImageLoader

  /**
   * A null placeholder skips the let block and falls to the no-placeholder call.
   */
  fun ImageView.loadImage(
    url: String,
    placeholder: Int?
  ) = placeholder?.let {
    imageLoader.loadWithPlaceHolder(this, url, context, it)
  } ?: run {
    imageLoader.loadWithoutPlaceholder(this, url, context)
  }

}
