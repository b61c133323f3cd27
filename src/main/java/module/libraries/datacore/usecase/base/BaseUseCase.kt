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

    open val timeOutInSeconds: Int = 60

    protected suspend fun <T> withExecutionTimeout(block: suspend () -> T): T =
        withTimeout(timeOutInSeconds * 1000L) { block() }
}
