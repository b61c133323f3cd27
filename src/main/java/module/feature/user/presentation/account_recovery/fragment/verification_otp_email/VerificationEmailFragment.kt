/*
 * Drives the email OTP step of account recovery: it masks the email into the prompt, asks
 * VerificationEmailViewModel for a code, and sends the entered code back to it for validation. The
 * inherited OtpViewModel holds the on-screen OTP state, such as the timer, the retry counters and
 * the resend events. initializeView sets that state and registers the observers before the first
 * requestOtp call. Each outcome ends in one of three places: a timer label, an error message, or a
 * blocking screen whose buttons either open PIN input or finish the activity.
 */
package module.feature.user.presentation.account_recovery.fragment.verification_otp_email

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.ConnectionState
import module.feature.blocking.callback.BlockingCallback
import module.feature.blocking.model.Blocking
import module.feature.confirmation.ui.ConfirmSheet
import module.feature.loading.BlockLoading
import module.corecustomer.basepresentation.BaseCustomerOtpFragment
import module.feature.otp.OtpState
import module.feature.otp.OtpViewModel
import module.feature.otp.databinding.ViewTemplateOtpBinding
import module.feature.user.presentation.R
import module.feature.user.presentation.account_recovery.AccountRecoveryRouter
import module.feature.user.presentation.account_recovery.showBackConfirmations
import module.libraries.core.activity.hideKeyboard
import module.libraries.core.fragment.CoreFragment
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible

/**
 * Account recovery step that verifies the OTP sent to the user's email.
 */
