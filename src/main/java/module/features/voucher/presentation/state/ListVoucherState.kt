/*
 * UI states for the voucher list: loaded vouchers, an error message, an empty result, or a loading
 * state.
 */
package module.features.voucher.presentation.state

import module.features.voucher.domain.model.Voucher

sealed class ListVoucherState {
    data class Success(val data: List<Voucher>) : ListVoucherState()
    data class Error(val message: String) : ListVoucherState()
    object Empty : ListVoucherState()
    object Loading : ListVoucherState()
}
