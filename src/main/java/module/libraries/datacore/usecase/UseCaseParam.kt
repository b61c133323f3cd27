/*
 * Runs a subclass's suspend build step on the IO dispatcher under withExecutionTimeout and reports
 * loading, success or failure, either through a callback launched in the inherited scope or as a
 * cold Flow. Both paths turn errors into Failure via getErrorCode and getErrorMessage, and pass
 * only BraneRoApiException to defaultException first.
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
import module.libraries.datacore.usecase.base.BaseTypeUseCaseParam
import module.libraries.utilities.concurrency.CoroutineExecutors

/**
 *  UseCaseParam to create a usecase with a return value.
 */
abstract class UseCaseParam<out Type : Any, in Param>() : BaseTypeUseCaseParam<Type, Param>() {

    /**
     * The callback first receives Loading, then exactly one Success or Failure.
     */
    operator fun invoke(param: Param, callback: (DataResult<Type>) -> Unit) {
        scope.launch {
            try {
                callback(DataResult.Loading)
                val result = withContext(CoroutineExecutors.io()) {
                    withExecutionTimeout {
                        build(param)
                    }
                }
                callback(DataResult.Success(result))
            } catch (local: BraneRoApiException) {
                // API errors reach defaultException before the caller's callback sees the Failure.
                defaultException?.invoke(local.getErrorCode(), local.getErrorMessage())
                callback(DataResult.Failure(local.getErrorCode(), local.getErrorMessage()))
            } catch (local: IoException) {
                callback(DataResult.Failure(local.getErrorCode(), local.getErrorMessage()))
            } catch (local: Exception) {
                // A cancelled coroutine rethrows its CancellationException here, so cancellation
                // is not reported as a Failure.
                ensureActive()
                callback(DataResult.Failure(local.getErrorCode(), local.getErrorMessage()))
            }
        }
    }

    /**
     * Loading and Failure results are dropped, so the callback runs only on success.
     */
    fun getValue(param: Param, callback: (Type) -> Unit) {
        invoke(param) {
            if (it is DataResult.Success) {
                callback(it.result)
            }
        }
    }

    override fun asFlow(param: Param): Flow<DataResult<Type>> {
        return flow<DataResult<Type>> {
            emit(DataResult.Loading)
            // channelFlow lets build run on the IO dispatcher while emit stays in the collector's
            // context, which the plain flow builder requires.
            channelFlow {
                launch(CoroutineExecutors.io()) {
                    send(
                        withExecutionTimeout {
                            build(param)
                        }
                    )
                }
            }.collect {
                emit(DataResult.Success(it))
            }
        }.catch {
            if (it is BraneRoApiException) {
                defaultException?.invoke(it.getErrorCode(), it.getErrorMessage())
            }
            emit(DataResult.Failure(it.getErrorCode(), it.getErrorMessage()))
        }
    }

    protected abstract suspend fun build(params: Param): Type
}
