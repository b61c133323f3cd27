/*
 * Declares a use case that takes a parameter and delivers its results as a flow of DataResult
 * values.
 */
package module.libraries.datacore.usecase.base

import kotlinx.coroutines.flow.Flow

import module.libraries.datacore.usecase.DataResult

abstract class BaseTypeUseCaseParam<out Type, in Param : Any?> : BaseUseCase() {
    abstract fun asFlow(param: Param): Flow<DataResult<Type>>
}
