/*
 * Maps any Throwable to a message and an HTTP-style code for display. IoException, Retrofit's
 * HttpException and BraneRoApiException each supply their own message and code, and any other
 * Throwable gets the 400 fallback.
 */
package module.libraries.utilities.security.extension

import com.google.gson.Gson
import module.libraries.utilities.security.constant.ApiConstant.HTTP_BAD_REQUEST
import module.libraries.utilities.security.constant.ApiConstant.HTTP_MESSAGE_BAD_REQUEST
import module.libraries.utilities.security.exception.BraneRoApiException
import module.libraries.utilities.security.model.Error
import module.libraries.utilities.security.model.ErrorEntity
import module.libraries.utilities.security.model.IoException
import retrofit2.HttpException

fun Throwable.getErrorMessage(): String =
    when (this) {
        is IoException -> this.fetchErrorMessage()
        is HttpException -> this.fetchErrorMessage()
        is BraneRoApiException -> this.apiMessage
        else -> HTTP_MESSAGE_BAD_REQUEST
    }

fun Throwable.getErrorCode(): Int =
    when (this) {
        is IoException -> this.code()
        is HttpException -> this.code()
        is BraneRoApiException -> this.code
        else -> HTTP_BAD_REQUEST
    }

/**
 * Reads the error body as JSON with status and message fields. Any read or parse failure leaves
 * error null, and the exception's own message is returned instead; this includes an empty body,
 * which Gson turns into null before toError is called.
 */
fun HttpException.fetchErrorMessage(): String {
    var error: Error? = null

    try {
        error = Gson().fromJson(response()?.errorBody()?.bytes()?.toString(Charsets.UTF_8)
                ?: "",
                ErrorEntity::class.java).toError()
    } catch (e: Exception) {
        //do nothing
    }

    return error?.message ?: this.message.toString()
}
