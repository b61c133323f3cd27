/*
 * Reduces a phone number to its digits, then strips a leading "0" or, failing that, a
 * two-character prefix. For example, "+62 812" with prefix "62" gives "812".
 */
package module.libraries.widget.utilities

fun String.cleanPhone(prefix: String): String {
    val phone = this.validatePhone()
    return when {
        phone.take(1) == "0" -> {
            phone.removePrefix("0")
        }

        phone.take(2) == prefix -> {
            phone.removePrefix(prefix)
        }

        else -> {
            phone
        }
    }
}

fun String.validatePhone(): String {
    return replace("[^0-9]".toRegex(), "")
}
