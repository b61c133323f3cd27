/*
 * Term-and-condition states: Initial with no content, or Success holding a ContentUrl; no error
 * case exists.
 */
package module.features.bansos.presentation.state

import module.common.reference.domain.model.ContentUrl
import module.corecustomer.basepresentation.statemanagement.BaseCustomerState

sealed class TermConditionState : BaseCustomerState {
    object Initial : TermConditionState()
    data class Success(val data: ContentUrl) : TermConditionState()
}
