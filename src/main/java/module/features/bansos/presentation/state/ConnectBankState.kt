/*
 * Closed set of connect-bank screen states: loading, a BindingOTP result, an error with texts and
 * correlation id, or offline.
 */
package module.features.bansos.presentation.state

import module.features.bansos.domain.model.BindingOTP

sealed class ConnectBankState {
    object Loading : ConnectBankState()
    data class Success(val data: BindingOTP) : ConnectBankState()
    data class Error(
        val title: String,
        val desc: String,
        val correlationId: String,
    ) : ConnectBankState()

    object Offline : ConnectBankState()
}
