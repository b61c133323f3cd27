/*
 * Fallback HTTP status and user-facing message used when an error supplies neither.
 */
package module.libraries.utilities.security.constant

object ApiConstant {
    const val HTTP_MESSAGE_BAD_REQUEST = "Terjadi kesalahan, silahkan coba lagi"
    const val HTTP_BAD_REQUEST = 400
}
