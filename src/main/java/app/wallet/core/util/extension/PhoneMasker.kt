package app.wallet.core.util.extension

/**
 * Phone numbers with their middle digits hidden: 0812****7890 for 081234567890.
 */
object PhoneMasker {
    @JvmStatic
    fun mask(phone: String): String =
            if (phone.length <= 8) phone else phone.take(4) + "*".repeat(phone.length - 8) + phone.takeLast(4)
}
