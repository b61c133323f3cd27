/*
 * Turns a Start event into a content-URL lookup by key and moves the screen state from Initial to
 * Success when the lookup succeeds.
 */
package module.features.bansos.presentation.viewmodel

import javax.inject.Inject
import module.common.reference.domain.usecase.GetContentUrlByKey
import module.corecustomer.basepresentation.viewmodel.BaseCustomerStateViewModel
import module.features.bansos.presentation.state.TermConditionEvent
import module.features.bansos.presentation.state.TermConditionState
import module.libraries.datacore.usecase.DataResult

class TermConditionViewModel @Inject constructor(private val getListProduct: GetContentUrlByKey)
    : BaseCustomerStateViewModel<TermConditionEvent, TermConditionState>() {

    override var initialState: TermConditionState = TermConditionState.Initial

    /**
     * currentState is not used; each Start event triggers a new lookup.
     */
    override suspend fun mapEventToState(currentState: TermConditionState, event: TermConditionEvent) {
        when (event) {
            is TermConditionEvent.Start -> requestContentUrl(event.key)
        }
    }

    private fun requestContentUrl(key: String) {
        getListProduct(key) {
            // Only Success changes the state; loading and failure results are dropped, so the
            // state stays as it was.
            when(it) {
                is DataResult.Success -> this.setState(TermConditionState.Success(it.result))
                else -> {}
            }
        }
    }
}
