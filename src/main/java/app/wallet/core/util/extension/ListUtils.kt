package app.wallet.core.util.extension

import module.feature.user.presentation.BuildConfig

/**
 * List and null-default helpers of the older app part, called statically from Java.
 */
object ListUtils {
    /**
     * Runs block with the list when it holds items; a null or empty list runs nothing.
     */
    @JvmStatic
    fun <T> forEach(list: List<T>?, block: (@JvmSuppressWildcards List<T>) -> Unit) {
        if (!list.isNullOrEmpty()) {
            block(list)
        }
    }

    /**
     * True in a debug build of the app (the only build config the tree holds), which talks to the
     * development hosts.
     */
    @JvmStatic
    fun isDevEnvironment(): Boolean = BuildConfig.DEBUG

    /** The digits of the text, or the default when it holds none. */
    @JvmStatic
    fun normalizeNumber(text: String, default: String): String = text.numberOnly().ifEmpty { default }

    /** The first of the values that isn't null; null when all are. */
    @JvmStatic
    fun <T> firstNonNull(vararg values: T?): T? = values.firstOrNull { it != null }

    /** The text, after running block with it when it isn't blank. */
    @JvmStatic
    fun buildText(text: String?, block: (String) -> Unit): String? = text?.also { if (it.isNotBlank()) block(it) }

    /** The English name when English is asked and there is one, otherwise the name. */
    @JvmStatic
    fun localizedName(name: String?, english: Boolean, nameEN: String?): String? = if (english && !nameEN.isNullOrBlank()) nameEN else name
}

/** The text as compared with other names: trimmed, upper case, its spaces, dashes and underscores left out. */
fun String.normalize(): String = trim().uppercase().filterNot { it == ' ' || it == '-' || it == '_' }
