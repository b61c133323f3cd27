/*
 * Helpers that turn an empty-body API response into a thrown error and strip a string down to
 * letters and digits.
 */
package module.corecustomer.basedata

import module.libraries.datacore.neworkdata.BraneRoApiException
import module.libraries.datainfra.remote.BaseEmptyBodyResponse

/**
 * The Nothing return type means control never continues, so callers can use it as an elvis branch.
 * A null message becomes an empty string.
 */
fun BaseEmptyBodyResponse.throwException(): Nothing {
    throw BraneRoApiException(status, message.orEmpty())
}

// Keeps only ASCII letters and digits
fun String.alphaNumericOnly(): String {
    // Builds the result one character at a time. For example, "a-B 9é!" gives "aB9", and empty
    // input gives "".
    var value = ""
    forEach {
        if (it in '0'..'9' || it in 'A'..'Z' || it in 'a'..'z') {
            value += it
        }
    }
    return value
}
