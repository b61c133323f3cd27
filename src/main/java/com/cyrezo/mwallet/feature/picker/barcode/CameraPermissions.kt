package com.cyrezo.mwallet.feature.picker.barcode

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

/**
 * The scanner dialog's camera permission, as PermissionsDispatcher's generated helper handles it:
 * with the permission the scanner starts; where Android asks for an explanation first, the dialog
 * shows it (Allow asks for the permission, Deny says it's denied); a refusal shows the denied or
 * never-ask-again message.
 */
internal object CameraPermissions {

    private const val REQUEST_CAMERA = 7
    private val PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

    fun request(dialog: DialogVisionScanBarcode) {
        val context = dialog.context ?: return
        when {
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED -> dialog.setupScanner()
            dialog.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> dialog.requestCameraPermission(CameraRequest(dialog))
            else -> @Suppress("DEPRECATION") dialog.requestPermissions(PERMISSIONS, REQUEST_CAMERA)
        }
    }

    fun handleResult(dialog: DialogVisionScanBarcode, requestCode: Int, grantResults: IntArray) {
        if (requestCode != REQUEST_CAMERA) return
        when {
            grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED } -> dialog.setupScanner()
            dialog.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> dialog.showDeniedMessage()
            else -> dialog.showNeverMessage()
        }
    }

    private class CameraRequest(dialog: DialogVisionScanBarcode) : PermissionRequest {
        private val dialog = WeakReference(dialog)

        override fun proceed() {
            @Suppress("DEPRECATION")
            dialog.get()?.requestPermissions(PERMISSIONS, REQUEST_CAMERA)
        }

        override fun cancel() {
            dialog.get()?.showDeniedMessage()
        }
    }
}
