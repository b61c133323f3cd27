/*
 * Runs the email OTP step of a PIN reset. On setup it resets the shared OTP template state and
 * requests a code for the email held by the activity-scoped view model. Codes typed into the
 * template go to this fragment's own view model for validation. Request and validation results
 * either update the template's description and timer, or become events on the shared view model,
 * after which the fragment closes. Analytics record request counts, entry outcomes and lockouts,
 * and back presses go through the host activity, which must be a ResetPinActivity.
 */
package module.feature.pin.presentation.resetpin.email

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerOtpFragment
import kotlinx.coroutines.launch
import module.corecustomer.customerhub.feature.EmailModule
import module.feature.otp.OtpState
import module.feature.otp.OtpViewModel
import module.feature.otp.databinding.ViewTemplateOtpBinding
import module.feature.pin.R
import module.feature.pin.domain.model.RequestEmailOTPStatus
import module.feature.pin.domain.model.ValidateEmailOTPStatus
import module.feature.pin.presentation.SecurityPinAnalytics
import module.feature.pin.presentation.model.ResetPinEvent
import module.feature.pin.presentation.resetpin.ResetPinActivity
import module.feature.pin.presentation.resetpin.ResetPinExternalRouter
import module.feature.pin.presentation.resetpin.ResetPinRouter
import module.feature.pin.presentation.resetpin.ResetPinViewModel
import module.libraries.core.activity.hideKeyboard
import module.libraries.core.fragment.CoreFragment
import module.libraries.core.navigation.contract.ModuleNavigation
import timber.log.Timber

/**
 * Hilt generates Hilt_ResetPinEmailOTPFragment as a subclass of BaseCustomerOtpFragment, and this
 * class extends that generated base.
 */
@AndroidEntryPoint(BaseCustomerOtpFragment::class)
class ResetPinEmailOTPFragment : Hilt_ResetPinEmailOTPFragment<ResetPinRouter>() {

    companion object {
        private const val TAG: String = "ResetPinEmailOTPFragment"
        /**
         * Applied after every successful request; it has the same value as RESET_PIN_OTP_DURATION,
         * which is used for the default state.
         */
        private const val OTP_DURATION: Long = 90000
    }

    @Inject
    lateinit var externalRouter: ResetPinExternalRouter
    @Inject lateinit var securityPinAnalytics: SecurityPinAnalytics

    /**
     * Scoped to the hosting activity: it supplies emailForOtp and receives the reset events that
     * end this step.
     */
    private val sharedViewModel by activityViewModels<ResetPinViewModel>()
    private val resetPinEmailOTPViewModel by viewModels<ResetPinEmailOTPViewModel>()
    private val RESET_PIN_OTP_DURATION: Long = 90000
    override val viewModel by viewModels<OtpViewModel>()
    override val customerFragment: CoreFragment by lazy { this@ResetPinEmailOTPFragment }
    /**
     * The getter builds a new one-element list on each access.
     */
    override val viewModels: List<ResetPinEmailOTPViewModel> get() = listOf(resetPinEmailOTPViewModel)

    /**
     * Holds the address of the last request and stays empty if no non-empty email was available.
     */
    private var email: String = ""

    /**
     * Observers are registered before the first request so its result is handled, and both
     * counters start at zero so analytics count from this screen's opening.
     */
    override fun initializeView(binding: ViewTemplateOtpBinding) {
        super.initializeView(binding)
        bindViewModel()
        initDefaultState()
        initObserver()

        resetPinEmailOTPViewModel.attemptCount = 0
        resetPinEmailOTPViewModel.attemptCountRequestOTP = 0

        requestOtp()
    }

    /**
     * Does nothing when the shared email is null or empty, so no request is sent and no timer
     * starts.
     */
    private fun requestOtp() {
        sharedViewModel.emailForOtp.value?.let {
            if (it.isNotEmpty()) {
                email = it
                resetPinEmailOTPViewModel.requestEmailOTP(it)
            }
        }
    }

    private fun initDefaultState() {
        viewModel.apply {
            resetState()
            setOtpTimerDuration(RESET_PIN_OTP_DURATION)
            setTitle(getString(R.string.la_pin_resetemail_verification_appbar_label))
            otpIllustration(R.drawable.la_pin_resetemail_verification_il_medium_inline)
        }
    }

