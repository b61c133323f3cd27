package core.shared.app.helper

import android.content.ContentResolver
import android.content.Context
import com.cyrezo.mwallet.R

/**
 * The walkthrough's own pictures, for pages that come without one: the n-th page's picture (the
 * last for the pages after it), as a resource address.
 */
object ImagePathHelper {
    private val pictures = intArrayOf(R.drawable.ic_walkthrough_first_black_96dp, R.drawable.ic_walkthrough_second_black_96dp, R.drawable.ic_walkthrough_third_black_96dp)

    fun getImagePath(context: Context, index: Int): String =
            "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/${pictures[index.coerceIn(0, pictures.size - 1)]}"
}
