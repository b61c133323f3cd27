/*
 * Base for parameterless use cases: subclasses supply a flow of DataResult, and asFlowValue
 * unwraps it into plain values.
 */
package com.branero.multiplatform.core.datacore.usecase.base

import com.branero.multiplatform.core.datacore.usecase.DataResult

import module.libraries.datacore.usecase.base.BaseUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

abstract class BaseTypeUseCase<Type>: BaseUseCase() {
    abstract fun asFlow(): Flow<DataResult<Type>>

    // Emits only the values of successful results; other results are skipped.
    fun asFlowValue(): Flow<Type> =
        flow {
            // asFlow is called again each time the returned flow is collected.
            asFlow().collect { result ->
                if (result is DataResult.Success<Type>) emit(result.result)
            }
        }

}
