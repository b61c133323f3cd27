/*
 * Runs the selfie step of KYC. Tapping the button opens a liveness camera fragment through Host.
 * The captured image URI is converted to base64 and uploaded through KYCSelfieViewModel. On
 * success the flow advances via KYCCallback and the camera closes; on failure an error sheet
 * offers a retry. The view model's takePhoto and count fields record whether the user chose
 * "usephoto" or "retake" and how often, and every analytics event reads them.
 */
package module.feature.kyc.presentation.selfie

import module.corecustomer.basedata.ApplicationId
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerBindingFragment
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.capture.camera.model.Camera
import module.feature.capture.preview.model.Preview
import module.feature.confirmation.ui.ValidateSheet
import module.feature.kyc.R
import module.feature.kyc.databinding.FragmentKycSelfieGuideBinding
import module.feature.kyc.domain.model.KYCData
import module.feature.kyc.presentation.CameraConstants
import module.feature.kyc.presentation.KYCCallback
import module.feature.kyc.presentation.KYCProcessViewModel
import module.feature.kyc.presentation.KYCViewModel
import module.feature.kyc.presentation.analytic.KYCAnalytics
import module.feature.kyc.presentation.custom.KYCLivenessAnalyzer
import module.feature.kyc.presentation.generateRandomChallenges
import module.feature.kyc.presentation.getBase64FromUri
import module.libraries.core.fragment.CoreFragment
import module.libraries.core.fragment.ResultCallback
import module.libraries.core.host.Host
import module.libraries.core.navigation.Router
import module.libraries.file.utilities.FileUtil

@AndroidEntryPoint(BaseCustomerBindingFragment::class)
class KYCSelfieFragment : Hilt_KYCSelfieFragment<FragmentKycSelfieGuideBinding>() {

    @Inject
    @ApplicationId
    lateinit var applicationID: String

    /**
     * Activity-scoped, so this instance is shared with the other fragments of the same activity,
     * unlike the fragment-scoped viewModel below.
     */
    private val sharedViewModel: KYCProcessViewModel by activityViewModels()
    private val viewModel: KYCSelfieViewModel by viewModels()

    private val sharedActivityViewModel: KYCViewModel by activityViewModels()

    @Inject
    lateinit var eKycAnalytic: KYCAnalytics

    /**
     * Set only while attached; stays null if the activity does not implement KYCCallback, and then
     * the success path does not advance the flow.
     */
    private var callback: KYCCallback? = null

    /**
     * Assigned on each button tap, never earlier. The upload observer and the retry action use it,
     * and they can only fire after a capture, so the lateinit is already set by then.
     */
    private lateinit var biometricCamera: KYCLivenessCameraFragment<*>

    private var uri: Uri? = null

    override val customerFragment: CoreFragment
        get() = this

    /**
     * Lazy because requireActivity() throws before the fragment is attached.
     */
    private val fragmentSupportManager by lazy {
        Host(requireActivity())
    }

    private val fileUtil by lazy {
        FileUtil(activity = requireActivity())
    }

    /**
     * Only the fragment-scoped view model is handed to the base class.
     */
    override val viewModels: List<BaseCustomerViewModel>
        get() = listOf(viewModel)

    /**
     * Built once with blank text and reused; showInvalidSelfie fills in the title, description and
     * action for each failure before showing it.
     */
    private val errorSheet by lazy {
        ValidateSheet.build(
            requireContext(),
            "",
            "",
            R.drawable.la_ekyc_bottomsheet_failtosend_il_large_graphicon
        )
    }

