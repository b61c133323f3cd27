package app.wallet.core.util.extension

/** Defaults for values that may be null, for Java callers. */
object NullUtils {

    @JvmStatic
    fun <T> orDefault(value: T?, default: T): T = value ?: default

    /** Runs block with the value when there is one. */
    @JvmStatic
    fun <T> ifNotNull(value: T?, block: (T) -> Unit) {
        if (value != null) block(value)
    }
}

/** The value, or the default when it is null. */
fun <T> T?.orDefault(default: T): T = this ?: default

/** The text, or the fallback when it is null or blank. */
fun String?.toIfNotNullOrBlank(fallback: String): String = if (isNullOrBlank()) fallback else this

/** Runs block on the value when there is one. */
inline fun <T> T?.ifNotNull(block: T.() -> Unit) {
    if (this != null) block(this)
}
