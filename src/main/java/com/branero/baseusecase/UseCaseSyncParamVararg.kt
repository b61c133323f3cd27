/*
 * Passes one required parameter plus optional extra arguments to build, reports API errors and
 * then rethrows them as IOException; other exceptions pass through unchanged.
 */
package com.branero.baseusecase

import java.io.IOException

import module.libraries.datacore.neworkdata.BraneRoApiException
import module.libraries.datacore.neworkdata.getErrorCode
import module.libraries.datacore.neworkdata.getErrorMessage
import module.libraries.datacore.usecase.base.BaseUseCase

abstract class UseCaseSyncParamVararg<Param : Any, Type> : BaseUseCase() {

    operator fun invoke(param: Param, vararg extraArgs: Any?): Type {

        return try {
            // The spread operator forwards extraArgs as separate arguments rather than as one
            // array.
            build(param, *extraArgs)
        } catch (ex: BraneRoApiException) {
            defaultException?.invoke(ex.getErrorCode() , ex.getErrorMessage())
            throw IOException(ex.message)
        }
    }

    protected abstract fun build(param: Param, vararg extraArgs: Any?): Type
}
