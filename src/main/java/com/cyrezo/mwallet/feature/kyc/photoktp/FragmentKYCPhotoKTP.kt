/*
 * Drives the ID card photo step of a KYC flow. The buttons ask for camera permission through
 * KtpCameraPermissions. A capture result with request code 400 opens a preview, and a confirmed
 * preview (800) stores the photo Uri and hands it to the presenter for validation. The presenter
 * answers through the View methods: a valid photo is uploaded, while an invalid photo or a failed
 * send opens a blocking screen (900 or 1000). Cancelled results either restart capture through
 * onPositive or, for 1000, validate the stored photo again, and the host activity learns the flow
 * ended through PhotoKTPCallback.
 */
package com.cyrezo.mwallet.feature.kyc.photoktp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import butterknife.OnClick
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.camera.ActivitySupportCameraX
import com.cyrezo.mwallet.feature.confirm.DialogConfirmation
import com.cyrezo.mwallet.feature.kyc.blocking.ActivitySupportBlockingCenterButton
import com.cyrezo.mwallet.feature.preview.ActivitySupportPreview
import kotlinx.android.synthetic.main.fragment_kyc_photo_ktp.*
import org.koin.android.ext.android.inject
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import app.wallet.core.util.extension.FragmentArgs
import java.io.File

open class FragmentKYCPhotoKTP : BaseFragment(), ContractKYCPhotoKTP.View, DialogConfirmation.ConfirmationListener {
    override val layoutId: Int = R.layout.fragment_kyc_photo_ktp

    override val keepAlive: Boolean = false

    private var callback: PhotoKTPCallback? = null
    private var confirmationDialog: DialogConfirmation? = null

    /**
     * Last Uri confirmed in preview; it outlives later results that carry no Uri and is what a
     * retry after a send failure validates again.
     */
    private var photoUri: Uri? = null
    /**
     * Koin resolves this lazily on first access, passing this fragment as the view under the key
     * "view kyc"; onDestroy reads it, so a presenter is created there even if nothing else used
     * it.
     */
    open val presenter: ContractKYCPhotoKTP.Action by inject { mapOf("view kyc" to this) }

