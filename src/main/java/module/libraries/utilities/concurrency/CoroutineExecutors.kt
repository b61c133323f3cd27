/*
 * Exposes the four standard kotlinx.coroutines dispatchers through one object, so callers get IO,
 * Main, Default or Unconfined from a single place.
 */
package module.libraries.utilities.concurrency

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object CoroutineExecutors {

	fun io(): CoroutineDispatcher = Dispatchers.IO

	fun main(): CoroutineDispatcher = Dispatchers.Main

	fun default(): CoroutineDispatcher = Dispatchers.Default

	fun unconfined(): CoroutineDispatcher = Dispatchers.Unconfined
}
