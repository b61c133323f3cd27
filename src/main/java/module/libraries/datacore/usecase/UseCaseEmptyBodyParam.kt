/*
 * Same flow as the no-argument version, but it passes one parameter to build(). A coroutine from
 * the base class scope reports Loading, then Success(Unit) or a Failure. invoke returns before any
 * of these reach the callback.
 */
package module.libraries.datacore.usecase

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import module.libraries.datacore.neworkdata.IoException
import module.libraries.datacore.neworkdata.BraneRoApiException
import module.libraries.datacore.neworkdata.getErrorCode
import module.libraries.datacore.neworkdata.getErrorMessage
import module.libraries.datacore.usecase.base.BaseUseCase
import module.libraries.utilities.concurrency.CoroutineExecutors

abstract class UseCaseEmptyBodyParam<Param : Any> : BaseUseCase() {

    /**
     * Param : Any keeps the argument non-null; it reaches build unchanged.
     */
    protected abstract suspend fun build(param: Param)

    operator fun invoke(
        param: Param,
        callback: (DataResult<Unit>) -> Unit
    ) {
        scope.launch {
            try {
                // Loading is sent before the switch to the IO context, so the callback gets it
                // before the work starts.
                callback(DataResult.Loading)
                withContext(CoroutineExecutors.io()) {
                    // build(param) runs inside withExecutionTimeout from BaseUseCase; anything it
                    // throws is sorted by the catch blocks below.
                    withExecutionTimeout { build(param) }
                }
                callback(DataResult.Success(Unit))
            } catch (e: BraneRoApiException) {
                // Only API errors also notify defaultException, and that happens before the
                // Failure is delivered.
                defaultException?.invoke(e.getErrorCode(), e.getErrorMessage())
                callback(DataResult.Failure(e.getErrorCode(), e.getErrorMessage()))
            } catch (e: IoException) {
                callback(DataResult.Failure(e.getErrorCode(), e.getErrorMessage()))
            } catch (e: Exception) {
                // This also catches anything the callback itself throws, which then gets a
                // Failure; a cancelled scope stops here instead.
                ensureActive()
                callback(DataResult.Failure(e.getErrorCode(), e.getErrorMessage()))
            }
        }
    }
}
