/*
 * checkPermission opens the camera at once when CAMERA is already granted; otherwise it asks for
 * it under code 20. handlePermissionResult opens the camera when that request comes back granted.
 */
package com.cyrezo.mwallet.feature.kyc.photoface

import android.Manifest
import permissions.dispatcher.PermissionUtils

/**
 * The selfie page's camera permission (PermissionsDispatcher's runtime): the camera opens once
 * the permission is granted.
 */
private const val REQUEST_CAMERA = 20
private val PERMISSION_CAMERA = arrayOf(Manifest.permission.CAMERA)

fun checkPermission(target: FragmentKYCPhotoFace) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), *PERMISSION_CAMERA)) {
        target.openCameraX()
    } else {
        target.requestPermissions(PERMISSION_CAMERA, REQUEST_CAMERA)
    }
}

fun handlePermissionResult(target: FragmentKYCPhotoFace, requestCode: Int, grantResults: IntArray) {
    // Any other request code, or any denial, leaves the camera closed.
    if (requestCode == REQUEST_CAMERA && PermissionUtils.verifyPermissions(*grantResults)) {
        target.openCameraX()
    }
}
