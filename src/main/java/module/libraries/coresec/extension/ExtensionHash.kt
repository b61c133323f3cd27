/*
 * Provides two extensions: an Int hash of any object's toString text taken through SHA-256 hex,
 * and zero left-padding of strings.
 */
package module.libraries.coresec.extension

import java.security.MessageDigest

fun Any.getSecureHash(): Int {
    return MessageDigest.getInstance("SHA-256")
        .digest(toString().toByteArray(charset("UTF-8")))
        .joinToString("") { "%02x".format(it) }
        .hashCode()
}

fun String.formatHexString(length: Int): String {
    var sHex = this
    if (sHex.length < length) {
        // Pads with leading zeros, e.g. "a3" with length 4 becomes "00a3"; longer input is
        // returned unchanged.
        for (j in 0 until length - sHex.length)
            sHex = "0$sHex"
    }
    return sHex
}
