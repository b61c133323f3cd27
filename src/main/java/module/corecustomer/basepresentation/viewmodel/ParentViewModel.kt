/*
 * Lets a parent view model expose its state; onInvalidChild does nothing by default.
 */
package module.corecustomer.basepresentation.viewmodel

import module.corecustomer.basepresentation.statemanagement.BaseCustomerState

interface ParentViewModel<STATE : BaseCustomerState> {
    fun getCurrentState(): STATE
    fun onInvalidChild() {}
}
