/*
 * QRIS screen states: initial, a generated BansosQRIS, expired, offline, or loading, where Loading
 * holds a flag so one state type both shows and hides progress.
 */
package module.features.bansos.presentation.state

import module.corecustomer.basepresentation.statemanagement.BaseCustomerState
import module.features.bansos.domain.model.BansosQRIS

sealed class BansosQRISState : BaseCustomerState{
    object Initial : BansosQRISState()
    data class Generate(val state: BansosQRIS) : BansosQRISState()
    object Expired : BansosQRISState()
    data class Loading(val isLoading: Boolean) : BansosQRISState()
    object Offline : BansosQRISState()
}
