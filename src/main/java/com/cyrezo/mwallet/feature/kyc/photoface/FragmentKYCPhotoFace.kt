/*
 * Runs the selfie step of KYC. The submit button logs an event and starts a permission check. The
 * camera and preview screens are opened with startActivityForResult, and onActivityResult routes
 * each result first by result code, then by request code. A confirmed preview (request 700) stores
 * its URI in lastSelfieUri and hands it to the injected presenter. When the presenter reports a
 * failed send, a blocking screen opens under request 1200, and cancelling it resends the stored
 * URI. The presenter gets this fragment as its view and is stopped in onDestroy.
 */
package com.cyrezo.mwallet.feature.kyc.photoface

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.wallet.core.util.extension.withArguments
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import butterknife.OnClick
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.feature.camera.ActivitySupportCameraX
import com.cyrezo.mwallet.feature.confirm.DialogConfirmation
import com.cyrezo.mwallet.feature.kyc.blocking.ActivitySupportBlockingCenterButton
import com.cyrezo.mwallet.feature.kyc.blocking.ActivitySupportBlockingKYC
import com.cyrezo.mwallet.feature.preview.ActivitySupportPreview
import kotlinx.android.synthetic.main.fragment_kyc_photo_face.*
import org.koin.android.ext.android.inject
import java.io.File

open class FragmentKYCPhotoFace : BaseFragment(), ContractKYCPhotoFace.View,
    DialogConfirmation.ConfirmationListener {

    private var isSelfieEnabled: Boolean = false

    /**
     * Set only by a confirmed preview under request 700, so a retry after a failed send can reuse
     * it. Until then it is null, and null is passed to processPhoto as is.
     */
    private var lastSelfieUri: Uri? = null

    // Presenter gets this view under the "view kyc" key
    open val presenter: ContractKYCPhotoFace.Action by inject {
        mapOf("view kyc" to this)
    }

    fun isFragmentEnabled(): Boolean {
        return isSelfieEnabled
    }

    override val layoutId: Int = R.layout.fragment_kyc_photo_face

    /**
     * Only RESULT_OK and RESULT_CANCELED are handled; any other result code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                handleSelfieResult(requestCode, data)
            }
            Activity.RESULT_CANCELED -> {
                handleCameraResult(requestCode, data)
            }
        }
    }

    private fun handleCameraResult(requestCode: Int, data: Intent?) {
        when (requestCode) {
            // Cancelling the preview opened under request 700 starts selfie capture again, so the
            // user can retake the photo.
            700 -> {
                ActivitySupportCameraX.startSelfieCapture(this)
            }
            // Cancelling the blocking screen opened by onSendFailed (request 1200) passes the last
            // confirmed selfie to the presenter again.
            1200 -> {
                presenter.processPhoto(lastSelfieUri)
            }
        }
    }

    private fun handleSelfieResult(requestCode: Int, data: Intent?) {
        when (requestCode) {
            // Result 300 carries a file path under "argument_url" and an optional warning under
            // "argument_warning". The file is shown in a preview screen whose result comes back
            // under request 700.
            300 -> {
                startActivityForResult(
                    ActivitySupportPreview.createIntent(
                        requireActivity(),
                        getString(R.string.TCASH_TITLE_CAPTURE_SELFIE),
                        Uri.fromFile(
                            File(data?.getStringExtra("argument_url"))
                        ),
                        "action_capture_selfie",
                        data?.getStringExtra("argument_warning"),
                        getString(R.string.TCASH_SIGN_GUIDE_KYC_SELFIE)
                    ), 700, null
                )
            }

            700 -> {
                // The URI is kept before processing so that a later 1200 cancellation can send the
                // same photo again.
                lastSelfieUri = data?.data
                presenter.processPhoto(lastSelfieUri)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code and grant results are passed on together with this fragment.
        handlePermissionResult(this, requestCode, grantResults)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val host = activity as? Host
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The submit button is enabled as soon as the view exists.
        view_kyc_photo_action_submit_button.isEnabled = true
    }

    override fun onPositive(requestCode: Long?) {
        // Both -8L and -7L start selfie capture; any other code, including null, does nothing.
        when (requestCode) {
            -8L -> {
                ActivitySupportCameraX.startSelfieCapture(this)
            }
            -7L -> {
                ActivitySupportCameraX.startSelfieCapture(this)
            }
        }
    }

    override fun onNegative(confirmType: Long?) {}

    override fun onDismiss(confirmType: Long?, origin: String?) {}

    fun openCameraX() {
        ActivitySupportCameraX.startSelfieCapture(this)
    }

    interface Host

    @OnClick(R.id.view_kyc_photo_action_submit_button)
    open fun onProcessSelfiePhotoSelected() {
        logEvent("Photo Selfie")
        // Logs the event first, then passes this fragment to checkPermission.
        checkPermission(this)
    }

    override fun showSelfieGuide() {
        (activity as? BaseActivity)?.showGuide(
            getString(R.string.TCASH_TITLE_CAPTURE_SELFIE),
            getString(R.string.TCASH_SIGN_TAKE_PHOTO_KYC_UPLOAD_SELFIE),
            getString(R.string.TCASH_SIGN_TAKE_PHOTO_KYC_UPLOAD_SELFIE_DESCRIPTION)
        )
    }

    /**
     * Only a cancelled result for request 1200 is handled, and it resends lastSelfieUri. An OK
     * result under 1200 matches no branch in handleSelfieResult.
     */
    override fun onSendFailed() {
        logEvent("EKYC/Failed Send Document")
        startActivityForResult(
            ActivitySupportBlockingCenterButton.companion.createIntent(
                requireActivity(),
                -73L,
                getString(R.string.TCASH_TITLE_CAPTURE_SELFIE),
                ""
            ),
            1200
        )
    }

    override fun closeKyc() {
        // The blocking KYC screen is started before the host activity is finished, so the next
        // screen is launched first.
        ActivitySupportBlockingKYC.companion.start(activity, -33L, "")
        activity?.finish()
    }

    override fun startSelfieCapture(errorCode: Int?, message: String?) {
        // Results for request 1100 match no branch in either result handler.
        startActivityForResult(
            ActivitySupportBlockingCenterButton.companion.createIntent(
                requireActivity(),
                -72L,
                getString(R.string.TCASH_TITLE_CAPTURE_SELFIE),
                ""
            ),
            1100
        )
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        logScreen("EKYC/Selfie Photo Guide")
    }

    override fun requestCamera() {
        (activity as? BaseActivity)?.hideGuide()
    }

    private fun logScreen(screenName: String) {
        screenTracker.trackScreen(requireActivity(), screenName)
    }

    private fun logEvent(event: String) {
        // Every event is tagged with the same Screen pair, whichever event name is passed.
        screenTracker.trackEvent(event, Pair("Screen", "Fragment KYC Photo"))
    }

    override fun onDestroy() {
        // The presenter is stopped before the superclass teardown runs.
        presenter.stop()
        super.onDestroy()
    }

    companion object {
        fun newInstance(): FragmentKYCPhotoFace {
            val fragment = FragmentKYCPhotoFace()
            // Marks the fragment with "argument_action" set to "action_kyc_face_photo" through
            // withArguments.
            fragment.withArguments("argument_action" to "action_kyc_face_photo")
            return fragment
        }
    }

}
