/*
 * Turns ribbon events into new ribbon state. Each event in mapEventToState goes through setState
 * with a copy that replaces only that event's fields, starting from a default RibbonState.
 */
package module.libraries.widget.ribbon.viewmodel

import module.libraries.stateaja.viewmodel.StateEventViewModel
import module.libraries.widget.ribbon.contract.RibbonContract.RibbonEvent
import module.libraries.widget.ribbon.contract.RibbonContract.RibbonState

class RibbonViewModel : StateEventViewModel<RibbonEvent, RibbonState>(RibbonState()) {

    override suspend fun mapEventToState(currentState: RibbonState, event: RibbonEvent) {
        when (event) {
            is RibbonEvent.SetRibbonTitle -> setState {
                copy(
                    ribbonTitle = event.title
                )
            }
            is RibbonEvent.SetRibbonColor -> setState {
                copy(
                    ribbonColor = event.ribbonColor,
                    secondaryColor = event.secondaryColor,
                    textColor = event.textColor
                )
            }
        }
    }


}
