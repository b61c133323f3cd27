/*
 * Like IoException but not an IOException. A null message makes fetchErrorMessage return fixed
 * text.
 */
package module.libraries.datacore.neworkdata

class NetworkException (
    private val errorMessage: String?,
    private val code: Int,
) : Exception(errorMessage) {
    fun fetchErrorMessage() = errorMessage ?: localizedMessage
    ?: "Terjadi kesalahan, silahkan coba lagi"

    fun code() = code
}
