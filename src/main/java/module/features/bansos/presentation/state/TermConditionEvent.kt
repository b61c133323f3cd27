/*
 * Single term-and-condition event, Start, which carries a string key.
 */
package module.features.bansos.presentation.state

import module.corecustomer.basepresentation.statemanagement.BaseCustomerEvent

sealed class TermConditionEvent : BaseCustomerEvent {
    data class Start(val key: String) : TermConditionEvent()
}
