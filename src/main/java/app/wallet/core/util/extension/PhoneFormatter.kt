package app.wallet.core.util.extension

/**
 * Phone numbers as the older app part shows them: 0812-3456-7890 for 081234567890.
 */
object PhoneFormatter {
    @JvmStatic
    fun format(phone: String): String = phone.filter { it.isDigit() }.chunked(4).joinToString("-")
}
