/*
 * Runs build() on the caller's thread and turns the outcome into a DataResult: Success(true) when
 * it returns, or a Failure holding the error code and message.
 */
package module.libraries.datacore.usecase

import module.libraries.datacore.neworkdata.IoException
import module.libraries.datacore.neworkdata.BraneRoApiException
import module.libraries.datacore.neworkdata.getErrorCode
import module.libraries.datacore.neworkdata.getErrorMessage
import module.libraries.datacore.usecase.base.BaseUseCase

abstract class UseCaseSyncEmptyBody : BaseUseCase() {

    protected abstract fun build()

    /**
     * Only API and IO exceptions become a Failure. Other exceptions reach the caller, and only the
     * API branch also notifies defaultException.
     */
    operator fun invoke(): DataResult<Boolean> {
        try {
            build()
            return DataResult.Success(true)
        } catch (e: BraneRoApiException) {
            defaultException?.invoke(e.getErrorCode(), e.getErrorMessage())
            return DataResult.Failure(e.getErrorCode(), e.getErrorMessage())
        } catch (e: IoException) {
            return DataResult.Failure(e.getErrorCode(), e.getErrorMessage())
        }
    }

}
