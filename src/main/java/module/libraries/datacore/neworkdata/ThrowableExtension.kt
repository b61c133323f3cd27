/*
 * Turns any Throwable into a displayable message and numeric code. The three exception types
 * supply their own values, and any other Throwable gives its message, or "" when null, with code
 * 400.
 */
package module.libraries.datacore.neworkdata

import java.net.HttpURLConnection

fun Throwable.getErrorMessage(): String {
    return when (this) {
        is IoException -> {
            fetchErrorMessage()
        }
        is NetworkException -> {
            fetchErrorMessage()
        }
        is BraneRoApiException -> {
            apiMessage
        }
        else -> {
            message.orEmpty()
        }
    }
}

fun Throwable.getErrorCode() : Int {
    return when(this) {
        is IoException -> {
            code()
        }
        is NetworkException -> {
            code()
        }
        is BraneRoApiException -> {
            code
        }
        else -> {
            // HTTP_BAD_REQUEST is 400, the same default BraneRoApiException uses for an unreadable
            // status.
            HttpURLConnection.HTTP_BAD_REQUEST
        }
    }
}