    override fun bindLayout(container: ViewGroup?): FragmentKycSelfieGuideBinding {
        return FragmentKycSelfieGuideBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as? KYCCallback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eKycAnalytic.setScreenTracker("EKYC/Kyc_Selfie", "KYCSelfieFragment")
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun initializeView(binding: FragmentKycSelfieGuideBinding) {
        initObserver()
        initButton()
    }

    private fun initObserver() {
        // Only Success and Failed are handled; any other KYCData state is ignored here.
        observe(viewModel.uploadSelfieResult) {
            if (it is KYCData.Success) {
                eKycAnalytic.eKycSelfieIdSelection(
                    viewModel.takePhoto,
                    viewModel.count,
                    true,
                    "SUCCESS"
                )

                // Advances the flow first, then closes the preview and the camera fragment.
                callback?.onNextAction()

                biometricCamera.closePreview()
                biometricCamera.closeFragment()
            } else if (it is KYCData.Failed) {
                eKycAnalytic.eKycSelfieIdSelection(
                    viewModel.takePhoto,
                    viewModel.count,
                    false,
                    it.errorMessage
                )
                showInvalidSelfie(it)
            }
        }
    }

    private fun initButton() {
        viewBinding.btnNext.setOnClickListener {
            eKycAnalytic.eKycSelfieIdTake()
            openLivenessDetection()
        }
    }

    /**
     * Each call creates a fresh temp file and camera fragment, so every session writes to its own
     * path.
     */
    private fun openLivenessDetection() {
        // The millisecond timestamp keeps file names distinct between sessions, e.g.
        // "1700000000000.jpg" in the cache directory.
        val file = fileUtil.createTempFile(
            requireActivity().cacheDir,
            "${System.currentTimeMillis()}.jpg"
        )

        // Passes generateRandomChallenges as a lambda rather than calling it now, so the analyzer
        // pulls its challenges from that function when it needs them.
        biometricCamera = KYCLivenessCameraFragment<Router>(
            buildId = applicationID,
            livenessAnalyzer = KYCLivenessAnalyzer(
                challengesPredicate = {
                    generateRandomChallenges()
                },
            ),
            eKycAnalytic,
            false,
        )

        // The retakeAction lambda bumps the attempt count and marks the selection as "retake" each
        // time the user retakes from the preview.
        val bundleData = Camera.FaceDetection(
            cameraTitle = getString(R.string.comen_kakmera_all_face_verification_title),

            preview = Preview(
                title = getString(R.string.comen_kakmera_all_face_verification_title),
                primaryAction = getString(R.string.comen_kakmera_all_usephoto_action),
                secondaryAction = getString(R.string.comen_kakmera_all_retake_action),
            ),

            targetPath = file.path,
            requiredSize = CameraConstants.KYC_IMAGE_SIZE,
            retakeAction = {
                viewModel.count++
                viewModel.takePhoto = "retake"
            }
        )

        fragmentSupportManager.show(
            bundleData,
            biometricCamera
        ) {
            // result() fires when a photo is accepted and starts the upload; close() fires when
            // the camera is dismissed and may log an abandoned retake.
            object : ResultCallback<Uri> {
                override fun result(result: Uri) {
                    viewModel.takePhoto = "usephoto"
                    uri = result
                    uploadImage(result)
                }

                override fun close() {
                    super.close()
                    sendRetakeTracker()
                }
            }
        }
    }

    private fun uploadImage(uri: Uri) {
        viewModel.uploadSelfie(getBase64FromUri(uri))
    }

    private fun sendRetakeTracker() {
        // Logs only when the last choice was a retake. For example, two retakes and then closing
        // gives takePhoto "retake" and count 2, so a failure event with an empty message is sent.
        // Closing without any retake sends nothing.
        if (viewModel.takePhoto == "retake" && viewModel.count > 0)
            eKycAnalytic.eKycSelfieIdSelection(
                viewModel.takePhoto,
                viewModel.count,
                false,
                ""
            )
    }

    private fun showInvalidSelfie(data: KYCData.Failed) {
        errorSheet.apply {
            // Server-supplied text wins; an empty field falls back to the local face-not-detected
            // strings.
            setTitle(
                data.title.ifEmpty {
                    getString(R.string.la_ekyc_bottomsheet_facenotdetected_label)
                }
            )
            setDescription(
                data.content.ifEmpty {
                    getString(R.string.la_ekyc_bottomsheet_facenotdetected_desc)
                }
            )
            // The retry counts as a retake. It closes only the preview, leaving the camera
            // fragment open for another shot.
            setPrimaryAction(
                action = data.button.ifEmpty {
                    getString(R.string.la_ekyc_bottomsheet_facenotdetected_action)
                },
                actionListener = {
                    viewModel.takePhoto = "retake"
                    viewModel.count++

                    eKycAnalytic.eKycSelfieIdFailRetry(
                        viewModel.count,
                        data.errorMessage
                    )
                    biometricCamera.closePreview()
                }
            )
            show()
        }
    }

    /**
     * Logs the failure with the current selection state, then lets the base class display the
     * message.
     */
    override fun showErrorMessage(message: String) {
        eKycAnalytic.eKycSelfieIdSelection(
            viewModel.takePhoto,
            viewModel.count,
            false,
            message
        )

        super.showErrorMessage(message)
    }
}
