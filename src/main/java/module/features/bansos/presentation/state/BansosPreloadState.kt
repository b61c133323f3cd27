/*
 * Preload states split into UserState results (Basic, FullService, or an error message) and
 * Navigation targets (TnC, ListProduct carrying a Bank, or Error). Nesting sealed classes lets a
 * when over either branch be exhaustive on its own.
 */
package module.features.bansos.presentation.state

import module.corecustomer.basepresentation.statemanagement.BaseCustomerState
import module.features.bansos.domain.model.Bank
import module.features.bansos.domain.model.ErrorData

sealed class BansosPreloadState : BaseCustomerState {
    object Initial : BansosPreloadState()
    sealed class UserState : BansosPreloadState() {
        object Basic : UserState()
        object FullService : UserState()
        data class ErrorGetData(val message: String) : UserState()
    }

    sealed class Navigation : BansosPreloadState() {
        object TnC : Navigation()
        data class ListProduct(
            val bank: Bank
        ) : Navigation()

        /**
         * errorData defaults to null, so Error() can be emitted without details.
         */
        data class Error(
            val errorData: ErrorData? = null
        ) : Navigation()
    }

}
