/*
 * Maps an error response to ErrorData; a null title or description becomes an empty string.
 */
package module.features.bansos.data.mapper

import module.features.bansos.data.api.response.ErrorResponse
import module.features.bansos.domain.model.ErrorData

fun ErrorResponse.toErrorData(): ErrorData {
    return ErrorData(
        title = this.title ?: "",
        description = this.description ?: ""
    )
}
