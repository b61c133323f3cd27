package module.libraries.datacore.usecase.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withTimeout

abstract class BaseUseCase {

    /**
     * Set by BaseViewModel to its viewModelScope; scope is the name the use cases read.
     */
    var coroutineScope: CoroutineScope = MainScope()

    val scope: CoroutineScope
        get() = coroutineScope

    var defaultException: ((Int, String) -> Unit)? = null

    protected suspend fun <T> withExecutionTimeout(block: suspend () -> T): T =
        withTimeout(EXECUTION_TIMEOUT) { block() }

    companion object {
        private const val EXECUTION_TIMEOUT = 60_000L
    }
}
