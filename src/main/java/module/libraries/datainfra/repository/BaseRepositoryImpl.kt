/*
 * Lets repositories launch fire-and-forget coroutines on a replaceable dispatcher.
 */
package module.libraries.datainfra.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseRepositoryImpl {

    /**
     * This is read on each runAsync call, so reassigning it affects only later launches.
     */
    var baseCoroutineContext: CoroutineDispatcher = Dispatchers.IO

    fun runAsync(func: suspend () -> Unit){
        CoroutineScope(baseCoroutineContext).launch { func() }
    }
}
