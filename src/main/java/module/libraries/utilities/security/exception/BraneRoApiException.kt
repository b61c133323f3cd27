package module.libraries.utilities.security.exception

import java.io.IOException

class BraneRoApiException(status: String?, val apiMessage: String) : IOException(apiMessage) {
    /**
     * A null or non-numeric status falls back to 400, so "abc" gives 400.
     */
    val code = status?.toIntOrNull() ?: 400
}
