/*
 * Gson model of an error body; toError replaces a missing status or message with the shared
 * default, so callers never handle null.
 */
package module.libraries.utilities.security.model

import com.google.gson.annotations.SerializedName
import module.libraries.utilities.security.constant.DefaultValueConstant.LA_INITIAL_EMPTY

data class ErrorEntity(
    @SerializedName("status")
    val status: String?,
    @SerializedName("message")
    val message: String?,
) {
    fun toError(): Error {
        return Error(
                status = status ?: LA_INITIAL_EMPTY,
                message = message ?: LA_INITIAL_EMPTY
        )
    }
}
