package app.wallet.core.util

import android.content.Context
import com.cyrezo.mwallet.R

/**
 * What the content collection lists, by the action it was opened with: "MERCHANT" or "PROMO".
 */
object ContentActionHelper {
    const val CONTENT_MERCHANT = 1
    const val CONTENT_PROMO = 2

    @JvmStatic
    fun getContentType(action: String?): Int = if (action == "PROMO") CONTENT_PROMO else CONTENT_MERCHANT

    @JvmStatic
    fun getTitle(context: Context, action: String?): String = when (action) {
        "MERCHANT" -> context.getString(R.string.TCASH_TITLE_NEARBY_MERCHANT)
        "PROMO" -> context.getString(R.string.TCASH_TITLE_PROMO)
        else -> ""
    }
}
