/*
 * Loading, a finished value, or a failure with its code and message.
 */
package com.branero.multiplatform.core.datacore.usecase

sealed class DataResult<out T> {
    object Loading : DataResult<Nothing>()

    data class Success<out T>(val result: T) : DataResult<T>()

    data class Failure(val errorCode: Int, val message: String) : DataResult<Nothing>()
}
