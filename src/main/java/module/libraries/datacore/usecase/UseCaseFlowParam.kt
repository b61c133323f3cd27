/*
 * Runs a use case that takes a parameter and produces a flow, delivering its values either through
 * a callback or as a flow of DataResult. Subclasses supply build. invoke launches in scope,
 * reports Loading, collects the built flow on the io executor under withExecutionTimeout, and
 * switches each value back to the caller's context. asFlow wraps the same work in Loading, Success
 * and Failure emissions. On both paths a BraneRoApiException reaches defaultException before the
 * Failure is reported.
 */
package module.libraries.datacore.usecase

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
import module.libraries.datacore.usecase.base.BaseTypeUseCaseParam
import module.libraries.utilities.concurrency.CoroutineExecutors
import kotlin.coroutines.CoroutineContext

abstract class UseCaseFlowParam<out Type, in Param> : BaseTypeUseCaseParam<Type, Param>() {
    abstract suspend fun build(param: Param): Flow<Type>

    operator fun invoke(param: Param, callback: DataResult<Type>.() -> Unit) {
        scope.launch {
            // Results are delivered back on the context of the launching coroutine
            val context = coroutineContext
            try {
                callback(DataResult.Loading)
                withContext(CoroutineExecutors.io()){
                    withExecutionTimeout {
                        // Collection runs on the io executor, but each Success is delivered
                        // through the captured context.
                        executeFunction(param, context, callback)
                    }
                }
            } catch (e: BraneRoApiException) {
                // Only BraneRoApiException notifies the shared defaultException hook, and it does
                // so before the callback sees the Failure; IoException goes straight to the
                // callback.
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
                // The catch also traps CancellationException, and ensureActive rethrows when the
                // job is cancelled, so cancellation is never reported as a Failure.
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

    /**
     * Only Success values reach callback; Loading and Failure are silently dropped.
     */
    fun getValue(param: Param, callback: (Type) -> Unit) {
        invoke(param){
            if(this is DataResult.Success) callback(result)
        }
    }

    private suspend fun executeFunction(param: Param, context: CoroutineContext, callback: DataResult<Type>.() -> Unit){
        // The buffer lets build keep producing while the collector waits on each context switch.
        build(param)
            .buffer()
            .collect{ value ->
                withContext(context){
                    callback(DataResult.Success(value))
                }
            }
    }

    override fun asFlow(param: Param): Flow<DataResult<Type>> {
        return flow {
            emit(DataResult.Loading)

            // channelFlow lets the io coroutine produce values while emit stays in the collector's
            // context, which a plain flow would forbid.
            channelFlow {
                launch(CoroutineExecutors.io()) {
                    withExecutionTimeout {
                        build(param).collect {
                            send(it)
                        }
                    }
                }
            }.collect {
                emit(DataResult.Success(it))
            }

        }.catch { exception ->
            if (exception is BraneRoApiException)
                defaultException?.invoke(
                    exception.getErrorCode(),
                    exception.getErrorMessage()
                )
            // Any upstream exception, including timeouts and errors from build, ends the flow with
            // a single Failure.
            emit(
                DataResult.Failure(
                    exception.getErrorCode(),
                    exception.getErrorMessage()
                )
            )
        }
    }
}
