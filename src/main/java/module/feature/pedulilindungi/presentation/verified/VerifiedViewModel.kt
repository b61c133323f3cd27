/*
 * Maps each verified-screen event straight to a state: ScanQR and Registration move to their Final
 * states, and Reset returns to Initial. The fragment answers each Final state with Reset, so after
 * every choice the state settles back at Initial.
 */
package module.feature.pedulilindungi.presentation.verified

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import module.feature.pedulilindungi.presentation.PeduliLindungiEvent
import module.feature.pedulilindungi.presentation.PeduliLindungiState
import module.feature.pedulilindungi.presentation.base.BaseCustomerStateViewModel

class VerifiedViewModel @Inject constructor(savedStateHandle: SavedStateHandle) :
    BaseCustomerStateViewModel<PeduliLindungiEvent.VerifiedEvent.Event, PeduliLindungiState.VerifiedState.State>(
        savedStateHandle
    ) {

    /**
     * Starting state. The fragment wires its buttons only when it receives this state.
     */
    override var initialState: PeduliLindungiState.VerifiedState.State =
        PeduliLindungiState.VerifiedState.State.Initial

    override suspend fun mapEventToState(
        currentState: PeduliLindungiState.VerifiedState.State,
        event: PeduliLindungiEvent.VerifiedEvent.Event
    ) {
        Log.d("Kirano", "Event = $event")
        // The event alone picks the next state. For example, ScanQR gives Final.ScanQR whatever
        // the current state is.
        when (event) {
            is PeduliLindungiEvent.VerifiedEvent.Event.ScanQR -> {
                setState(PeduliLindungiState.VerifiedState.State.Final.ScanQR)
            }
            is PeduliLindungiEvent.VerifiedEvent.Event.Registration -> {
                setState(PeduliLindungiState.VerifiedState.State.Final.Registration)
            }
            PeduliLindungiEvent.VerifiedEvent.Event.Reset -> {
                setState(PeduliLindungiState.VerifiedState.State.Initial)
            }
        }
    }

}
