package app.wallet.core.util.extension

/**
 * Phone numbers as the older app part shows them: 0812-3456-7890 for 081234567890.
 */
object PhoneFormatter {
    @JvmStatic
    fun format(phone: String): String = phone.filter { it.isDigit() }.chunked(4).joinToString("-")
}

/**
 * The phone number's digits without the country code (62) or the trunk 0, as the older app part's
 * phone fields hold them (0812-3456-7890 gives 81234567890); with leadingZero, in the local form
 * (081234567890).
 */
fun String.formatPhoneNumber(leadingZero: Boolean = false): String {
    val digits = filter { it.isDigit() }
    val national = when {
        digits.startsWith("62") -> digits.removePrefix("62")
        else -> digits.removePrefix("0")
    }
    return if (leadingZero) "0$national" else national
}
