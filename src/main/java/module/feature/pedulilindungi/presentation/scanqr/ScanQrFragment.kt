/*
 * Runs the QR scanning step of the PeduliLindungi flow as a loop. ScanQRViewModel emits states,
 * and this fragment renders each one: it switches between the embedded scanner and a permission
 * block, shows a bottom sheet, asks for a runtime permission, or hands a final result to the
 * activity-scoped PeduliLindungiViewModel. Permission answers, dialog buttons and scanned codes go
 * back to ScanQRViewModel as events, which produce the next state. The dialogs, the permission
 * helper and the child scanner are each built lazily once and reused, so every show re-registers
 * their listeners.
 */
package module.feature.pedulilindungi.presentation.scanqr

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import module.feature.confirmation.ui.ConfirmSheet
import module.feature.confirmation.ui.ValidateSheet
import module.feature.pedulilindungi.domain.dto.InquiryRequestDto
import module.feature.pedulilindungi.presentation.PeduliLindungiEvent
import module.feature.pedulilindungi.presentation.PeduliLindungiEvent.ScanQREvent
import module.feature.pedulilindungi.presentation.PeduliLindungiRouter
import module.feature.pedulilindungi.presentation.PeduliLindungiState
import module.feature.pedulilindungi.presentation.PeduliLindungiState.ScanQRState
import module.feature.pedulilindungi.presentation.PeduliLindungiViewModel
import module.feature.pedulilindungi.presentation.R
import module.feature.pedulilindungi.presentation.base.BaseCustomerNavigationStateFragment
import module.feature.pedulilindungi.presentation.createRegistrationDialog
import module.feature.pedulilindungi.presentation.databinding.FragmentScanQrBinding
import module.libraries.permission.helper.PermissionHelper
import module.libraries.permission.listener.PermissionListener
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible

/**
 * Hilt injects this fragment, and its superclass chain ends in
 * BaseCustomerNavigationStateFragment, which supplies connect, viewBinding, the loading helpers
 * and the abstract members overridden below.
 */
