/*
 * Bank-list result: either a bare failure or the loaded banks.
 */
package module.features.bansos.presentation.state

import module.features.bansos.domain.model.Bank

sealed class ListBankState {
    object Error : ListBankState()
    data class Success(val data: List<Bank>) : ListBankState()
}
