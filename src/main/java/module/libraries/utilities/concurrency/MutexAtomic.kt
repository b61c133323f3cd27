package module.libraries.utilities.concurrency

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MutexAtomic<T>(
    value: T
) : Mutex by Mutex() {

    /**
     * value is guarded only when used through setWithLock or withLock; direct reads and writes
     * bypass the lock.
     */
    var value: T = value

    // The cast makes the call resolve to the library's Mutex.withLock, not to this class's member.
    suspend inline fun setWithLock(owner: Any? = null, action: (T) -> T): T =
        (this as Mutex).withLock(owner) { this.value = action(this.value); this.value }

    suspend inline fun <V> withLock(owner: Any? = null, action: (T) -> V): V = 
        (this as Mutex).withLock(owner) { action(this.value) }

}
