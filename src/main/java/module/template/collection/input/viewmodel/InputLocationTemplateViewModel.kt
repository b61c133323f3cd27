/*
 * Keeps the state of a location input template and changes it only in response to events. Setter
 * events each copy one value into the state, while content events run a load cycle: LoadContent
 * sets the loading flag and hides the pointer, then LoadContentSuccess or LoadContentFailed clears
 * that flag and shows the pointer only on success.
 */
package module.template.collection.input.viewmodel

import module.libraries.stateaja.viewmodel.StateEventViewModel
import module.template.collection.input.contract.InputLocationContract

/**
 * Starts from a default State, so each field keeps its default value until an event for it
 * arrives.
 */
class InputLocationTemplateViewModel :
    StateEventViewModel<InputLocationContract.Event, InputLocationContract.State>(
        initialState = InputLocationContract.State()
    ) {
    override suspend fun mapEventToState(
        currentState: InputLocationContract.State,
        event: InputLocationContract.Event
    ) {
        // ClearContent sets only the content to null and leaves isImageLoading and isShowPointer
        // as they were, so clearing during a load keeps the loading flag set.
        when (event) {
            is InputLocationContract.Event.SetActionGet     -> setState { copy(actionGet = event.actionGet) }
            is InputLocationContract.Event.SetActionChange  -> setState { copy(actionChange = event.actionChange) }
            is InputLocationContract.Event.SetErrorMessage  -> setState { copy(errorMessage = event.errorMessage) }
            is InputLocationContract.Event.SetHelperMessage -> setState { copy(helperMessage = event.helperMessage) }
            is InputLocationContract.Event.SetLabel         -> setState { copy(label = event.label) }
            is InputLocationContract.Event.SetOpenLocation  -> setState { copy(openLocation = event.openLocation) }
            is InputLocationContract.Event.ClearContent          -> setState { copy(content = null) }
            is InputLocationContract.Event.LoadContent           -> setState { copy(
                content = event.content,
                isImageLoading = true,
                isShowPointer = false
            ) }
            is InputLocationContract.Event.LoadContentFailed -> setState { copy(
                isImageLoading = false,
                isShowPointer = false
            ) }
            is InputLocationContract.Event.LoadContentSuccess -> setState { copy(
                isImageLoading = false,
                isShowPointer = true
            ) }
        }
    }
}
