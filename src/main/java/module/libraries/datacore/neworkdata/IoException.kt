/*
 * An IOException with an optional message and a code. When the message is null, fetchErrorMessage
 * returns fixed fallback text.
 */
package module.libraries.datacore.neworkdata

import java.io.IOException

class IoException(
    private val errorMessage: String?,
    private val code: Int,
) : IOException(errorMessage) {
    fun fetchErrorMessage() = errorMessage ?: localizedMessage
    ?: "Terjadi kesalahan, silahkan coba lagi"

    fun code() = code
}
