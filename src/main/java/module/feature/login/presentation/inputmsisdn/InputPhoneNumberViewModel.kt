/*
 * Checks a typed phone number and turns the result into one redirect action or an error message.
 * validateMSISDN stores the raw input, sends the cleaned number to the validation use case, and
 * handles Loading, Success and Failure in its callback. Each success status maps to exactly one
 * InputPhoneRedirectAction, after which the cleaned number is saved through setMSISDN. The two
 * viewed flags are plain state kept for callers.
 */
package module.feature.login.presentation.inputmsisdn

import javax.inject.Inject
import module.common.core.domain.usecase.SetMSISDN
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.SingleEventLiveData
import module.feature.login.domain.model.MSISDNAccessValidationStatus
import module.feature.login.domain.usecase.RequestMSISDNAccessValidation
import module.feature.login.presentation.util.extension.cleanPhoneNumber
import module.libraries.datacore.usecase.DataResult

class InputPhoneNumberViewModel @Inject constructor(
    private val requestMSISDNAccessValidation: RequestMSISDNAccessValidation,
    private val setMSISDN: SetMSISDN
) : BaseCustomerViewModel(requestMSISDNAccessValidation) {

    val redirectAction = SingleEventLiveData<InputPhoneRedirectAction>()
    /**
     * This holds the raw, uncleaned input. Reading it before validateMSISDN has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentMSISDN: String
    var isPrivacyPolicyViewed = false
    var isTermsConditionViewed = false

    fun validateMSISDN(MSISDN: String) {
        // This is assigned before the request starts, so it is set even when validation later
        // fails.
        currentMSISDN = MSISDN
        requestMSISDNAccessValidation.invoke(
            MSISDN.cleanPhoneNumber()
        ) { result ->
            when (result) {
                is DataResult.Loading -> {
                    // Success and Failure both reset this flag to false.
                    _isLoading.value = true
                }
                is DataResult.Success -> {
                    _isLoading.value = false

                    when (result.result) {
                        is MSISDNAccessValidationStatus.MaxMSISDN -> {
                            redirectAction.value =
                                InputPhoneRedirectAction.MaxMSISDN(result.result.message)
                        }
                        is MSISDNAccessValidationStatus.Suspended -> {
                            redirectAction.value = InputPhoneRedirectAction.SuspendedAccount
                        }
                        is MSISDNAccessValidationStatus.NeedOTPValidation -> {
                            redirectAction.value = InputPhoneRedirectAction.OTP
                        }
                        is MSISDNAccessValidationStatus.NeedSecurityPinValidation -> {
                            redirectAction.value = InputPhoneRedirectAction.SecurityPin
                        }
                    }

                    // This runs after every success status, including MaxMSISDN and Suspended. It
                    // saves the cleaned form, not the raw currentMSISDN.
                    setMSISDN(MSISDN.cleanPhoneNumber())
                }
                is DataResult.Failure -> {
                    _isLoading.value = false
                    // For example, errorCode 502 emits NoConnection and sets no error message,
                    // while 500 leaves redirectAction unchanged and shows result.message.
                    when (result.errorCode) {
                        502 -> redirectAction.value = InputPhoneRedirectAction.NoConnection
                        else -> _errorMessage.value = result.message
                    }
                }
            }
        }
    }
}
