/*
 * Turns each granted, revoked or denied callback into a coroutine that runs the matching suspend
 * lambda in the owner's lifecycleScope, so pending work is cancelled when that lifecycle is
 * destroyed; revoked and denied do nothing by default.
 */
package module.libraries.permission.listener

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LifecycleAwarePermissionRequestEachListener(
    private val lifecycleOwner: LifecycleOwner,
    private val onGranted: suspend CoroutineScope.(String) -> Unit,
    private val onRevoked: suspend CoroutineScope.(String) -> Unit = { },
    private val onDenied: suspend CoroutineScope.(String) -> Unit = { }
) : PermissionListener.RequestEach,
    CoroutineScope by lifecycleOwner.lifecycleScope {

    override fun granted(permission: String) {
        launch { onGranted(permission) }
    }

    override fun revoked(permission: String) {
        launch { onRevoked(permission) }
    }

    override fun denied(permission: String) {
        launch { onDenied(permission) }
    }
}
