package module.libraries.datacore.usecase.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

import module.libraries.datacore.usecase.DataResult

abstract class BaseTypeUseCase<out Type> : BaseUseCase() {
    abstract fun asFlow(): Flow<DataResult<Type>>

    // Emits only the values of successful results; failures are skipped.
    fun asFlowValue(): Flow<Type> = flow {
        // asFlow() is called inside the flow block, so every new collector starts a fresh source
        // flow.
        asFlow().collect {
            if (it is DataResult.Success) emit(it.result)
        }
    }

}
