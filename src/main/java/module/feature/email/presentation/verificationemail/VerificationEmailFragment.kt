/*
 * Shows the screen that waits for an email address to be verified and offers a clickable resend
 * action with a sent/limit counter. initializeView sets up the observers and then builds the
 * resend text. A tap on that text starts one of two requests on the screen's own view model,
 * chosen by the shared view model's reset-pin redirect flag. Each result comes back through an
 * observer and is shown as a snackbar. Resend counters, the stored user email and the flags live
 * in the activity-scoped EmailViewModel, so they are shared with other screens of the email flow.
 */
package module.feature.email.presentation.verificationemail

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.email.R
import module.feature.email.databinding.FragmentVerificationEmailBinding
import module.feature.email.domain.model.ResendEmailStatus
import module.feature.email.presentation.EmailRouter
import module.feature.email.presentation.EmailViewModel
import module.feature.email.presentation.analytics.EmailAnalytics
import module.feature.email.presentation.model.EmailEvent
import module.feature.pin.domain.model.RequestEmailOTPStatus
import module.feature.snackbar.SnackBarError
import module.feature.snackbar.SnackBarSuccess
import module.feature.user.domain.model.Email
import module.libraries.core.extension.color
import module.libraries.core.fragment.CoreFragment

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class VerificationEmailFragment :
    Hilt_VerificationEmailFragment<FragmentVerificationEmailBinding, EmailRouter>() {

    @Inject
    lateinit var emailAnalytics: EmailAnalytics

    @Inject
    @Named("JOURNEY_RESET_PIN")
    lateinit var journeyResetPinKey: String

    /**
     * Activity-scoped, so the counter pair and user email read here are the same instance other
     * fragments of the activity use.
     */
    private val sharedViewModel: EmailViewModel by activityViewModels()
    private val verificationEmailViewModel: VerificationEmailViewModel by viewModels()

    override val customerFragment: CoreFragment by lazy { this@VerificationEmailFragment }

    /**
     * Only the activity-scoped view model is exposed to the base class; verificationEmailViewModel
     * is not listed.
     */
    override val viewModels: List<BaseCustomerViewModel>
        get() = listOf(sharedViewModel)

    override val listenBackPressed: Boolean
        get() = true

    override val showToolbar: Boolean
        get() = true

    /**
     * The container argument is ignored and the binding is inflated from the fragment's own
     * layoutInflater.
     */
    override fun bindLayout(container: ViewGroup?): FragmentVerificationEmailBinding =
        FragmentVerificationEmailBinding.inflate(layoutInflater)

    /**
     * Observers are registered before the text is first built; the text is built from whatever
     * counter pair the shared view model holds at that moment.
     */
    override fun initializeView() {
        bindViewModel()
        initObserver()
        setResendText()
    }

    private fun initObserver() {
        // Reports the plain resend path as snackbars using the status's own message; any other
        // status is ignored.
        observe(verificationEmailViewModel.resendVerificationEmailStatus) {
            when (this) {
                is ResendEmailStatus.Success -> {
                    SnackBarSuccess(
                        requireContext(),
                        message,
                        marginBottom = 16,
                    ).showSnackbar()
                }

                is ResendEmailStatus.Failed -> {
                    SnackBarError(
                        requireContext(),
                        message,
                        marginBottom = 16,
                    ).showSnackbar()
                }

                else -> {}
            }
        }

        // Handles the reset-pin verification path. On success the counter pair is stored before
        // the text is rebuilt, so the new count and colour appear at once.
        observe(verificationEmailViewModel.resendSendEmailVerificationStatus) {
            when (this) {
                is RequestEmailOTPStatus.RequestVerifyEmailSuccess -> {
                    sharedViewModel.setPairCounter(
                        counter,
                        maxCounter
                    )

                    setResendText()

                    SnackBarSuccess(
                        requireContext(),
                        getString(R.string.la_email_sent_email_verification_resend_success_label),
                        marginBottom = 16,
                    ).showSnackbar()
                }
                is RequestEmailOTPStatus.EmailInvalid -> {
                    // Every failure variant below shows its own message in the same error
                    // snackbar; unlisted statuses do nothing.
                    SnackBarError(
                        requireContext(),
                        message,
                        marginBottom = 16,
                    ).showSnackbar()
                }
                is RequestEmailOTPStatus.EmailNotValid -> {
                    SnackBarError(
                        requireContext(),
                        message,
                        marginBottom = 16,
                    ).showSnackbar()
                }
                is RequestEmailOTPStatus.EmailNotVerified -> {
                    SnackBarError(
                        requireContext(),
                        message,
                        marginBottom = 16,
                    ).showSnackbar()
                }
                is RequestEmailOTPStatus.RequestVerifyEmailAlreadyUsed -> {
                    SnackBarError(
                        requireContext(),
                        message,
                        marginBottom = 16,
                    ).showSnackbar()
                }
                is RequestEmailOTPStatus.RequestVerifyEmailUnmatch -> {
                    SnackBarError(
                        requireContext(),
                        message,
                        marginBottom = 16,
                    ).showSnackbar()
                }
                is RequestEmailOTPStatus.EmailTemporaryBlocked -> {
                    SnackBarError(
                        requireContext(),
                        message,
                        marginBottom = 16,
                    ).showSnackbar()
                }
                is RequestEmailOTPStatus.RequestEmailVerificationReachedLimit -> {
                    SnackBarError(
                        requireContext(),
                        message,
                        marginBottom = 16,
                    ).showSnackbar()
                }
                else -> {}
            }
        }
    }

    /**
     * Does not call super; with listenBackPressed true, back presses only emit a reset event on
     * the shared view model.
     */
    override fun onBackPressed() {
        sharedViewModel.setEmailEvent(EmailEvent.OnReset)
    }

    /**
     * Builds the description, a line break, and then the action label with the counter suffix. The
     * action carries both a ClickableSpan and a ForegroundColorSpan in the same colour.
     */
    private fun setResendText() {
        val description = buildSpannedString {
            append(
                getString(R.string.la_email_sent_email_verification_resend_desc) + "\n"
            )

            // Red while the counter is in range, otherwise pearl_root. A null context, as when the
            // fragment is detached, yields colour 0.
            val color = if (isCounterNotExceed()) {
                context?.color(R.color.red) ?: 0
            } else {
                context?.color(R.color.pearl_root) ?: 0
            }

            val actionText = SpannableString(
                getString(R.string.la_email_sent_email_verification_resend_nude_action) + this@VerificationEmailFragment.getResendCounterInfo()
            ).apply {
                setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Asks for the locally stored email, then reads userEmail.value
                            // straight away; nothing is sent when that value is null or has an
                            // empty address.
                            sharedViewModel.getUserEmailFromLocal()
                            with(sharedViewModel.userEmail.value) {
                                if (this != null && this.address.isNotEmpty()) {
                                    emailAnalytics.onEmailResend(sharedViewModel.isEmailVerified, "verify_email")

                                    // With the reset-pin redirect flag set, the request goes
                                    // through the verification path; otherwise a plain resend by
                                    // address is made.
                                    if (sharedViewModel.isRedirectToResetPin) {
                                        sendEmailVerification(this)
                                    } else {
                                        verificationEmailViewModel.resendEmail(this.address)
                                    }
                                }
                            }
                        }

                        // Replaces the default link look: uses the chosen colour and removes the
                        // underline.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = color
                            ds.isUnderlineText = false
                        }
                    },
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }

            inSpans(ForegroundColorSpan(color)) {
                append(actionText)
            }
        }

        viewBinding.descriptionEmailNotGetVerification.apply {
            // LinkMovementMethod is needed for taps to reach the ClickableSpan; without it the
            // text would not react.
            movementMethod = LinkMovementMethod.getInstance()
            text = description
        }
    }

    /**
     * Sends the address together with the injected journey key to the view model's verification
     * request.
     */
    private fun sendEmailVerification(email: Email) {
        verificationEmailViewModel.resendRequestVerifyEmail(
            email.address,
            journeyResetPinKey ?: "reset-pin"
        )
    }

    /**
     * True only when 0 <= counter <= maxCounter. For example, 2 of 3 gives true, while 4 of 3 or a
     * negative counter gives false.
     */
    private fun isCounterNotExceed(): Boolean {
        val counter = sharedViewModel.getPairCounter().first
        val maxCounter = sharedViewModel.getPairCounter().second
        return counter in 0..maxCounter
    }

    /**
     * No suffix when maxCounter is 0. Otherwise, a counter of 2 and a max of 3 gives "(2/3)",
     * appended directly after the action label.
     */
    private fun getResendCounterInfo(): String {
        val counter = sharedViewModel.getPairCounter().first
        val maxCounter = sharedViewModel.getPairCounter().second
        return if (maxCounter == 0) {
            ""
        } else {
            "($counter/$maxCounter)"
        }
    }

    override fun onResume() {
        super.onResume()
        // Records the screen name on every resume, not only on first display.
        emailAnalytics.setScreenTracker("Email/Waiting_To_Verification_Email", "ChangeEmailFragment")
    }
}
