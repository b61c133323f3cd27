/*
 * Decides where the bansos flow starts. CheckUserState reads the locally stored user and sets a
 * basic or full-service state. CheckBindingState asks for the binding status and turns the result
 * into a navigation state. Events come in through mapEventToState and every outcome goes out
 * through setState, so the screen reacts only to state changes.
 */
package module.features.bansos.presentation.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import module.feature.user.domain.model.ServiceType
import module.feature.user.domain.usecase.GetUserDataLocal
import module.corecustomer.basepresentation.viewmodel.BaseCustomerStateViewModel
import module.features.bansos.domain.model.ErrorData
import module.features.bansos.domain.usecase.CheckBindingStatus
import module.features.bansos.presentation.state.BansosPreloadEvent
import module.features.bansos.presentation.state.BansosPreloadState
import module.features.bansos.presentation.utils.Const.ERROR_DATA_NOT_EXIST
import module.libraries.datacore.usecase.DataResult

class BansosPreloadActivityViewModel @Inject constructor(
    private val getUserData: GetUserDataLocal,
    private val checkBindingStatus: CheckBindingStatus,
) : BaseCustomerStateViewModel<BansosPreloadEvent, BansosPreloadState>() {

    override var initialState: BansosPreloadState = BansosPreloadState.Initial

    override suspend fun mapEventToState(currentState: BansosPreloadState, event: BansosPreloadEvent) {
        when(event) {
            is BansosPreloadEvent.CheckUserState -> { checkUserState() }
            is BansosPreloadEvent.CheckBindingState -> { checkBindingState() }
        }
    }

    private fun checkUserState() {
        val userData = getUserData.invoke()

        // Any service type other than BasicService is treated as full service.
        if (userData.serviceType == ServiceType.BasicService) {
            setState(BansosPreloadState.UserState.Basic)
        } else {
            setState(BansosPreloadState.UserState.FullService)
        }
    }

    private fun checkBindingState() {
        // Loading results match neither branch and leave the state unchanged.
        checkBindingStatus.invoke {
            if (it is DataResult.Success) {
                // Only the first channel of a successful result is passed on. first() throws if
                // channels is empty.
                setState(BansosPreloadState.Navigation.ListProduct(it.result.channels.first()))
            } else if (it is DataResult.Failure) {
                when(it.errorCode) {
                    // ERROR_DATA_NOT_EXIST (52) routes to the TnC state instead of an error state.
                    ERROR_DATA_NOT_EXIST -> setState(BansosPreloadState.Navigation.TnC)
                    else -> {
                        // Other failures carry JSON in message, which is parsed into ErrorData.
                        // Gson yields null for a null or empty message, so Error may receive null.
                        try {
                            val typeToken = object: TypeToken<ErrorData>() {}.type
                            val errorData: ErrorData? = Gson().fromJson(it.message, typeToken)
                            setState(BansosPreloadState.Navigation.Error(errorData))
                        } catch (e: JsonSyntaxException) {
                            // Malformed JSON falls back to an Error state built without details.
                            setState(BansosPreloadState.Navigation.Error())
                        }
                    }
                }
            }
        }
    }
}
