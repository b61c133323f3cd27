/*
 * Turns location-detail events into states: a registration event moves to the final registration
 * state, a reset returns to the initial state, and a submit event carries a QR string through a
 * location lookup and then a confirmation request. The callback-style fetchLocation is awaited by
 * suspending a coroutine, and the request is built from the QR string and the coordinates only
 * once a location has arrived. Confirmation results become a confirm, token-expired or loading
 * state. Failures from either step are posted to errorMessage as one-shot events and leave the
 * state unchanged.
 */
package module.feature.pedulilindungi.presentation.locationdetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import module.common.core.domain.model.Location
import module.common.core.domain.usecase.FetchLocation
import module.corecustomer.basepresentation.SingleEventLiveData
import module.feature.pedulilindungi.domain.dto.ConfirmationRequestDto
import module.feature.pedulilindungi.domain.model.ConfirmationModel
import module.feature.pedulilindungi.domain.usecase.RequestConfirmation
import module.feature.pedulilindungi.presentation.PeduliLindungiEvent
import module.feature.pedulilindungi.presentation.PeduliLindungiState
import module.feature.pedulilindungi.presentation.base.BaseCustomerStateViewModel
import module.libraries.datacore.usecase.DataResult

class LocationDetailViewModel @Inject constructor(
    private val confirmationRequest: RequestConfirmation,
    private val fetchLocation: FetchLocation,
    stateHandle: SavedStateHandle
) : BaseCustomerStateViewModel<PeduliLindungiEvent.LocationDetailEvent.Event, PeduliLindungiState.LocationDetailState.State>(
    stateHandle, confirmationRequest, fetchLocation
) {

    override var initialState: PeduliLindungiState.LocationDetailState.State =
        PeduliLindungiState.LocationDetailState.State.Initial

    /**
     * Failures from both the location lookup and the confirmation request are posted here instead
     * of through setState, so the screen keeps whatever state it had last.
     */
    val errorMessage = SingleEventLiveData<String>()

    override suspend fun mapEventToState(
        currentState: PeduliLindungiState.LocationDetailState.State,
        event: PeduliLindungiEvent.LocationDetailEvent.Event
    ) {
        when (event) {
            is PeduliLindungiEvent.LocationDetailEvent.Event.Registration -> {
                setState(PeduliLindungiState.LocationDetailState.State.Final.Registration)
            }
            is PeduliLindungiEvent.LocationDetailEvent.Event.Submit -> submitData(event.data)
            // Reset is matched as a value rather than with an is check, and it returns the screen
            // to Initial whatever the current state is.
            PeduliLindungiEvent.LocationDetailEvent.Event.Reset -> {
                setState(PeduliLindungiState.LocationDetailState.State.Initial)
            }
        }
    }

    private fun submitData(qrString: String) {
        viewModelScope.launch {
            // Suspends until fetchLocation reports a Success or Failure. Loading results never
            // resume it, so the confirmation request goes out only after a location arrives.
            var failureMessage: String? = null
            val location = suspendCoroutine<Location?> { continuation ->
                fetchLocation {
                    if (it is DataResult.Success) {
                        // A repeated success after the coroutine has resumed is ignored
                        runCatching { continuation.resume(it.result) }
                    } else if (it is DataResult.Failure) {
                        // The message is stored before resuming, so the code after the suspension
                        // can read it once the coroutine continues.
                        failureMessage = it.message
                        // Resuming the same continuation twice throws IllegalStateException, so
                        // runCatching absorbs any later Success or Failure callback after the
                        // first one.
                        runCatching { continuation.resume(null) }
                    }
                }
            }
            // A null location comes from a Failure, or from a Success whose result is null, and in
            // that second case failureMessage is still null when it is posted.
            if (location == null) {
                errorMessage.value = failureMessage
                return@launch
            }
            // The location step sets no state of its own, so the Loading state seen during a
            // submit comes only from this confirmation call.
            requestConfirmation(
                ConfirmationRequestDto(
                    qrString,
                    location.latitude.toDouble(),
                    location.longitude.toDouble()
                )
            )
        }
    }

    private fun requestConfirmation(data: ConfirmationRequestDto) {
        confirmationRequest.invoke(data) {
            when (it) {
                is DataResult.Success -> {
                    // Only ConfirmationModel.Success leads to the confirm state, and every other
                    // model result is treated as an expired token.
                    when (it.result) {
                        is ConfirmationModel.Success -> {
                            setState(
                                PeduliLindungiState.LocationDetailState.State.Final.Confirm(
                                    it.result as ConfirmationModel.Success
                                )
                            )
                        }

                        else -> {
                            setState(PeduliLindungiState.LocationDetailState.State.TokenExpired)
                        }
                    }
                }
                DataResult.Loading -> {
                    setState(PeduliLindungiState.LocationDetailState.State.Loading)
                }
                is DataResult.Failure -> {
                    // A failure does not change the state, so the Loading state set by an earlier
                    // callback stays in place alongside the error message.
                    errorMessage.value = it.message
                }
            }
        }
    }
}
