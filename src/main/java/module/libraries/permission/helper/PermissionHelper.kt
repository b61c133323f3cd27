/*
 * Runtime permission requests pass through a headless PermissionFragment, which is found or added
 * by tag in the host's fragment manager. request commits that fragment synchronously, asks the
 * system, and keeps the fragment. listener or listenerRequestEach then sets one of its two
 * callbacks and clears the other. When the system answers, the fragment reports either each
 * permission as granted, revoked by policy or denied, or the whole set once as granted, rationale
 * or denied.
 */
package module.libraries.permission.helper

import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import module.libraries.permission.listener.PermissionListener

/**
 * Asks for permissions through a headless fragment added to the host. The answer arrives after
 * request returns, so the listener set right after request receives it.
 */
class PermissionHelper private constructor(private val fragmentManager: () -> FragmentManager) {

    /**
     * An activity host uses its supportFragmentManager.
     */
    constructor(activity: FragmentActivity) : this({ activity.supportFragmentManager })

    /**
     * A fragment host uses its child manager, so the headless fragment lives and dies with the
     * calling fragment.
     */
    constructor(fragment: Fragment) : this({ fragment.childFragmentManager })

    private var permissionFragment: PermissionFragment? = null

    fun request(vararg permissions: String): PermissionHelper {
        val manager = fragmentManager()
        // Reuses a fragment already under TAG, so repeated requests share one fragment; commitNow
        // attaches a new fragment before requestPermissions is called on it.
        val fragment = manager.findFragmentByTag(TAG) as? PermissionFragment
            ?: PermissionFragment().also { manager.beginTransaction().add(it, TAG).commitNow() }
        permissionFragment = fragment.apply { request(permissions) }
        return this
    }

    /**
     * If called before request, this does nothing, since permissionFragment is still null.
     */
    fun listener(listener: PermissionListener.Request) {
        permissionFragment?.apply {
            requestEachListener = null
            requestListener = listener
        }
    }

    fun listenerRequestEach(listener: PermissionListener.RequestEach) {
        permissionFragment?.apply {
            requestListener = null
            requestEachListener = listener
        }
    }

    private companion object {
        const val TAG = "module.libraries.permission.helper.PermissionFragment"
    }
}

/**
 * Holds the listener of the latest request and reports the system's answer to it.
 */
class PermissionFragment : Fragment() {
    /**
     * The helper keeps only one of these two listeners set at a time; setting one clears the
     * other.
     */
    internal var requestListener: PermissionListener.Request? = null
    internal var requestEachListener: PermissionListener.RequestEach? = null

    @Suppress("DEPRECATION")
    internal fun request(permissions: Array<out String>) {
        // The fixed request code lets onRequestPermissionsResult ignore answers to other requests.
        requestPermissions(permissions, Constant.PERMISSIONS_REQUEST_CODE)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode != Constant.PERMISSIONS_REQUEST_CODE) return
        // Keeps a permission when the result at the same index is PERMISSION_GRANTED, and a
        // missing index counts as not granted; for example, CAMERA and RECORD_AUDIO answered
        // GRANTED and DENIED give just CAMERA.
        val granted = permissions.filterIndexed { index, _ ->
            grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED
        }
        requestEachListener?.let { listener ->
            permissions.forEach {
                when {
                    it in granted -> listener.granted(it)
                    // A permission that is not granted is reported as revoked when the package
                    // manager says a policy revoked it, and as denied otherwise.
                    requireContext().packageManager
                        .isPermissionRevokedByPolicy(it, requireContext().packageName) -> listener.revoked(it)
                    else -> listener.denied(it)
                }
            }
        }
        requestListener?.let { listener ->
            when {
                // The isNotEmpty check matters because an interrupted request gives empty arrays;
                // without it the sizes would match at zero and report granted, whereas empty input
                // now falls through to denied.
                permissions.isNotEmpty() && granted.size == permissions.size -> listener.granted()
                // Denied before but can still be asked: the rationale case. Otherwise the system
                // will not ask again.
                permissions.any { it !in granted && shouldShowRequestPermissionRationale(it) } ->
                    listener.showRequestPermissionRationale()
                else -> listener.denied()
            }
        }
    }
}