@AndroidEntryPoint(BaseCustomerNavigationStateFragment::class)
internal class ScanQrFragment :
    Hilt_ScanQrFragment<
            FragmentScanQrBinding,
            PeduliLindungiRouter,
            ScanQRState,
            ScanQREvent.Event,
            ScanQRState.State,
            PeduliLindungiEvent,
            PeduliLindungiState>() {
    /**
     * The scan state machine is scoped to this fragment, while flow-level events go to the
     * activity-scoped model so the host activity can act on them.
     */
    override val viewModel: ScanQRViewModel by viewModels()
    override val sharedViewModel: PeduliLindungiViewModel by activityViewModels()
    override val fragmentStateClass = ScanQRState::class
    /**
     * This is the same event initialize() sends once the screen is reset.
     */
    override val resetEvent: ScanQREvent.Event = ScanQREvent.Event.ResumeFlowEvent
    override fun bindLayout(container: ViewGroup?): FragmentScanQrBinding =
        FragmentScanQrBinding.inflate(layoutInflater, container, false)

    /**
     * A single helper serves both the camera and location requests, so each request sets its
     * listener again.
     */
    private val permissionHelper: PermissionHelper by lazy { PermissionHelper(this) }

    /**
     * Lazy creation defers requireContext() and resources to the first token-expiry state, when
     * the fragment is attached.
     */
    private val dialogTokenExpired by lazy { createRegistrationDialog(resources, requireContext()) }

    private val dialogScanQR by lazy {
        ConfirmSheet.build(
            context = requireContext(),
            title = getString(R.string.la_pedulilindungi_scanqr_bottomsheet_wrongqr_label),
            message = getString(R.string.la_pedulilindungi_scanqr_bottomsheet_wrongqr_desc),
            icon = R.drawable.la_qr_snapqr_bottomsheet_qrerror_il_medium_inline
        )
    }

    private val dialogLocation by lazy {
        ValidateSheet.build(
            context = requireContext(),
            title = getString(R.string.la_generaltransaction_bottomsheet_label),
            message = getString(R.string.la_generaltransaction_bottomsheet_desc),
            icon = R.drawable.il_large_graphicon_general_settings
        )
    }

    /**
     * One scanner instance lives for the fragment's lifetime, and its callbacks route back into
     * this fragment's event stream.
     */
    private val scannerFragment: PLScannerFragment by lazy {
        PLScannerFragment().apply {
            backPressedCallback = {
                onBackPressed()
            }

            // A null scan result becomes an empty string, so an InquiryRequestDto is always sent
            // and any checking of the code happens past this point.
            scannedQRCallback = { qr ->
                Log.d("Halvard", "QR SCANNED = $qr")
                viewModel.addEvent(ScanQREvent.Event.QRScanned(InquiryRequestDto(qr.orEmpty())))
            }
        }
    }

    override fun initializeView() {
        super.initializeView()
        // Every emitted state first clears the loading indicator, and the Loading branch shows it
        // again, so the spinner appears only while the state is Loading.
        connect { state ->
            dismissLoading()
            when (state) {
                // This sends the same event as onBackPressed, so a back triggered by the state
                // machine and a user back behave alike.
                ScanQRState.State.Final.Back -> sharedViewModel.addEvent(PeduliLindungiEvent.BackEvent(ScanQRState()))
                ScanQRState.State.Final.Registration -> sharedViewModel.addEvent(PeduliLindungiEvent.RegistrationEvent)
                is ScanQRState.State.Final.Inquiry -> sharedViewModel.addEvent(
                    PeduliLindungiEvent.LocationDetailEvent(
                        state.inquiryModel
                    )
                )
                // The when covers each State case and maps it to exactly one handler.
                ScanQRState.State.OpenSettings -> openAppInfo()
                ScanQRState.State.FailedPermission.Camera -> failedCameraPermission()
                ScanQRState.State.FailedPermission.Location -> locationRequestDenied()
                ScanQRState.State.FailedScan -> failedScanQR()
                ScanQRState.State.Initial -> initialize()
                ScanQRState.State.Loading -> showLoading()
                ScanQRState.State.RequestPermission.Camera -> requestCameraPermission()
                ScanQRState.State.RequestPermission.Location -> requestLocationPermission()
                ScanQRState.State.TokenExpired -> onTokenExpired()
                ScanQRState.State.ScanningQR -> enableScanQR()
            }
        }

        // Using replace rather than add keeps a single scanner in the container when the view is
        // created again.
        childFragmentManager.beginTransaction()
            .replace(R.id.scanner_fragment, scannerFragment)
            .commit()
    }

    /**
     * This resets the screen to the scanner with scanning stopped, then asks the viewModel to
     * resume so it can choose the next state.
     */
    private fun initialize() {
        viewBinding.permissionBlock.gone()
        viewBinding.scannerFragment.visible()
        scannerFragment.stopScanning()
        viewModel.addEvent(ScanQREvent.Event.ResumeFlowEvent)
    }

    private fun requestCameraPermission() {
        // Each answer is turned into an event, and the camera has a single deny event.
        permissionHelper.apply {
            request(Manifest.permission.CAMERA)
            listener(object : PermissionListener.Request {
                override fun granted() {
                    viewModel.addEvent(ScanQREvent.Event.GrantedPermissionEvent.Camera)
                }

                override fun denied() {
                    viewModel.addEvent(ScanQREvent.Event.DenyPermissionEvent.Camera)
                }
            })
        }
    }

    private fun requestLocationPermission() {
        permissionHelper.apply {
            request(Manifest.permission.ACCESS_FINE_LOCATION)
            // A denial here is always reported as FirstDeny; DenyAgain only comes from the cancel
            // button of the settings sheet in locationRequestDenied.
            listener(object : PermissionListener.Request {
                override fun granted() {
                    viewModel.addEvent(ScanQREvent.Event.GrantedPermissionEvent.Location)
                }

                override fun denied() {
                    viewModel.addEvent(ScanQREvent.Event.DenyPermissionEvent.Location.FirstDeny)
                }
            })
        }
    }

    /**
     * Both the button and dismissing the sheet send Registration, so every way out of this dialog
     * leads to registration.
     */
    private fun onTokenExpired() {
        dialogTokenExpired
            .setPrimaryAction(getString(R.string.la_pedulilindungi_bottomsheet_tokenexpired_action)) {
                viewModel.addEvent(ScanQREvent.Event.Registration)
            }
            .setOnDismissListener {
                viewModel.addEvent(ScanQREvent.Event.Registration)
            }
        dialogTokenExpired.show()
    }

    private fun failedScanQR() {
        // Because the sheet cannot be cancelled, the user must tap retry, which sends RetryScan.
        dialogScanQR.setCancelable(false)
        dialogScanQR
            .setPrimaryAction(getString(R.string.la_pedulilindungi_scanqr_bottomsheet_wrongqr_action)) {
                viewModel.addEvent(ScanQREvent.Event.RetryScan)
            }
        dialogScanQR.show()
    }

    private fun locationRequestDenied() {
        // Because the sheet cannot be cancelled, the user must choose either to retry the location
        // request or to decline again.
        dialogLocation.setCancelable(false)
        dialogLocation
            .setPrimaryAction(getString(R.string.la_generaltransaction_bottomsheet_setting_action)) {
                viewModel.addEvent(ScanQREvent.Event.RetryRequestPermission.Location)
            }
            .setSecondaryAction(getString(R.string.la_generaltransaction_bottomsheet_cancel_action)) {
                viewModel.addEvent(ScanQREvent.Event.DenyPermissionEvent.Location.DenyAgain)
            }
        dialogLocation.show()
    }

    /**
     * The permission block takes the scanner's place, and its button sends a new camera request
     * instead of opening settings.
     */
    private fun failedCameraPermission() {
        viewBinding.apply {
            permissionBlock.visible()
            scannerFragment.gone()
            permissionBlock.setActionPrimary(
                title = getString(R.string.la_pedulilindungi_scanqr_emptystate_accesscamera_action),
            ) {
                viewModel.addEvent(ScanQREvent.Event.RetryRequestPermission.Camera)
            }
        }
    }

    private fun enableScanQR() {
        viewBinding.apply {
            permissionBlock.gone()
            scannerFragment.visible()
        }
        // Scanning restarts here after initialize() stopped it or after a failed scan, and the
        // view is made visible first.
        scannerFragment.retryScanning()
    }

    /**
     * This opens the system app-details screen for this package, where the user can grant
     * permissions by hand.
     */
    private fun openAppInfo() {
        Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", requireActivity().packageName, null)
            data = uri
            startActivity(this)
        }
    }

    /**
     * Both the system back press and the scanner's backPressedCallback end here and skip the scan
     * state machine.
     */
    override fun onBackPressed() {
        sharedViewModel.addEvent(PeduliLindungiEvent.BackEvent(ScanQRState()))
    }

}
