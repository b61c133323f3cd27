/*
 * Calls build() on the caller's thread and returns its value directly, with no DataResult
 * wrapping.
 */
package module.libraries.datacore.usecase

import java.io.IOException
import module.libraries.datacore.neworkdata.BraneRoApiException
import module.libraries.datacore.neworkdata.getErrorCode
import module.libraries.datacore.neworkdata.getErrorMessage
import module.libraries.datacore.usecase.base.BaseUseCase

@Suppress("RedundantSuspendModifier")
abstract class UseCaseSync<Type> : BaseUseCase() {

    protected abstract fun build(): Type

    operator fun invoke(): Type {
        try {
            return build()
        } catch (e: BraneRoApiException) {
            defaultException?.invoke(e.getErrorCode(), e.getErrorMessage())
            // The API exception is rethrown as java.io.IOException carrying only its message.
            // Other exceptions pass through unchanged.
            throw IOException(e.message)
        }
    }

}
