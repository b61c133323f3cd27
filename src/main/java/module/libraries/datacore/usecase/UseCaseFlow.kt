/*
 * Runs the Flow that a subclass returns from build() on the IO dispatcher, inside
 * withExecutionTimeout, and reports its values as DataResult Loading, Success or Failure. invoke
 * launches the work in the base class scope and pushes results to a callback, while asFlow exposes
 * the same results as a cold Flow. BraneRoApiException errors also go to defaultException before
 * becoming a Failure.
 */
package module.libraries.datacore.usecase

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import module.libraries.datacore.neworkdata.IoException
import module.libraries.datacore.neworkdata.BraneRoApiException
import module.libraries.datacore.neworkdata.getErrorCode
import module.libraries.datacore.neworkdata.getErrorMessage
import module.libraries.datacore.usecase.base.BaseTypeUseCase
import module.libraries.utilities.concurrency.CoroutineExecutors

/**
 * This class is used for cold data flow
 *
 */


abstract class UseCaseFlow<Type : Any> : BaseTypeUseCase<Type>() {

    operator fun invoke(callback: (DataResult<Type>) -> Unit) {
        scope.launch {
            try {
                // This is captured before the switch to IO so that executeFunction can deliver
                // each Success back on the scope's own context.
                val scopeContext = this.coroutineContext
                callback(DataResult.Loading)
                withContext(CoroutineExecutors.io()) {
                    withExecutionTimeout {
                        executeFunction(scopeContext, callback)
                    }
                }
            } catch (e: BraneRoApiException) {
                // API errors go to defaultException first and then to the callback, while
                // IoException skips defaultException.
                defaultException?.invoke(
                    e.getErrorCode(),
                    e.getErrorMessage()
                )
                callback(
                    DataResult.Failure(
                        e.getErrorCode(),
                        e.getErrorMessage()
                    )
                )
            } catch (e: IoException) {
                callback(
                    DataResult.Failure(
                        e.getErrorCode(),
                        e.getErrorMessage()
                    )
                )
            } catch (e: Exception) {
                // If the scope was cancelled, this rethrows instead of reporting the cancellation
                // as a Failure.
                ensureActive()
                callback(
                    DataResult.Failure(
                        e.getErrorCode(),
                        e.getErrorMessage()
                    )
                )
            }
        }
    }

    suspend fun executeFunction(
        context: CoroutineContext,
        callback: (DataResult<Type>) -> Unit
    ) = build().buffer().collect {
        // buffer lets build() keep producing on IO while each callback runs on the launching
        // context.
        withContext(context) {
            callback(DataResult.Success(it))
        }
    }

    fun getValue(callback: (Type) -> Unit) {
        // Loading and Failure results are dropped, so the callback only ever receives Success
        // values.
        invoke { response ->
            if (response is DataResult.Success) {
                callback(response.result)
            }
        }
    }

    override fun asFlow(): Flow<DataResult<Type>> {
        return flow {
            emit(DataResult.Loading)
            // channelFlow lets build() run in a coroutine launched on the IO dispatcher, because
            // flow {} forbids emitting from another context.
            channelFlow<Type> {
                launch(CoroutineExecutors.io()) {
                    withExecutionTimeout {
                        build().collect { result ->
                            send(result)
                        }
                    }
                }
            }.collect {
                emit(DataResult.Success(it))
            }
        }.catch { exception ->
            if (exception is BraneRoApiException) {
                defaultException?.invoke(
                    exception.getErrorCode(),
                    exception.getErrorMessage()
                )
            }
            // The outer flow ends with one Failure after its Loading and any earlier Success
            // values.
            emit(
                DataResult.Failure(
                    exception.getErrorCode(),
                    exception.getErrorMessage()
                )
            )
        }
    }

    /**
     * This is called again each time invoke, getValue or a new asFlow collection runs.
     */
    protected abstract suspend fun build(): Flow<Type>
}
