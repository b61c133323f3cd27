/*
 * Turns initial-screen events into states by asking CheckStatus for the binding status and mapping
 * what it returns. mapEventToState sorts each event. A registration retry goes straight to a Final
 * registration state. A status check runs checkCurrentStatus, whose callback sets Loading, Failed,
 * TokenExpired, or a Final state wrapping the verified or registration state. Other events are
 * ignored, and the state starts as Initial.
 */
package module.feature.pedulilindungi.presentation.initial

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import module.feature.pedulilindungi.domain.model.BindingStatus
import module.feature.pedulilindungi.domain.usecase.CheckStatus
import module.feature.pedulilindungi.presentation.PeduliLindungiEvent
import module.feature.pedulilindungi.presentation.PeduliLindungiState
import module.feature.pedulilindungi.presentation.PeduliLindungiState.InitialState.State.Failed
import module.feature.pedulilindungi.presentation.PeduliLindungiState.InitialState.State.Final
import module.feature.pedulilindungi.presentation.PeduliLindungiState.InitialState.State.Initial
import module.feature.pedulilindungi.presentation.PeduliLindungiState.InitialState.State.Loading
import module.feature.pedulilindungi.presentation.PeduliLindungiState.InitialState.State.TokenExpired
import module.feature.pedulilindungi.presentation.PeduliLindungiState.RegistrationState
import module.feature.pedulilindungi.presentation.PeduliLindungiState.VerifiedState
import module.feature.pedulilindungi.presentation.base.BaseCustomerStateViewModel
import module.libraries.datacore.usecase.DataResult

class InitialViewModel @Inject constructor(
    private val checkStatus: CheckStatus,
    savedStateHandle: SavedStateHandle
) : BaseCustomerStateViewModel<PeduliLindungiEvent.InitialEvent.Event, PeduliLindungiState.InitialState.State>(
          savedStateHandle
      ) {

    /**
     * Overrides the base class's starting value, so the screen stays Initial until an event
     * changes it.
     */
    override var initialState: PeduliLindungiState.InitialState.State = Initial

    override suspend fun mapEventToState(currentState: PeduliLindungiState.InitialState.State, event: PeduliLindungiEvent.InitialEvent.Event) {
        when (event) {
            // A retry skips the status check and sends the user straight to registration.
            PeduliLindungiEvent.InitialEvent.Event.RetryRegistration -> setState(Final(RegistrationState()))
            PeduliLindungiEvent.InitialEvent.Event.CheckCurrentStatus -> checkCurrentStatus()
            else -> Unit
        }
    }

    private fun checkCurrentStatus() {
        checkStatus.invoke { result ->
            when (result) {
                is DataResult.Success -> {
                    // Any binding status other than the three listed sets no state, so the current
                    // state stays as it is.
                    when (result.result) {
                        BindingStatus.BIND -> setState(Final(VerifiedState()))
                        BindingStatus.NOT_BIND -> setState(Final(RegistrationState()))
                        // Unlike the other two outcomes, an expired binding gives a state of its
                        // own rather than a Final one.
                        BindingStatus.EXPIRED -> setState(TokenExpired)
                        else -> Unit
                    }
                }
                // A failure always maps to Failed, whatever its cause, since its payload is not
                // read here.
                DataResult.Loading -> setState(Loading)
                is DataResult.Failure -> setState(Failed)
            }
        }
    }
}
