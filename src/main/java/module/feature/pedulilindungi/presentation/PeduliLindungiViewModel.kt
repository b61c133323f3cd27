/*
 * Turns screen events into states by calling setState from the base view model, and chooses the
 * back destination from the state currently published. Only LocationDetailEvent also calls
 * setCache with its state before publishing it. Back handling reads stateFlow.value, so its result
 * depends on whichever state was set last.
 */
package module.feature.pedulilindungi.presentation

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import module.feature.pedulilindungi.presentation.PeduliLindungiEvent.BackEvent
import module.feature.pedulilindungi.presentation.PeduliLindungiEvent.LocationDetailEvent
import module.feature.pedulilindungi.presentation.PeduliLindungiEvent.SuccessPageEvent
import module.feature.pedulilindungi.presentation.PeduliLindungiState.InitialState
import module.feature.pedulilindungi.presentation.PeduliLindungiState.LocationDetailState
import module.feature.pedulilindungi.presentation.PeduliLindungiState.RegistrationState
import module.feature.pedulilindungi.presentation.PeduliLindungiState.ScanQRState
import module.feature.pedulilindungi.presentation.PeduliLindungiState.SuccessPageState
import module.feature.pedulilindungi.presentation.PeduliLindungiState.VerifiedState
import module.feature.pedulilindungi.presentation.base.BaseCustomerStateViewModel

class PeduliLindungiViewModel
@Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseCustomerStateViewModel<PeduliLindungiEvent, PeduliLindungiState>(savedStateHandle) {
    override var initialState: PeduliLindungiState = InitialState()
    override suspend fun mapEventToState(currentState: PeduliLindungiState, event: PeduliLindungiEvent) {
        when(event){
            // InitialEvent is a no-op, so the state stays at whatever was set before it.
            PeduliLindungiEvent.InitialEvent -> {}
            is LocationDetailEvent -> {
                // The same location detail state is both cached and published; no other event
                // writes to the cache.
                setCache(LocationDetailState(event.inquiryModel))
                setState(LocationDetailState(event.inquiryModel))
            }
            PeduliLindungiEvent.RegistrationEvent -> setState(RegistrationState())
            PeduliLindungiEvent.ScanQREvent -> setState(ScanQRState())
            is SuccessPageEvent -> setState(SuccessPageState(event.confirmationModel))
            PeduliLindungiEvent.VerifiedEvent -> setState(VerifiedState())
            PeduliLindungiEvent.FinalEvent -> setState(PeduliLindungiState.Final)
            is BackEvent -> {
                backEventHandle()
            }
        }
    }

    // Back steps depend on the current state: location detail goes to scan QR with fromBack set,
    // scan QR goes to verified with fromBackQR set, and registration or any other state ends the
    // flow with Final. For example, pressing back twice from location detail gives scan QR and
    // then verified.
    private fun backEventHandle() {
        when(stateFlow.value){
            is LocationDetailState -> {
                setState(ScanQRState(fromBack = true))
            }
            is RegistrationState -> {
                setState(PeduliLindungiState.Final)
            }
            is ScanQRState -> {
                setState(VerifiedState(fromBackQR = true))
            }
            else -> {
                setState(PeduliLindungiState.Final)
            }
        }
    }
}
