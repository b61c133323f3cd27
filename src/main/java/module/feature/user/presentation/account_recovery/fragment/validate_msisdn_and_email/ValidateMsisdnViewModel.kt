/*
 * Runs a two-step account recovery check for a phone number and an email, and posts the outcome as
 * a ValidateMsisdnState. validateBnpl sends the prefixed number to the BNPL status use case, and
 * only a BNPL success moves on to validateRecoverData, which sends that number and the email to
 * the eligibility use case. Both callbacks set fragmentConnectionState in the same way, true on
 * Success and false on Failure. Loading results change nothing.
 */
package module.feature.user.presentation.account_recovery.fragment.validate_msisdn_and_email

import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.SingleEventLiveData
import module.feature.user.domain.model.BNPLData
import module.feature.user.domain.model.RecoveryDataEligible
import module.feature.user.domain.model.RecoveryDataEligibleParam
import module.feature.user.domain.usecase.RequestBnplStatus
import module.feature.user.domain.usecase.RequestRecoverDataEligible
import module.libraries.datacore.usecase.DataResult

class ValidateMsisdnViewModel @Inject constructor(
    private val requestRecoverDataEligible: RequestRecoverDataEligible,
    private val requestBnplStatus: RequestBnplStatus
) : BaseCustomerViewModel() {
    /**
     * Holds the latest outcome, and is written only from the two use case callbacks below.
     */
    val validateMsisdnState = SingleEventLiveData<ValidateMsisdnState>()
    /**
     * True after the latest callback returned Success and false after a Failure, and left
     * unchanged by Loading.
     */
    var fragmentConnectionState : Boolean = false

    fun validateBnpl(number: String, email: String){
        // Prefix the local number with the country calling code
        val phoneNumber = "62"+number

        requestBnplStatus.invoke(
            phoneNumber
        ){
            // A Success whose BNPL result is neither of the two handled types sets the flag but
            // posts no state.
            if (it is DataResult.Success) {
                fragmentConnectionState = true

                val data = it.result
                if (data is BNPLData.Success){
                    validateRecoverData(phoneNumber, email)
                } else if (data is BNPLData.AccountRecoveryDenied){
                    validateMsisdnState.value = ValidateMsisdnState.RecoveryAccountRejected(data.description)
                }
            } else if (it !is DataResult.Loading && it is DataResult.Failure) {
                fragmentConnectionState = false
                // Error code 502 maps to the generic Failed state, and every other failure code
                // becomes ConnectionFailed.
                if (it.errorCode == 502){
                    validateMsisdnState.value = ValidateMsisdnState.Failed
                } else {
                    validateMsisdnState.value = ValidateMsisdnState.ConnectionFailed
                }
            }
        }
    }

    /**
     * Called only from validateBnpl after a BNPL success, with the already prefixed number.
     */
    private fun validateRecoverData(number: String, email: String){
        val param = RecoveryDataEligibleParam(number, email)

        requestRecoverDataEligible.invoke(
            param
        ){
            if (it is DataResult.Success) {
                fragmentConnectionState = true

                val data = it.result
                // Each eligibility type maps to its own state, so MsisdnBasicService becomes
                // MsisdnCantUsed, and unlisted types post nothing.
                if (data is RecoveryDataEligible.Success){
                    validateMsisdnState.value = ValidateMsisdnState.ValidateMsisdnSuccess(data.name, data.email, data.msisdn)
                } else if (data is RecoveryDataEligible.MsisdnNotFound){
                    validateMsisdnState.value = ValidateMsisdnState.MsisdnNotFound(data.description)
                } else if (data is RecoveryDataEligible.EmailNotVerified){
                    validateMsisdnState.value = ValidateMsisdnState.EmailNotVerified(data.description)
                } else if (data is RecoveryDataEligible.MsisdnBasicService){
                    validateMsisdnState.value = ValidateMsisdnState.MsisdnCantUsed(data.description)
                } else if (data is RecoveryDataEligible.MsisdnBlocked){
                    validateMsisdnState.value = ValidateMsisdnState.MsisdnBlocked(data.description)
                } else if (data is RecoveryDataEligible.EmailDoesntMatch){
                    validateMsisdnState.value = ValidateMsisdnState.EmailDoesntMatch(data.description)
                }
            } else if (it !is DataResult.Loading && it is DataResult.Failure) {
                fragmentConnectionState = false
                // This is the same 502 split as the BNPL step, so both steps report failures the
                // same way.
                if (it.errorCode == 502){
                    validateMsisdnState.value = ValidateMsisdnState.Failed
                } else {
                    validateMsisdnState.value = ValidateMsisdnState.ConnectionFailed
                }
            }
        }
    }
}
