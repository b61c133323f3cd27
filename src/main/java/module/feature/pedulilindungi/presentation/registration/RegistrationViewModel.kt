/*
 * Turns registration events into states: a submit sends the registration data and goes through
 * Loading to Final, an info event resolves a web address for one of three documents, and Resume
 * returns to Initial. For an info event, the document is first mapped to a content key and the
 * address is looked up by that key. A blank lookup result falls back to a built-in address for the
 * same document before ShowStaticWeb is set. Failures of either call go to errorMessage instead of
 * changing the state.
 */
package module.feature.pedulilindungi.presentation.registration

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import module.common.reference.domain.usecase.GetContentUrlByKey
import module.corecustomer.basepresentation.SingleEventLiveData
import module.feature.pedulilindungi.domain.dto.RegistrationRequestDto
import module.feature.pedulilindungi.domain.usecase.SubmitRegistration
import module.feature.pedulilindungi.presentation.PeduliLindungiEvent
import module.feature.pedulilindungi.presentation.PeduliLindungiState
import module.feature.pedulilindungi.presentation.base.BaseCustomerStateViewModel
import module.libraries.datacore.usecase.DataResult

class RegistrationViewModel @Inject constructor(
    private val submitRegistration: SubmitRegistration,
    private val getContentUrlByKey: GetContentUrlByKey,
    savedStateHandle: SavedStateHandle
) : BaseCustomerStateViewModel<PeduliLindungiEvent.RegistrationEvent.Event, PeduliLindungiState.RegistrationState.State>(
    savedStateHandle, submitRegistration, getContentUrlByKey
) {

    override var initialState: PeduliLindungiState.RegistrationState.State =
        PeduliLindungiState.RegistrationState.State.Initial

    val errorMessage = SingleEventLiveData<String>()

    /**
     * These are content keys passed to getContentUrlByKey, and openInfo and getDefaultWebUrl pair
     * each of them with one url field below.
     */
    private val keyToSPL = "TOS_PL"
    private val keyPpPL = "PP_PL"
    private val keyToSLa = "TOS_LA_PL"

    /**
     * These fallback addresses are used only when a successful lookup returns a blank value, and a
     * failed lookup never reaches them.
     */
    private val urlToSPL = "https://www.pedulilindungi.id/syarat-ketentuan"
    private val urlPpPL = "https://www.pedulilindungi.id/kebijakan-privasi-data"
    private val urlToSLa = "https://app.example/webview/pedulilindungi/tnc"

    override suspend fun mapEventToState(
        currentState: PeduliLindungiState.RegistrationState.State,
        event: PeduliLindungiEvent.RegistrationEvent.Event
    ) {
        when (event) {
            is PeduliLindungiEvent.RegistrationEvent.Event.SubmitDataEvent -> submitData(event.data)
            is PeduliLindungiEvent.RegistrationEvent.Event.OpenInfo -> openInfo(event)
            PeduliLindungiEvent.RegistrationEvent.Event.Resume -> setState(PeduliLindungiState.RegistrationState.State.Initial)
        }
    }

    private fun submitData(data: RegistrationRequestDto) {
        submitRegistration.invoke(data) {
            when (it) {
                is DataResult.Success -> setState(PeduliLindungiState.RegistrationState.State.Final)
                DataResult.Loading -> setState(PeduliLindungiState.RegistrationState.State.Loading)
                is DataResult.Failure -> {
                    // The state is left as it was, which is usually the Loading state set by the
                    // earlier callback.
                    errorMessage.value = it.message
                }
            }
        }
    }

    private fun openInfo(event: PeduliLindungiEvent.RegistrationEvent.Event.OpenInfo) {
        // This when is an expression, so it must cover every OpenInfo case. A new case needs both
        // a key here and a fallback in getDefaultWebUrl.
        val key = when (event) {
            PeduliLindungiEvent.RegistrationEvent.Event.OpenInfo.PpPL -> keyPpPL
            PeduliLindungiEvent.RegistrationEvent.Event.OpenInfo.TosLA -> keyToSLa
            PeduliLindungiEvent.RegistrationEvent.Event.OpenInfo.TosPL -> keyToSPL
        }
        getContentUrlByKey(key) {
            when (it) {
                is DataResult.Success -> {
                    // isBlank also treats whitespace as missing. For example, a TosLA lookup that
                    // returns "" or "  " shows urlToSLa, and any other value is used unchanged.
                    val url = if (it.result.value.isBlank()) {
                        getDefaultWebUrl(event)
                    } else {
                        it.result.value
                    }
                    setState(PeduliLindungiState.RegistrationState.State.ShowStaticWeb(url))
                }
                DataResult.Loading -> setState(PeduliLindungiState.RegistrationState.State.Loading)
                is DataResult.Failure -> {
                    // On failure no fallback address is shown and the state stays as it was.
                    errorMessage.value = it.message
                }
            }
        }
    }

    /**
     * This must stay in step with the key mapping in openInfo, so that each document falls back to
     * its own address.
     */
    private fun getDefaultWebUrl(event: PeduliLindungiEvent.RegistrationEvent.Event.OpenInfo): String {
        return when (event) {
            PeduliLindungiEvent.RegistrationEvent.Event.OpenInfo.PpPL -> urlPpPL
            PeduliLindungiEvent.RegistrationEvent.Event.OpenInfo.TosLA -> urlToSLa
            PeduliLindungiEvent.RegistrationEvent.Event.OpenInfo.TosPL -> urlToSPL
        }
    }
}
