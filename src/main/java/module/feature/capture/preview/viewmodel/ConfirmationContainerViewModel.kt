/*
 * Turns each confirmation-container event into a new state that carries only that event's text,
 * title or listener, so the view receives one setting at a time.
 */
package module.feature.capture.preview.viewmodel

import module.feature.capture.preview.event.ConfirmationContainerEvent
import module.feature.capture.preview.state.ConfirmationContainerState

internal class ConfirmationContainerViewModel : StateFlowWithEventViewModel<ConfirmationContainerState, ConfirmationContainerEvent>(ConfirmationContainerState.Initial) {

    /**
     * currentState is never read: each state is built from the event alone, so a new state does
     * not carry over earlier titles, texts or listeners.
     */
    override suspend fun mapEventToState(currentState: ConfirmationContainerState, event: ConfirmationContainerEvent) {
        when (event) {
            is ConfirmationContainerEvent.SetPrimaryButtonText -> setState { ConfirmationContainerState.OnPrimaryButtonTextIsSet(text = event.text) }
            is ConfirmationContainerEvent.SetSecondaryButtonText -> setState { ConfirmationContainerState.OnSecondaryButtonTextIsSet(text = event.text) }
            is ConfirmationContainerEvent.SetOnPrimaryButtonClickListener -> setState { ConfirmationContainerState.OnPrimaryButtonClickListenerIsSet(listener = event.listener) }
            is ConfirmationContainerEvent.SetOnSecondaryButtonClickListener -> setState { ConfirmationContainerState.OnSecondaryButtonClickListenerIsSet(listener = event.listener) }
            is ConfirmationContainerEvent.SetTitle -> setState { ConfirmationContainerState.OnTitleIsSet(title = event.title) }
            is ConfirmationContainerEvent.SetCloseIconOnClickListener -> setState { ConfirmationContainerState.OnCloseIconClickListenerIsSet(event.listener) }
        }
    }

}
