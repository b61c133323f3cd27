/*
 * Security call states: loading, success with data, or failure with a code, an optional message
 * and an optional exception.
 */
package module.libraries.datacore.security

sealed class Result<out T> {
    object Loading : Result<Nothing>()

    data class Success<out T>(val data: T) : Result<T>()

    data class Failure(val errorCode: Int, val message: String?) : Result<Nothing>()

    data class FailureWithException(
        val errorCode: Int,
        val message: String?,
        val exception: Throwable?
    ) : Result<Nothing>()
}