@AndroidEntryPoint(BaseCustomerOtpFragment::class)
internal class VerificationEmailFragment :
    Hilt_VerificationEmailFragment<AccountRecoveryRouter>() {

    /**
     * Holds the recovery network state and the server-supplied texts (vContent, vWarning,
     * vErrorTitle, vErrorContent) that the timer, expiry and blocking views read.
     */
    private val otpEmailViewModel: VerificationEmailViewModel by viewModels()
    private val loading: BlockLoading? by lazy {
        BlockLoading.build(
            requireContext(),
            requireContext().getString(R.string.la_acc_recovery_please_wait)
        )
    }

    override val viewModel: OtpViewModel by viewModels()

    override val customerFragment: CoreFragment
        get() = this

    override val showToolbar: Boolean
        get() = true

    protected override val listenBackPressed: Boolean
        get() = true

    /**
     * Read lazily from the fragment arguments on first use; the cast throws if the key is missing
     * or its value is not a String.
     */
    private val username: String by lazy {
        arguments?.get("name") as String
    }

    private val email: String by lazy {
        arguments?.get("email") as String
    }

    /**
     * Sent with every OTP request and validation, and also passed on to the PIN-input screen after
     * success.
     */
    internal val msisdn: String by lazy {
        arguments?.get("msisdn") as String
    }

    override val viewModels: List<VerificationEmailViewModel>
        get() = listOf(otpEmailViewModel)

    /**
     * The order matters: state and observers are in place before requestOtp, so the first generate
     * result is handled.
     */
    override fun initializeView(binding: ViewTemplateOtpBinding) {
        super.initializeView(binding)
        bindViewModel()
        initDefaultState()
        initObserver()
        requestOtp()
    }

    private fun initDefaultState() {
        // Keeps regex group 1, replaces groups 2 and 4 with one asterisk per character, and keeps
        // group 3 (the @).
        val emailMasking: (MatchResult) -> CharSequence = {
            "${it.groupValues[INDEX_FOR_FIRST_TWO_WORDS_OF_EMAIL]}${"*".repeat(it.groupValues[INDEX_FOR_AFTER_TWO_WORDS_OF_EMAIL].length)}${it.groupValues[INDEX_FOR_ADD]}" +
                    "${"*".repeat(it.groupValues[INDEX_FOR_FOUR_WORDS_AFTER_ADD].length)}"
        }
        val emailSuffix = "^([^@]{2})([^@]+)([^@]{0}@)([^@]{4})"
        val maskedEmail = email.replace(Regex(emailSuffix), emailMasking)
        viewModel.resetState()
        viewModel.setDescription(
            getString(R.string.la_acc_recovery_verif_otp_alert, maskedEmail))
        viewModel.setTitle(" ")
        // The timer length is in milliseconds, so this is 90 seconds.
        viewModel.setOtpTimerDuration(90L * 1000)
        val emailMailer = email.substringAfterLast("@").substringBefore(".")
    }

    private fun initObserver() {
        observe(viewModel.otpState) {
            when (it) {
                is OtpState.Success -> {
                    requireActivity().hideKeyboard()
                    // Validation needs the msisdn as well as the code the user typed.
                    otpEmailViewModel.validateOTP(it.otp, msisdn)
                }

                is OtpState.OtpResend -> {
                    // Counts user-triggered resends on the recovery view model before asking for a
                    // new code.
                    otpEmailViewModel.vOtpResendCount += 1
                    requestOtp()
                }
                else -> {
                }
            }
        }

        observeOnce(otpEmailViewModel.generateOtpState) {
            when (it) {
                is GenerateOtpState.RequestGenerateOtpSuccess -> {
                    // The server's counters set the retry limits, and the countdown starts only
                    // after a code has actually been generated.
                    viewModel.setRetryCount(it.counter)
                    viewModel.setMaxRetryCount(it.maxCounter)
                    viewModel.startTimer()
                }

                is GenerateOtpState.InvalidRequest -> {
                }

                is GenerateOtpState.InvalidFormatMSISDN -> {
                }

                is GenerateOtpState.LimitGenerateOTP -> {
                    showThreeTimesRequestLimitError()
                }

                is GenerateOtpState.ConnectionFailed -> {
                    showConnectionLost()
                }

                is GenerateOtpState.LockedTenMinutesOTP -> {
                    showThreeTimesWrongInputOtpError()
                }

                is GenerateOtpState.Failed -> {
                }

                else -> {
                }
            }
        }

        observeOnce(otpEmailViewModel.verifyOtpState) {
            when (it) {
                is VerifyOtpState.OtpAttempLimit -> {
                    showThreeTimesWrongInputOtpError()
                }

                is VerifyOtpState.Success -> {
                    showSuccessInputPinBlocking()
                }

                is VerifyOtpState.WrongInputOtp -> {
                    setErrorMessage(it.message)
                }

                is VerifyOtpState.ConnectionFailed -> {
                    showConnectionLost()
                }

                is VerifyOtpState.Failed -> {
                }

                else -> {
                }
            }
        }
    }

    override fun handleConnectionState(connectionState: ConnectionState) {
        if (connectionState == ConnectionState.OFFLINE) {
            // The sheet appears only when the device is offline and the view model's flag is set.
            if (otpEmailViewModel.fragmentConnectionState) {
                showConnectionLost()
            }
        }
    }

    private fun showConnectionLost() {
        ConfirmSheet
            .build(
                requireContext(),
                getString(R.string.la_acc_recovery_confirmation_load_failed_label),
                getString(R.string.la_acc_recovery_confirmation_load_failed_desc),
                R.drawable.il_medium_inline_no_internet_access
            )
            .setPrimaryAction(
                getString(R.string.la_acc_recovery_confirmation_load_failed_cta_action)
            ) {}
    }

    private fun showThreeTimesWrongInputOtpError() {
        // Server-supplied texts win, and each empty one falls back to a string resource. The
        // request-limit variant below has no such fallback.
        var errorTitle = otpEmailViewModel.vErrorTitle
        if (errorTitle.isEmpty()) {
            errorTitle = getString(R.string.la_acc_recovery_blocking_3x_wrong_input_label)
        }
        var errorDesc = otpEmailViewModel.vErrorContent
        if (errorDesc.isEmpty()) {
            errorDesc = getString(R.string.la_acc_recovery_blocking_3x_wrong_input_desc)
        }
        showBlocking(
            Blocking(
                description = errorDesc,
                title = errorTitle,
                illustration = R.drawable.il_big_hero_block,
                primaryActionLabel =
                getString(R.string.la_acc_recovery_blocking_limitation_otp_action)
            )
        ) {
            otpBlockingCallback
        }
    }

    private fun showThreeTimesRequestLimitError() {
        val errorTitle = otpEmailViewModel.vErrorTitle
        val errorDesc = otpEmailViewModel.vErrorContent
        showBlocking(
            Blocking(
                description = errorDesc,
                title = errorTitle,
                illustration = R.drawable.il_big_hero_block,
                primaryActionLabel =
                getString(R.string.la_acc_recovery_blocking_limitation_otp_action)
            )
        ) {
            otpBlockingCallback
        }
    }

    /**
     * Finishes the activity on the primary, close and back actions, so a blocked user leaves
     * recovery entirely. Back also runs the default handling after finishing.
     */
    private val otpBlockingCallback = object : BlockingCallback {
        override fun secondaryActionBlockingButton() {
            super.secondaryActionBlockingButton()
        }

        override fun primaryActionBlockingButton() {
            navigateToAccount()
        }

        override fun closeActionBlockingButton() {
            navigateToAccount()
        }

        override fun onBlockingBackPressed() {
            navigateToAccount()
            super.onBlockingBackPressed()
        }
    }

    private fun requestOtp() {
        otpEmailViewModel.requestOTP(msisdn)
    }

    override fun onOtpTimerChange(timer: String) {
        viewBinding.otpMessageTitle.gone()
        // vContent marks the timer slot with "||:||". For example, "Resend in ||:||" becomes
        // "Resend in %s" and then "Resend in 01:30". Any other % in vContent is also read as a
        // format sign.
        val otpTimerLabel = String.format(
            otpEmailViewModel.vContent
                .replace("||:||", "%s"),
            timer
        )
        viewBinding.otpMessageTimer.text = getSpannableText(otpTimerLabel)
        viewBinding.otpMessageTimer.textAlignment = View.TEXT_ALIGNMENT_CENTER
    }

    /**
     * The title comes from the first line of vWarning. The second line, followed by the resend
     * counts, becomes the retry action: with "Code expired\nResend", count 1 and max 3, it shows
     * "Code expired" and "Resend (1/3)". This needs vWarning to contain a newline.
     */
    override fun onExpiredOtp() {
        super.onExpiredOtp()
        viewBinding.otpMessageTitle.visible()
        if (otpEmailViewModel.vWarning.isNotEmpty()) {
            val label = otpEmailViewModel.vWarning.split("\n")
            viewBinding.otpMessageTitle.text = label[0]
            showRetryOnError(
                label[1] + " (" + otpEmailViewModel.vCount + "/" + otpEmailViewModel.vMaxCount +
                        ")"
            )
        }
    }

    private fun showRetryOnError(error: String) {
        viewBinding.otpMessageTimer.gone()
        viewBinding.otpAction.visible()
        viewBinding.otpAction.text = error
    }

    /**
     * Colours a fixed range of characters: 38 to 44 when the label contains "wait", otherwise 28
     * to 33. setSpan needs the label to be at least as long as the range end.
     */
    private fun getSpannableText(text: String): SpannableStringBuilder {
        val error = ContextCompat.getColor(requireActivity(), module.feature.otp.R.color.otp_error_color)
        val span = SpannableStringBuilder(text)

        if (text.contains(TEXT_ENG)) {
            span.setSpan(
                ForegroundColorSpan(error),
                START_TEXT_ENG,
                END_TEXT_ENG,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        } else {
            span.setSpan(
                ForegroundColorSpan(error), START_TEXT_IND,
                END_TEXT_IND,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }

        return span
    }

    /**
     * Clears any shown error before the base handling, then asks for a fresh code.
     */
    override fun onErrorMaxRetry() {
        setErrorMessage("")
        super.onErrorMaxRetry()
        requestOtp()
    }

    private fun showSuccessInputPinBlocking() {
        // This sheet has no close button. Primary goes on to current-PIN input for this msisdn,
        // while secondary and back finish the activity.
        showBlocking(
            Blocking(
                title = getString(R.string.la_acc_recovery_blocking_confirmation_label),
                description = getString(
                    R.string.la_acc_recovery_blocking_confirmation_desc,
                    msisdn,
                    username,
                    email
                ),
                illustration = R.drawable.il_hero_under_review,
                primaryActionLabel = getString(
                    R.string.la_acc_recovery_blocking_primary_cta_action
                ),
                secondaryActionLabel = getString(
                    R.string.la_acc_recovery_blocking_secondary_cta_action
                ),
                showBlockingClose = false
            )
        ) {
            object : BlockingCallback {
                override fun closeActionBlockingButton() {
                    super.closeActionBlockingButton()
                }

                override fun primaryActionBlockingButton() {
                    navigation.navigateToInputCurrentPin(msisdn)
                }

                override fun secondaryActionBlockingButton() {
                    navigateToAccount()
                }

                override fun onBlockingBackPressed() {
                    navigateToAccount()
                    super.onBlockingBackPressed()
                }
            }
        }
    }

    internal fun navigateToAccount() {
        requireActivity().finish()
    }

    override fun onBackPressed() {
        // Back does not leave the screen directly; it asks for confirmation first.
        showBackConfirmations(requireContext(), requireActivity())
    }

    companion object {
        private const val END_TEXT_ENG = 44
        private const val END_TEXT_IND = 33
        /**
         * Group indexes into the email regex used in initDefaultState.
         */
        const val INDEX_FOR_ADD = 3
        const val INDEX_FOR_AFTER_TWO_WORDS_OF_EMAIL = 2
        const val INDEX_FOR_FIRST_TWO_WORDS_OF_EMAIL = 1
        const val INDEX_FOR_FOUR_WORDS_AFTER_ADD = 4
        private const val START_TEXT_ENG = 38
        private const val START_TEXT_IND = 28
        private const val TEXT_ENG = "wait"
    }
}
