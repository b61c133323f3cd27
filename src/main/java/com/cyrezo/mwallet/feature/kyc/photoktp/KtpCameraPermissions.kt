/*
 * The request code remembers which capture the user asked for: 30 for the ID card, 31 for the
 * selfie. request opens it at once when CAMERA is held, otherwise asks under that code. onResult
 * gets the fragment's permission result and opens the matching capture once it is granted.
 */
package com.cyrezo.mwallet.feature.kyc.photoktp

import android.Manifest
import com.cyrezo.mwallet.feature.camera.ActivitySupportCameraX
import permissions.dispatcher.PermissionUtils

/**
 * The e-KTP page's camera permission (PermissionsDispatcher's runtime): the ID card or selfie
 * capture opens once the permission is granted.
 */
object KtpCameraPermissions {

    private const val REQUEST_ID_CARD = 30
    private const val REQUEST_SELFIE = 31
    private val PERMISSION_CAMERA = arrayOf(Manifest.permission.CAMERA)

    fun requestIdCard(target: FragmentKYCPhotoKTP) = request(target, REQUEST_ID_CARD)

    fun requestSelfie(target: FragmentKYCPhotoKTP) = request(target, REQUEST_SELFIE)

    fun onResult(target: FragmentKYCPhotoKTP, requestCode: Int, grantResults: IntArray) {
        // Codes other than 30 and 31, and any denial, are ignored.
        if ((requestCode == REQUEST_ID_CARD || requestCode == REQUEST_SELFIE) && PermissionUtils.verifyPermissions(*grantResults)) {
            open(target, requestCode)
        }
    }

    private fun request(target: FragmentKYCPhotoKTP, requestCode: Int) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), *PERMISSION_CAMERA)) {
            open(target, requestCode)
        } else {
            target.requestPermissions(PERMISSION_CAMERA, requestCode)
        }
    }

    private fun open(target: FragmentKYCPhotoKTP, requestCode: Int) {
        // Only 31 starts the selfie capture; any other code, in practice 30, opens the fragment's
        // own camera.
        if (requestCode == REQUEST_SELFIE) ActivitySupportCameraX.startSelfieCapture(target) else target.openCamera()
    }
}
