/*
 * Two argument-free events, as singleton objects, that request the user-state check and the
 * binding-state check.
 */
package module.features.bansos.presentation.state

import module.corecustomer.basepresentation.statemanagement.BaseCustomerEvent

sealed class BansosPreloadEvent : BaseCustomerEvent {
    object CheckUserState : BansosPreloadEvent()
    object CheckBindingState : BansosPreloadEvent()
}
