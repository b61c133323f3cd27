/*
 * Runs the subclass's build() on the io executor under withExecutionTimeout and reports the
 * outcome as DataResult states: Loading first, then Success or Failure. asFlow delivers these
 * states as a Flow, while invoke delivers them to a callback from a coroutine launched in scope.
 * BraneRoApiException failures also trigger the defaultException hook before Failure is reported.
 */
package module.libraries.datacore.usecase

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import module.libraries.datacore.neworkdata.IoException
import module.libraries.datacore.neworkdata.BraneRoApiException
import module.libraries.datacore.neworkdata.getErrorCode
import module.libraries.datacore.neworkdata.getErrorMessage
import module.libraries.datacore.usecase.base.BaseTypeUseCase
import module.libraries.utilities.concurrency.CoroutineExecutors

abstract class UseCase<Type> : BaseTypeUseCase<Type>() {

    override fun asFlow(): Flow<DataResult<Type>> =
        flow {
            emit(DataResult.Loading)
            // channelFlow is needed because build runs in a coroutine launched on another
            // dispatcher, and a plain flow builder forbids emitting from a different context.
            channelFlow {
                launch(CoroutineExecutors.io()) {
                    send(withExecutionTimeout { build() })
                }
            }.collect {
                emit(DataResult.Success(it))
            }
        }.catch { throwable ->
            if (throwable is BraneRoApiException)
                // Exceptions from the upstream flow, including build failures and timeouts, arrive
                // in catch; only BraneRoApiException also notifies defaultException.
                defaultException?.invoke(throwable.getErrorCode(), throwable.getErrorMessage())
            emit(
                DataResult.Failure(
                    throwable.getErrorCode(),
                    throwable.getErrorMessage()
                )
            )
        }

    operator fun invoke(callback: (DataResult<Type>) -> Unit) {

        /**
         * Wrap suspend function call inside coroutine scope
         */
        scope.launch {
            try {
                callback(DataResult.Loading)
                callback(
                    DataResult.Success(
                        withContext(CoroutineExecutors.io()) {
                            withExecutionTimeout { build() }
                        }
                    )
                )
            } catch (e: BraneRoApiException) {
                defaultException?.invoke(e.getErrorCode(), e.getErrorMessage())
                callback(DataResult.Failure(e.getErrorCode(), e.getErrorMessage()))
            } catch (e: IoException) {
                callback(DataResult.Failure(e.getErrorCode(), e.getErrorMessage()))
            } catch (e: Exception) {
                // If the failure came from cancelling the scope, this rethrows the
                // CancellationException, so no Failure is sent for a cancelled job.
                ensureActive()
                callback(DataResult.Failure(e.getErrorCode(), e.getErrorMessage()))
            }
        }
    }

    /**
     * Loading and Failure states are dropped here, so callback runs only on Success.
     */
    fun getValue(callback: (Type) -> Unit) = invoke { result ->
        when (result) {
            is DataResult.Success -> callback.invoke(result.result)
            else -> {}
        }
    }

    protected abstract suspend fun build(): Type
}
