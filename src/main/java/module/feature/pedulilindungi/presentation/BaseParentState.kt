/*
 * Marks customer states that can serve as T for BaseChildState.
 */
package module.feature.pedulilindungi.presentation

import module.feature.pedulilindungi.presentation.base.BaseCustomerState

interface BaseParentState : BaseCustomerState
