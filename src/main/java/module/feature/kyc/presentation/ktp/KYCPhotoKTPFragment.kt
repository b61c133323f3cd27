/*
 * Runs the step where the user photographs a KTP and uploads it. Tapping the button logs an event
 * and requests camera permission. A grant opens a capture screen through Host, writing to a fresh
 * temp file. The returned image goes as base64 to uploadKTP, and uploadKTPResult is observed to
 * either move on through KYCCallback or show an error sheet whose button restarts the camera flow.
 * The view model's count and takePhoto fields are shared by the capture callbacks and every
 * analytics call, so each event reports the retake history up to that point.
 */
package module.feature.kyc.presentation.ktp

import android.Manifest
import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerBindingFragment
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.CustomerFragment
import module.feature.capture.camera.CaptureFragment
import module.feature.capture.camera.model.Camera
import module.feature.capture.preview.model.Preview
import module.feature.capture.preview.state.ImageResultState
import module.feature.confirmation.ui.ValidateSheet
import module.feature.kyc.R
import module.feature.kyc.databinding.FragmentKycPhotoKtpGuideBinding
import module.feature.kyc.domain.model.KYCData
import module.feature.kyc.presentation.CameraConstants
import module.feature.kyc.presentation.KYCCallback
import module.feature.kyc.presentation.KYCProcessActivity
import module.feature.kyc.presentation.KYCProcessViewModel
import module.feature.kyc.presentation.analytic.KYCAnalytics
import module.libraries.core.fragment.CoreFragment
import module.libraries.core.fragment.ResultCallback
import module.libraries.core.host.Host
import module.libraries.file.utilities.FileUtil
import module.libraries.image.ImageUtil
import module.libraries.permission.helper.PermissionHelper
import module.libraries.permission.listener.PermissionListener

/**
 * The annotation argument sets BaseCustomerBindingFragment as the real base class behind
 * Hilt_KYCPhotoKTPFragment, and eKycAnalytic is injected through that superclass.
 */
