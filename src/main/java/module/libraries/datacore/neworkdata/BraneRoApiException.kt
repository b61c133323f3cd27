/*
 * An IOException carrying an API message. Status "404" gives code 404; null or non-numeric text
 * gives 400.
 */
package module.libraries.datacore.neworkdata

import java.io.IOException

class BraneRoApiException(
    status: String?,
    val apiMessage : String,
) : IOException(apiMessage) {

    val code = status.orEmpty().toIntOrNull() ?: BAD_REQUEST_CODE

    companion object {
        private const val BAD_REQUEST_CODE = 400
    }
}
