/*
 * Drives the login one-time-code screen: it asks InputOTPViewModel for a code, shows the timer and
 * the delivery channel, and sends the typed code back for validation. The code-entry view model
 * (OtpViewModel) reports typed or resend actions through otpState. InputOTPViewModel answers
 * through its own otpState with request results, validation outcomes and limits. Each final
 * outcome is posted as a LoginEvent to the activity-scoped LoginViewModel, and then the fragment
 * closes itself. The attempt and resend counters live in InputOTPViewModel, so the analytics calls
 * report running totals.
 */
package module.feature.login.presentation.otp

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerOtpFragment
import module.feature.blocking.callback.BlockingCallback
import module.feature.blocking.model.Blocking
import module.feature.login.R
import module.feature.login.domain.model.OTPType
import module.feature.login.presentation.LoginAnalytics
import module.feature.login.presentation.LoginRouter
import module.feature.login.presentation.LoginViewModel
import module.feature.login.presentation.model.LoginEvent
import module.feature.otp.OtpState
import module.feature.otp.OtpViewModel
import module.feature.otp.databinding.ViewTemplateOtpBinding
import module.libraries.core.activity.hideKeyboard
import module.libraries.core.fragment.CoreFragment
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible

@AndroidEntryPoint(BaseCustomerOtpFragment::class)
class InputOTPFragment : Hilt_InputOTPFragment<LoginRouter>() {

    /**
     * Analytics
     */
    @Inject
    lateinit var loginAnalytics: LoginAnalytics

    override val showToolbar: Boolean = false

    /**
     * View Model
     */
    private val sharedViewModel: LoginViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so its counters and state are dropped when the fragment goes.
     * sharedViewModel above is activity-scoped so the login result outlives the fragment.
     */
    private val inputOTPViewModel: InputOTPViewModel by viewModels()
    override val viewModel: OtpViewModel by viewModels()

    override val viewModels: List<InputOTPViewModel> get() {
        return listOf(inputOTPViewModel)
    }

    /**
     * The base class receives this fragment itself as its CoreFragment.
     */
    override val customerFragment: CoreFragment by lazy { this }

    /**
     * View Initialization
     */
    override fun initializeView(binding: ViewTemplateOtpBinding) {
        super.initializeView(binding)
        // The order matters. Binding and state reset come first, and the observers are registered
        // before requestOTP, so the first request result has a listener.
        bindViewModel()
        initDefaultState()
        initObserver()
        requestOTP()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loginAnalytics.setScreenTracker("Login/Input_Otp", "InputOTPFragment")
    }

    private fun initDefaultState() {
        with(viewModel) {
            resetState()
            // The state is reset before the duration is set, so a fresh timer value is not cleared
            // by the reset.
            setOtpTimerDuration(91000)
        }
    }

    /**
     * Reaching the retry limit triggers a new request, and analytics records it with the current
     * resend count.
     */
    override fun onErrorMaxRetry() {
        requestOTP()
    }

    override fun onExpiredOtp() {
        super.onExpiredOtp()

        viewBinding.otpMessageTitle.visible()

        // Expects warning to hold at least two lines. The first line becomes the title and the
        // second becomes the retry label.
        val warning = inputOTPViewModel.warning.split("\n")

        viewBinding.otpMessageTitle.text = warning[0]

        val regConfirmationOTP = warning[1]


        // For example, with count 2 and maxcount 3 the label reads "second line (2/3)".
        showRetryOnError("$regConfirmationOTP (${inputOTPViewModel.count}/${inputOTPViewModel.maxcount})")
    }

    /**
     * Built lazily once and reused by both blocking dialogs. Either button simply closes the
     * fragment.
     */
    private val otpBlockingCallback by lazy {
        object : BlockingCallback {
            override fun primaryActionBlockingButton() {
                closeFragment()
            }

            override fun closeActionBlockingButton() {
                closeFragment()
            }

        }
    }

