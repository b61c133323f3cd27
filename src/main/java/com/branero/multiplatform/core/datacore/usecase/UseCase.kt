/*
 * Runs a subclass's build() away from the main thread and reports the outcome as Loading, then
 * Success or Failure. It does this either as a cold Flow or through callbacks launched in scope.
 * Every path wraps build() in withExecutionTimeout and turns a thrown error into a code and
 * message pair. A BraneRoApiException is first passed to defaultException, if one is set. getValue
 * sits on top of the single-callback invoke and passes on only a successful value.
 */
package com.branero.multiplatform.core.datacore.usecase

import module.libraries.datacore.neworkdata.IoException
import module.libraries.datacore.neworkdata.BraneRoApiException
import module.libraries.datacore.neworkdata.getErrorCode
import module.libraries.datacore.neworkdata.getErrorMessage
import com.branero.multiplatform.core.datacore.usecase.DataResult.Failure
import com.branero.multiplatform.core.datacore.usecase.DataResult.Loading
import com.branero.multiplatform.core.datacore.usecase.DataResult.Success
import com.branero.multiplatform.core.datacore.usecase.base.BaseTypeUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow

abstract class UseCase<Type> : BaseTypeUseCase<Type>() {

    protected abstract suspend fun build(): Type

    override fun asFlow(): Flow<DataResult<Type>> = flow {
        emit(Loading)
        // channelFlow lets build run in a coroutine launched on Dispatchers.Default while Success
        // is still emitted from the collector's context, which a plain flow block requires.
        channelFlow {
            launch(Dispatchers.Default) {
                send(withExecutionTimeout { build() })
            }
        }.collect { result ->
            emit(Success(result))
        }
    }.catch { e ->
        if (e is BraneRoApiException) {
            defaultException?.invoke(e.getErrorCode(), e.getErrorMessage())
        }
        emit(Failure(e.getErrorCode(), e.getErrorMessage()))
    }

    operator fun invoke(callback: (DataResult<Type>) -> Unit) {
        scope.launch {
            try {
                callback(Loading)
                val result = withContext(Dispatchers.Default) {
                    withExecutionTimeout { build() }
                }
                callback(Success(result))
            } catch (e: BraneRoApiException) {
                defaultException?.invoke(e.getErrorCode(), e.getErrorMessage())
                callback(Failure(e.getErrorCode(), e.getErrorMessage()))
            } catch (e: IoException) {
                callback(Failure(e.getErrorCode(), e.getErrorMessage()))
            } catch (e: Exception) {
                // Cancellation arrives here as an Exception; ensureActive rethrows it when the job
                // is cancelled, so a cancelled call sends no Failure.
                ensureActive()
                callback(Failure(e.getErrorCode(), e.getErrorMessage()))
            }
        }
    }

    /**
     * Same steps as the callback form above, with each outcome sent to its own handler.
     */
    operator fun invoke(onLoading: () -> Unit, onSuccess: (Success<Type>) -> Unit, onFailure: (Failure) -> Unit) {
        scope.launch {
            try {
                onLoading()
                val result = withContext(Dispatchers.Default) {
                    withExecutionTimeout { build() }
                }
                onSuccess(Success(result))
            } catch (e: BraneRoApiException) {
                defaultException?.invoke(e.getErrorCode(), e.getErrorMessage())
                onFailure(Failure(e.getErrorCode(), e.getErrorMessage()))
            } catch (e: IoException) {
                onFailure(Failure(e.getErrorCode(), e.getErrorMessage()))
            } catch (e: Exception) {
                ensureActive()
                onFailure(Failure(e.getErrorCode(), e.getErrorMessage()))
            }
        }
    }

    /**
     * Loading and Failure are ignored, so callback runs at most once and never on error.
     */
    fun getValue(callback: (Type) -> Unit) {
        invoke { result ->
            if (result is Success) {
                callback(result.result)
            }
        }
    }
}
