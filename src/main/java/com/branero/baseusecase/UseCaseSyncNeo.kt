/*
 * Runs a subclass's build synchronously, reports API errors through defaultException and rethrows
 * them, and turns any other exception into a BraneRoApiException with code "999".
 */
package com.branero.baseusecase

import module.libraries.datacore.neworkdata.BraneRoApiException
import module.libraries.datacore.neworkdata.getErrorCode
import module.libraries.datacore.neworkdata.getErrorMessage
import module.libraries.datacore.usecase.base.BaseUseCase

abstract class UseCaseSyncNeo<Type> : BaseUseCase() {
    fun invoke(): Type =
        try {
            build()
        } catch (ex: BraneRoApiException) {
            defaultException?.invoke(ex.getErrorCode() , ex.getErrorMessage())
            throw ex
        }
        catch (ex: Exception){
            // A null message becomes the text "null", and the default handler is not called for
            // these wrapped exceptions.
            throw BraneRoApiException("999", ex.message.toString() )
        }

    @Throws(BraneRoApiException::class)
    protected abstract fun build(): Type
}
