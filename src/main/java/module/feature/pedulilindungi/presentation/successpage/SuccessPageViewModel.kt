/*
 * Holds the success screen's own two-state machine: Initial, and ShowQr carrying the code to
 * display. ShowQREvent moves to ShowQr with the event's code, and Resume moves back to Initial.
 * The fragment renders each state, so dismissing the QR sheet returns the screen to its filled-in
 * layout.
 */
package module.feature.pedulilindungi.presentation.successpage

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import module.feature.pedulilindungi.presentation.PeduliLindungiEvent
import module.feature.pedulilindungi.presentation.PeduliLindungiState
import module.feature.pedulilindungi.presentation.base.BaseCustomerStateViewModel

class SuccessPageViewModel @Inject constructor(savedStateHandle: SavedStateHandle) :
    BaseCustomerStateViewModel<PeduliLindungiEvent.SuccessPageEvent.Event, PeduliLindungiState.SuccessPageState.State>(
        savedStateHandle
    ) {
    /**
     * Starting at Initial makes the first render fill the layout.
     */
    override var initialState: PeduliLindungiState.SuccessPageState.State = PeduliLindungiState.SuccessPageState.State.Initial

    override suspend fun mapEventToState(
        currentState: PeduliLindungiState.SuccessPageState.State,
        event: PeduliLindungiEvent.SuccessPageEvent.Event
    ) {
        // currentState is never read, so each event sets its target state regardless of the
        // present one.
        when (event) {
            PeduliLindungiEvent.SuccessPageEvent.Event.Resume -> {
                setState(
                    PeduliLindungiState.SuccessPageState.State.Initial
                )
            }
            is PeduliLindungiEvent.SuccessPageEvent.Event.ShowQREvent -> {
                setState(
                    PeduliLindungiState.SuccessPageState.State.ShowQr(
                        event.qr
                    )
                )
            }
        }
    }
}
