/*
 * Runs account recovery for an old number as a chain of three use-case calls: current-PIN check,
 * then balance recovery, then data recovery. Each next call starts only from the previous call's
 * Success status. Callers must set vOldMsisdn and currentPin before calling validateCurrentPin,
 * because every step reads them. Final outcomes go to recoveryAccount, and _isLoading from
 * BaseCustomerViewModel tracks progress across the whole chain. A DataResult.Failure at any step
 * only clears loading and resets fragmentConnectionState, so no recoveryAccount value is set for
 * it.
 */
package module.feature.user.presentation.account_recovery.fragment.input_current_pin

import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.SingleEventLiveData
import module.feature.login.domain.model.ValidateCurrentPinStatus
import module.feature.login.domain.usecase.ValidateCurrentPinForRecoveryAccount
import module.feature.user.domain.model.RecoveryBalanceParam
import module.feature.user.domain.model.RecoveryBalanceStatus
import module.feature.user.domain.model.RecoveryDataParam
import module.feature.user.domain.model.RecoveryDataStatus
import module.feature.user.domain.usecase.RequestLogout
import module.feature.user.domain.usecase.RequestRecoveryBalance
import module.feature.user.domain.usecase.RequestRecoveryData
import module.feature.user.domain.usecase.SetIsBlockedAccount
import module.libraries.datacore.usecase.DataResult

class InputCurrentPinViewModel @Inject constructor(
    val requestLogout: RequestLogout,
    private val requestRecoveryData: RequestRecoveryData,
    private val requestRecoveryBalance: RequestRecoveryBalance,
    private val validateCurrentPin: ValidateCurrentPinForRecoveryAccount,
    private val setIsBlockedAccount: SetIsBlockedAccount): BaseCustomerViewModel(requestLogout) {
    /**
     * Set true when the balance or data step begins, and false on any DataResult.Failure. This
     * class never reads it.
     */
    var fragmentConnectionState: Boolean = false
    /**
     * Only Success, InvalidPin, AccountBlocked, FailedToRecover and GeneralError are set here;
     * ConnectionFailed and Failed never are.
     */
    val recoveryAccount = SingleEventLiveData<RecoveryAccountStatus>()
    var vOldMsisdn : String = ""
    /**
     * Passed as is to the PIN check.
     */
    var currentPin = charArrayOf()

    // Recovery runs in steps: PIN check, then balance recovery, then data recovery.
    fun validateCurrentPin(){
        // Entry point of the chain. Loading is set true by the Loading result, not before the
        // call.
        validateCurrentPin.invoke(ValidateCurrentPinForRecoveryAccount.Param(vOldMsisdn, currentPin)){result ->
            when(result){
                is DataResult.Success -> {
                    // Success moves straight on to the balance step with loading still on. Every
                    // other status clears loading before setting recoveryAccount, so the UI is not
                    // left loading once a result arrives.
                    when(result.result){
                        is ValidateCurrentPinStatus.Success -> validateRecoveryBalance()
                        is ValidateCurrentPinStatus.FailToRecover -> {
                            _isLoading.value = false
                            recoveryAccount.value = RecoveryAccountStatus.FailedToRecover(result.result.title, result.result.description)
                        }
                        is ValidateCurrentPinStatus.InvalidPin -> {
                            _isLoading.value = false
                            recoveryAccount.value = RecoveryAccountStatus.InvalidPin(result.result.message)
                        }
                        is ValidateCurrentPinStatus.AccountBlocked -> {
                            _isLoading.value = false
                            recoveryAccount.value = RecoveryAccountStatus.AccountBlocked(result.result.message)
                            // Runs after the AccountBlocked result is set, so the UI gets the
                            // message whether or not this call succeeds.
                            setBlockedAccount()
                        }
                    }
                }

                is DataResult.Loading -> _isLoading.value = true

                is DataResult.Failure -> {
                    // No recoveryAccount value is set here, so observers see only loading turn
                    // off.
                    _isLoading.value = false
                    fragmentConnectionState = false
                }
            }
        }
    }

    private fun setBlockedAccount(){
        // Stores the blocked flag as true. The empty callback ignores the result.
        setIsBlockedAccount.invoke(true){}
    }

    private fun validateRecoveryBalance(){
        // Set before the request, so a Failure below resets it to false.
        fragmentConnectionState = true
        requestRecoveryBalance.invoke(RecoveryBalanceParam(vOldMsisdn)) { result ->
            when (result) {
                is DataResult.Success -> {
                    // Success leaves loading on and hands off to the data step, so a single
                    // loading phase covers PIN, balance and data.
                    when(result.result){
                        is RecoveryBalanceStatus.Success -> validateRecoveryData()
                        is RecoveryBalanceStatus.FailedToRecover -> {
                            _isLoading.value = false
                            recoveryAccount.value = RecoveryAccountStatus.FailedToRecover(result.result.title, result.result.description)
                        }
                    }
                }

                is DataResult.Loading -> _isLoading.value = true

                is DataResult.Failure -> {
                    _isLoading.value = false
                    fragmentConnectionState = false
                }
            }
        }
    }

    /**
     * Last step of the chain. Only its Success status produces RecoveryAccountStatus.Success.
     */
    private fun validateRecoveryData(){
        fragmentConnectionState = true
        requestRecoveryData.invoke(RecoveryDataParam(vOldMsisdn)) { result ->
            when (result) {
                is DataResult.Success -> {
                    // Cleared for every Success status, so the per-branch clears below repeat it
                    // with no further effect.
                    _isLoading.value = false
                    when(result.result){
                        is RecoveryDataStatus.Success -> recoveryAccount.value = RecoveryAccountStatus.Success
                        is RecoveryDataStatus.FailedToRecover -> {
                            _isLoading.value = false
                            recoveryAccount.value = RecoveryAccountStatus.FailedToRecover(result.result.title, result.result.description)
                        }
                        is RecoveryDataStatus.GeneralError -> {
                            _isLoading.value = false
                            recoveryAccount.value = RecoveryAccountStatus.GeneralError(result.result.message)
                        }
                    }
                }

                is DataResult.Loading -> _isLoading.value = true

                is DataResult.Failure -> {
                    // Same handling as the earlier steps: loading is cleared and the flag reset,
                    // with no outcome set.
                    _isLoading.value = false
                    fragmentConnectionState = false
                }
            }
        }

    }

    /**
     * Uses postValue rather than setting value directly, unlike the recovery steps.
     */
    fun logout(onSuccessLogout: () -> Unit) {
        // Loading is cleared on failure. Only a Success result calls onSuccessLogout; other
        // results are ignored.
        _isLoading.postValue(true)
        // The same RequestLogout instance that is also given to BaseCustomerViewModel.
        requestLogout.invoke { result ->
            when (result) {
                is DataResult.Success ->
                    onSuccessLogout()
                is DataResult.Failure -> _isLoading.postValue(false)
                else -> {}
            }
        }
    }
}
