/*
 * Drives the email OTP step of PIN reset. It requests an OTP for an email, switches to an email
 * verification request when the email is unverified, and checks the entered OTP against the
 * reference id from the last successful request. Each use case reports Loading, Success or Failure
 * through a callback. The view model maps these onto the base class's shared loading and error
 * LiveData and onto its own status LiveData. A Success status must arrive before validateEmailOTP
 * is useful, since validation sends currentRefId, which starts empty.
 */
package module.feature.pin.presentation.resetpin.email

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.pin.domain.model.RequestEmailOTPStatus
import module.feature.pin.domain.model.RequestEmailVerifyStatus
import module.feature.pin.domain.model.ValidateEmailOTPStatus
import module.feature.pin.domain.usecase.RequestEmailOTP
import module.feature.pin.domain.usecase.RequestEmailVerification
import module.feature.pin.domain.usecase.ValidateEmailOTP
import module.feature.user.domain.model.Email
import module.feature.user.domain.model.EmailStatus
import module.feature.user.domain.usecase.SetEmail
import module.libraries.datacore.usecase.DataResult
import timber.log.Timber

class ResetPinEmailOTPViewModel @Inject constructor(
    private val requestEmailOTP: RequestEmailOTP,
    private val validateEmailOTP: ValidateEmailOTP,
    private val requestEmailVerification: RequestEmailVerification,
    private val setEmail: SetEmail
) : BaseCustomerViewModel(requestEmailOTP){

    /**
     * Set only by a RequestEmailOTPStatus.Success result and replaced on each one, so validation
     * always uses the newest reference id.
     */
    private var currentRefId: String = ""
    private val _requestOTPStatus = MutableLiveData<RequestEmailOTPStatus>()
    val requestOTPStatus: LiveData<RequestEmailOTPStatus> = _requestOTPStatus

    private val _validateOTPStatus = MutableLiveData<ValidateEmailOTPStatus>()
    val validateOTPStatus: LiveData<ValidateEmailOTPStatus> = _validateOTPStatus

    /**
     * Goes up by one on every validation response, Success or Failure, but not on Loading; nothing
     * in this class resets it.
     */
    var attemptCount = 0
    /**
     * Goes up once per Success response and once more for EmailInvalid, EmailNotValid or
     * EmailTemporaryBlocked; a Failure adds one. For example, a first response of EmailInvalid
     * moves it from 0 to 1 to 2.
     */
    var attemptCountRequestOTP = 0

    /**
     * True only when the Success response just handled was the first one counted, since the
     * counter is then exactly 1.
     */
    var isAlreadyRequestOTP = MutableLiveData(false)

    /**
     * Publishes each outcome of an OTP request through requestOTPStatus; the EmailNotVerified case
     * hands off to requestVerifyEmail, which reports through the same LiveData.
     */
    fun requestEmailOTP(email: String) {
        requestEmailOTP(RequestEmailOTP.Param(email)) { dataResult ->
            when (dataResult) {
                is DataResult.Loading -> {
                    _isLoading.value = true
                }
                is DataResult.Success -> {
                    attemptCountRequestOTP++
                    if (attemptCountRequestOTP == 1) {
                        setValue(isAlreadyRequestOTP, true)
                    } else {
                        setValue(isAlreadyRequestOTP, false)
                    }
                    _isLoading.value = false
                    // Success, RequestOTPReachedLimit and EmailNotVerified do not add to the
                    // attempt counter; unmatched statuses fall into the empty else and publish
                    // nothing.
                    when (dataResult.result) {
                        is RequestEmailOTPStatus.EmailInvalid -> {
                            attemptCountRequestOTP++
                            _isLoading.value = false
                            _requestOTPStatus.value =
                                RequestEmailOTPStatus.EmailInvalid(dataResult.result.message)
                        }
                        is RequestEmailOTPStatus.EmailNotValid -> {
                            attemptCountRequestOTP++
                            _isLoading.value = false
                            setValue(
                                _requestOTPStatus,
                                RequestEmailOTPStatus.EmailNotValid(dataResult.result.message)
                            )
                        }
                        is RequestEmailOTPStatus.EmailNotVerified -> {
                            //verify email
                            requestVerifyEmail(email,"reset-pin")
                            // Stores the email locally as Unverified; the empty callback means the
                            // outcome of this store is ignored here.
                            setEmail(Email(email,EmailStatus.Unverified)) {}
                        }
                        is RequestEmailOTPStatus.EmailTemporaryBlocked -> {
                            attemptCountRequestOTP++
                            _isLoading.value = false
                            _requestOTPStatus.value =
                                RequestEmailOTPStatus.EmailTemporaryBlocked(dataResult.result.message)
                        }
                        is RequestEmailOTPStatus.RequestOTPReachedLimit -> {
                            _isLoading.value = false
                            _requestOTPStatus.value =
                                RequestEmailOTPStatus.RequestOTPReachedLimit(dataResult.result.message)
                        }
                        is RequestEmailOTPStatus.Success -> {
                            // Kept for validateEmailOTP, which sends it with the typed code.
                            currentRefId =
                                dataResult.result.refId
                            setValue(
                                _requestOTPStatus,
                                RequestEmailOTPStatus.Success(currentRefId)
                            )
                        }
                        else -> {}
                    }
                }
                is DataResult.Failure -> {
                    attemptCountRequestOTP++
                    _isLoading.value = false
                    // A transport failure is shown twice: as an EmailNotValid status carrying the
                    // failure message, and as the general error message.
                    setValue(_requestOTPStatus, RequestEmailOTPStatus.EmailNotValid(dataResult.message))
                    _errorMessage.value = dataResult.message
                }
            }
        }
    }

    /**
     * Maps verification outcomes onto RequestVerify… variants in requestOTPStatus, so one observer
     * handles both the OTP and verification flows. The journey value is passed through to the use
     * case unchanged.
     */
    fun requestVerifyEmail(email: String,journey: String?) {
        Timber.tag(TAG).d("request verify email $email")
        requestEmailVerification(RequestEmailVerification.Param(email,journey)) { dataResult ->
            when (dataResult) {
                is DataResult.Loading -> {
                    _isLoading.value = true
                }
                is DataResult.Success -> {
                    _isLoading.value = false
                    when (dataResult.result) {
                        is RequestEmailVerifyStatus.Success -> {
                            // The explicit cast exposes counter and maxCounter, which are
                            // forwarded so the screen can show how many verification requests are
                            // used.
                            val unwrapResult = (dataResult.result as RequestEmailVerifyStatus.Success)
                            Timber.tag(TAG).d("request email verify $email success")
                            // postValue queues the update for the main thread, so observers may
                            // see it after the isLoading change, which is set directly.
                            _requestOTPStatus.postValue(
                                RequestEmailOTPStatus.RequestVerifyEmailSuccess(
                                    counter = unwrapResult.counter,
                                    maxCounter = unwrapResult.maxCounter
                                )
                            )
                        }
                        is RequestEmailVerifyStatus.EmailUnmatched -> {
                            Timber.tag(TAG).d("request email verify $email email unmatched")
                            _requestOTPStatus.postValue(
                                RequestEmailOTPStatus.RequestVerifyEmailUnmatch(
                                    dataResult.result.message
                                )
                            )
                        }
                        is RequestEmailVerifyStatus.EmailAlreadyUsed -> {
                            Timber.tag(TAG).d("request email verify $email already used")
                            _requestOTPStatus.postValue(
                                RequestEmailOTPStatus.RequestVerifyEmailAlreadyUsed(
                                    dataResult.result.message
                                )
                            )
                        }
                        is RequestEmailVerifyStatus.RequestEmailVerificationReachedLimit -> {
                            Timber.tag(TAG).d("request email verify $email reached the limit per day")
                            _requestOTPStatus.postValue(
                                RequestEmailOTPStatus.RequestEmailVerificationReachedLimit(
                                    dataResult.result.message
                                )
                            )
                        }
                        else -> {}
                    }
                }
                is DataResult.Failure -> {
                    // A failed verification request clears loading and reports the failure
                    // message as a general error message.
                    _isLoading.value = false
                    _errorMessage.value = dataResult.message
                }
            }
        }
    }

    /**
     * The CharArray is turned into a String for the request. If no OTP request has succeeded,
     * currentRefId is still empty and is sent as is.
     */
    fun validateEmailOTP(otp: CharArray) {
        validateEmailOTP(ValidateEmailOTP.Param(String(otp), currentRefId)) { dataResult ->
            when (dataResult) {
                is DataResult.Loading -> {
                    _isLoading.value = true
                }

                is DataResult.Success -> {
                    attemptCount++
                    _isLoading.value = false
                    // The domain status is published unchanged; the screen decides what each
                    // validation status means.
                    _validateOTPStatus.value = dataResult.result
                }

                is DataResult.Failure -> {
                    attemptCount++
                    _isLoading.value = false
                    // A failure publishes no validateOTPStatus, only the general error message,
                    // but it still counts as an attempt above.
                    _errorMessage.value = dataResult.message
                }
            }
        }
    }

    companion object {
        /**
         * Tag for the Timber debug logs written by requestVerifyEmail.
         */
        private const val TAG = "ResetPinEmailOTPViewModel"
    }

}
