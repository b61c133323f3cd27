/*
 * Runs the change-PIN use case and maps each result to loading state, a status for observers, or
 * an error message. When a successful result reports a blocked account, it also stores the blocked
 * flag.
 */
package module.feature.pin.presentation.changepin

import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.SingleEventLiveData
import module.feature.pin.domain.model.ChangePinStatus
import module.feature.pin.domain.usecase.ChangePin
import module.feature.user.domain.usecase.RequestLogout
import module.feature.user.domain.usecase.SetIsBlockedAccount
import module.libraries.datacore.usecase.DataResult

class ChangePinViewModel @Inject constructor(
    private val changePin: ChangePin,
    val requestLogout: RequestLogout,
    private val setIsBlockedAccount: SetIsBlockedAccount
): BaseCustomerViewModel(changePin, requestLogout) {

    /**
     * Observers read the outcome of each change request from this value.
     */
    val changePinStatus = SingleEventLiveData<ChangePinStatus>()

    fun changePin(
        currentPin: CharArray,
        newPin: CharArray
    ) {
        changePin.invoke(ChangePin.Param(currentPin, newPin)) {
            when (it) {
                is DataResult.Loading -> _isLoading.value = true
                is DataResult.Success -> {
                    _isLoading.value = false
                    changePinStatus.value = it.result
                    // Records the blocked flag after the status is posted; the empty callback
                    // ignores the result of storing it.
                    if (it.result is ChangePinStatus.AccountBlocked) {
                        setIsBlockedAccount.invoke(true) {  }
                    }
                }
                is DataResult.Failure -> {
                    // Loading is cleared on both success and failure, so the loader never stays up
                    // after a result.
                    _isLoading.value = false
                    _errorMessage.value = it.message
                }
            }
        }
    }

}
