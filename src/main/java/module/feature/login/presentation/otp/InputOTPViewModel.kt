/*
 * Drives the OTP step of login. requestOTP asks for a code and keeps the reference id it returns,
 * and validateOTP sends the typed code with that id. Each result becomes an OTPState posted on
 * otpState, while errorTitle, content and warning hold the texts a screen reads for the request
 * and limit cases. requestOTP must succeed before validateOTP, or the reference id sent is empty.
 */
package module.feature.login.presentation.otp

import javax.inject.Inject

import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.SingleEventLiveData
import module.feature.login.domain.model.OTPRequestStatus
import module.feature.login.domain.model.OTPValidationStatus
import module.feature.login.domain.usecase.RequestOTPForLogin
import module.feature.login.domain.usecase.ValidateOTPForLogin

class InputOTPViewModel @Inject constructor(
    private val requestOTPForLogin: RequestOTPForLogin,
    private val validateOTPForLogin: ValidateOTPForLogin
) : BaseCustomerViewModel(requestOTPForLogin, validateOTPForLogin) {

    var count: Int = 0

    var maxcount: Int = 0

    var otpAttemptCount = 0

    //    Counter for how many times the user requesting OTP
    private var otpRequestCount = 0

    var otpResendCount = 0

    /**
     * Only a successful requestOTP sets this, and validateOTP reads it. A later successful request
     * replaces it.
     */
    private var currentRefId: String = ""

    /**
     * Fallback limit used when a response gives a maxCounter of 0.
     */
    private val defaultOtpMaxCounter = 3

    var errorTitle: String = ""

    var content: String = ""

    var warning: String = ""

    val otpState = SingleEventLiveData<OTPState>()

    fun requestOTP() {
        // otpRequestCount goes up for every status handled here, limit results included, so it
        // counts responses rather than only successful sends.
        requestOTPForLogin(handleDefault { status ->
            otpRequestCount++

            when (status) {
                is OTPRequestStatus.Success -> {
                    // When maxCounter is 0, the local count and the fallback of 3 are used
                    // instead. For example, the third handled response reads 3 of 3. Otherwise the
                    // response's own counter and maxCounter pass through.
                    otpState.value = OTPState.RequestOTPSuccess(
                        status.MSISDN, status.info,
                        if (status.maxCounter == 0) otpRequestCount else status.counter,
                        if (status.maxCounter == 0) defaultOtpMaxCounter else status.maxCounter,
                        status.type
                    )
                    content = status.content
                    warning = status.warning
                    currentRefId = status.refId
                    // count and maxcount keep the raw response values, so maxcount stays 0 in the
                    // fallback case even though the posted state shows 3.
                    count = status.counter
                    maxcount = status.maxCounter
                }
                is OTPRequestStatus.OTPRequestLimit -> {
                    errorTitle = status.title
                    content = status.content
                    otpState.value = OTPState.OTPRequestLimit
                }
                is OTPRequestStatus.WrongOTPLimit -> {
                    errorTitle = status.title
                    // When the response leaves content empty, it is filled from message instead.
                    content = status.content.ifEmpty { status.message }
                    otpState.value = OTPState.WrongOTPLimit
                }
            }
        })
    }

    fun validateOTP(otp: CharArray) {
        // The typed code is turned into a String and sent with the reference id from the last
        // successful request.
        validateOTPForLogin(ValidateOTPForLogin.Param(String(otp), currentRefId), handleDefault { status ->
            when (status) {
                is OTPValidationStatus.WrongOTPLimit -> {
                    // The texts are stored before otpState is set, so an observer reacting to
                    // WrongOTPLimit can already read them.
                    errorTitle = status.title
                    content = status.content.ifEmpty { status.message }
                    otpState.value = OTPState.WrongOTPLimit
                }
                is OTPValidationStatus.InvalidOTP -> {
                    otpState.value = OTPState.InvalidOTP(status.message)
                }
                is OTPValidationStatus.AccountSuspended -> {
                    otpState.value = OTPState.AccountSuspended
                }
                is OTPValidationStatus.AccountBlocked -> {
                    otpState.value = OTPState.AccountBlocked
                }
                is OTPValidationStatus.Login -> {
                    // Each successful outcome maps to one OTPRedirectAction; a Login result leads
                    // to the Pin action.
                    otpState.value = OTPState.ValidateOTPSuccess(OTPRedirectAction.Pin)
                }
                is OTPValidationStatus.AccountConfirmation -> {
                    otpState.value = OTPState.ValidateOTPSuccess(OTPRedirectAction.AccountConfirmation)
                }
                is OTPValidationStatus.Registration -> {
                    otpState.value = OTPState.ValidateOTPSuccess(OTPRedirectAction.Registration)
                }
                is OTPValidationStatus.TcashAccountMigration -> {
                    otpState.value = OTPState.ValidateOTPSuccess(OTPRedirectAction.TcashAccountMigration)
                }
                is OTPValidationStatus.SetNewPin -> {
                    otpState.value = OTPState.ValidateOTPSuccess(OTPRedirectAction.NewPin)
                }
                is OTPValidationStatus.StateAway -> {
                    otpState.value = OTPState.ValidateOTPSuccess(OTPRedirectAction.StateAway)
                }

            }
        })
    }
}
