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
