/*
 * Shows the user's registered email and whether it is verified, using an EmailViewModel scoped to
 * the activity. initializeView first hides both info boxes and the resend button, wires the
 * buttons and subscribes to userEmail. It then asks the view model to load the email, but only
 * when the user is logged in. Each emitted email shows either the verified or the unverified box
 * and sets the shared verification flag that the button analytics later read.
 */
package module.feature.email.presentation.emailhome

import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.email.R
import module.feature.email.databinding.FragmentEmailHomeBinding
import module.feature.email.presentation.EmailRouter
import module.feature.email.presentation.EmailViewModel
import module.feature.email.presentation.analytics.EmailAnalytics
import module.feature.email.presentation.model.EmailEvent
import module.feature.user.domain.model.EmailStatus
import module.libraries.widget.utilities.clickWithDebounce
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class EmailHomeFragment :
    Hilt_EmailHomeFragment<FragmentEmailHomeBinding, EmailRouter>() {

    override val customerFragment by lazy { this }

    override val listenBackPressed = true

    override val showToolbar: Boolean
        get() = true

    /**
     * Obtained from the activity, so its state is shared with anything else that uses the same
     * activity-scoped instance.
     */
    private val sharedViewModel: EmailViewModel by activityViewModels()

    @Inject
    lateinit var emailAnalytics: EmailAnalytics

    override val viewModels: List<BaseCustomerViewModel>
        get() = listOf(sharedViewModel)

    override fun bindLayout(container: ViewGroup?) =
        FragmentEmailHomeBinding.inflate(layoutInflater)

    override fun initializeView() {
        bindViewModel()
        initInfoBox()
        initButtons()
        initObserver()

        // When not logged in no email is requested here, so both info boxes and the resend button
        // stay hidden.
        if (isAlreadyLogin()) {
            sharedViewModel.getUserEmail()
        }
    }

    private fun isAlreadyLogin(): Boolean {
        return sharedViewModel.isLogin()
    }

    /**
     * Back finishes the whole activity instead of returning to an earlier fragment.
     */
    override fun onBackPressed() {
        requireActivity().finish()
    }

    override fun onResume() {
        super.onResume()
        emailAnalytics.setScreenTracker(
            "Email/Detail_Registered_Email",
            EmailHomeFragment::class.java.simpleName
        )
    }

    private fun initInfoBox() = with(viewBinding) {
        // Each box is hidden until the userEmail observer decides which one applies.
        infoEmailUnverified.gone()
        infoEmailUnverified.apply {
            setTitleInfo(getString(R.string.la_email_home_notverified_label))
            setDescInfo(getString(R.string.la_email_home_notverified_desc))
            setIconInfo(R.drawable.la_email_home_notverified_il_large_graphicon)
        }
        infoEmailVerified.gone()
        infoEmailVerified.apply {
            setTitleInfo(getString(R.string.la_email_home_verified_label))
            setDescInfo(getString(R.string.la_email_home_verified_desc))
            setIconInfo(R.drawable.la_email_home_verified_il_large_graphicon)
        }
    }

    private fun initButtons() = with(viewBinding) {
        btnResend.gone()
        // The 1000 ms debounce window guards against rapid taps firing repeated Pin events.
        btnResend.clickWithDebounce(1000L, lifecycleScope) {
            emailAnalytics.onEmailResend(sharedViewModel.isEmailVerified,
                "detail_email")
            emailAnalytics.onSendEmailVerification("change_email")
            // Resend does not send anything itself; it posts a Pin event to the shared view model
            // for its observer to act on.
            sharedViewModel.setEmailEvent(EmailEvent.Pin)
        }
        btnChangeEmail.setOnClickListener {
            emailAnalytics.onEmailChange(sharedViewModel.isEmailVerified, "detail_email")
            navigation.navigateToChangeEmail()
        }
    }

    private fun initObserver() = with(sharedViewModel) {
        observe(userEmail) {
            viewBinding.txtRegisteredEmail.text = address
            // Any status other than Verified is treated as unverified and offers resend.
            when (emailStatus) {
                is EmailStatus.Verified -> {
                    viewBinding.infoEmailVerified.visible()
                    viewBinding.infoEmailUnverified.gone()
                    viewBinding.btnResend.gone()
                    // The button handlers read this flag for their analytics, so it reflects the
                    // last email emitted.
                    isEmailVerified = true
                }
                else -> {
                    viewBinding.infoEmailVerified.gone()
                    viewBinding.infoEmailUnverified.visible()
                    viewBinding.btnResend.visible()
                    isEmailVerified = false
                }
            }
        }
    }
}
