/*
 * Keeps the result of validating a transaction OTP as observable state and exposes the
 * subscriber's MSISDN from an injected use case. requestValidateOTP runs the validation use case
 * with a callback, and only a successful result updates otpState.
 */
package module.features.result.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import module.common.core.domain.usecase.GetMSISDN
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.features.result.domain.model.OTPTransactionParam
import module.features.result.domain.model.OTPTransactionState
import module.features.result.domain.usecase.ValidateOTPTransaction
import module.libraries.datacore.usecase.DataResult

class OtpTransactionViewModel @Inject constructor(
    private val validateOTPTransaction: ValidateOTPTransaction,
    private val getMSISDN: GetMSISDN
) :
    BaseCustomerViewModel() {
    private val _otpState = MutableLiveData<OTPTransactionState>()
    val otpState: LiveData<OTPTransactionState> = _otpState

    fun requestValidateOTP(param: OTPTransactionParam) {
        // The use case is called with the param and a callback that receives a DataResult. Any
        // result other than success is dropped, so observers see no change when validation fails.
        validateOTPTransaction(param) {
            when (it) {
                is DataResult.Success -> {
                    _otpState.value = it.result
                }
                else -> {}
            }
        }
    }

    /**
     * Returns whatever the GetMSISDN use case yields, synchronously and with no caching here.
     */
    fun getMyMSISDN(): String = getMSISDN()
}
