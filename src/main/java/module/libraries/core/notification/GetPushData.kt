/*
 * Turns pushed data maps into a SharedFlow. While the flow is collected, pushCallback sends each
 * map into it, so producers such as NotificationService emit by calling it. New subscribers get
 * the last map replayed.
 */
package module.libraries.core.notification

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.shareIn

class GetPushData {
    var pushCallback : PushCallback? = null

    fun build(): SharedFlow<Map<String, String>> = callbackFlow<Map<String, String>> {
        pushCallback = object : PushCallback {
            @Throws(InterruptedException::class)
            override fun onDataReceived(data: Map<String, String>) {
                trySendBlocking(data)
            }
        }
        // With WhileSubscribed the callback exists only while subscribers do; clearing it here
        // makes producers' pushCallback?. calls do nothing otherwise.
        awaitClose { pushCallback = null }
    }.shareIn(ProcessLifecycleOwner.get().lifecycleScope, SharingStarted.WhileSubscribed(), 1)
}
