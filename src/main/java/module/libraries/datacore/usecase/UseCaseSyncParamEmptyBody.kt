/*
 * Runs a subclass's build step, ignores what it returns, and reports the outcome as a DataResult.
 * The result is Success(true) when build returns, and Failure with the error code and message when
 * build throws an API or IO exception.
 */
package module.libraries.datacore.usecase

import module.libraries.datacore.neworkdata.IoException
import module.libraries.datacore.neworkdata.BraneRoApiException
import module.libraries.datacore.neworkdata.getErrorCode
import module.libraries.datacore.neworkdata.getErrorMessage
import module.libraries.datacore.usecase.base.BaseUseCase

abstract class UseCaseSyncParamEmptyBody<Param : Any> : BaseUseCase() {

    operator fun invoke(param: Param): DataResult<Boolean> =
        try {
            build(param)
            DataResult.Success(true)
        } catch (e: BraneRoApiException) {
            defaultException?.invoke(e.getErrorCode(), e.getErrorMessage())
            DataResult.Failure(e.getErrorCode(), e.getErrorMessage())
        } catch (e: IoException) {
            DataResult.Failure(e.getErrorCode(), e.getErrorMessage())
        }

    protected abstract fun build(param: Param)

}
