/*
 * Runs a subclass's synchronous build with a parameter and returns its result directly, turning
 * API errors into an IOException.
 */
package module.libraries.datacore.usecase

import java.io.IOException

import module.libraries.datacore.neworkdata.BraneRoApiException
import module.libraries.datacore.neworkdata.getErrorCode
import module.libraries.datacore.neworkdata.getErrorMessage
import module.libraries.datacore.usecase.base.BaseUseCase
import org.json.JSONException

abstract class UseCaseSyncParam<Type, Param : Any> : BaseUseCase() {

    operator fun invoke(param: Param): Type {
        try {
            return build(param)
        } catch (e: BraneRoApiException) {
            // The optional defaultException handler receives the error code and message before the
            // caller gets a plain IOException.
            defaultException?.invoke(e.getErrorCode(), e.getErrorMessage())
            throw IOException(e.message)
        }
    }

    @Throws(JSONException::class)
    protected abstract fun build(param: Param): Type

}
