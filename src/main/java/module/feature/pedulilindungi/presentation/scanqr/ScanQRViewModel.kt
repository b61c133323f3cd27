/*
 * Runs the QR check-in flow as a state machine in which each ScanQREvent sets one next ScanQRState
 * through the base class's setState. Permissions are requested in a fixed order: ResumeFlowEvent
 * asks for location, a location grant asks for camera, and a camera grant starts ScanningQR. A
 * QRScanned event sends its DTO to the RequestInquiry use case. That call's callback turns each
 * DataResult into Loading, a final Inquiry state, TokenExpired or FailedScan. Denied and retried
 * permissions lead to failure, settings or back states, and the view layer is left to act on them.
 */
package module.feature.pedulilindungi.presentation.scanqr

import android.util.Log

import androidx.lifecycle.SavedStateHandle

import javax.inject.Inject

import module.feature.pedulilindungi.domain.dto.InquiryRequestDto
import module.feature.pedulilindungi.domain.model.InquiryModel
import module.feature.pedulilindungi.domain.usecase.RequestInquiry
import module.feature.pedulilindungi.presentation.PeduliLindungiEvent
import module.feature.pedulilindungi.presentation.PeduliLindungiState
import module.feature.pedulilindungi.presentation.base.BaseCustomerStateViewModel
import module.libraries.datacore.usecase.DataResult

class ScanQRViewModel @Inject constructor(
    private val requestInquiry: RequestInquiry,
    savedStateHandle: SavedStateHandle
) : BaseCustomerStateViewModel<PeduliLindungiEvent.ScanQREvent.Event, PeduliLindungiState.ScanQRState.State>(savedStateHandle, requestInquiry) {
    override var initialState: PeduliLindungiState.ScanQRState.State = PeduliLindungiState.ScanQRState.State.Initial

    override suspend fun mapEventToState(
        currentState: PeduliLindungiState.ScanQRState.State,
        event: PeduliLindungiEvent.ScanQREvent.Event
    ) {
        Log.d("DebugTag", "Event = $event")
        when (event) {
            is PeduliLindungiEvent.ScanQREvent.Event.QRScanned -> {
                // This is the only event whose outcome depends on a remote result instead of a
                // fixed next state.
                parseQR(event.data)
            }
            PeduliLindungiEvent.ScanQREvent.Event.Registration -> {
                setState(PeduliLindungiState.ScanQRState.State.Final.Registration)
            }
            PeduliLindungiEvent.ScanQREvent.Event.ResumeFlowEvent -> {
                setState(PeduliLindungiState.ScanQRState.State.RequestPermission.Location)
            }
            // Both retry events map to the same OpenSettings state, so that state alone does not
            // show which permission was being retried.
            PeduliLindungiEvent.ScanQREvent.Event.RetryRequestPermission.Camera -> {
                setState(PeduliLindungiState.ScanQRState.State.OpenSettings)
            }
            PeduliLindungiEvent.ScanQREvent.Event.RetryRequestPermission.Location -> {
                setState(PeduliLindungiState.ScanQRState.State.OpenSettings)
            }
            PeduliLindungiEvent.ScanQREvent.Event.RetryScan -> {
                setState(PeduliLindungiState.ScanQRState.State.ScanningQR)
            }
            // Camera denial has one stage, while location denial has two (see below).
            PeduliLindungiEvent.ScanQREvent.Event.DenyPermissionEvent.Camera -> {
                setState(PeduliLindungiState.ScanQRState.State.FailedPermission.Camera)
            }
            // A second location denial ends the flow with Final.Back. A first denial goes to
            // FailedPermission.Location, which leaves room for a retry.
            PeduliLindungiEvent.ScanQREvent.Event.DenyPermissionEvent.Location.DenyAgain -> {
                setState(PeduliLindungiState.ScanQRState.State.Final.Back)
            }
            PeduliLindungiEvent.ScanQREvent.Event.DenyPermissionEvent.Location.FirstDeny -> {
                setState(PeduliLindungiState.ScanQRState.State.FailedPermission.Location)
            }
            PeduliLindungiEvent.ScanQREvent.Event.GrantedPermissionEvent.Camera -> {
                setState(PeduliLindungiState.ScanQRState.State.ScanningQR)
            }
            PeduliLindungiEvent.ScanQREvent.Event.GrantedPermissionEvent.Location -> {
                setState(PeduliLindungiState.ScanQRState.State.RequestPermission.Camera)
            }
        }
    }

    /**
     * The DTO goes to the use case unchanged, and every DataResult delivered to the callback
     * becomes exactly one state.
     */
    private fun parseQR(data: InquiryRequestDto) {
        requestInquiry(data) { result ->
            when (result) {
                is DataResult.Success -> {
                    // A successful call can still carry an InquiryModel that is not Success, and
                    // every such model is shown as TokenExpired. The explicit cast only repeats
                    // what the is check already established.
                    if (result.result is InquiryModel.Success) {
                        setState(PeduliLindungiState.ScanQRState.State.Final.Inquiry(result.result as InquiryModel.Success))
                    } else {
                        setState(PeduliLindungiState.ScanQRState.State.TokenExpired)
                    }
                }
                DataResult.Loading -> {
                    setState(PeduliLindungiState.ScanQRState.State.Loading)
                }
                is DataResult.Failure -> {
                    // Every failure collapses into FailedScan, whatever its cause.
                    setState(PeduliLindungiState.ScanQRState.State.FailedScan)
                }
            }
        }
    }
}
