package com.branero.multiplatform.core.datacore.usecase

import module.libraries.datacore.neworkdata.IoException
import module.libraries.datacore.neworkdata.BraneRoApiException
import module.libraries.datacore.neworkdata.getErrorCode
import module.libraries.datacore.neworkdata.getErrorMessage
import com.branero.multiplatform.core.datacore.usecase.DataResult.Failure
import com.branero.multiplatform.core.datacore.usecase.DataResult.Loading
import com.branero.multiplatform.core.datacore.usecase.DataResult.Success
import com.branero.multiplatform.core.datacore.usecase.base.BaseTypeUseCaseParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Executes business logic asynchronously.
 *  ``Note``: Type is any model returned from the UseCase and
 *  Param is the model [param] of any Request.
 */
abstract class UseCaseParam<out Type, in Param : Any> : BaseTypeUseCaseParam<Type, Param>() {

    /** Executes the use case asynchronously and provides callback result. Notify result using
     * for Loading status , result Success, and result Failure on provided use case callback. */
    operator fun invoke(
        param: Param,
        callback: (DataResult<@UnsafeVariance Type>) -> Unit
    ) {
        scope.launch {
            try {
                // Loading is reported in the scope's context before build starts; after
                // withContext returns, Success is also delivered back in that context.
                callback(Loading)
                val result = withContext(Dispatchers.Default) {
                    withExecutionTimeout { build(param) }
                }
                callback(Success(result))
            }  catch (exHandle: BraneRoApiException) {
                // The shared handler runs before the caller's Failure callback and gets the same
                // code and message.
                defaultException?.invoke(
                    exHandle.getErrorCode(),
                    exHandle.getErrorMessage()
                )
                callback(Failure(exHandle.getErrorCode(),exHandle.getErrorMessage()))
            } catch (exHandle: IoException) {
                callback(Failure(exHandle.getErrorCode(),exHandle.getErrorMessage()))
            } catch (exHandle: Exception) {
                ensureActive()
                callback(Failure(exHandle.getErrorCode(),exHandle.getErrorMessage()))
            }
        }
    }

    /** Executes the use case asynchronously and provides callback result. Notify result using provided
     * use case callback[onLoading] , result Success [onSuccess] and result Failure [onFailure] */
    operator fun invoke(
        param: Param,
        onLoading: () -> Unit = { },
        onSuccess: (Success<@UnsafeVariance Type>) -> Unit = {},
        onFailure: (Failure) -> Unit = {},
    ) {
        scope.launch {
            try {
                onLoading.invoke()
                val result = withContext(Dispatchers.Default) {
                    withExecutionTimeout { build(param) }
                }
                onSuccess(Success(result))
            } catch (exHandle: BraneRoApiException) {
                defaultException?.invoke(
                    exHandle.getErrorCode(),
                    exHandle.getErrorMessage()
                )
                onFailure(Failure(exHandle.getErrorCode(),exHandle.getErrorMessage()))
            } catch (exHandle: IoException) {
                onFailure(Failure(exHandle.getErrorCode(),exHandle.getErrorMessage()))
            } catch (exHandle: Exception){
                ensureActive()
                onFailure(Failure(exHandle.getErrorCode(),exHandle.getErrorMessage()))
            }
        }
    }

    /** Executes the use case asynchronously and provides callback result. Notify result using provided
     * use case callback, only on success. **/
    fun getValue(param: Param, callback: (Type) -> Unit) =
        invoke(param) { _result ->
            if (_result is Success) callback(_result.result)
        }

    /** Executes the use case asynchronously and returns a [DataResult<out Type>] in a new
     * suspending [Flow].*/
    override fun asFlow(param: Param): Flow<DataResult<Type>> = flow {
        emit(Loading)
        // Emitting from Dispatchers.Default directly would break the flow's context rule, so build
        // runs in a channelFlow and its one value is re-emitted here in the collector's context.
        channelFlow {
            launch(Dispatchers.Default) {
                // Exactly one value is sent, so collectors see at most one Success after Loading.
                send(withExecutionTimeout { build(param) })
            }
        }.collect {
            emit(Success(it))
        }
    }.catch { exHandle ->
        if (exHandle is BraneRoApiException)
        defaultException?.invoke(exHandle.getErrorCode(),exHandle.getErrorMessage())
        // Only the line above is guarded by the if; this emit runs for every exception, so each
        // failure reaches collectors while the shared handler hears only API errors.
        emit(Failure(exHandle.getErrorCode(),exHandle.getErrorMessage()))
    }

    /** Override this to set the code to be executed. */
    protected abstract suspend fun build(params: Param): Type
}
