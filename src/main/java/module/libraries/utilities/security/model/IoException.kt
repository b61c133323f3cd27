/*
 * An IOException that keeps its own code; the message falls back from the given error, to the
 * localized message, to the shared 400 text.
 */
package module.libraries.utilities.security.model

import module.libraries.utilities.security.constant.ApiConstant.HTTP_MESSAGE_BAD_REQUEST
import java.io.IOException

class IoException(error: String?, code: Int) : IOException(error) {

    private val errorMessage: String? = error
    private val code: Int = code

    fun fetchErrorMessage(): String = errorMessage ?: localizedMessage ?: HTTP_MESSAGE_BAD_REQUEST
    fun code(): Int = code
}
