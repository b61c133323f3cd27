/*
 * An IOException that carries an API message; its code parses the status, so "503" gives 503, and
 * null or "abc" gives 400.
 */
package module.libraries.utilities.security.exception

import module.libraries.utilities.security.constant.ApiConstant.HTTP_BAD_REQUEST
import java.io.IOException

class BraneRoApiException(status: String?, val apiMessage: String) : IOException(apiMessage) {
    val code = status?.toIntOrNull() ?: HTTP_BAD_REQUEST
}
