package app.wallet.core.util.extension

import java.util.Locale

/**
 * Titles of the older app part's saved transactions.
 */
object TitleFormatter {
    /** The transaction's category in the app's language (English, else Indonesian); the action when it has none. */
    @JvmStatic
    fun format(action: String, category: String?, categoryEN: String?): String {
        val name = if (Locale.getDefault().language == Locale.ENGLISH.language) categoryEN else category
        return if (name.isNullOrBlank()) action else name
    }
}