@AndroidEntryPoint(BaseCustomerBindingFragment::class)
internal class KYCPhotoKTPFragment :
    Hilt_KYCPhotoKTPFragment<FragmentKycPhotoKtpGuideBinding>(), CustomerFragment {

    /**
     * Lazy because requireActivity throws before attach; it is first read when permission is
     * granted, which is after attach.
     */
    private val fragmentSupportManager: Host by lazy {
        Host(requireActivity())
    }

    override val customerFragment: CoreFragment by lazy { this }

    /**
     * Lists only this screen's view model, not the shared activity one, and builds a new list on
     * each read.
     */
    override val viewModels: List<BaseCustomerViewModel>
        get() = listOf(viewModel)

    private val fileUtil: FileUtil by lazy {
        FileUtil(requireActivity())
    }

    /**
     * The as? cast in onAttach leaves this null when the activity is not a KYCCallback, and a
     * successful upload then advances nothing. onDetach clears it again.
     */
    private var callback: KYCCallback? = null

    /**
     * Scoped to the activity, so it carries eventOrigin and isUpgradeRetry from earlier KYC steps
     * into this screen's analytics.
     */
    private val sharedActivityViewModel: KYCProcessViewModel by activityViewModels()
    private val viewModel: KYCPhotoKTPViewModel by viewModels()

    @Inject
    lateinit var eKycAnalytic: KYCAnalytics

    /**
     * Built once with an empty title and description, because showInvalidKTP fills all text before
     * each show, so repeated failures reuse one sheet.
     */
    private val errorSheet: ValidateSheet by lazy {
        ValidateSheet.build(
            requireContext(),
            "",
            "",
            R.drawable.la_ekyc_bottomsheet_ktpnotdetected_il_large_graphicon
        )
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eKycAnalytic.setScreenTracker(
            screenName = "EKYC/Kyc_Photo_Ktp",
            screenClass = KYCPhotoKTPFragment::class.java.simpleName
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as? KYCCallback
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun bindLayout(container: ViewGroup?): FragmentKycPhotoKtpGuideBinding {
        return FragmentKycPhotoKtpGuideBinding.inflate(layoutInflater)
    }

    override fun initializeView(binding: FragmentKycPhotoKtpGuideBinding) {
        initObserver()
        initButton()
    }

    private fun initObserver() {
        // Only Success and Failed react; any other KYCData state is ignored.
        observe(viewModel.uploadKTPResult) {
            when (this) {
                is KYCData.Success -> {
                    // count and takePhoto still describe the attempt that produced this result,
                    // for example count 1 and "usephoto" after one retake.
                    eKycAnalytic.eKycPhotoIdSelection(viewModel.count, viewModel.takePhoto, true, "SUCCESS")
                    callback?.onNextAction()
                    // Both branches close the loading indicator that uploadImage opened before the
                    // request.
                    dismissLoading()
                }

                is KYCData.Failed -> {
                    eKycAnalytic.eKycPhotoIdSelection(viewModel.count, viewModel.takePhoto, false, errorMessage)
                    dismissLoading()
                    showInvalidKTP(this)
                }

                else -> {}
            }
        }
    }

    private fun initButton() {
        viewBinding.apply {
            btnNext.setOnClickListener {
                eKycAnalytic.eKycKtpTakePhoto(sharedActivityViewModel.eventOrigin, sharedActivityViewModel.isUpgradeRetry)
                openCamera()
            }
        }
    }

    /**
     * Called from the button and from the error sheet's retry, so each retry requests permission
     * again.
     */
    private fun openCamera() {
        PermissionHelper(this)
            .request(Manifest.permission.CAMERA)
            .listener(object : PermissionListener.Request {
                override fun granted() {
                    // The millisecond timestamp names the file, so each capture writes a new file
                    // in the cache directory instead of overwriting the last one.
                    val file = fileUtil.createTempFile(
                        requireActivity().cacheDir,
                        "${System.currentTimeMillis()}.jpg"
                    )

                    // retakeAction adds to count and marks "retake", and accepting a photo
                    // switches to "usephoto". count is not reset here, so two retakes and then a
                    // use report count 2 with "usephoto".
                    fragmentSupportManager.show(
                        Camera.Capture(
                            cameraTitle = getString(R.string.la_ekyc_form_ektpphoto_appbar_label),
                            preview = Preview(
                                title = getString(R.string.la_ekyc_form_ektconfirm_appbar_label),
                                primaryAction = getString(R.string.la_ekyc_form_ektconfirm_use_action),
                                secondaryAction = getString(R.string.la_ekyc_form_ektconfirm_retake_action),
                            ),
                            targetPath = file.path,
                            state = ImageResultState.CropRectangle,
                            requiredWidth = CameraConstants.KYC_KTP_REQUIRED_WIDTH,
                            minRequiredWidth = CameraConstants.KYC_KTP_MIN_REQUIRED_WIDTH,
                            requiredSize = CameraConstants.KYC_IMAGE_SIZE,
                            description = getString(R.string.la_ekyc_form_ektpphoto_label),
                            masking = R.drawable.ic_img_large_capture_ktp,
                            retakeAction = {
                                viewModel.count += 1
                                viewModel.takePhoto = "retake"
                            }
                        ),
                        CaptureFragment.build(),
                        callback = {
                            object : ResultCallback<Uri> {
                                override fun result(result: Uri) {
                                    viewModel.takePhoto = "usephoto"
                                    uploadImage(result)
                                }

                                /**
                                 * Closing the capture screen without using a photo is the only
                                 * path that reports a retake through sendRetakeTracker.
                                 */
                                override fun close() {
                                    super.close()
                                    sendRetakeTracker()
                                }
                            }
                        }
                    )
                }

                override fun denied() {
                    // Casts the activity to KYCProcessActivity directly and shows its own camera
                    // permission dialog.
                    requireActivity().let {
                        (it as KYCProcessActivity).apply {
                            cameraPermissionDialog.show()
                        }
                    }
                }

                override fun showRequestPermissionRationale() {
                    super.showRequestPermissionRationale()
                }
            })
    }

    private fun uploadImage(uri: Uri) {
        // Only the base64 half of the pair is uploaded. If the helper returns null, no loading is
        // shown and nothing is sent.
        ImageUtil.getBase64AndChecksumFromImagePath(uri.path)?.let {
            showLoading()
            viewModel.uploadKTP(it.first)
        }
    }

    private fun sendRetakeTracker() {
        // Fires only when the last action was a retake, for example count 2 with "retake" sends
        // count 2 and an empty message.
        if (viewModel.takePhoto == "retake" && viewModel.count > 0) {
            eKycAnalytic.eKycPhotoIdSelection(viewModel.count, viewModel.takePhoto, false, "")
        }
    }

    /**
     * Server text wins for the title, description and button; each empty field falls back to the
     * local blur message.
     */
    private fun showInvalidKTP(kycData: KYCData.Failed) {
        errorSheet.apply {
            setTitle(kycData.title.ifEmpty {
                getString(R.string.la_ekyc_bottomsheet_ektpblur_label)
            })
            setDescription(kycData.content.ifEmpty {
                getString(R.string.la_ekyc_bottomsheet_ektpblur_desc)
            })
            setPrimaryAction(
                kycData.button.ifEmpty {
                    getString(R.string.la_ekyc_bottomsheet_ektpblur_action)
                },
            ) {
                // Logs the retry with the failure's errorMessage, then restarts the whole
                // permission and capture flow.
                eKycAnalytic.eKycPhotoIdFailRetry(viewModel.count, kycData.errorMessage)
                openCamera()
            }
            show()
        }
    }

    override fun showErrorMessage(message: String) {
        // Logs the failure with the current count and photo choice, then the qualified super call
        // uses CustomerFragment's implementation rather than the base class's.
        eKycAnalytic.eKycPhotoIdSelection(viewModel.count, viewModel.takePhoto, false, message)
        super<CustomerFragment>.showErrorMessage(message)
    }
}
