/*
 * Turns permission-request results into suspend callbacks: each result method launches its lambda
 * in the lifecycle owner's lifecycleScope, which cancels that work when the lifecycle is
 * destroyed.
 */
package module.libraries.permission.listener

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LifecycleAwarePermissionRequestListener(
    private val lifecycleOwner: LifecycleOwner,
    private val onGranted: suspend CoroutineScope.() -> Unit,
    private val onShowRequestPermissionRationale: suspend CoroutineScope.() -> Unit = { },
    private val onDenied: suspend CoroutineScope.() -> Unit = { }
    ) :
    PermissionListener.Request, CoroutineScope by lifecycleOwner.lifecycleScope {

    override fun granted() {
        // The lambda gets the new coroutine's scope as its receiver, and granted returns at once
        // without waiting for it.
        launch { onGranted.invoke(this) }
    }

    override fun showRequestPermissionRationale() {
        launch { onShowRequestPermissionRationale.invoke(this) }
    }

    override fun denied() {
        // The default onDenied is empty, so this coroutine does nothing unless a handler was
        // passed.
        launch { onDenied.invoke(this) }
    }
}
