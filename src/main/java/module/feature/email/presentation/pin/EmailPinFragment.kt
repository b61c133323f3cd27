/*
 * Confirms an email change with the user's PIN. Once a full PIN is entered, the address and status
 * held by the activity-scoped EmailViewModel are passed to EmailPinViewModel. The single
 * UpdateEmailStatus that comes back is turned into an EmailEvent on the shared model, and the
 * screen then closes. The exception is a wrong PIN, which keeps the screen open with an error.
 * Forgot-PIN and the back press also route through the shared model's event state.
 */
package module.feature.email.presentation.pin

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.quararo.pin.databinding.ViewTemplatesPinBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerPinFragment
import module.feature.email.domain.model.UpdateEmailStatus
import module.feature.email.presentation.EmailRouter
import module.feature.email.presentation.EmailViewModel
import module.feature.email.presentation.analytics.EmailAnalytics
import module.feature.email.presentation.model.EmailEvent

@AndroidEntryPoint(BaseCustomerPinFragment::class)
class EmailPinFragment : Hilt_EmailPinFragment<EmailRouter>() {

    companion object {
        /**
         * Exposed through maxRetryCount, so the base PIN screen gets a limit of three attempts.
         */
        private const val MAX_RETRY_COUNT = 3
    }

    @Inject
    lateinit var emailAnalytics: EmailAnalytics

    override val isPatternCheckingEnabled: Boolean
        get() = false
    override var hasPatternCheck = false

    /**
     * Activity-scoped, so events set here reach the host and other screens of the email flow after
     * this fragment closes.
     */
    private val sharedViewModel: EmailViewModel by activityViewModels()
    private val emailPinViewModel: EmailPinViewModel by viewModels()

    /**
     * Lists only emailPinViewModel; sharedViewModel belongs to the activity and is not handed to
     * the base class.
     */
    override val viewModels: List<EmailPinViewModel>
        get() = listOf(emailPinViewModel)

    override fun initializeView(binding: ViewTemplatesPinBinding) {
        super.initializeView(binding)
        // Runs after the base view setup, so the status observer exists before any PIN can be
        // submitted.
        initObserver()
    }

    private fun initObserver() {
        emailPinViewModel.updateEmailStatus.observeOnce {
            when (it) {
                is UpdateEmailStatus.Success -> {
                    sharedViewModel.setEmailEvent(EmailEvent.SuccessUpdateEmail)
                    // attemptCount already includes this request, because the view model
                    // increments it before posting the status.
                    emailAnalytics.onEmailPinEntered(
                        "SUCCESS",
                        emailPinViewModel.attemptCount,
                        sharedViewModel.isEmailVerified
                    )
                    closeFragment()
                }

                is UpdateEmailStatus.InvalidEmail -> {
                    sharedViewModel.setEmailEvent(EmailEvent.InvalidEmail)
                    emailAnalytics.onEmailPinEntered(
                        "EMAIL_ALREADY_USED",
                        emailPinViewModel.attemptCount,
                        sharedViewModel.isEmailVerified
                    )
                    closeFragment()
                }

                is UpdateEmailStatus.AccountBlocked -> {
                    // A blocked account logs no onEmailPinEntered event, only the base pin-blocked
                    // tracking.
                    trackPinBlocked("email_pin")
                    sharedViewModel.setEmailEvent(EmailEvent.AccountBlocked)
                    closeFragment()
                }

                is UpdateEmailStatus.InvalidPin -> {
                    trackPinUnmatch("email_pin")
                    setRetryCount(1)
                    // The screen stays open, so the user can enter the PIN again.
                    showWrongPinError()
                }

                is UpdateEmailStatus.Failed -> {
                    // Failed carries its message into the event for the host to show.
                    sharedViewModel.setEmailEvent(EmailEvent.Failed(it.message))
                    closeFragment()
                }
            }
        }
    }

    override val maxRetryCount: Int
        get() = MAX_RETRY_COUNT

    override fun onSuccessInputPin(pin: CharArray) {
        super.onSuccessInputPin(pin)
        // If no email is loaded or the address is empty, no request is sent and no status will
        // arrive.
        sharedViewModel.userEmail.value?.let { email ->
            if (email.address.isNotEmpty()) {
                emailPinViewModel.updateEmail(
                    email = email.address,
                    emailStatus = email.emailStatus,
                    pin = pin
                )
            }
        }
    }

    override fun onForgotPin() {
        super.onForgotPin()
        sharedViewModel.setEmailEvent(EmailEvent.ResetPin)
    }

    override fun onBackPressed() {
        // In the verification flow, back leaves the whole activity instead of only this screen.
        if (sharedViewModel.emailEvent.value is EmailEvent.VerificationEmail) {
            requireActivity().finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun isForgotPinButtonEnabled() = true
}
