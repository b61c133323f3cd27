package com.cyrezo.mwallet.feature.transaction.transfer.method

import android.Manifest
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils
import java.lang.ref.WeakReference

/**
 * The contacts permission check of FragmentPTPMethod's contact picker, as PermissionsDispatcher
 * dispatches it: granted, the picker shows; otherwise the fragment's rationale dialog asks first
 * when the system wants one, then the system asks; a refusal shows the denied or the never-ask text.
 */
object PermissionHelper {

    private const val REQUEST_CONTACT_PICKER = 0

    private val PERMISSION_CONTACT_PICKER = arrayOf(Manifest.permission.READ_CONTACTS)

    @JvmStatic
    fun requestContactPicker(target: FragmentPTPMethod) {
        when {
            PermissionUtils.hasSelfPermissions(target.requireActivity(), *PERMISSION_CONTACT_PICKER) -> target.showContactPicker()
            PermissionUtils.shouldShowRequestPermissionRationale(target, *PERMISSION_CONTACT_PICKER) ->
                target.requestCameraPermission(ContactPickerRequest(target))
            else -> target.requestPermissions(PERMISSION_CONTACT_PICKER, REQUEST_CONTACT_PICKER)
        }
    }

    @JvmStatic
    fun onRequestPermissionsResult(target: FragmentPTPMethod, requestCode: Int, grantResults: IntArray) {
        if (requestCode != REQUEST_CONTACT_PICKER) return
        when {
            PermissionUtils.verifyPermissions(*grantResults) -> target.showContactPicker()
            !PermissionUtils.shouldShowRequestPermissionRationale(target, *PERMISSION_CONTACT_PICKER) -> target.showCameraNever()
            else -> target.showCameraDenied()
        }
    }

    private class ContactPickerRequest(target: FragmentPTPMethod) : PermissionRequest {

        private val weakTarget = WeakReference(target)

        override fun proceed() {
            weakTarget.get()?.requestPermissions(PERMISSION_CONTACT_PICKER, REQUEST_CONTACT_PICKER)
        }

        override fun cancel() {
            weakTarget.get()?.showCameraDenied()
        }
    }
}
