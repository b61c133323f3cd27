/*
 * Drives email OTP verification in account recovery: requestOTP asks the server to send an OTP and
 * caches the reference ID, texts and counters from a successful reply, then validateOTP sends the
 * typed code with that cached reference ID. Both use cases answer through callbacks, and the view
 * model turns each result into a one-shot state on generateOtpState or verifyOtpState. Error texts
 * go into public fields that the screen reads after a state fires. requestOTP must succeed before
 * validateOTP, or validateOTP sends the reference ID's initial blank value.
 */
package module.feature.user.presentation.account_recovery.fragment.verification_otp_email

import javax.inject.Inject

import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.SingleEventLiveData
import module.feature.user.domain.model.GenerateOtpEmailParam
import module.feature.user.domain.model.GenerateOtpToEmailStatus
import module.feature.user.domain.model.ValidateOtpEmailParam
import module.feature.user.domain.model.ValidateOtpRecoveryDataStatus
import module.feature.user.domain.usecase.RequestGenerateOtpEmail
import module.feature.user.domain.usecase.RequestValidateOtpRecoveryData
import module.libraries.datacore.usecase.DataResult

class VerificationEmailViewModel @Inject constructor(
    private val requestGenerateOtp: RequestGenerateOtpEmail,
    private val validateOtpRecoveryData: RequestValidateOtpRecoveryData
) : BaseCustomerViewModel() {

    /**
     * Set true on a successful requestOTP reply and as soon as validateOTP sends; set false on any
     * Failure result.
     */
    var fragmentConnectionState: Boolean = false
    var otpAttemptCount: Int = 0

    /**
     * Raw counters from the last successful generation, kept even when the server sends a maximum
     * of 0, unlike the values posted in the state.
     */
    var vCount: Int = 0
    var vMaxCount: Int = 0
    /**
     * Counts every Success result of requestOTP, whatever its status, and is shown as the counter
     * only when the server gives no maximum.
     */
    private var vOtpRequestCount: Int = 0
    var vOtpResendCount: Int = 0
    /**
     * Replaced on each successful generation, so validateOTP always checks against the most
     * recently sent OTP.
     */
    private var vCurrentRefId: String = ""
    private val vDefaultOtpMaxCounter = 3

    /**
     * Filled only by the limit, lock and attempt-limit results and never cleared, so they may
     * still hold text from an earlier error.
     */
    var vErrorTitle: String = ""
    var vErrorContent: String = ""

    var vContent: String = ""
    var vWarning: String = ""

    val generateOtpState = SingleEventLiveData<GenerateOtpState>()
    val verifyOtpState = SingleEventLiveData<VerifyOtpState>()

    // request OTP Email
    val rChannel = "email"
    /**
     * Keeps the last non-empty msisdn, so a resend can pass null or empty and reuse it.
     */
    var rMsisdn = ""
    val rType = "recoveryData"

    fun requestOTP(msisdn: String?) {
        // A null or empty argument leaves rMsisdn unchanged.
        msisdn.takeIf { it.isNullOrEmpty().not() }?.also { rMsisdn = it }

        val param = GenerateOtpEmailParam(
            channel = rChannel,
            msisdn = rMsisdn,
            type = rType
        )

        // The callback may run several times: Loading first, then Success or Failure.
        requestGenerateOtp.invoke(param){
            when (it) {
                is DataResult.Loading -> _isLoading.postValue(true)
                is DataResult.Success -> {
                    fragmentConnectionState = true
                    val status = it.result
                    // Incremented before the status check, so error statuses such as
                    // InvalidRequest also count.
                    vOtpRequestCount++
                    when(status) {
                        is GenerateOtpToEmailStatus.Success -> {
                            vContent = status.content
                            vWarning = status.warning
                            vCurrentRefId = status.refId
                            vCount = status.counter
                            // Example: maxCounter 0 on the second successful reply posts 2 of 3,
                            // while counter 1 with maxCounter 5 posts 1 of 5.
                            vMaxCount = status.maxCounter
                            // without a server limit, fall back to the local request count and default maximum
                            generateOtpState.value = GenerateOtpState.RequestGenerateOtpSuccess(
                                if (status.maxCounter == 0) vOtpRequestCount else status.counter,
                                if (status.maxCounter == 0) vDefaultOtpMaxCounter else status.maxCounter
                            )
                        }
                        is GenerateOtpToEmailStatus.InvalidRequest -> {
                            generateOtpState.value = GenerateOtpState.InvalidRequest
                        }
                        is GenerateOtpToEmailStatus.MsisdnNotValid -> {
                            generateOtpState.value = GenerateOtpState.InvalidFormatMSISDN
                        }
                        is GenerateOtpToEmailStatus.LimitGenerateOTP -> {
                            vErrorTitle = status.title
                            vErrorContent = status.content
                            generateOtpState.value = GenerateOtpState.LimitGenerateOTP
                        }
                        is GenerateOtpToEmailStatus.LockedTenMinutesOTP -> {
                            vErrorContent = status.content
                            generateOtpState.value = GenerateOtpState.LockedTenMinutesOTP
                        }
                        else -> {

                        }
                    }
                    // Runs for every status, including ones that post no state.
                    _isLoading.postValue(false)
                }
                is DataResult.Failure -> {
                    fragmentConnectionState = false
                    // Error code 502 maps to Failed, and any other code maps to ConnectionFailed.
                    generateOtpState.value = if(it.errorCode == 502)  GenerateOtpState.Failed
                    else GenerateOtpState.ConnectionFailed
                    _isLoading.postValue(false)
                }
            }
        }
    }

    /**
     * The CharArray is joined into one string and sent with the cached reference ID.
     */
    fun validateOTP(otp: CharArray, msisdn: String) {
        val param = ValidateOtpEmailParam(
            otp = otp.concatToString(),
            refId = vCurrentRefId,
            msisdn = msisdn
        )

        // Set before the request is sent, whereas requestOTP sets it only once a reply arrives.
        fragmentConnectionState = true

        validateOtpRecoveryData.invoke(param) {
            when (it) {
                is DataResult.Loading -> _isLoading.postValue(true)
                is DataResult.Success -> {
                    // Statuses not matched below post nothing but still clear the loading flag.
                    when (val status = it.result){
                        is ValidateOtpRecoveryDataStatus.Success -> {
                            verifyOtpState.value = VerifyOtpState.Success
                        }
                        is ValidateOtpRecoveryDataStatus.WrongInputOTP -> {
                            verifyOtpState.value = VerifyOtpState.WrongInputOtp(status.message)
                        }
                        is ValidateOtpRecoveryDataStatus.OTPAttempLimit -> {
                            // The attempt-limit message is kept here because OtpAttempLimit
                            // carries no text.
                            vErrorContent = status.message
                            verifyOtpState.value = VerifyOtpState.OtpAttempLimit
                        }
                        else -> {

                        }
                    }
                    _isLoading.postValue(false)
                }
                is DataResult.Failure -> {
                    fragmentConnectionState = false
                    _isLoading.postValue(false)
                    // A failed validation is posted on generateOtpState, not verifyOtpState, using
                    // the same 502 mapping as requestOTP.
                    generateOtpState.value = if(it.errorCode == 502)  GenerateOtpState.Failed
                    else GenerateOtpState.ConnectionFailed
                }
            }
        }
    }
}
