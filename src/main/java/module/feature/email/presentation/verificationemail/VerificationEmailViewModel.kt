/*
 * Exposes two email-verification actions to the UI and publishes their outcomes as LiveData
 * events. resendEmail passes the email to ResendVerificationEmail and hands the result through the
 * base class's handleDefault into resendVerificationEmailStatus. resendRequestVerifyEmail handles
 * RequestEmailVerification's results itself: it toggles _isLoading for each DataResult state and
 * turns each recognised RequestEmailVerifyStatus into a RequestEmailOTPStatus on
 * resendSendEmailVerificationStatus.
 */
package module.feature.email.presentation.verificationemail

import androidx.lifecycle.LiveData
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.email.domain.model.ResendEmailStatus
import module.feature.email.domain.usecase.ResendVerificationEmail
import module.feature.pin.domain.model.RequestEmailOTPStatus
import module.feature.pin.domain.model.RequestEmailVerifyStatus
import module.feature.pin.domain.usecase.RequestEmailVerification
import module.libraries.datacore.usecase.DataResult

class VerificationEmailViewModel @Inject constructor(
    private val resendVerificationEmail: ResendVerificationEmail,
    private val requestEmailVerification: RequestEmailVerification,
) : BaseCustomerViewModel(resendVerificationEmail) {

    /**
     * Created through createSingleEventLiveData and filled only by resendEmail.
     */
    val resendVerificationEmailStatus: LiveData<ResendEmailStatus> = createSingleEventLiveData<ResendEmailStatus>()

    /**
     * Carries RequestEmailOTPStatus even though the use case reports RequestEmailVerifyStatus;
     * resendRequestVerifyEmail does the mapping.
     */
    val resendSendEmailVerificationStatus: LiveData<RequestEmailOTPStatus> = createSingleEventLiveData<RequestEmailOTPStatus>()

    fun resendEmail(email: String) {
        resendVerificationEmail(
            ResendVerificationEmail.Param(email),
            handleDefault { setValue(resendVerificationEmailStatus, it) }
        )
    }

    /**
     * journey is nullable and is forwarded unchanged inside the Param.
     */
    fun resendRequestVerifyEmail(email: String, journey: String?) {
        requestEmailVerification(
            RequestEmailVerification.Param(email, journey),
            {
                // Failure only clears the loading flag and publishes no status, so observers of
                // the status LiveData receive nothing for it.
                when(it) {
                    is DataResult.Failure -> {
                        _isLoading.value = false
                    }
                    is DataResult.Loading -> {
                        _isLoading.value = true
                    }
                    is DataResult.Success -> {
                        _isLoading.value = false
                        // Loading is already cleared here; each recognised variant is copied into
                        // its RequestEmailOTPStatus counterpart, for example Success keeps both
                        // counter and maxCounter.
                        when(val result = it.result) {
                            is RequestEmailVerifyStatus.Success -> {
                                postValue(
                                    resendSendEmailVerificationStatus,
                                    RequestEmailOTPStatus.RequestVerifyEmailSuccess(result.counter, result.maxCounter)
                                )
                            }
                            is RequestEmailVerifyStatus.EmailUnmatched -> {
                                postValue(
                                    resendSendEmailVerificationStatus,
                                    RequestEmailOTPStatus.RequestVerifyEmailUnmatch(result.message)
                                )
                            }
                            is RequestEmailVerifyStatus.EmailAlreadyUsed -> {
                                postValue(
                                    resendSendEmailVerificationStatus,
                                    RequestEmailOTPStatus.RequestVerifyEmailAlreadyUsed(result.message)
                                )
                            }
                            is RequestEmailVerifyStatus.RequestEmailVerificationReachedLimit -> {
                                // Reached-limit keeps only the message; any variant not matched
                                // above falls to the empty else branch and publishes nothing.
                                postValue(
                                    resendSendEmailVerificationStatus,
                                    RequestEmailOTPStatus.RequestEmailVerificationReachedLimit(result.message)
                                )
                            }
                            else -> {}
                        }
                    }
                }
            }
        )
    }
}