    private fun initObserver() {
        observe(viewModel.otpState) { state ->
            when (state) {
                is OtpState.Success -> {
                    requireActivity().hideKeyboard()
                    // The attempt count is raised before validation, so the analytics call for a
                    // valid or invalid result reports this attempt too. The first entry reports 1.
                    inputOTPViewModel.otpAttemptCount =
                        inputOTPViewModel.otpAttemptCount + 1

                    inputOTPViewModel.validateOTP(state.otp)
                }
                is OtpState.OtpResend -> {
                    // The resend count is raised before requestOTP, so analytics logs the new
                    // total.
                    inputOTPViewModel.otpResendCount =
                        inputOTPViewModel.otpResendCount + 1

                    requestOTP()
                }
                else -> {}
            }
        }

        observeOnce(inputOTPViewModel.otpState) { state ->
            when (state) {
                is OTPState.RequestOTPSuccess -> {
                    with(viewModel) {
                        setDescription(state.info)
                        // SMS gets the message banner, and every other OTPType falls back to the
                        // email banner.
                        otpIllustration(
                            if (state.type == OTPType.SMS) R.drawable.il_banner_otp_message
                            else R.drawable.il_banner_otp_email
                        )
                        setRetryCount(state.counter)
                        setMaxRetryCount(state.maxCounter)
                        // The timer starts only after the description and retry counters are set
                        // from the response.
                        startTimer()
                    }
                }
                is OTPState.ValidateOTPSuccess -> {
                    loginAnalytics.onLoginOtpEntered(true, inputOTPViewModel.otpAttemptCount)
                    // Every redirect posts one LoginEvent to the shared view model and then closes
                    // the fragment. The activity decides the next screen from that event.
                    when (val redirectAction = state.redirectAtion) {
                        is OTPRedirectAction.Registration -> {
                            sharedViewModel.setLoginEvent(LoginEvent.Register)
                            closeFragment()
                        }
                        is OTPRedirectAction.Pin -> {
                            sharedViewModel.setLoginEvent(LoginEvent.Pin(false))
                            closeFragment()
                        }
                        is OTPRedirectAction.AccountConfirmation,
                        is OTPRedirectAction.TcashAccountMigration -> {
                            sharedViewModel.setLoginEvent(LoginEvent.AccountConfirmation(
                                isAccountSuspended = false,
                                isStateAway = false
                            ))
                            closeFragment()
                        }
                        is OTPRedirectAction.NewPin -> {
                            sharedViewModel.setLoginEvent(LoginEvent.NewPin)
                            closeFragment()
                        }

                        // Matched by equality rather than by type, so StateAway is a single
                        // object. It maps to account confirmation with isStateAway true.
                        OTPRedirectAction.StateAway -> {
                            sharedViewModel.setLoginEvent(LoginEvent.AccountConfirmation(
                                isAccountSuspended = false,
                                isStateAway = true
                            ))
                            closeFragment()
                        }
                    }
                }
                is OTPState.OTPRequestLimit -> {
                    // The request-limit and wrong-code-limit states only show a blocking dialog.
                    // No LoginEvent is posted until a button closes the fragment.
                    showOTPRequestLimitError()
                }
                is OTPState.WrongOTPLimit -> {
                    showWrongOTPLimitError()
                }
                is OTPState.InvalidOTP -> {
                    loginAnalytics.onLoginOtpEntered(false, inputOTPViewModel.otpAttemptCount)
                    setErrorMessage(state.message)
                }
                is OTPState.AccountSuspended -> {
                    sharedViewModel.setLoginEvent(LoginEvent.AccountConfirmation(
                        isAccountSuspended = true,
                        isStateAway = false
                    ))
                    closeFragment()
                }
                is OTPState.AccountBlocked -> {
                    sharedViewModel.setLoginEvent(LoginEvent.AccountBlocked)
                    closeFragment()
                }
                else -> {}
            }
        }
    }

    private fun requestOTP() {
        loginAnalytics.onLoginOtpRequest(inputOTPViewModel.otpResendCount)
        inputOTPViewModel.requestOTP()
    }

    private fun showOTPRequestLimitError() {
        // A title and content from InputOTPViewModel take priority, and local strings are used
        // only when they are empty. The action label always comes from resources.
        val title = inputOTPViewModel.errorTitle.ifEmpty {
            resources.getString(
                R.string.la_login_blocking_otprequest_label
            )
        }
        val description = inputOTPViewModel.content.ifEmpty {
            resources.getString(
                R.string.la_login_blocking_otprequest_desc
            )
        }
        val icon = R.drawable.il_big_hero_block
        val actionTitle = resources.getString(
            R.string.la_login_blocking_otprequest_action
        )
        showBlocking(
            blocking = Blocking(
                description = description,
                title = title,
                illustration = icon,
                primaryActionLabel = actionTitle
            ),
            callback = { otpBlockingCallback }
        )
    }

    private fun showWrongOTPLimitError() {
        val title = inputOTPViewModel.errorTitle.ifEmpty {
            resources.getString(
                R.string.la_login_blocking_otpwrong_label
            )
        }
        // The same fallback rule applies as for the request limit, but with the wrong-code
        // strings.
        val description = inputOTPViewModel.content.ifEmpty {
            resources.getString(
                R.string.la_login_blocking_otpwrong_desc
            )
        }
        val icon = R.drawable.il_big_hero_block
        val actionTitle = resources.getString(
            R.string.la_login_blocking_otpwrong_action
        )
        showBlocking(
            blocking = Blocking(
                description = description,
                title = title,
                illustration = icon,
                primaryActionLabel = actionTitle
            ),
            callback = { otpBlockingCallback }
        )
    }


    private fun showRetryOnError(error: String) {
        // The countdown is swapped for the retry action, which carries the given text.
        viewBinding.otpMessageTimer.gone()
        viewBinding.otpAction.visible()
        viewBinding.otpAction.text = error
    }

    override fun onOtpTimerChange(timer: String) {
        // Each tick hides the title that onExpiredOtp shows.
        viewBinding.otpMessageTitle.gone()
        // content is a template where the token ||:|| marks the timer. For example, "Resend in
        // ||:||" with timer "01:30" becomes "Resend in 01:30".
        val content = String.format(inputOTPViewModel.content.replace("||:||", "%s"), timer)

        viewBinding.otpMessageTimer.text = content
        viewBinding.otpMessageTimer.textAlignment = View.TEXT_ALIGNMENT_CENTER
    }
}
