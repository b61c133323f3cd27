/*
 * Sends the entered PIN through RequestLogin and turns each DataResult into UI state. Loading sets
 * _isLoading, and both success and failure clear it. A successful call maps its LoginStatus onto a
 * single-event PinState for the fragment, while a failure passes its message to _errorMessage.
 */
package module.feature.login.presentation.pin

import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.SingleEventLiveData
import module.feature.login.domain.model.LoginStatus
import module.feature.login.domain.usecase.RequestLogin
import module.libraries.datacore.usecase.DataResult

class InputPinViewModel @Inject constructor(private val requestLogin: RequestLogin) : BaseCustomerViewModel(requestLogin) {

    val pinState = SingleEventLiveData<PinState>()
    /**
     * This class never resets the count; the fragment increments it on each submitted PIN and
     * reads it for analytics.
     */
    var pinAttemptCount = 0

    fun login(securityPin: CharArray) {
        requestLogin.invoke(securityPin) {
            when (it) {
                is DataResult.Loading -> {
                    _isLoading.value = true
                }
                is DataResult.Success -> {
                    _isLoading.value = false
                    // LoginStatus values other than these three leave pinState unset, so the
                    // fragment gets no event for them.
                    when (val loginStatus = it.result) {
                        is LoginStatus.Success -> pinState.value = PinState.SuccessVerify(loginStatus.uuid, loginStatus.email)
                        is LoginStatus.AccountBlocked -> pinState.value = PinState.AccountBlocked
                        is LoginStatus.InvalidSecurityPin -> pinState.value = PinState.WrongPin(loginStatus.chance)
                        else -> {}
                    }
                }
                is DataResult.Failure -> {
                    _isLoading.value = false
                    _errorMessage.value = it.message
                }
                else -> {}
            }
        }
    }
}
