/*
 * Turns info box content events into new ContentState values. It starts from an empty
 * ContentState, and each handled event copies the current state with exactly one field replaced by
 * the event's payload, so the other fields stay as they were.
 */
package module.libraries.widget.infobox3.viewmodel

import module.libraries.stateaja.viewmodel.StateEventViewModel
import module.libraries.widget.infobox3.contract.InfoBox3Contract

class InfoBox3ViewModel : StateEventViewModel<InfoBox3Contract.ContentEvent, InfoBox3Contract.ContentState>(
    initialState = InfoBox3Contract.ContentState()
) {

    /**
     * The result is written through setState instead of being returned; the lambda's receiver is
     * the state being replaced, so copy keeps every field the event does not name.
     */
    override suspend fun mapEventToState(
        currentState: InfoBox3Contract.ContentState, event: InfoBox3Contract.ContentEvent
    ) {
        // For example, SetTitleMaxLines carrying 2 yields a state whose titleMaxLines is 2, while
        // title and description keep their earlier values.
        when (event) {
            is InfoBox3Contract.ContentEvent.SetTitle -> {
                setState { copy(title = event.title) }
            }
            is InfoBox3Contract.ContentEvent.SetTitleMaxLines -> {
                setState { copy(titleMaxLines = event.maxLines) }
            }
            is InfoBox3Contract.ContentEvent.SetTitleMargin -> {
                setState { copy(titleMargin = event.dimension) }
            }
            is InfoBox3Contract.ContentEvent.SetDescription -> {
                setState { copy(description = event.description) }
            }
            is InfoBox3Contract.ContentEvent.SetDescriptionMaxLines -> {
                setState { copy(descriptionMaxLines = event.maxLines) }
            }
            is InfoBox3Contract.ContentEvent.SetDescriptionMargin -> {
                setState { copy(descriptionMargin = event.dimension) }
            }
            is InfoBox3Contract.ContentEvent.SetLinkMargin -> {
                setState { copy(linkMargin = event.dimension) }
            }
            is InfoBox3Contract.ContentEvent.SetActionClose -> {
                setState { copy(actionClose = event.actionClose) }
            }
            is InfoBox3Contract.ContentEvent.SetAdditional -> {
                setState { copy(additional = event.additional) }
            }
            is InfoBox3Contract.ContentEvent.SetIllustration -> {
                setState { copy(illustration = event.illustration) }
            }
            is InfoBox3Contract.ContentEvent.UpdateBackgroundColor -> {
                setState { copy(backgroundColor = event.backgroundColor) }
            }
            is InfoBox3Contract.ContentEvent.UpdateConstraintEndById -> {
                // Only the stored constraintViewId changes here; laying out the view against that
                // id is left to whatever reads this state.
                setState { copy(constraintViewId = event.constraintViewId) }
            }
        }
    }
}
