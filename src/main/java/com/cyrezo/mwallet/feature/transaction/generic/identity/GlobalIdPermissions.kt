/*
 * requestContactPermission opens the destination picker at once when contacts may be read.
 * Otherwise it hands FragmentGlobalID a request object for its rationale, or asks the system under
 * code 31. handleResult acts only on code 31. It opens the picker when every result is a grant,
 * treats a denial with no rationale wanted as "never ask again", and reports anything else as
 * denied. The request object reaches the fragment weakly.
 */
package com.cyrezo.mwallet.feature.transaction.generic.identity

import android.Manifest
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils
import java.lang.ref.WeakReference

/**
 * FragmentGlobalID's contact permission, in the form PermissionsDispatcher gives it: the
 * destination picker opens once contacts may be read; the rationale, denial and "never ask
 * again" go to the fragment's own handlers.
 */
object GlobalIdPermissions {

    /**
     * The code that handleResult checks, so results for other requests go elsewhere.
     */
    private const val REQUEST_CONTACT = 31
    private val PERMISSION_CONTACT = arrayOf(Manifest.permission.READ_CONTACTS)

    fun requestContactPermission(target: FragmentGlobalID) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), *PERMISSION_CONTACT)) {
            target.showDestinationPicker()
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, *PERMISSION_CONTACT)) {
            target.requestCameraPermission(ContactPermissionRequest(target))
        } else {
            @Suppress("DEPRECATION")
            target.requestPermissions(PERMISSION_CONTACT, REQUEST_CONTACT)
        }
    }

    fun handleResult(target: FragmentGlobalID, requestCode: Int, grantResults: IntArray) {
        // Other request codes return at once, so all results can be passed in.
        if (requestCode != REQUEST_CONTACT) return
        when {
            PermissionUtils.verifyPermissions(*grantResults) -> target.showDestinationPicker()
            // Denied and no rationale wanted now, which happens after "never ask again".
            !PermissionUtils.shouldShowRequestPermissionRationale(target, *PERMISSION_CONTACT) -> target.showCameraNever()
            else -> target.showCameraDenied()
        }
    }

    private class ContactPermissionRequest(target: FragmentGlobalID) : PermissionRequest {
        /**
         * A weak reference, so a kept request does not hold a destroyed fragment. Once it is
         * collected, proceed and cancel do nothing.
         */
        private val weakTarget = WeakReference(target)

        override fun proceed() {
            @Suppress("DEPRECATION")
            weakTarget.get()?.requestPermissions(PERMISSION_CONTACT, REQUEST_CONTACT)
        }

        override fun cancel() {
            weakTarget.get()?.showCameraDenied()
        }
    }
}
