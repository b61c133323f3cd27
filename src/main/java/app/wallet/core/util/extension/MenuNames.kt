package app.wallet.core.util.extension

/**
 * A category's name in the app's language: the English one when asked for and given.
 */
fun getCategoryName(name: String?, isEnglish: Boolean, nameEN: String?): String =
        (if (isEnglish) nameEN?.takeIf { it.isNotBlank() } ?: name else name).orEmpty()

/**
 * The key a category's section is kept under: its name in the language given ("ID" or "EN").
 */
fun getSectionKey(language: String, name: String?, nameEN: String?): String =
        getCategoryName(name, language == "EN", nameEN)
