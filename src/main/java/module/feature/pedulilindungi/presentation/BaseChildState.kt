/*
 * Declares a customer state bound by its type parameter to a BaseParentState.
 */
package module.feature.pedulilindungi.presentation

import module.feature.pedulilindungi.presentation.base.BaseCustomerState

interface BaseChildState<T> : BaseCustomerState where T : BaseParentState
