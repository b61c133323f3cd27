/*
 * String helpers for phone numbers: cleanPhoneNumber builds on numberOnly and takes its default
 * prefix from ifNullOrEmpty, while splitPhoneNumber groups digits for display.
 */
package module.feature.login.presentation.util.extension

import android.util.Patterns
import java.util.regex.Pattern

fun String.isValidPhoneNumber(): Boolean {
    val pattern: Pattern = Patterns.PHONE
    return pattern.matcher(this).matches()
}

/**
 * Keeps digits only, drops everything before the first '8', then prepends prefix, or "62" when
 * prefix is empty; for example "0812-345" becomes "62812345". If there is no '8', the digits come
 * back with no prefix.
 */
fun String.cleanPhoneNumber(withoutPrefix: Boolean = false, prefix: String = ""): String {
    val phoneNumber = this.numberOnly()
    for (i in phoneNumber.indices) {
        if (phoneNumber[i] == '8') {
            return if (!withoutPrefix) (prefix.ifNullOrEmpty("62") + phoneNumber.substring(i)) else phoneNumber.substring(
                i
            )
        }
    }

    return phoneNumber
}

fun String?.splitPhoneNumber(): String {
    return this?.chunked(3)?.joinToString("-") ?: ""
}

/**
 * Keeps only characters '0' through '9' (':' is the character just after '9'); null or digit-free
 * input yields "0".
 */
fun String?.numberOnly(): String {
    if (this != null) {
        var phone = ""
        for (i in this.indices) {
            if (this[i] >= '0' && this[i] < ':') phone += this[i]
        }

        return if (phone.isNotEmpty()) {
            phone
        } else {
            "0"
        }
    }
    return "0"
}

fun String?.ifNullOrEmpty(default: String? = this, func: ((String?) -> Unit)? = null): String {
    return if (this.isNullOrEmpty()) {
        func?.invoke(this)
        default.toString()
    } else {
        this
    }
}
