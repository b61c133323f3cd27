/*
 * Shows a bottom-sheet dialog that previews the camera, detects barcodes of any format and hands
 * the first detected raw value to a BarcodeListener chosen when the dialog attaches. Each start
 * stretches the sheet to the full screen height and calls CameraPermissions.request. setupScanner
 * builds the detector and camera source and starts the preview, which pause stops and resume
 * starts again. On the first frame with a barcode, the detector is released and the value is
 * posted to the main looper. There a notification sound plays, the listener gets the value and the
 * dialog closes.
 */
package com.cyrezo.mwallet.feature.picker.barcode

import android.content.Context
import android.content.res.Resources
import android.media.RingtoneManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import app.wallet.core.ViewIds
import wallet.shared.core.ui.base.BaseDialog
import app.wallet.core.util.extension.withArguments
import butterknife.OnClick
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cyrezo.mwallet.R
import google.android.gms.vision.CameraSource2
import google.android.gms.vision.CameraSourcePreview
import google.android.gms.vision.GraphicOverlay
import permissions.dispatcher.PermissionRequest

/**
 * Dialog that scans a barcode with the camera and delivers the scanned value to its listener.
 */
open class DialogVisionScanBarcode : BaseDialog() {
    override val layoutId: Int = R.layout.dialog_vision_scanner
    override fun isFullscreenByDefault(): Boolean = false

    private lateinit var barcodeDetector: BarcodeDetector
    private lateinit var cameraSource: CameraSource2
    /**
     * Whether the torch was last requested; starting false means the first tap asks for "torch".
     */
    private var flashOn: Boolean = false
    /**
     * Cleared in onDetach so no result is passed to a host the dialog has left.
     */
    private var listener: BarcodeListener? = null
    /**
     * Asks through a non-cancelable alert; Allow proceeds with the pending request and Deny
     * cancels it.
     */
    fun requestCameraPermission(request: PermissionRequest) {
        showPermissionDialog(R.string.TCASH_SIGN_CAMERA_NEEDED, request)
    }

    override fun onPause() {
        super.onPause()
        view?.findViewById<CameraSourcePreview>(ViewIds.preview)?.stop()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onResume() {
        super.onResume()
        view?.findViewById<CameraSourcePreview>(ViewIds.preview)?.start()
    }

    override fun onStart() {
        super.onStart()

        // Let the bottom sheet fill the screen and fit system windows
        dialog?.let {
            val bottomSheet: View = it.findViewById(R.id.design_bottom_sheet)
            bottomSheet.fitsSystemWindows = true
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        // Posted so it runs after layout, when the sheet's parent exists; the parent's params must
        // be CoordinatorLayout.LayoutParams or the cast throws.
        view?.post {
            val vParent = view?.parent as? View
            val coordinatorParams = vParent?.layoutParams
            val behavior = (coordinatorParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>?

            coordinatorParams.height = Resources.getSystem().displayMetrics.heightPixels
            vParent?.layoutParams = coordinatorParams

            vParent?.fitsSystemWindows = true
            // Peek height equals the screen height, so even the collapsed state shows the whole
            // sheet; on a 1920-pixel-high screen, height and peek are both 1920.
            behavior?.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        }

        // Runs on every onStart, so access is asked again each time the dialog returns to the
        // foreground.
        CameraPermissions.request(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result on so CameraPermissions can act on the grant or refusal.
        CameraPermissions.handleResult(this, requestCode, grantResults)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A target fragment, then a parent fragment, take priority over the host context; if none
        // implements BarcodeListener, scanned values are dropped.
        val destination = (targetFragment ?: parentFragment ?: context) as? BarcodeListener
        listener = destination
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    private fun setupViews() {
    }

    @OnClick(R.id.view_dialog_vision_scanner_close_imagebutton)
    protected fun onCloseDialog() {
        dismiss()
    }

    // Toggles the torch on and off
    @OnClick(R.id.view_dialog_vision_scanner_flash_imagebutton)
    protected fun onFlashClicked() {
        // A tap before setupScanner has built the camera source does nothing.
        if (!::cameraSource.isInitialized) return
        // From flashOn false this sends "torch" and sets flashOn true; the next tap sends "off".
        cameraSource.setFlashMode(if (flashOn) "off" else "torch")
        flashOn = !flashOn
    }

    fun setupScanner() {
        barcodeDetector = BarcodeDetector.Builder(requireContext())
                .setBarcodeFormats(Barcode.ALL_FORMATS)
                .build()
        cameraSource = CameraSource2.Builder(requireContext(), barcodeDetector)
                .setFocusMode("continuous-picture")
                .setRequestedPreviewSize(1600, 1024)
                .build()
        // If the preview view is missing (the !! throws) or start fails, the camera source is
        // released and the dialog dismissed.
        try {
            view?.findViewById<CameraSourcePreview>(ViewIds.preview)!!.start(cameraSource, view?.findViewById<GraphicOverlay>(ViewIds.graphicOverlay))
        } catch (e: Exception) {
            cameraSource.release()
            dismiss()
        }
        // The processor is attached only after the preview start is attempted.
        barcodeDetector.setProcessor(object : Detector.Processor<Barcode> {
            override fun receiveDetections(detections: Detector.Detections<Barcode>?) {
                val barcodes = detections?.detectedItems
                // Frames with no barcodes are ignored; on the first hit the detector is released
                // and only the item at index 0 is used, even if several were found.
                if (barcodes != null && barcodes.size() > 0) {
                    barcodeDetector.release()

                    val value = barcodes.valueAt(0).rawValue
                    // Moved to the main looper because the result handler plays sound, calls the
                    // listener and dismisses the dialog.
                    Handler(Looper.getMainLooper()).post { onBarcodeResult(value) }
                }
            }

            override fun release() {
            }
        })
    }

    private fun showPermissionDialog(@StringRes messageId: Int,
                                     callback: PermissionRequest) {
        AlertDialog.Builder(requireContext(), R.style.TCASH_Dialog_Alert).apply {
            setPositiveButton(R.string.TCASH_ACTION_ALLOW, AllowClickListener(callback))
            setNegativeButton(R.string.TCASH_ACTION_DENY, DenyClickListener(callback))
            setCancelable(false)
            setMessage(messageId)
            show()
        }
    }

    private fun onBarcodeResult(result: String) {
        val notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // getRingtone can return null, in which case no sound plays but the result is still
        // delivered.
        RingtoneManager.getRingtone(activity, notification)?.play()
        // With no listener the value is dropped, yet the dialog still closes.
        listener?.onBarcodeScanned(result)
        dismiss()
    }

    fun showDeniedMessage() {
        Toast.makeText(activity, R.string.TCASH_SIGN_CAMERA_DENIED, Toast.LENGTH_SHORT).show()
    }

    fun showNeverMessage() {
        Toast.makeText(activity, R.string.TCASH_SIGN_CAMERA_NEVER, Toast.LENGTH_SHORT).show()
    }

    interface BarcodeListener {
        fun onBarcodeScanned(value: String)
    }

    companion object {
        /**
         * Request code 0 on the target fragment makes onAttach pick that fragment as the listener;
         * the action is stored under "argument_action".
         */
        fun newInstance(fragment: Fragment, action: String): DialogVisionScanBarcode {
            return DialogVisionScanBarcode().apply {
                setTargetFragment(fragment, 0)
                withArguments("argument_action" to action)
            }
        }
    }
}
