/*
 * Gates three profile actions (avatar picker, camera, gallery) behind runtime permissions. Each
 * public opener calls check, which runs the action at once if every permission is held, passes a
 * Request to the fragment's rationale callback when one is due, or else asks the system directly.
 * The fragment must forward the system's answer to handlePermissionResult. That method maps the
 * request code back to its permissions, then runs the action or shows a denied or never-ask-again
 * message.
 */
package com.cyrezo.mwallet.feature.account.profile

import android.Manifest
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils
import java.lang.ref.WeakReference

/**
 * The profile's permission checks (PermissionsDispatcher's runtime): each action runs once its
 * permissions are granted, asks with the fragment's rationale dialog, and reports a refusal.
 */
object ProfileActions {

    /**
     * These codes tie a system permission result back to its action; handlePermissionResult
     * ignores any other code, so they must stay distinct.
     */
    private const val REQUEST_AVATAR = 10
    private const val REQUEST_CAMERA = 11
    private const val REQUEST_GALLERY = 12

    /**
     * The avatar picker needs camera and storage together; it proceeds only when both are held or
     * granted.
     */
    private val PERMISSION_AVATAR = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private val PERMISSION_CAMERA = arrayOf(Manifest.permission.CAMERA)
    private val PERMISSION_GALLERY = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    fun openAvatarPicker(target: FragmentProfile) {
        check(target, PERMISSION_AVATAR, REQUEST_AVATAR, { target.openChangePhoto() }, { target.onCameraPermissionNeeded(it) })
    }

    fun openCamera(target: FragmentProfile) {
        check(target, PERMISSION_CAMERA, REQUEST_CAMERA, { target.launchCameraIntent() }, { target.onCameraPermissionNeeded(it) })
    }

    fun openGallery(target: FragmentProfile) {
        check(target, PERMISSION_GALLERY, REQUEST_GALLERY, { target.openGalleryPicker() }, { target.onStoragePermissionNeeded(it) })
    }

    fun handlePermissionResult(target: FragmentProfile, requestCode: Int, grantResults: IntArray) {
        // Unknown request codes return here, so results meant for other requests on the same
        // fragment are left alone.
        val permissions = when (requestCode) {
            REQUEST_AVATAR -> PERMISSION_AVATAR
            REQUEST_CAMERA -> PERMISSION_CAMERA
            REQUEST_GALLERY -> PERMISSION_GALLERY
            else -> return
        }
        // The action runs only if every requested permission in grantResults was granted.
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            when (requestCode) {
                REQUEST_AVATAR -> target.openChangePhoto()
                REQUEST_CAMERA -> target.launchCameraIntent()
                else -> target.openGalleryPicker()
            }
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, *permissions)) {
            // A refusal with no rationale due is how Android reports "never ask again"; the
            // gallery code gets the storage message, both other codes the camera one.
            if (requestCode == REQUEST_GALLERY) target.showStorageNeverMessage() else target.showCameraNeverMessage()
        } else {
            // Refused while a rationale is still due counts as a plain denial.
            if (requestCode == REQUEST_GALLERY) target.showStorageDeniedMessage() else target.showCameraDeniedMessage()
        }
    }

    private fun check(target: FragmentProfile, permissions: Array<String>, requestCode: Int,
                      granted: () -> Unit, rationale: (PermissionRequest) -> Unit) {
        // Checked against the host activity; requireActivity throws if the fragment is not
        // attached.
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), *permissions)) {
            granted()
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, *permissions)) {
            rationale(Request(target, permissions, requestCode))
        } else {
            // With no rationale due, the system dialog is shown straight away, and its answer
            // arrives through handlePermissionResult.
            target.requestPermissions(permissions, requestCode)
        }
    }

    private class Request(target: FragmentProfile, private val permissions: Array<String>,
                          private val requestCode: Int) : PermissionRequest {
        /**
         * The fragment is held weakly so a pending rationale dialog does not keep a destroyed
         * fragment alive; both callbacks do nothing once it is gone.
         */
        private val weakTarget = WeakReference(target)

        override fun proceed() {
            weakTarget.get()?.requestPermissions(permissions, requestCode)
        }

        /**
         * Declining the rationale shows the same denied message as a refused system request for
         * that code.
         */
        override fun cancel() {
            val target = weakTarget.get() ?: return
            if (requestCode == REQUEST_GALLERY) target.showStorageDeniedMessage() else target.showCameraDeniedMessage()
        }
    }
}