    private fun initObserver() {
        // A completed code is validated, while a resend or max-retry state both trigger a fresh
        // request.
        observe(viewModel.otpState) { otpState ->
            when(otpState) {
                is OtpState.Success -> {
                    requireActivity().hideKeyboard()
                    resetPinEmailOTPViewModel.validateEmailOTP(otpState.otp)
                }
                is OtpState.OtpResend,
                is OtpState.ErrorMaxRetry -> {
                    requestOtp()
                }
                else -> Unit
            }
        }
        // Only the Success status starts the timer; every error status ends the step through
        // showErrorMessage, handleOTPLimit or email verification.
        observe(resetPinEmailOTPViewModel.requestOTPStatus) {
            when(it) {
                is RequestEmailOTPStatus.Success -> {
                    Timber.tag(TAG).d("request otp status -> success")

                    viewModel.apply {
                        setDescription(getString(
                            R.string.la_pin_resetemail_verification_label,
                            sharedViewModel.emailForOtp.value,
                        ))
                        setOtpTimerDuration(OTP_DURATION)
                        startTimer()
                    }
                    // The template's retry count mirrors the request attempts, not the validation
                    // attempts.
                    viewModel.setRetryCount(resetPinEmailOTPViewModel.attemptCountRequestOTP)
                    securityPinAnalytics.onResetPinEmailEntered(true)
                }

                is RequestEmailOTPStatus.EmailNotValid -> {
                    // Only this error status records a failed email entry; the other error
                    // statuses send no analytics.
                    securityPinAnalytics.onResetPinEmailEntered(false)
                    showErrorMessage(it.message)
                }
                is RequestEmailOTPStatus.EmailInvalid -> showErrorMessage(it.message)
                is RequestEmailOTPStatus.EmailTemporaryBlocked -> showErrorMessage(it.message)
                is RequestEmailOTPStatus.EmailNotVerified -> {
                    navigateToEmailVerification()
                }
                is RequestEmailOTPStatus.RequestVerifyEmailAlreadyUsed -> {
                    showErrorMessage(it.message)
                }
                is RequestEmailOTPStatus.RequestEmailVerificationReachedLimit -> {
                    showErrorMessage(it.message)
                }
                is RequestEmailOTPStatus.RequestVerifyEmailSuccess -> {
                    navigateToEmailVerification(it.counter, it.maxCounter)
                }
                is RequestEmailOTPStatus.RequestOTPReachedLimit -> {
                    handleOTPLimit()
                }
                else -> securityPinAnalytics.onResetPinEmailEntered(true)
            }
        }
        observe(resetPinEmailOTPViewModel.validateOTPStatus) {
            when(it) {
                is ValidateEmailOTPStatus.Success -> {
                    securityPinAnalytics.onEmailOtpEntered(
                        isSuccess = true,
                        count = resetPinEmailOTPViewModel.attemptCount,
                        accountLock = false,
                    )

                    sharedViewModel.apply {
                        setRefId(it.refId)
                        setResetPinEvent(ResetPinEvent.SuccessResetPin)
                    }
                }
                is ValidateEmailOTPStatus.OTPLimit -> {
                    handleOTPLimit()
                }
                is ValidateEmailOTPStatus.OTPInvalid -> {
                    // A wrong or expired code keeps the screen open, and the failure is logged
                    // with the current attempt count.
                    securityPinAnalytics.onEmailOtpEntered(
                        isSuccess = false,
                        count = resetPinEmailOTPViewModel.attemptCount,
                        accountLock = false,
                    )

                    showInvalidOrExpiredOtp()
                }
            }
        }

        // Reads the LiveData's current value rather than the emitted one, and logs only when it is
        // true.
        observe(resetPinEmailOTPViewModel.isAlreadyRequestOTP) {
            if (resetPinEmailOTPViewModel.isAlreadyRequestOTP.value == true) {
                securityPinAnalytics.onEmailOtpRequest(resetPinEmailOTPViewModel.attemptCountRequestOTP)
            }
        }
    }

    /**
     * Shared by the request and validation paths: it logs a locked failed entry, posts OTPLimit
     * and closes the screen.
     */
    private fun handleOTPLimit() {
        securityPinAnalytics.onEmailOtpEntered(
            isSuccess = false,
            count = resetPinEmailOTPViewModel.attemptCount,
            accountLock = true,
        )

        sharedViewModel.setResetPinEvent(ResetPinEvent.OTPLimit)

        closeFragment()
    }

    /**
     * Every error message ends this step: the message is handed to the shared view model as a
     * Failed event, and the activity decides how to show it.
     */
    override fun showErrorMessage(message: String) {
        sharedViewModel.setResetPinEvent(ResetPinEvent.Failed(message))

        closeFragment()
    }

    /**
     * Logs the request count after the base class has handled the resend.
     */
    override fun onOtpResend() {
        super.onOtpResend()

        securityPinAnalytics.onEmailOtpRequest(resetPinEmailOTPViewModel.attemptCountRequestOTP)
    }

    /**
     * The zero defaults apply when the status (EmailNotVerified) carries no counters;
     * RequestVerifyEmailSuccess passes its own.
     */
    private fun navigateToEmailVerification(
        counter: Int = 0,
        maxCounter: Int = 0,
    ) {
        closeFragment()
        externalRouter.navigateToEmail(
            event = EmailModule.EmailEvent.EmailVerification(true, counter, maxCounter),
            callback = {
                object : ModuleNavigation.ActivityCallback {
                    /**
                     * The callback lambda builds a callback whose onSuccess does nothing.
                     */
                    override fun onSuccess() = Unit
                }
            }
        )
        closeFragment()
    }

    /**
     * The activity decides by its origin whether the default back handling runs; the cast throws
     * if the fragment sits in any other activity.
     */
    override fun onNavigationBack() {
        lifecycleScope.launch {
            val activity = requireActivity() as ResetPinActivity
            activity.handleBackPressByOrigin {
                super.onNavigationBack()
            }
        }
    }
}
