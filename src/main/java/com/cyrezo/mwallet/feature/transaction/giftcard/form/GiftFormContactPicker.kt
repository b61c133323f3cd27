package com.cyrezo.mwallet.feature.transaction.giftcard.form

import android.Manifest
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils
import java.lang.ref.WeakReference

/**
 * The contacts permission check of FragmentGiftForm's contact picker, as PermissionsDispatcher
 * dispatches it: granted, the picker shows; otherwise the form's rationale dialog asks first when
 * the system wants one, then the system asks; a refusal shows the denied or the never-ask text.
 */
object GiftFormContactPicker {

    private const val REQUEST_PICK_CONTACT = 0

    private val PERMISSION_PICK_CONTACT = arrayOf(Manifest.permission.READ_CONTACTS)

    @JvmStatic
    fun pickContact(target: FragmentGiftForm) {
        when {
            PermissionUtils.hasSelfPermissions(target.requireActivity(), *PERMISSION_PICK_CONTACT) -> target.showDestinationPicker()
            PermissionUtils.shouldShowRequestPermissionRationale(target, *PERMISSION_PICK_CONTACT) ->
                target.showContactRationale(PickContactRequest(target))
            else -> target.requestPermissions(PERMISSION_PICK_CONTACT, REQUEST_PICK_CONTACT)
        }
    }

    @JvmStatic
    fun onPermissionResult(target: FragmentGiftForm, requestCode: Int, grantResults: IntArray) {
        if (requestCode != REQUEST_PICK_CONTACT) return
        when {
            PermissionUtils.verifyPermissions(*grantResults) -> target.showDestinationPicker()
            !PermissionUtils.shouldShowRequestPermissionRationale(target, *PERMISSION_PICK_CONTACT) -> target.showContactNever()
            else -> target.showContactDenied()
        }
    }

    private class PickContactRequest(target: FragmentGiftForm) : PermissionRequest {

        private val weakTarget = WeakReference(target)

        override fun proceed() {
            weakTarget.get()?.requestPermissions(PERMISSION_PICK_CONTACT, REQUEST_PICK_CONTACT)
        }

        override fun cancel() {
            weakTarget.get()?.showContactDenied()
        }
    }
}
