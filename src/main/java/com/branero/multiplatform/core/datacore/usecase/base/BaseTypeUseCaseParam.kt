/*
 * Base for use cases that map a parameter to a flow of DataResult; it is covariant in Type and
 * contravariant in Param.
 */
package com.branero.multiplatform.core.datacore.usecase.base

import com.branero.multiplatform.core.datacore.usecase.DataResult

import module.libraries.datacore.usecase.base.BaseUseCase

import kotlinx.coroutines.flow.Flow

abstract class BaseTypeUseCaseParam<out Type, in Param>: BaseUseCase() {
    abstract fun asFlow(param: Param): Flow<DataResult<Type>>
}