    companion object {
        fun create(): FragmentKYCPhotoKTP {
            val fragment = FragmentKYCPhotoKTP()
            FragmentArgs.withArguments(fragment, "argument_action" to "action_kyc_photo")
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view_kyc_photo_action_submit_button.isEnabled = true
    }

    override fun onResume() {
        super.onResume()
        trackScreen("EKYC/EKTP Photo Guide")
    }

    /**
     * Only OK and CANCELED are routed; any other result code is dropped without effect.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> handleCaptureResult(requestCode, data)
            Activity.RESULT_CANCELED -> handleCanceled(requestCode)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Pairs with onAttach, so onFinished after detach reaches no activity.
        callback = null
    }

    override fun navigateBack() {
        val activity = activity as? BaseActivity
        activity?.onBackPressed()
    }

    override fun showUploadGuide() {
        val activity = activity as? BaseActivity
        activity?.showUploadGuide(getString(R.string.TCASH_TITLE_PHOTO_EKTP), getString(R.string.TCASH_SIGN_TAKE_PHOTO_KYC_UPLOAD_KTP), getString(R.string.TCASH_SIGN_TAKE_PHOTO_KYC_UPLOAD_KTP_DESCRIPTION))
    }

    override fun onValidationResult(status: Boolean?) {
        // A null status is treated the same as false and leads to the invalid-photo screen.
        if (status == true) presenter.uploadPhoto()
        else {
            trackScreen("EKYC/EKTP Invalid")
            val intent = ActivitySupportBlockingCenterButton.companion.createIntent(requireActivity(), -71, getString(R.string.TCASH_TITLE_CAPTURE_ID_CARD), "")
            // Cancelling this screen comes back as request 900, which handleCanceled turns into
            // onPositive(-7) and a fresh capture.
            startActivityForResult(intent, 900)
        }
    }

    override fun showSendFailure() {
        logEvent("EKYC/Failed Send Document")

        val intent = ActivitySupportBlockingCenterButton.companion.createIntent(requireActivity(), -73, getString(R.string.TCASH_TITLE_CAPTURE_ID_CARD), "")
        // Cancelling this screen comes back as request 1000, which validates the stored photoUri
        // again and, on success, retries the upload.
        startActivityForResult(intent, 1000)
    }

    override fun onFinished() {
        callback?.onPhotoFlowComplete()
    }

    @OnClick(R.id.view_kyc_photo_action_submit_button)
    open fun onProcessIDCardSelected() {
        logEvent("Photo EKTP")
        // Same permission request as the capture button below; the selfie button uses a separate
        // request.
        KtpCameraPermissions.requestIdCard(this)
    }

    @OnClick(R.id.camera_capture_id_card_button)
    open fun onCameraCaptureIdCardSelected() {
        KtpCameraPermissions.requestIdCard(this)
    }

    @OnClick(R.id.camera_capture_selfie_button)
    open fun onCameraCaptureSelfieSelected() {
        KtpCameraPermissions.requestSelfie(this)
    }

    fun openCamera() {
        ActivitySupportCameraX.startIdCardCapture(this)
    }

    fun showConfirmationDialog() {
        confirmationDialog = DialogConfirmation.companion.newStyledConfirmation(this, "Fragment KYC Photo", -8L, "", "")
        // fragmentManager is null when the fragment is not attached; the dialog is then built and
        // kept but not shown.
        fragmentManager?.let {
            confirmationDialog?.show(it, "Dialog Confirmation")
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        KtpCameraPermissions.onResult(this, requestCode, grantResults)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is whatever host activity returns when it implements PhotoKTPCallback.
        // Otherwise it stays null and onFinished does nothing.
        callback = activity as? PhotoKTPCallback
    }

    override fun onDestroy() {
        // The presenter is stopped before the base class runs its own teardown.
        presenter.stop()
        super.onDestroy()
    }

    private fun handleCaptureResult(requestCode: Int, data: Intent?) {
        when (requestCode) {
            // Camera returned a captured file: open the preview screen
            400 -> {
                val activity = requireActivity()
                val title = getString(R.string.TCASH_TITLE_PHOTO_EKTP)
                val filename = File(data?.getStringExtra("argument_url"))
                val intent = ActivitySupportPreview.createIntent(activity, title, Uri.fromFile(filename), "action_capture_id_card", data?.getStringExtra("argument_warning"), getString(R.string.TCASH_SIGN_GUIDE_KYC_PHOTO))
                startActivityForResult(intent, 800, null)
            }

            // Preview confirmed: keep the photo and validate it
            800 -> {
                // If the preview returns no Uri, the earlier photoUri stays, so validatePhoto
                // re-checks the previous photo, or receives null on a first attempt.
                val uri = data?.data
                if (uri != null) {
                    photoUri = uri
                }

                val btnCamera = view_kyc_photo_action_id_card_capture_button
                btnCamera?.text = getString(R.string.TCASH_ACTION_RETAKE_PHOTO)

                presenter.validatePhoto(photoUri)
            }
        }

        // Runs after either request code, so any OK result with a stored photo leaves submit
        // enabled.
        if (photoUri != null) {
            val submitButton = view_kyc_photo_action_submit_button
            submitButton?.isEnabled = true
        }
    }

    private fun trackScreen(label: String) {
        screenTracker.trackScreen(requireActivity(), label)
    }

    private fun logEvent(event: String) {
        screenTracker.trackEvent(event, "Screen" to "Fragment KYC Photo")
    }

    private fun handleCanceled(requestCode: Int) {
        when (requestCode) {
            // Cancelling 700 restarts capture via -8, leaving the preview (800) or the
            // invalid-photo screen (900) does so via -7, and 1000 re-validates instead; other
            // codes do nothing.
            700 -> onPositive(-8L)
            800, 900 -> onPositive(-7L)
            1000 -> presenter.validatePhoto(photoUri)
        }
    }

    override fun onPositive(code: Long?) {
        // Both codes start the same ID card capture; null and any other code are ignored, as are
        // onNegative and onDismiss below.
        when (code) {
            -8L -> ActivitySupportCameraX.startIdCardCapture(this)
            -7L -> ActivitySupportCameraX.startIdCardCapture(this)
        }
    }

    override fun onNegative(confirmType: Long?) {}

    override fun onDismiss(confirmType: Long?, origin: String?) {}

    interface PhotoKTPCallback {
        fun onPhotoFlowComplete()
    }
}
